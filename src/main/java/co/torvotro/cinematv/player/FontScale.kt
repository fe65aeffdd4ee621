package co.torvotro.cinematv.player

// Bounds of the subtitle font scale: atLeastMinFontScale() keeps it at least 0.5, atMostMaxFontScale() at most 3.
internal fun Float.atLeastMinFontScale(): Float = coerceAtLeast(0.5f)

internal fun Float.atMostMaxFontScale(): Float = coerceAtMost(3f)
