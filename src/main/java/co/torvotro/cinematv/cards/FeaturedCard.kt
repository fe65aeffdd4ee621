/*
 * Binds a featured Data item onto the card_featured layout. A regular item shows an image, a
 * description and either a logo or a text title; a show-more item shows only the show-more view.
 */
package co.torvotro.cinematv.cards

import android.content.Context
import android.webkit.URLUtil
import co.torvotro.cinematv.R
import co.torvotro.cinematv.databinding.CardFeaturedBinding
import co.torvotro.cinematv.model.Data
import co.torvotro.cinematv.utilities.glide
import co.torvotro.cinematv.utilities.invisible
import co.torvotro.cinematv.utilities.visible

class FeaturedCard(context: Context) : BaseCard(R.layout.card_featured, context) {

    /**
     * Outline clipping does not depend on the item, so it is set once here rather than on every
     * bind.
     */
    init {
        (binding as CardFeaturedBinding).apply {
            movieCard.clipToOutline = true
            imageView.clipToOutline = true
        }
    }

    override fun bind(item: Data) {
        (binding as CardFeaturedBinding).apply {
            if (!item.isShowMoreCard) {
                showMoreView.hide()
                imageView.glide(item.style?.image, R.drawable.place_holder_4)
                posterDescriptionLbl.text = item.description
                // A valid logo URL takes the place of the text title, and the title is blanked.
                // Otherwise the logo is hidden and the plain title is shown.
                if (URLUtil.isValidUrl(item.style?.logo)) {
                    logoImg.glide(item.style?.logo, R.drawable.place_holder_3)
                    movieTitleLbl.text = ""
                    logoImg.visible()
                } else {
                    logoImg.invisible()
                    movieTitleLbl.text = item.title
                }
            } else {
                // This branch sets no image, description or title, so those views keep whatever an
                // earlier bind gave them.
                showMoreView.show()
            }
        }
    }
}
