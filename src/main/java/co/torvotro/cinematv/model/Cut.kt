package co.torvotro.cinematv.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * A skipped range of a Level, in milliseconds. Mutable because the player rounds it to seconds.
 */
@Keep
data class Cut(
    @SerializedName("start")
    var start: Long? = null,
    @SerializedName("end")
    var end: Long? = null
)
