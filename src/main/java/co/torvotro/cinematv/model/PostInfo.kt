package co.torvotro.cinematv.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * length and continueWatchingProgress are in seconds; released is epoch milliseconds as text.
 */
@Keep
data class PostInfo(
    @SerializedName("id")
    val id: Int? = null,
    @SerializedName("type")
    val type: String? = null,
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("description")
    val description: String? = null,
    @SerializedName("image")
    val image: String? = null,
    @SerializedName("logo")
    val logo: String? = null,
    @SerializedName("background_image")
    val backgroundImage: String? = null,
    @SerializedName("background_color")
    val backgroundColor: String? = null,
    @SerializedName("content_control")
    val contentControl: String? = null,
    @SerializedName("genres")
    val genres: ArrayList<String>? = arrayListOf(),
    @SerializedName("rating")
    val rating: Rating? = null,
    @SerializedName("length")
    val length: Long? = null,
    @SerializedName("continue_watching_progress")
    var continueWatchingProgress: Long? = null,
    @SerializedName("episode_id")
    val episodeId: Int? = null,
    @SerializedName("is_favorite")
    val isFavorite: Boolean? = null,
    @SerializedName("is_subscribed")
    val isSubscribed: Boolean? = null,
    @SerializedName("like_status")
    val likeStatus: String? = null,
    @SerializedName("views")
    val views: Int? = null,
    @SerializedName("likes")
    val likes: Int? = null,
    @SerializedName("dislikes")
    val dislikes: Int? = null,
    @SerializedName("season")
    val season: Int? = null,
    @SerializedName("released")
    val released: String? = null
)
