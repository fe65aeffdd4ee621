/*
 * Request body for an order: title, a free-text note and the id of its category.
 */
package co.torvotro.cinematv.model.body

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class OrderBody(
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("note")
    val note: String? = null,
    @SerializedName("category_id")
    val categoryId: Int? = null
)
