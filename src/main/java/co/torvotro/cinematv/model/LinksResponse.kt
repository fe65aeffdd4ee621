/*
 * Holds one playback-links reply parsed by Gson: subtitle, video and episode lists, plus show,
 * season and episode identifiers, saved watching progress, length, image and parental-access data,
 * each filled from its JSON key.
 */
package co.torvotro.cinematv.model

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

/**
 * The JSON key "videos" fills links. Missing keys keep the defaults, so the lists start empty, but
 * an explicit JSON null still sets null, so every field is nullable.
 */
@Keep
data class LinksResponse(
    @SerializedName("subtitles") var subtitles: ArrayList<Subtitles>? = arrayListOf(),
    @SerializedName("videos") var links: ArrayList<Link>? = arrayListOf(),
    @SerializedName("episodes") val episodes: ArrayList<Episode>? = arrayListOf(),
    @SerializedName("id") val id: Int? = null,
    @SerializedName("show_title") val showTitle: String? = null,
    @SerializedName("episode_number") val episodeNumber: Int? = null,
    @SerializedName("season_id") val seasonId: Int? = null,
    @SerializedName("season_number") val seasonNumber: Int? = null,
    @SerializedName("show_type") val showType: String? = null,
    @SerializedName("show_id") val showId: Int? = null,
    @SerializedName("continue_watching_progress") val continueWatchingProgress: Long? = null,
    @SerializedName("length") val length: Long? = null,
    @SerializedName("image") val image: String? = null,
    @SerializedName("parental_access") val parentalAccess: ParentalAccess? = null
)
