/*
 * Shows an upcoming title as a poster image, falling back to place_holder_4, together with its
 * title text. A show-more entry hides both and shows the show-more view instead.
 */
package co.torvotro.cinematv.cards

import android.content.Context
import co.torvotro.cinematv.R
import co.torvotro.cinematv.databinding.CardComingSoonBinding
import co.torvotro.cinematv.model.Data
import co.torvotro.cinematv.utilities.glide
import co.torvotro.cinematv.utilities.invisible
import co.torvotro.cinematv.utilities.visible

class ComingSoonCard(context: Context) : BaseCard(R.layout.card_coming_soon, context) {

    init {
        (binding as CardComingSoonBinding).movieCard.clipToOutline = true
        binding.imageView.clipToOutline = true
    }

    override fun bind(item: Data) {
        val binder = binding as CardComingSoonBinding
        // Both branches set the visibility of the poster and the title, so a card reused after a
        // show-more entry gets them back.
        if (item.isShowMoreCard.not()) {
            binder.showMoreView.hide()
            binder.imageView.visible()
            binder.titleLbl.visible()
            binder.imageView.glide(item.style?.image, R.drawable.place_holder_4)
            binder.titleLbl.text = item.title
        } else {
            binder.imageView.invisible()
            binder.titleLbl.invisible()
            binder.showMoreView.show()
        }
    }

}
