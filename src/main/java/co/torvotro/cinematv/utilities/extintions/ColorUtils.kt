package co.torvotro.cinematv.utilities.extintions

import android.content.res.ColorStateList
import android.graphics.Color

/**
 * Parses server colours such as "#RRGGBB". A null, empty or malformed value gives the app's red,
 * #AC181F.
 */
object ColorUtils {

    private const val DEFAULT_COLOR = 0xFFAC181F.toInt()

    fun getIntColorOrDefault(color: String?): Int =
        color?.let { runCatching { Color.parseColor(it) }.getOrNull() } ?: DEFAULT_COLOR

    fun getColorOrDefault(color: String?): ColorStateList =
        ColorStateList.valueOf(getIntColorOrDefault(color))
}
