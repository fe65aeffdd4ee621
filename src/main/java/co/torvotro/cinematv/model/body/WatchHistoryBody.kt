/*
 * Request body listing EpisodeProgress entries under the key episodes; empty by default.
 */
package co.torvotro.cinematv.model.body

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class WatchHistoryBody(
    @SerializedName("episodes")
    val episodes: ArrayList<EpisodeProgress>? = arrayListOf()
)
