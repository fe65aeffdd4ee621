package co.torvotro.cinematv.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Where a section's "show more" card leads; type is e.g. "GENRE" or "COLLECTIONS".
 */
@Keep
data class Linker(
    @SerializedName("id")
    val id: Int? = null,
    @SerializedName("type")
    val type: String? = null
)
