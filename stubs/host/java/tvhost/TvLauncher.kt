/*
 * Stand-in for the TV that hosts the app: Robolectric plays the device. It starts the API stand-in,
 * points the app at it, launches StartActivity and lets the activities it starts run. Each line of
 * standard input is a remote key (UP, DOWN, LEFT, RIGHT, CENTER, BACK, PLAY_PAUSE, REWIND,
 * FAST_FORWARD), LONG_CENTER (the centre key held), a command to the TV (SERVER_DOWN, SERVER_UP,
 * SERVER_RESET, RELAUNCH) or text typed into the focused field; after each it writes the screen as a
 * PNG and prints the toasts shown, the resumed activity and the focused view. It is also the TV's
 * Google account picker, and it hands a SurfaceView its surface when the view is shown.
 */
package tvhost

import android.app.Activity
import android.app.Dialog
import android.content.ComponentName
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.PixelFormat
import android.graphics.Rect
import android.graphics.SurfaceTexture
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.KeyEvent
import android.view.Surface
import android.view.SurfaceHolder
import android.view.SurfaceView
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.widget.EditText
import apistub.ApiServer
import co.torvotro.cinematv.TestHost
import co.torvotro.cinematv.controller.StartActivity
import co.torvotro.cinematv.utilities.Urls
import com.google.android.gms.auth.api.signin.GoogleSignIn
import androidx.test.platform.app.InstrumentationRegistry
import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.shadows.ShadowActivity
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowResources
import org.robolectric.shadows.ShadowSurfaceView
import org.robolectric.shadows.ShadowSystemClock
import org.robolectric.util.ReflectionHelpers
import org.robolectric.util.reflector.Direct
import org.robolectric.util.reflector.ForType
import org.robolectric.util.reflector.Reflector.reflector
import java.io.File
import java.time.Duration
import java.util.Base64
import java.util.WeakHashMap
import kotlin.system.exitProcess

object TvLauncher {
    @JvmStatic
    fun main(args: Array<String>) {
        val result = JUnitCore.runClasses(TvSession::class.java)
        result.failures.forEach { System.err.println(it.trace) }
        exitProcess(if (result.wasSuccessful()) 0 else 1)
    }
}

/** An activity that asks for recreate() is drawn again at once, as on a TV, while other frames follow the clock. */
@Implements(Activity::class)
class TvActivityShadow : ShadowActivity() {
    @Implementation
    override fun recreate() {
        // The shadow posts the relaunch to the main looper: frames run freely around it, from the frame already asked for.
        val main = Handler(Looper.getMainLooper())
        main.post { ShadowChoreographer.setPaused(false); ShadowSystemClock.advanceBy(ShadowChoreographer.getFrameDelay()) }
        super.recreate()
        main.post { ShadowChoreographer.setPaused(true) }
    }
}

/** A SurfaceView's holder has a surface, as on a TV; the launcher tells the holder's callbacks when the view is shown. */
@Implements(SurfaceView::class)
class TvSurfaceViewShadow : ShadowSurfaceView() {
    private val surface: Surface by lazy { Surface(SurfaceTexture(0)) }
    private val withSurface: SurfaceHolder by lazy { object : SurfaceHolder by fakeSurfaceHolder { override fun getSurface(): Surface = this@TvSurfaceViewShadow.surface } }

    @Implementation
    override fun getHolder(): SurfaceHolder = withSurface
}

/** The TV is out of touch mode from the start (config_defaultInTouchMode off): a view takes focus before its window shows. */
@Implements(Resources::class)
class TvResourcesShadow : ShadowResources() {
    @RealObject
    private lateinit var real: Resources

    @Implementation
    fun getBoolean(id: Int): Boolean = id != defaultInTouchMode && reflector(ResourcesDirect::class.java, real).getBoolean(id)

    @ForType(Resources::class)
    interface ResourcesDirect {
        @Direct
        fun getBoolean(id: Int): Boolean
    }

    private companion object {
        val defaultInTouchMode = Resources.getSystem().getIdentifier("config_defaultInTouchMode", "bool", "android")
    }
}

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w960dp-h540dp-xlarge-land-television-mdpi", shadows = [TvActivityShadow::class, TvSurfaceViewShadow::class, TvResourcesShadow::class])
class TvSession {
    private val stack = ArrayList<ActivityController<out Activity>>()
    private val screens = File(System.getProperty("tv.screens", "target/screens")).apply { mkdirs() }
    private var shot = 0
    private lateinit var server: ApiServer
    private var serverUp = true
    /** The sign-in intent that the account picker answers with the next line, and the activity that asked. */
    private var picker: Pair<Activity, Intent>? = null
    private var toastsShown = 0
    private var apiRoot: String? = null
    /** The callbacks of each shown SurfaceView's holder that were told of its surface. */
    private val surfaces = WeakHashMap<SurfaceView, MutableSet<SurfaceHolder.Callback>>()

    @Test
    fun run() {
        server = TestHost.start()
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
        if (serverUp) server.stop()
    }

    /** Lets two seconds pass for the network and animations, running what the activities start and dropping the finished ones. */
    private fun settle() {
        repeat(40) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            val top = stack.last().get()
            shadowOf(top).nextStartedActivity?.let { intent -> open(top, intent) }
            val finished = stack.filter { it.get().isFinishing }
            if (finished.isNotEmpty()) {
                val wasOnTop = stack.last() in finished
                finished.forEach { stack.remove(it); (if (it.get() === top) it.pause().stop() else it).destroy() }
                if (stack.isEmpty()) { println("The app has closed."); exitProcess(0) }
                if (wasOnTop) stack.last().restart().resume()
            }
            handSurfaces(stack.last().get().window.decorView)
            Thread.sleep(50)
        }
        report()
    }

    /** Starts the activity that [intent] names or that resolves it; the sign-in intent opens the account picker. */
    private fun open(top: Activity, intent: Intent) {
        val target = intent.component
            ?: top.packageManager.resolveActivity(intent, 0)?.activityInfo?.let { ComponentName(it.packageName, it.name) }
        when {
            target != null -> {
                val cls = Class.forName(target.className).asSubclass(Activity::class.java)
                stack.last().pause().stop()
                stack.add(Robolectric.buildActivity(cls, intent).setup())
            }
            intent.action == GoogleSignIn.ACTION_SIGN_IN -> {
                picker = top to intent
                println("Google account picker: type the account's e-mail, or BACK to cancel.")
            }
            else -> println("Nothing on this TV opens $intent")
        }
    }

    /** The account picker's answer: the account typed, with an ID token made from it, or no account on BACK. */
    private fun pick(activity: Activity, signIn: Intent, line: String) {
        if (line.equals("BACK", ignoreCase = true)) {
            shadowOf(activity).receiveResult(signIn, Activity.RESULT_CANCELED, null)
        } else {
            val token = "google." + Base64.getUrlEncoder().withoutPadding().encodeToString(line.lowercase().toByteArray())
            shadowOf(activity).receiveResult(signIn, Activity.RESULT_OK, Intent()
                .putExtra(GoogleSignIn.EXTRA_ACCOUNT_ID, line).putExtra(GoogleSignIn.EXTRA_ID_TOKEN, token))
        }
    }

    private val directions = mapOf(KeyEvent.KEYCODE_DPAD_UP to View.FOCUS_UP, KeyEvent.KEYCODE_DPAD_DOWN to View.FOCUS_DOWN,
        KeyEvent.KEYCODE_DPAD_LEFT to View.FOCUS_LEFT, KeyEvent.KEYCODE_DPAD_RIGHT to View.FOCUS_RIGHT)

    private fun input(line: String) {
        picker?.let { (activity, signIn) ->
            picker = null
            return pick(activity, signIn, line)
        }
        when (line.uppercase()) {
            "SERVER_DOWN", "SERVER_UP", "SERVER_RESET" -> return switchServer(line.uppercase())
            "RELAUNCH" -> return relaunch()
        }
        val activity = stack.last().get()
        val dialog = dialogsOf(activity).lastOrNull()
        val window = dialog?.window ?: activity.window
        val held = line.equals("LONG_CENTER", ignoreCase = true)
        val key = if (held) KeyEvent.KEYCODE_DPAD_CENTER else KeyEvent.keyCodeFromString("KEYCODE_" + line.uppercase()
            .replace("CENTER", "DPAD_CENTER")
            .let { if (it in listOf("UP", "DOWN", "LEFT", "RIGHT")) "DPAD_$it" else it }
            .let { if (it == "PLAY_PAUSE" || it == "REWIND" || it == "FAST_FORWARD") "MEDIA_$it" else it })
        if (key != KeyEvent.KEYCODE_UNKNOWN) {
            for (action in listOf(KeyEvent.ACTION_DOWN, KeyEvent.ACTION_UP)) {
                val handled = dialog?.dispatchKeyEvent(KeyEvent(action, key)) ?: activity.dispatchKeyEvent(KeyEvent(action, key))
                // What the window does with an arrow no view took: it moves the focus that way, or
                // gives it to the default view when nothing has it yet.
                val direction = directions[key]
                if (!handled && action == KeyEvent.ACTION_DOWN && direction != null) {
                    val focus = window.currentFocus
                    if (focus != null) focus.focusSearch(direction)?.requestFocus(direction) else window.decorView.restoreDefaultFocus()
                }
                // A held key stays down past the long-press timeout, which the focused view's own handling waits for.
                if (held && action == KeyEvent.ACTION_DOWN) {
                    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ViewConfiguration.getLongPressTimeout() + 100L))
                }
            }
        } else {
            (window.currentFocus as? EditText)?.append(line) ?: println("No text field has focus.")
        }
    }

    /** The API stand-in stops answering, answers again with its state, or is replaced by a new one on the same port. */
    private fun switchServer(command: String) {
        when {
            command == "SERVER_DOWN" && serverUp -> server.stop()
            command == "SERVER_UP" && !serverUp -> server.restart()
            command == "SERVER_RESET" -> {
                if (serverUp) server.stop()
                server = ApiServer.start(server.port())
            }
            else -> return println("The API stand-in is already ${if (serverUp) "up" else "down"}.")
        }
        serverUp = command != "SERVER_DOWN"
        println("API stand-in ${if (serverUp) "up" else "down"} at ${server.url()}${if (command == "SERVER_RESET") " (new state)" else ""}")
    }

    /** Closes the app and starts it again from its launcher entry, as a new process; what it stored on the device stays. */
    private fun relaunch() {
        stack.asReversed().forEachIndexed { i, controller -> (if (i == 0) controller.pause().stop() else controller).destroy() }
        stack.clear()
        picker = null
        TestHost.newProcess()
        println("The app was closed and is starting again.")
        stack.add(Robolectric.buildActivity(StartActivity::class.java).setup())
    }

    /** The showing dialogs of [activity], the topmost last: keys go to it. */
    private fun dialogsOf(activity: Activity): List<Dialog> =
        ShadowDialog.getShownDialogs().filter { it.isShowing && it.context.activity() === activity }

    private fun Context.activity(): Activity? = this as? Activity ?: (this as? ContextWrapper)?.baseContext?.activity()

    /** Gives each callback newly added to a shown SurfaceView's holder the surface, as the TV does when the view is shown. */
    private fun handSurfaces(view: View) {
        if (view is SurfaceView && view.isShown) {
            val callbacks = shadowOf(view).fakeSurfaceHolder.callbacks
            val told = surfaces.getOrPut(view) { mutableSetOf() }
            told.retainAll(callbacks)
            (callbacks - told).forEach {
                told.add(it)
                it.surfaceCreated(view.holder)
                it.surfaceChanged(view.holder, PixelFormat.RGBA_8888, view.width, view.height)
            }
        }
        (view as? ViewGroup)?.let { group -> (0 until group.childCount).forEach { handSurfaces(group.getChildAt(it)) } }
    }

    private fun report() {
        val shown = shadowOf(RuntimeEnvironment.getApplication()).shownToasts
        shown.drop(toastsShown).forEach { println("toast: ${ReflectionHelpers.getField<String>(shadowOf(it), "text")}") }
        toastsShown = shown.size
        if (Urls.BASE != apiRoot) {
            apiRoot = Urls.BASE
            println("The app's API root: $apiRoot")
        }
        val activity = stack.last().get()
        val dialogs = dialogsOf(activity)
        val window = dialogs.lastOrNull()?.window ?: activity.window
        val root = activity.window.decorView
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        root.draw(canvas)
        // Each dialog where its window's gravity puts it (a dialog with none is centred), the topmost last.
        for (dialog in dialogs) {
            val decor = dialog.window!!.decorView
            val at = Rect()
            Gravity.apply(dialog.window!!.attributes.gravity.takeIf { it != 0 } ?: Gravity.CENTER, decor.width, decor.height,
                Rect(0, 0, bitmap.width, bitmap.height), at)
            canvas.save()
            canvas.translate(at.left.toFloat(), at.top.toFloat())
            decor.draw(canvas)
            canvas.restore()
        }
        val file = File(screens, "screen-%03d.png".format(++shot))
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        val focus: View? = window.currentFocus
        val id = focus?.takeIf { it.id != View.NO_ID }?.let { activity.resources.getResourceEntryName(it.id) }
        println("screen: ${file.path}  activity: ${activity.javaClass.simpleName}  focus: ${focus?.javaClass?.simpleName ?: "none"}${id?.let { " #$it" } ?: ""}")
    }
}
