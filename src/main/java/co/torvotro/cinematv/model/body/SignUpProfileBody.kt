/*
 * Sign-up request body of username, name, email and password, each serialized by Gson under the
 * same lowercase key.
 */
package co.torvotro.cinematv.model.body

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class SignUpProfileBody(
    @SerializedName("username")
    val username: String? = null,
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("email")
    val email: String? = null,
    @SerializedName("password")
    val password: String? = null
)
