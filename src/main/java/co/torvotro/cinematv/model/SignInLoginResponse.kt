/*
 * Holds the JWT string returned by sign-in; null when the key is absent.
 */
package co.torvotro.cinematv.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class SignInLoginResponse(
    @SerializedName("jwt")
    val jwt: String? = null
)
