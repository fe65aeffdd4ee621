/*
 * Wraps the episodes list parsed from JSON and turns each non-null episode into a Data item.
 */
package co.torvotro.cinematv.model

import com.google.gson.annotations.SerializedName

data class EpisodesResponse(
    @SerializedName("episodes") val episodes: ArrayList<Episode>? = null,
) {

    /**
     * Returns a new list, which is empty when episodes is null. Null entries are skipped, so the
     * result can be shorter than episodes.
     */
    fun episodesToDataArray(): ArrayList<Data> {
        val list = arrayListOf<Data>()

        episodes?.filterNotNull()?.forEach {

            // label and labelType are both fixed to "episode". description holds the episode
            // number as text, so 3 becomes "3" and a missing number gives "". The image is wrapped
            // in a Style.
            list.add(
                Data(
                    id = it.id,
                    label = "episode",
                    labelType = "episode",
                    title = it.title,
                    description = it.episodeNumber?.toString().orEmpty(),
                    length = it.length,
                    continueWatchingProgress = it.continueWatchingProgress,
                    style = Style(image = it.image),
                    parentalAccess = it.parentalAccess
                )
            )
        }

        return list
    }
}
