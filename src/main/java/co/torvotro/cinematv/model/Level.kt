package co.torvotro.cinematv.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * A parental filter level; type is e.g. "FAMILY" or "NO_FILTER".
 */
@Keep
data class Level(
    @SerializedName("type")
    val type: String? = null,
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("cuts")
    val cuts: ArrayList<Cut>? = arrayListOf()
)
