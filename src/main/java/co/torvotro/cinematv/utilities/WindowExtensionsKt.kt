/*
 * Puts a window into immersive full screen in a set order: layout behind the system bars, cutout
 * use on newer releases, bar hiding, then focusability.
 */
@file:JvmName("WindowExtensionsKt")

package co.torvotro.cinematv.utilities

import android.os.Build
import android.view.Window
import android.view.WindowManager

import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat

/**
 * Makes this window edge-to-edge and hides the system bars.
 */
fun Window.hideSystemBarsImmersive() {

    // Without this the decor view keeps insetting content, which leaves blank space where the
    // hidden bars were.
    WindowCompat.setDecorFitsSystemWindows(this, false)

    // The ALWAYS cutout mode is applied only on API 30 and later; older versions keep their
    // default cutout mode.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
        // Reassigning attributes hands the changed params back to the window.
        attributes = attributes.apply {
            layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_ALWAYS
        }
    }

    val insetsController = WindowCompat.getInsetsController(this, decorView)

    insetsController.apply {
        hide(WindowInsetsCompat.Type.systemBars())
        // A swipe shows the bars temporarily over the content.
        systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
    }

    // This lets the window receive key and D-pad input.
    clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE)
}
