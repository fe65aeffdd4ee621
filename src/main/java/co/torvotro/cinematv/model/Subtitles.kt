/*
 * Maps one subtitle entry from JSON, with srt and vtt strings plus a language, each nullable.
 */
package co.torvotro.cinematv.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class Subtitles(
    @SerializedName("srt")
    val srt: String? = null,
    @SerializedName("vtt")
    val vtt: String? = null,
    @SerializedName("language")
    val language: String? = null
)
