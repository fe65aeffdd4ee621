/*
 * Binds a Data item to the trending card with its style image, its description, and either a logo
 * image or a text title. A show-more item only reveals the overlay.
 */
package co.torvotro.cinematv.cards

import android.content.Context
import android.webkit.URLUtil
import co.torvotro.cinematv.R
import co.torvotro.cinematv.databinding.CardTrendingBinding
import co.torvotro.cinematv.model.Data
import co.torvotro.cinematv.utilities.glide
import co.torvotro.cinematv.utilities.invisible
import co.torvotro.cinematv.utilities.visible

class TrendingCard(context: Context): BaseCard(R.layout.card_trending, context) {

    private lateinit var cardBinding: CardTrendingBinding

    init {
        cardBinding = binding as CardTrendingBinding
        cardBinding.movieCard.clipToOutline = true
        cardBinding.imageView.clipToOutline = true
    }

    override fun bind(item: Data) {
        if (item.isShowMoreCard) {
            cardBinding.showMoreView.show()
            return
        }
        cardBinding.showMoreView.hide()
        cardBinding.imageView.glide(item.style?.image, R.drawable.place_holder_4)
        cardBinding.posterDescriptionLbl.text = item.description
        // URLUtil.isValidUrl returns false for null or empty strings, so a missing logo falls back
        // to the title text, while a well-formed https address loads into logoImg.
        if (URLUtil.isValidUrl(item.style?.logo)) {
            cardBinding.logoImg.glide(item.style?.logo, R.drawable.place_holder_3)
            // Clearing the title stops a reused card from showing an earlier item's title next to
            // the logo.
            cardBinding.movieTitleLbl.text = ""
            cardBinding.logoImg.visible()
        } else {
            cardBinding.logoImg.invisible()
            cardBinding.movieTitleLbl.text = item.title
        }
    }
}
