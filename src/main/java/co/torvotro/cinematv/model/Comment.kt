package co.torvotro.cinematv.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * createdAt is epoch milliseconds as text. The last four fields are local row state.
 */
@Keep
data class Comment(
    @SerializedName("id")
    val id: Int? = null,
    @SerializedName("user_id")
    val userId: Int? = null,
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("avatar")
    val avatar: String? = null,
    @SerializedName("comment")
    val comment: String? = null,
    @SerializedName("created_at")
    val createdAt: String? = null,
    @SerializedName("is_spoiled")
    val isSpoiled: Boolean? = false,
    var isTextExpandable: Boolean = false,
    var isTextExpanded: Boolean = false,
    var tempComment: String = "",
    var isEditing: Boolean = false,
)
