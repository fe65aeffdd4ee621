/*
 * Request body carrying one id token under the key id_token.
 */
package co.torvotro.cinematv.model.body

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class GoogleBody(
    @SerializedName("id_token")
    val idToken: String? = null
)
