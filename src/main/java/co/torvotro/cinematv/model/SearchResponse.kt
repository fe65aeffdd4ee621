/*
 * Wraps a titled list of search results; entries may be null, so callers must check each.
 */
package co.torvotro.cinematv.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class SearchResponse(
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("results")
    val results: ArrayList<Data?>? = arrayListOf()
)
