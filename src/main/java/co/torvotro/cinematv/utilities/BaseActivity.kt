/*
 * Base activity that hides the system bars on create and gives subclasses extension helpers for
 * building titled RecyclerView rows, showing toasts, toggling visibility, converting dp and
 * starting activities. It can also run a background slideshow: backgroundImageChanger creates a
 * Handler and a self-posting Runnable, and each run of scheduleImageChange fades the image,
 * advances a shared index and reposts after 5000 ms. onPause removes the pending post and onResume
 * restarts the chain. scheduleImageChange depends on the fields that backgroundImageChanger sets,
 * so it must not be called first.
 */
package co.torvotro.cinematv.utilities

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.os.Handler
import android.util.TypedValue
import android.view.View
import android.view.WindowManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import co.torvotro.cinematv.R

import kotlin.jvm.internal.Ref

@SuppressLint("Registered")
open class BaseActivity : Activity() {

    /**
     * Set only when backgroundImageChanger gets two or more urls, which is why onPause and
     * onResume check isInitialized before touching the slideshow.
     */
    private lateinit var imageChangerRunnable: Runnable
    private lateinit var imageChangerHandler: Handler

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        hideNavBarAndStatusBar()
    }

    public override fun onPause() {
        super.onPause()
        // The runnable still holds its index, so after a pause the slideshow carries on from where
        // it stopped rather than from the first url.
        if (::imageChangerHandler.isInitialized) {
            imageChangerHandler.removeCallbacks(imageChangerRunnable)
        }
    }

    public override fun onResume() {
        super.onResume()
        if (::imageChangerHandler.isInitialized) {
            // Restarts at once rather than waiting the full 5000 ms interval; a post still pending
            // from backgroundImageChanger is dropped first, so only one chain runs.
            imageChangerHandler.removeCallbacks(imageChangerRunnable)
            imageChangerHandler.postDelayed(imageChangerRunnable, 0)
        }
    }

    /**
     * Builds a full-width row with 64 dp side padding and 8 dp top padding, the same as
     * newTextView, so a section title lines up with its row.
     */
    private fun Context.newRecyclerView(): RecyclerView {
        val recyclerView = RecyclerView(this)
        recyclerView.layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT
            , LinearLayout.LayoutParams.WRAP_CONTENT
        )
        recyclerView.setPadding(
            64.toDp()
            , 8.toDp()
            , 64.toDp()
            , 0
        )
        // Lets items scroll into the side padding instead of being cut off at its edge.
        recyclerView.clipToPadding = false
        return recyclerView
    }

    private fun requestFocus(view: View) {
        // The keyboard is forced visible only when the view actually took focus.
        if (view.requestFocus()) window.setSoftInputMode(
            WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE
        )
    }

    fun <T> LinearLayout.addSection(
        adapter: BaseAdapter<T>
        , title: String
    ) {
        // An empty adapter adds nothing, neither the title nor the row. The title is added first
        // so it sits above its row.
        if (!adapter.isEmpty()) {
            val recyclerView = context.newRecyclerView()
            recyclerView.setup(adapter, isHorizontal = true)
            addView(context.newTextView(title))
            addView(recyclerView)
        }
    }

    fun ImageView.backgroundImageChanger(urls: ArrayList<String>) {
        if (urls.isNotEmpty()) {
            // A single url is loaded once, with no handler or timer.
            if (urls.size == 1) {
                glide(urls[0])
            } else {
                // The IntRef lets the runnable and every scheduleImageChange call share and update
                // one index.
                val backgroundIndex = Ref.IntRef()
                imageChangerHandler = Handler()
                // Fades the image out, loads the current url and fades it back in, then reschedules itself
                imageChangerRunnable = Runnable {
                    scheduleImageChange(backgroundIndex, urls)
                }
                imageChangerHandler.postDelayed(imageChangerRunnable, 0)
            }
        }
    }

    fun ImageView.scheduleImageChange(backgroundIndex: Ref.IntRef, urls: ArrayList<String>) {
        animate()
            .alpha(0.0f)
            .setDuration(250)
            .withEndAction {
                glide(urls[backgroundIndex.element]) {
                    animate().alpha(1.0f).setDuration(250)
                }
            }
        // Wraps after the last url: with 3 urls the index steps 1, 2, 0, 1 and so on.
        backgroundIndex.element++
        if (urls.size == backgroundIndex.element) backgroundIndex.element = 0
        // Reposts the same runnable, so each run schedules the next one 5000 ms later.
        imageChangerHandler.postDelayed(imageChangerRunnable, 5000)
    }

    fun View.gone() {
        visibility = View.GONE
    }

    fun hideNavBarAndStatusBar() {
        // The safe call skips hiding when the activity has no window.
        this.window?.hideSystemBarsImmersive()
    }

    fun View.invisible() {
        visibility = View.INVISIBLE
    }

    /**
     * The reified type builds an explicit intent, for example start<SomeActivity> { putExtra(key,
     * value) }. The block adds extras before startActivity runs.
     */
    inline fun <reified T> start(
        block: Intent.() -> Unit = {}
    ) = startActivity(Intent(this, T::class.java).also(block))

    /**
     * The default colour is resolved from R.color.white_text on this context at each call. The
     * text size is in sp, because TextView.setTextSize(float) uses sp.
     */
    fun Context.newTextView(
        title: String
        , textSize: Float = 24f
        , textColor: Int = ContextCompat.getColor(this, R.color.white_text)
    ): TextView {
        val textView = TextView(this)
        textView.text = title
        textView.textSize = textSize
        textView.setTypeface(null, Typeface.BOLD)
        textView.setTextColor(textColor)
        textView.layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT
            , LinearLayout.LayoutParams.WRAP_CONTENT
        )
        textView.setPadding(
            64.toDp()
            , 8.toDp()
            , 64.toDp()
            , 0
        )
        return textView
    }

    /**
     * Scales by the display density and truncates the result: at a density of 1.5, 8.toDp() gives
     * 12 px and 5.toDp() gives 7.5, which becomes 7.
     */
    fun Int.toDp(): Int = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP
        , this.toFloat(), resources.displayMetrics
    ).toInt()

    fun <T> RecyclerView.setup(
        adapter: RecyclerView.Adapter<BaseAdapter<T>.Holder>
        , isGrid: Boolean = false
        , columns: Int = 2
        , isHorizontal: Boolean = false
    ): RecyclerView.LayoutManager {
        this.adapter = adapter
        // isGrid takes priority over isHorizontal, and with neither set the list is vertical. The
        // chosen manager is returned so the caller can keep it.
        val layoutManager = when {
            isGrid -> {
                GridLayoutManager(context, columns)
            }
            isHorizontal -> {
                object : LinearLayoutManager(
                    this@setup.context,
                    LinearLayoutManager.HORIZONTAL,
                    false
                ) {
                    // Keeps focus on the first/last item instead of leaving the row
                    override fun onInterceptFocusSearch(focused: View, direction: Int): View? {
                        return try {
                            // This assumes the focused view's parent is the item view. If the cast
                            // or getPosition fails, the catch falls back to the default focus
                            // search.
                            val layout = focused.parent as View
                            val currentPosition = getPosition(layout)
                            val lastPosition: Int = itemCount - 1
                            val isRightToLeft =
                                this@setup.resources.getBoolean(R.bool.is_right_to_left)
                            // For example, in left-to-right layout, pressing right on the last
                            // item returns the focused view, so focus stays put. In right-to-left
                            // layout the row runs the other way, so left and right swap.
                            if (
                                (currentPosition == lastPosition &&
                                        direction == if (isRightToLeft) View.FOCUS_LEFT else View.FOCUS_RIGHT)
                                || (currentPosition == 0 &&
                                        direction == if (!isRightToLeft) View.FOCUS_LEFT else View.FOCUS_RIGHT)
                            ) {
                                focused
                            } else {
                                super.onInterceptFocusSearch(focused, direction)
                            }
                        } catch (exception: Exception) {
                            super.onInterceptFocusSearch(focused, direction)
                        }
                    }
                }
            }
            else -> LinearLayoutManager(context)
        }
        this.layoutManager = layoutManager
        return layoutManager
    }

    fun EditText.setErrorAndFocus(errorMsg: String) {
        // The error is set before focus is requested, so it is shown on the field that receives
        // focus.
        error = errorMsg
        this@BaseActivity.requestFocus(this)
    }

    fun String.toast(isLong: Boolean = true) {
        if (isLong)
            Toast.makeText(
                this@BaseActivity
                , this
                , Toast.LENGTH_LONG
            ).show()
        else
            Toast.makeText(
                this@BaseActivity
                , this
                , Toast.LENGTH_SHORT
            ).show()
    }

    /**
     * The JVM name is needed because String.toast(Boolean) also compiles to toast(String,
     * boolean), which would clash with this member.
     */
    @JvmName("toastMessage")
    fun toast(message: String, isLong: Boolean = true) = message.toast(isLong)

    fun View.visible() {
        visibility = View.VISIBLE
    }

}
