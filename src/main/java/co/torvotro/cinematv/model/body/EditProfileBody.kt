package co.torvotro.cinematv.model.body

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Both passwords are sent as "" for a name-only change.
 */
@Keep
data class EditProfileBody(
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("old_password")
    val oldPassword: String? = null,
    @SerializedName("new_password")
    val newPassword: String? = null
)
