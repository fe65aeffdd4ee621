/*
 * Binds a Data item to the trailer card, showing the overlay for show-more items and otherwise the
 * style image and the title.
 */
package co.torvotro.cinematv.cards

import android.content.Context
import co.torvotro.cinematv.R
import co.torvotro.cinematv.databinding.CardTrailerBinding
import co.torvotro.cinematv.model.Data
import co.torvotro.cinematv.utilities.glide

class TrailerCard(context: Context): BaseCard(R.layout.card_trailer, context) {

    private lateinit var cardBinding: CardTrailerBinding

    init {
        cardBinding = binding as CardTrailerBinding
        cardBinding.imageView.clipToOutline = true
    }

    override fun bind(item: Data) {
        // Unlike PopularCard, this branch leaves the image view's visibility as it was and returns
        // before the title is set.
        if (item.isShowMoreCard) {
            cardBinding.showMoreView.show()
            return
        }
        cardBinding.showMoreView.hide()
        cardBinding.imageView.glide(item.style?.image, R.drawable.place_holder_4)
        cardBinding.titleLbl.text = item.title
    }
}
