/*
 * Gson shape of a yes-or-no answer; status stays null when absent.
 */
package co.torvotro.cinematv.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class CheckIfHRiNSResponse(
    @SerializedName("status")
    val status: Boolean? = null
)
