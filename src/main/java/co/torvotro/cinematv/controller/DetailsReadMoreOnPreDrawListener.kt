/*
 * Hides the read-more button and arrow on the details screen when the description's last laid-out
 * line shows no ellipsis.
 */
package co.torvotro.cinematv.controller

import android.view.ViewTreeObserver
import co.torvotro.cinematv.databinding.ActivityDetailsBinding

class DetailsReadMoreOnPreDrawListener(
    private val binding: ActivityDetailsBinding,
    private val activity: DetailsActivity
): ViewTreeObserver.OnPreDrawListener {

    override fun onPreDraw(): Boolean {
        binding.descriptionLbl.viewTreeObserver.removeOnPreDrawListener(this)
        val layout = binding.descriptionLbl.layout
        // The listener removes itself on the first pre-draw. If there is no layout yet, lines is 0
        // and the controls stay visible.
        val lines = layout?.lineCount ?: 0
        // The whole description fits without ellipsis, so there is nothing to expand
        if ( lines > 0 && (layout?.getEllipsisCount(lines - 1) ?: 0) <= 0 ) {
            activity.run {
                binding.readMoreBtn.gone()
                binding.readMoreImg.gone()
            }
        }
        return true
    }
}
