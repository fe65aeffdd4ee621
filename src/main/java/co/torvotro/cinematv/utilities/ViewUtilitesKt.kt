@file:JvmName("ViewUtilitesKt")

package co.torvotro.cinematv.utilities

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Resources
import android.graphics.drawable.Drawable
import android.net.Uri
import android.text.Editable
import android.text.TextWatcher
import android.text.format.DateFormat
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

import co.torvotro.cinematv.R
import co.torvotro.cinematv.controller.YoutubeActivity

import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

import java.util.Date
import java.util.Timer
import java.util.TimerTask
import java.util.concurrent.TimeUnit

/*
 * Check the validity of context for Glide Image Loading
 *
 * @param - Context type and nullable
 *
 * Returns false if context is null, or if context is an instance of Activity
 * and it isDestroyed or isFinishing. Otherwise it returns true.
 *
 * Return -  Boolean value: True - Valid. False - Invalid
 *
 * */
fun isValidContextForGlide(context: Context?): Boolean {
    // A null context cannot back a Glide request, so it counts as invalid.
    if (context == null) {
        return false
    }
    // Only an Activity is checked for lifecycle state. Any other Context, such as the application,
    // is always treated as valid.
    if (context is Activity) {
        if (context.isDestroyed || context.isFinishing) {
            return false
        }
    }
    return true
}

/* Inflate Binding function
*
* Function that simplify inflate process for databinding
*
* @param1 - Layout of view that will be inflated
*
* @return ViewDataBinding sub-class that was provided
* */
@Suppress("UNCHECKED_CAST")
fun <T : ViewDataBinding> ViewGroup.inflateBinding(@LayoutRes layout: Int): T {
    val inflater =  LayoutInflater.from(this.context)
    // attachToParent is true, so the inflated view is already added to this group. The cast is
    // unchecked, so a wrong T only fails where the binding is used.
    return DataBindingUtil.inflate<T>(inflater, layout, this, true) as T
}

/* Function to format Long Datetime into Year format
*
*  Call format function on String//Number object
*
*  Return - String in Year format
*
* */
fun String.formatYear(): String {
    // The receiver must be epoch milliseconds in decimal, or toLong throws NumberFormatException.
    // The year follows the device time zone.
    val milliseconds = this.toLong()
    return DateFormat.format("yyyy", Date(milliseconds)).toString()
}

/* Extension Function to stringify best of length for movie
*
*  Value or runtime is in seconds
*
*  Return - String representation of movie length
*
*/
fun Long.toStringLength(): String {
    // The receiver is in seconds, and multiplying by 1000 then converting back gives the same
    // seconds. For example, 5400 gives "1h 30m", 95 gives "1m 35s" and 42 gives "42s". Seconds are
    // dropped once there is a full hour.
    val totalSeconds = TimeUnit.MILLISECONDS.toSeconds(this * 1000).toInt()
    val h = totalSeconds / 3600
    val m = (totalSeconds % 3600) / 60
    val s = totalSeconds % 60
    return when {
        h == 0 && m == 0 -> "${s}s"
        h == 0 -> "${m}m ${s}s"
        else -> "${h}h ${m}m"
    }
}

/*
 * Extension function on number Int
 *
 * Purpose of this transformation is from number Int which represents
 * value in Dp turns into Pixels by Display Metrics.
 *
 * @param - res: Resource
 * Helper variables:
 * displayedMetrics is resource variable of displayedMetrics
 *
 * returns converted value into pixels
 *
 *
 * */
fun Int.toDp(res: Resources): Int {

    val displayedMetrics = res.displayMetrics

      // This converts dp to pixels: 10 on a density-2.0 screen gives 20, and any fraction is
      // truncated.
      return TypedValue.applyDimension(
          TypedValue.COMPLEX_UNIT_DIP,
          this.toFloat(),
          displayedMetrics
      ).toInt()

}

/*
 * Extension function on object String
 *
 * Change value(Date) to Milliseconds(Long)
 *
 * Return: Converted to milliseconds
 *
 * */
fun String.toMilliseconds() = Date(this.toLong()).time

/*
 * Extension function on object String
 *
 * Purpose of this function is to easily make Toast
 *
 * */
fun String.toast(ctx: Context, isLong: Boolean = true){
    val duration = when (isLong) {
        true -> Toast.LENGTH_LONG
        false -> Toast.LENGTH_SHORT
    }
    Toast.makeText(ctx, this, duration).show()
}

/**
 * cheack if youtube is installed then open it to play the trailer
 * else play it from specific ativity
 *
 * @param context
 * @param id
 */
fun watchYoutubeVideo(context: Context, id: String) {
    try {
        // This probes whether any activity handles the vnd.youtube scheme. If none does, the
        // in-app player is used instead.
        val uri = Uri.parse("vnd.youtube:")
        context.apply {
            if (Intent(Intent.ACTION_VIEW,uri).resolveActivity(packageManager) != null) {
                val appIntent = Intent(Intent.ACTION_VIEW, Uri.parse("https://www.youtube.com/watch?v=$id"))
                    // Even when the scheme is handled, the watch link must resolve to a default
                    // activity, or only a message is shown.
                    if (packageManager.resolveActivity(appIntent, PackageManager.MATCH_DEFAULT_ONLY) != null) {
                    startActivity(appIntent)
                } else {
                    getString(R.string.cannot_play_youtube).toast(context)
                }
            } else {
                Intent(context, YoutubeActivity::class.java).apply {
                    // This key must match the one YoutubeActivity reads the id from.
                    putExtra("YOUTUBE_VIDEO_ID", id)
                    context.startActivity(this)
                }
            }
        }
    }
    catch (ex: Exception) {
        // Any failure, such as no activity being found, ends in a short toast rather than a crash.
        Toast.makeText(context,R.string.faild_open_link_msg,Toast.LENGTH_SHORT).show()
    }
}

/**
 * This debounces input: the callback fires only after typing pauses for delay milliseconds, 1000
 * by default.
 */
fun EditText.onTextChange(delay: Long = 1000,
                          afterTextChanged: ((String) -> Unit)){

    addTextChangedListener(object : TextWatcher{

        /**
         * object of Timer class for inner use
         */
        private var timer = Timer()

        override fun afterTextChanged(s: Editable) {
            // A cancelled Timer cannot schedule again, so each change cancels the pending task and
            // starts a fresh Timer.
            timer.apply {
                cancel()
                timer = Timer()
                timer.schedule(object : TimerTask() {
                    override fun run() {
                        // This runs on the Timer thread, not the main thread. It reads the
                        // Editable when it fires, so it gets the latest text.
                        afterTextChanged.invoke(s.toString())
                    }
                }, delay)
            }
        }
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int){}
    })
}

@SuppressLint("CheckResult")
fun ImageView.glide(url: String?, placeholderId: Int = R.drawable.place_holder_1,
                    didLoad: () -> Unit = {}) {

       // Nothing loads for a null or closing Activity context, and didLoad is then never called.
       if (isValidContextForGlide(context)) {
           Glide.with(context).load(url)
               .listener(object : RequestListener<Drawable> {
                   override fun onLoadFailed(
                           e: GlideException?,
                           model: Any?,
                           target: Target<Drawable>?,
                           isFirstResource: Boolean
                   ): Boolean {
                       // Returning false lets Glide go on with its normal failure handling.
                       return false
                   }
                   override fun onResourceReady(
                           resource: Drawable?,
                           model: Any?,
                           target: Target<Drawable>?,
                           dataSource: DataSource?,
                           isFirstResource: Boolean
                   ): Boolean {
                               // didLoad runs before the drawable reaches the view, because
                               // returning false lets Glide set it afterwards.
                               didLoad()
                               return false
                   }
               }).apply {
           // A placeholderId of 0 means no placeholder is shown.
           if (placeholderId != 0) {
                   placeholder(placeholderId).into(this@glide)
               } else
               {
                   into(this@glide)
               }
           }
       }
    }

/**
 * Null means out of range, but it also comes back for a null element. count() and elementAt walk
 * the iterable when it is not a List.
 */
fun <T> Iterable<T>.getSafeItem(index: Int): T?
        = if (index >= 0 && index < this.count()) this.elementAt(index) else null

fun View.gone() { setVisibility(View.GONE) }

fun View.invisible() { setVisibility(View.INVISIBLE) }

fun View.visible() { setVisibility(View.VISIBLE) }

/**
 * scale is added to 1, so the default 0.2 grows the focused view to 120% and returns it to 100%
 * over 200 ms.
 */
fun View.focusAnimate(scale: Float = 0.2f, focus: ((Boolean) -> Unit) = { boolean ->
    //not used
})  {
    // This replaces any focus listener already set on this view.
    setOnFocusChangeListener { itemView, hasFocus ->
        applyFocusScale(focus, scale, itemView, hasFocus)
    }
}

fun applyFocusScale(focus: ((Boolean) -> Unit), scale: Float, itemView: View, hasFocus: Boolean) {
    focus(hasFocus)
    if (hasFocus) {
        itemView.apply {
            animate()
                    .setDuration(200).scaleX(1 + scale).scaleY(1 + scale)
                    .start()
        }
    } else {
        itemView.apply {
            animate()
                    .setDuration(200).scaleX(1.0f).scaleY(1.0f)
                    .start()
        }
    }
}

fun View.animateTextFade(text: String){
    val fade = AlphaAnimation(1.0f, 0.0f)
    fade.apply {
        duration = 300
        repeatCount = 1
        repeatMode = Animation.REVERSE
        //Callback when content is hidden
        setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {}
            // With one REVERSE repeat, the view fades out over 300 ms and back in over 300 ms. The
            // text is swapped at the repeat, while the view is fully transparent.
            override fun onAnimationRepeat(animation: Animation) {
                when(this@animateTextFade){
                    is TextView -> this@animateTextFade.text = text
                    is Button -> this@animateTextFade.text = text
                }
            }
            override fun onAnimationEnd(animation: Animation) {}
        })
        this@animateTextFade.startAnimation(fade)
    }
}

/**
 * This overload listens for focus on this view but scales the given view.
 */
fun View.focusAnimate(view: View, scale: Float = 0.2f, focus: ((Boolean) -> Unit) = { boolean ->
    //not used
})  {
    setOnFocusChangeListener { itemView, hasFocus ->
        applyFocusAnimation(focus, view, scale, hasFocus)
    }
}

fun applyFocusAnimation(focus: ((Boolean) -> Unit), view: View, scale: Float, hasFocus: Boolean) {
    focus(hasFocus)
    if (hasFocus) {
        view.animate().setDuration(200).scaleX(1 + scale).scaleY(1 + scale).start()
    } else {
        view.animate().setDuration(200).scaleX(1f).scaleY(1f).start()
    }
}

fun View.animateVisible(){
    // The view is made visible first so the fade-in can show.
    visible()
    animate().alpha(1f)
}

fun View.animateInvisible() {
    // The view is hidden only after the fade ends, and alpha stays 0 until animateVisible restores
    // it.
    animate().alpha(0f).withEndAction(Runnable{
        invisible()
    })
}

fun View.animateGone() {
    animate().alpha(0f).withEndAction(Runnable{
        gone()
    })
}
