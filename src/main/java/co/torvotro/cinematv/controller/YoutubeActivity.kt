/*
 * Plays a video in a WebView by loading the embed URL built from the "YOUTUBE_VIDEO_ID" extra.
 * After the page loads, a synthetic touch-down at the view's centre is dispatched. Long clicks go
 * to consumeLongClick, which swallows them.
 */
package co.torvotro.cinematv.controller

import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.databinding.DataBindingUtil
import co.torvotro.cinematv.R
import co.torvotro.cinematv.databinding.ActivityYoutubeBinding
import co.torvotro.cinematv.utilities.BaseActivity

/**
 * Simple activity that plays a YouTube video inside a WebView by loading the
 * embeddable player URL.
 */
class YoutubeActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val binding: ActivityYoutubeBinding = DataBindingUtil.setContentView(this, R.layout.activity_youtube)

        // A missing extra gives null, so the URL then ends in the text "null".
        val youtubeID = intent.getStringExtra("YOUTUBE_VIDEO_ID")

        binding.youtubeWebView.settings.apply {
            javaScriptEnabled = true
            // Allows media to start without a real gesture, alongside the synthetic tap below.
            mediaPlaybackRequiresUserGesture = false
        }

        //Disable long click
        binding.youtubeWebView.setOnLongClickListener { consumeLongClick(it) }

        binding.youtubeWebView.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)

                //Simulate user tap
                val x = binding.youtubeWebView.width / 2
                // The centre comes from the size at page-finish time, e.g. a 1920x1080 view gives
                // (960, 540).
                val y = binding.youtubeWebView.height / 2
                // Only a down event is sent, with both times fixed at 1 rather than read from the
                // clock.
                val downTime: Long = 1
                val eventTime: Long = 1
                val metaState = 0

                val motionEvent = MotionEvent.obtain(
                    downTime,
                    eventTime,
                    MotionEvent.ACTION_DOWN,
                    x.toFloat(),
                    y.toFloat(),
                    metaState
                )
                binding.youtubeWebView.dispatchTouchEvent(motionEvent)
            }
        }
        // The client is set first so onPageFinished fires for this load.
        binding.youtubeWebView.loadUrl("https://www.youtube.com/embed/$youtubeID")
    }

    companion object {

        /** Consumes the long-click. */
        @JvmStatic
        fun consumeLongClick(view: View): Boolean {
            // Returning true marks the long click handled, so the WebView does not act on it.
            return true
        }
    }
}
