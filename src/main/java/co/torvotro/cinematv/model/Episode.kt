/*
 * Holds one episode parsed from JSON by Gson. Each field is tied to its JSON key by
 * @SerializedName, and every field is nullable with a default of null.
 */
package co.torvotro.cinematv.model

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class Episode(
    @SerializedName("subtitles")
    val subtitles: ArrayList<Subtitles>? = null,
    @SerializedName("videos")
    val links: ArrayList<Link>? = null,
    @SerializedName("id")
    val id: Int? = null,
    @SerializedName("episode_number")
    val episodeNumber: Int? = null,
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("image")
    val image: String? = null,
    @SerializedName("continue_watching_progress")
    val continueWatchingProgress: Long? = null,
    @SerializedName("length")
    val length: Long? = null,
    @SerializedName("parental_access")
    val parentalAccess: ParentalAccess? = null
)
