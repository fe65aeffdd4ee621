package co.torvotro.cinematv.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * One card. length and continueWatchingProgress are in seconds. The fields from isShowMoreCard on
 * are local state.
 */
@Keep
data class Data(
    @SerializedName("id")
    val id: Int? = null,
    @SerializedName("type")
    var type: String? = null,
    @SerializedName("card_type")
    val cardType: String? = null,
    @SerializedName("label")
    val label: String? = null,
    @SerializedName("label_type")
    val labelType: String? = null,
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("description")
    val description: String? = null,
    @SerializedName("style")
    val style: Style? = null,
    @SerializedName("rating")
    val rating: String? = null,
    @SerializedName("genres")
    val genres: ArrayList<String>? = arrayListOf(),
    @SerializedName("items")
    val items: ArrayList<Subcategory?>? = arrayListOf(),
    @SerializedName("url")
    val url: String? = null,
    @SerializedName("length")
    val length: Long? = null,
    @SerializedName("continue_watching_progress")
    var continueWatchingProgress: Long? = null,
    @SerializedName("parental_access")
    val parentalAccess: ParentalAccess? = null,
    var isShowMoreCard: Boolean = false,
    var linkerId: Int = 0,
    var linkerType: String = "",
    var showMoreSectionTitle: String = "",
    var isSelected: Boolean = false,
    var isPlaying: Boolean = false,
    var playlistIndex: Int = 0,
)
