/*
 * Carries the user profile fields read from JSON; every field is nullable, so a missing key leaves
 * null rather than failing the parse.
 */
package co.torvotro.cinematv.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ProfileResponse(
    @SerializedName("id")
    val id: Int? = null,
    @SerializedName("username")
    val username: String? = null,
    @SerializedName("email")
    val email: String? = null,
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("role")
    val role: String? = null,
    @SerializedName("profile_picture")
    val profilePicture: String? = null,
)
