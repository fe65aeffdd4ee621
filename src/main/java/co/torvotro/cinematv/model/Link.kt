/*
 * A link string with its resolution text, both nullable and parsed by Gson.
 */
package co.torvotro.cinematv.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class Link(
    @SerializedName("link")
    val link: String? = null,
    @SerializedName("resolution")
    val resolution: String? = null
)
