/*
 * Binds a Data item to the popular-row card: a show-more item reveals the ShowMoreView and hides
 * the image, while any other item hides that overlay and passes style.image with place_holder_4 to
 * the glide helper.
 */
package co.torvotro.cinematv.cards

import android.content.Context
import co.torvotro.cinematv.R
import co.torvotro.cinematv.databinding.CardPopularBinding
import co.torvotro.cinematv.model.Data
import co.torvotro.cinematv.utilities.glide
import co.torvotro.cinematv.utilities.invisible
import co.torvotro.cinematv.utilities.visible

class PopularCard(context: Context): BaseCard(R.layout.card_popular, context) {
    private lateinit var cardBinding: CardPopularBinding
    init {
        cardBinding = binding as CardPopularBinding
        cardBinding.imageView.clipToOutline = true
    }

    override fun bind(item: Data) {
        // Both branches set the visibility of both views, so a reused card carries no visibility
        // from the item it showed before.
        if (item.isShowMoreCard) {
            cardBinding.showMoreView.show()
            cardBinding.imageView.invisible()
            return
        }
        cardBinding.showMoreView.hide()
        cardBinding.imageView.visible()
        cardBinding.imageView.glide(item.style?.image, R.drawable.place_holder_4)
    }
}
