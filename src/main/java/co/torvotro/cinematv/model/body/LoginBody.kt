package co.torvotro.cinematv.model.body

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * The login form has one field that takes an email or a username.
 */
@Keep
data class LoginBody(
    @SerializedName("email_or_username")
    val emailOrUsername: String? = null,
    @SerializedName("password")
    val password: String? = null
)
