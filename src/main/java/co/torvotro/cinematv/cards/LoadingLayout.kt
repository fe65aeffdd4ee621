/*
 * An overlay that switches between a loading state (spinner and message) and an error state (icon,
 * message and retry button), and fades out through finished(). A caller registers the retry action
 * once with setup, then calls loading, error or finished as a request goes on. loading and error
 * each set the same five child views, so they can follow each other in either order.
 */
package co.torvotro.cinematv.cards

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import co.torvotro.cinematv.R
import co.torvotro.cinematv.databinding.ViewLoadingBinding
import co.torvotro.cinematv.utilities.animateGone
import co.torvotro.cinematv.utilities.animateVisible
import co.torvotro.cinematv.utilities.inflateBinding
import co.torvotro.cinematv.utilities.invisible
import co.torvotro.cinematv.utilities.visible

class LoadingLayout(context: Context, attributeSet: AttributeSet? = null) :
    ConstraintLayout(context, attributeSet) {

    val binding = inflateBinding<ViewLoadingBinding>(R.layout.view_loading)

    fun finished() {
        binding.reloadLayout.animateGone()
    }

    /**
     * The default message covers a missing argument, and the elvis below covers an explicit null,
     * so the label always gets some text.
     */
    fun error(msg: String? = binding.root.context.getString(R.string.error_message)) {
        binding.apply {
            reloadLayout.animateVisible()
            retryBtn.visible()
            label.visible()
            errorImg.visible()
            // Focus moves to retry so that it is the focused view once the error appears.
            retryBtn.requestFocus()
            progressBar.invisible()
            label.text = msg ?: binding.root.context.getString(R.string.error_message)
            loadingLbl.invisible()
        }
    }

    fun loading(msg: String = binding.root.context.getString(R.string.loading), isSearchActivity: Boolean = false) {
        binding.apply {
            reloadLayout.animateVisible()
            // Only the search case changes the background; otherwise the overlay keeps whatever
            // background it already had.
            if (isSearchActivity) {
                reloadLayout.setBackgroundColor(Color.TRANSPARENT)
            }
            retryBtn.invisible()
            label.invisible()
            errorImg.invisible()

            progressBar.visible()
            loadingLbl.visible()
            loadingLbl.text = msg
        }
    }

    /**
     * The lambda is stored on the retry button. Calling setup again replaces the previous action.
     */
    fun setup(click: () -> Unit) {
        binding.retryBtn.setOnClickListener { click() }
    }

    fun focusOnRetryButton() {
        binding.retryBtn.requestFocus()
    }

}
