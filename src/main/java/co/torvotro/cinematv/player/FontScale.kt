package co.torvotro.cinematv.player

// Bounds of the subtitle font scale: a() keeps it at least 0.5, b() at most 3.
internal fun Float.a(): Float = coerceAtLeast(0.5f)

internal fun Float.b(): Float = coerceAtMost(3f)
