/*
 * Wraps the list of UpdateInfo entries found under the JSON key android_tv.
 */
package co.torvotro.cinematv.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class UpdaterResponse(
    @SerializedName("android_tv")
    val updateInfo: ArrayList<UpdateInfo>? = null
)
