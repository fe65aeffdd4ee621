/*
 * Fills the poster card from a Data item with its title, description, rating and style image, or
 * switches the card to the show-more overlay. The rating label and the two images beside it appear
 * only together, and only when a rating string is present.
 */
package co.torvotro.cinematv.cards

import android.content.Context
import co.torvotro.cinematv.R
import co.torvotro.cinematv.databinding.CardPosterWithDescriptionBinding
import co.torvotro.cinematv.model.Data
import co.torvotro.cinematv.utilities.glide
import co.torvotro.cinematv.utilities.invisible
import co.torvotro.cinematv.utilities.visible

class PosterWithDescriptionCard(context: Context):
    BaseCard(R.layout.card_poster_with_description, context) {

    private lateinit var cardBinding: CardPosterWithDescriptionBinding

    init {
        cardBinding = binding as CardPosterWithDescriptionBinding
        cardBinding.imageView.clipToOutline = true
    }

    override fun bind(item: Data) {
        // The show-more case returns before any text, rating or image is set, so those views keep
        // whatever an earlier bind left in them.
        if (item.isShowMoreCard) {
            cardBinding.showMoreView.show()
            return
        }
        cardBinding.showMoreView.hide()
        cardBinding.titleLbl.text = item.title
        cardBinding.descriptionLbl.text = item.description
        // A null rating and an empty rating both hide the three rating views as one group.
        if (item.rating.isNullOrEmpty()) {
            cardBinding.ratingLbl.invisible()
            cardBinding.rightImg.invisible()
            cardBinding.leftImg.invisible()
        } else {
            cardBinding.ratingLbl.visible()
            cardBinding.rightImg.visible()
            cardBinding.leftImg.visible()
            // A numeric rating is reparsed as a float, so "8" shows as "8.0"; any other string
            // shows unchanged.
            cardBinding.ratingLbl.text = item.rating?.toFloatOrNull()?.toString() ?: item.rating
        }
        cardBinding.imageView.glide(item.style?.image)
    }
}
