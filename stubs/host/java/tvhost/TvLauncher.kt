/*
 * Stand-in for the TV that hosts the app: Robolectric plays the device. It starts the API stand-in,
 * points the app at it, launches StartActivity and lets the activities it starts run. Each line of
 * standard input is a remote key (UP, DOWN, LEFT, RIGHT, CENTER, BACK, PLAY_PAUSE, REWIND,
 * FAST_FORWARD) or text typed into the focused field; after each it writes the screen as a PNG and
 * prints the resumed activity and the focused view.
 */
package tvhost

import android.app.Activity
import android.app.Dialog
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.KeyEvent
import android.view.View
import android.widget.EditText
import co.torvotro.cinematv.TestHost
import co.torvotro.cinematv.controller.StartActivity
import androidx.test.platform.app.InstrumentationRegistry
import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.time.Duration
import kotlin.system.exitProcess

object TvLauncher {
    @JvmStatic
    fun main(args: Array<String>) {
        val result = JUnitCore.runClasses(TvSession::class.java)
        result.failures.forEach { System.err.println(it.trace) }
        exitProcess(if (result.wasSuccessful()) 0 else 1)
    }
}

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w960dp-h540dp-xlarge-land-television-mdpi")
class TvSession {
    private val stack = ArrayList<ActivityController<out Activity>>()
    private val screens = File(System.getProperty("tv.screens", "target/screens")).apply { mkdirs() }
    private var shot = 0

    @Test
    fun run() {
        val server = TestHost.start()
        println("API stand-in at ${server.url()}")
        // A TV has no touch screen: views take focus from the remote as on a device out of touch mode.
        InstrumentationRegistry.getInstrumentation().setInTouchMode(false)
        // Frames come as the clock moves, so an animation that restarts itself forever lets the looper rest.
        ShadowChoreographer.setPaused(true)
        // The launcher's entry, or another activity the manifest exports (its class name as the argument).
        val first = System.getProperty("tv.activity")?.let { Class.forName(it).asSubclass(Activity::class.java) }
        stack.add(Robolectric.buildActivity(first ?: StartActivity::class.java).setup())
        settle()
        generateSequence { readLine() }.forEach { line ->
            input(line.trim())
            settle()
        }
        server.stop()
    }

    /** Lets two seconds pass for the network and animations, running what the activities start and dropping the finished ones. */
    private fun settle() {
        repeat(40) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            val top = stack.last().get()
            shadowOf(top).nextStartedActivity?.let { intent ->
                val cls = Class.forName(intent.component!!.className).asSubclass(Activity::class.java)
                stack.last().pause().stop()
                stack.add(Robolectric.buildActivity(cls, intent).setup())
            }
            val finished = stack.filter { it.get().isFinishing }
            if (finished.isNotEmpty()) {
                val wasOnTop = stack.last() in finished
                finished.forEach { stack.remove(it); (if (it.get() === top) it.pause().stop() else it).destroy() }
                if (stack.isEmpty()) { println("The app has closed."); exitProcess(0) }
                if (wasOnTop) stack.last().restart().resume()
            }
            Thread.sleep(50)
        }
        report()
    }

    private val directions = mapOf(KeyEvent.KEYCODE_DPAD_UP to View.FOCUS_UP, KeyEvent.KEYCODE_DPAD_DOWN to View.FOCUS_DOWN,
        KeyEvent.KEYCODE_DPAD_LEFT to View.FOCUS_LEFT, KeyEvent.KEYCODE_DPAD_RIGHT to View.FOCUS_RIGHT)

    private fun input(line: String) {
        val activity = stack.last().get()
        val dialog: Dialog? = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }
        val window = dialog?.window ?: activity.window
        val key = KeyEvent.keyCodeFromString("KEYCODE_" + line.uppercase().replace("CENTER", "DPAD_CENTER")
            .let { if (it in listOf("UP", "DOWN", "LEFT", "RIGHT")) "DPAD_$it" else it }
            .let { if (it == "PLAY_PAUSE" || it == "REWIND" || it == "FAST_FORWARD") "MEDIA_$it" else it })
        if (key != KeyEvent.KEYCODE_UNKNOWN) {
            for (action in listOf(KeyEvent.ACTION_DOWN, KeyEvent.ACTION_UP)) {
                val handled = dialog?.dispatchKeyEvent(KeyEvent(action, key)) ?: activity.dispatchKeyEvent(KeyEvent(action, key))
                // What the window does with an arrow no view took: it moves the focus that way, or
                // gives it to the default view when nothing has it yet.
                val direction = directions[key]
                if (!handled && action == KeyEvent.ACTION_DOWN && direction != null) {
                    window.currentFocus?.focusSearch(direction)?.requestFocus(direction) ?: window.decorView.restoreDefaultFocus()
                }
            }
        } else {
            (window.currentFocus as? EditText)?.append(line) ?: println("No text field has focus.")
        }
    }

    private fun report() {
        val activity = stack.last().get()
        val window = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window ?: activity.window
        val root = activity.window.decorView
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        if (window !== activity.window) window.decorView.draw(Canvas(bitmap))
        val file = File(screens, "screen-%03d.png".format(++shot))
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        val focus: View? = window.currentFocus
        val id = focus?.takeIf { it.id != View.NO_ID }?.let { activity.resources.getResourceEntryName(it.id) }
        println("screen: ${file.path}  activity: ${activity.javaClass.simpleName}  focus: ${focus?.javaClass?.simpleName ?: "none"}${id?.let { " #$it" } ?: ""}")
    }
}
