package co.torvotro.cinematv.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * createdAt is epoch milliseconds as text. isSelected is local state.
 */
@Keep
data class Order(
    @SerializedName("id")
    val id: Int? = null,
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("user_id")
    val userId: Int? = null,
    @SerializedName("note")
    val note: String? = null,
    @SerializedName("status")
    val status: String? = null,
    @SerializedName("admin_message")
    val adminMessage: String? = null,
    @SerializedName("updated_at")
    val updatedAt: String? = null,
    @SerializedName("created_at")
    val createdAt: String? = null,
    var isSelected: Boolean = false,
)
