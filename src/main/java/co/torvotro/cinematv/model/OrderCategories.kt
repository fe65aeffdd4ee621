/*
 * Gson wrapper for a list of Subcategory entries under the key categories.
 */
package co.torvotro.cinematv.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class OrderCategories(
    @SerializedName("categories")
    val categories: ArrayList<Subcategory>? = arrayListOf()
)
