package co.torvotro.cinematv.player

import android.os.Bundle
import android.view.KeyEvent

import androidx.fragment.app.FragmentActivity

import co.torvotro.cinematv.R
import co.torvotro.cinematv.utilities.hideSystemBarsImmersive

/**
 * Full-screen host of PlaybackFragment. Needs a Theme.Leanback based theme. Extras (TITLE,
 * DESCRIPTION, SEEK_TO, EPISODE_ID) are read by the fragment from this activity's intent.
 */
class PlaybackActivity : FragmentActivity() {

    /**
     * Reached by VideoPlayerGlue through its context.
     */
    var mPlaybackFragment: PlaybackFragment? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_playback)
        mPlaybackFragment =
            supportFragmentManager.findFragmentById(R.id.playback_fragment) as PlaybackFragment?
    }

    override fun onResume() {
        super.onResume()
        window.hideSystemBarsImmersive()
    }

    /**
     * Remote rewind and fast-forward keys take the fragment's cut-aware ±10 s steps before the
     * controls see them.
     */
    override fun dispatchKeyEvent(event: KeyEvent): Boolean {
        val fragment = mPlaybackFragment
        if (fragment != null && event.action == KeyEvent.ACTION_DOWN) {
            when (event.keyCode) {
                KeyEvent.KEYCODE_MEDIA_REWIND -> {
                    fragment.rewind()
                    return true
                }
                KeyEvent.KEYCODE_MEDIA_FAST_FORWARD -> {
                    fragment.fastForward()
                    return true
                }
            }
        }
        return super.dispatchKeyEvent(event)
    }
}
