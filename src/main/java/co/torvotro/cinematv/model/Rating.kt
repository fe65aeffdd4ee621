/*
 * Groups a rating value and age label with per-source ratings; sources defaults to an empty list
 * when the key is absent.
 */
package co.torvotro.cinematv.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class Rating(
    @SerializedName("value")
    val value: String? = null,
    @SerializedName("age")
    val age: String? = null,
    @SerializedName("sources")
    val sources: ArrayList<Source>? = arrayListOf()
)
