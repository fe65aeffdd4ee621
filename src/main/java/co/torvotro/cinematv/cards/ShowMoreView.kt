/*
 * Inflates view_show_more and toggles its background and label together; the card classes call
 * show() for show-more items and hide() for all others.
 */
package co.torvotro.cinematv.cards

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import co.torvotro.cinematv.R
import co.torvotro.cinematv.databinding.ViewShowMoreBinding
import co.torvotro.cinematv.utilities.inflateBinding
import co.torvotro.cinematv.utilities.invisible
import co.torvotro.cinematv.utilities.visible

class ShowMoreView(context: Context, attributeSet: AttributeSet? = null): ConstraintLayout(context, attributeSet) {

    val binding: ViewShowMoreBinding

    init {
        binding = inflateBinding<ViewShowMoreBinding>(R.layout.view_show_more)
    }

    /**
     * hide() and show() always change both views together, so the background never shows without
     * its label.
     */
    fun hide() {
        binding.showMoreBackgroundView.invisible()
        binding.showMoreLbl.invisible()
    }

    fun show() {
        binding.showMoreBackgroundView.visible()
        binding.showMoreLbl.visible()
    }
}
