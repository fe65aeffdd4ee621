/*
 * Hosts SectionsFragment full-screen, hiding the system bars in onCreate and again on every
 * resume. On a D-pad key-down while the fragment shows an error, focus is moved to its retry
 * button before the key is dispatched normally.
 */
package co.torvotro.cinematv.controller

import android.os.Bundle
import android.view.KeyEvent
import androidx.fragment.app.FragmentActivity
import co.torvotro.cinematv.R
import co.torvotro.cinematv.utilities.hideSystemBarsImmersive

class SectionsActivity : FragmentActivity() {

    /**
     * Looked up by tag in onCreate; while it is null, the key handling below skips the retry
     * focus.
     */
    private var mSectionsFragment: SectionsFragment? = null

    private fun hideNavBarAndStatusBar() {
        window?.hideSystemBarsImmersive()
    }

    override fun dispatchKeyEvent(event: KeyEvent): Boolean {
        if (event.action == KeyEvent.ACTION_DOWN) when (event.keyCode) {
            KeyEvent.KEYCODE_DPAD_LEFT, KeyEvent.KEYCODE_DPAD_RIGHT, KeyEvent.KEYCODE_DPAD_UP, KeyEvent.KEYCODE_DPAD_DOWN -> {
                if (mSectionsFragment != null && mSectionsFragment!!.isErrorShown) {
                    mSectionsFragment?.loadingLayout?.focusOnRetryButton()
                }
            }
        }
        // The event is always passed on, including after focus was moved to retry.
        return super.dispatchKeyEvent(event)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        hideNavBarAndStatusBar()
        setContentView(R.layout.activity_sections)
        (supportFragmentManager.findFragmentByTag(getString(R.string.sections_tag)) as? SectionsFragment)?.let { mSectionsFragment = it }
    }

    override fun onResume() {
        super.onResume()
        hideNavBarAndStatusBar()
    }

}
