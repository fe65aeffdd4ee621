/*
 * Shows one item's image as a large poster and adds a title and shade only for actor items.
 */
package co.torvotro.cinematv.cards

import android.content.Context
import co.torvotro.cinematv.R
import co.torvotro.cinematv.databinding.CardBigPosterBinding
import co.torvotro.cinematv.model.Data
import co.torvotro.cinematv.utilities.glide
import co.torvotro.cinematv.utilities.invisible
import co.torvotro.cinematv.utilities.visible

class BigPosterCard(context: Context) : BaseCard(R.layout.card_big_poster, context) {

    init {
        (binding as CardBigPosterBinding).apply {
            movieCard.clipToOutline = true
            imageView.clipToOutline = true
        }
    }

    override fun bind(item: Data) {
        (binding as CardBigPosterBinding).apply {
            // No placeholder is passed here, unlike ActorArtWorkCard.
            imageView.glide(item.style?.image)

            // Both branches set visibility, so a reused card switches correctly between types.
            // Other types use invisible rather than gone, so the title and shade keep their space.
            if (item.type == Cards.EnumBasicType.ACTOR.value) {
                shadeImg.visible()
                titleLbl.visible()
                titleLbl.text = item.title
            } else {
                titleLbl.invisible()
                shadeImg.invisible()
            }
        }
    }
}
