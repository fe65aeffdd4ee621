/*
 * Describes one filter parsed from JSON: its title, type, parameter name, min and max as strings,
 * and its FilterData options.
 */
package co.torvotro.cinematv.model

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class Filter(
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("type")
    val type: String? = null,
    @SerializedName("param")
    val param: String? = null,
    @SerializedName("min")
    val min: String? = null,
    @SerializedName("max")
    val max: String? = null,
    @SerializedName("data")
    val data: ArrayList<FilterData>? = arrayListOf(),
    var isMultiSelect: Boolean = false,
    var lastClickedPosition: Int = -1,
)
