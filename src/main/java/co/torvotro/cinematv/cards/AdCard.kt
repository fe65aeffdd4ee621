/*
 * Shows an advertisement item. It fills the title and description, tints the card background with
 * the item's colour, and shows the logo and background images only when their URLs are valid.
 * Show-more items are ignored completely.
 */
package co.torvotro.cinematv.cards

import android.content.Context
import android.graphics.Color
import android.webkit.URLUtil
import co.torvotro.cinematv.R
import co.torvotro.cinematv.databinding.CardAdBinding
import co.torvotro.cinematv.model.Data
import co.torvotro.cinematv.utilities.glide
import co.torvotro.cinematv.utilities.gone
import co.torvotro.cinematv.utilities.visible

class AdCard(context: Context) : BaseCard(R.layout.card_ad, context) {

    init {
        (binding as CardAdBinding).apply {
            backgroundImg.clipToOutline = true
            imageView.clipToOutline = true
        }
    }

    override fun bind(item: Data) {
        (binding as CardAdBinding).apply {
            // A show-more item returns before any view is touched, so the card keeps whatever the
            // previous bind displayed.
            if (item.isShowMoreCard) return
            titleLbl.text = item.title
            descriptionLbl.text = item.description

            // Color.parseColor throws for a malformed or unknown colour string, and it also fails
            // on a null colour. In either case the catch tints the card with the fixed dark grey.
            try {
                constraintLayout.background.setTint(
                    Color.parseColor(
                        item.style?.backgroundColor
                    )
                )
            } catch (e: Exception) {
                constraintLayout.background.setTint(Color.parseColor("#2F2E2E"))
            }

            // isValidUrl is false for a null or empty logo, so a missing logo hides the view
            // instead of loading nothing; a valid one shows it again on a reused card.
            if (!URLUtil.isValidUrl(item.style?.logo))
                imageView.gone()
            else {
                imageView.visible()
                imageView.glide(item.style?.logo)
            }

            // The background image follows the same rule as the logo: an invalid or missing URL
            // hides the view.
            if (!URLUtil.isValidUrl(item.style?.image))
                backgroundImg.gone()
            else {
                backgroundImg.visible()
                backgroundImg.glide(item.style?.image)
            }
        }
    }
}
