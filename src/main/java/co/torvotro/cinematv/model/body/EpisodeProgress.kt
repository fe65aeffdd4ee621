package co.torvotro.cinematv.model.body

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Watched seconds of one episode; -1 removes it from continue watching.
 */
@Keep
data class EpisodeProgress(
    @SerializedName("episode_id")
    val episodeId: Int? = null,
    @SerializedName("progress")
    val progress: Long? = null
)
