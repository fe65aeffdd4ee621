/*
 * Gson wrapper for the filters list; any entry may be null.
 */
package co.torvotro.cinematv.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class FilterResponse(
    @SerializedName("filters")
    val filters: ArrayList<Filter?>? = arrayListOf()
)
