/*
 * Describes one content section: its title, type string and items, plus a style and a linker.
 * Items may be null, and the list defaults to empty.
 */
package co.torvotro.cinematv.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class Section(
    @SerializedName("id")
    val id: Int? = null,
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("section_type")
    val sectionType: String? = null,
    @SerializedName("data")
    val data: ArrayList<Data?>? = arrayListOf(),
    @SerializedName("style")
    val style: Style? = null,
    @SerializedName("linker")
    val linker: Linker? = null
)
