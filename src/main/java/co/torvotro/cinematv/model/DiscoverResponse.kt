/*
 * Gson wrapper for the sections list; any entry may be null.
 */
package co.torvotro.cinematv.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class DiscoverResponse(
    @SerializedName("sections")
    val sections: ArrayList<Section?>? = arrayListOf()
)
