/*
 * Binds a Data item onto the normal poster layout. It shows either the item's image or, for
 * show-more items, the show-more view in its place.
 */
package co.torvotro.cinematv.cards

import android.content.Context
import co.torvotro.cinematv.R
import co.torvotro.cinematv.databinding.CardNormalPosterBinding
import co.torvotro.cinematv.model.Data
import co.torvotro.cinematv.utilities.glide
import co.torvotro.cinematv.utilities.invisible
import co.torvotro.cinematv.utilities.visible

class NormalPosterCard(context: Context) : BaseCard(R.layout.card_normal_poster, context) {

    init {
        (binding as CardNormalPosterBinding).apply {
            movieCard.clipToOutline = true
            imageView.clipToOutline = true
        }
    }

    override fun bind(item: Data) {

        (binding as CardNormalPosterBinding).apply {
            // The image is requested for both kinds of item. For show-more items it still loads
            // but is then made invisible.
            imageView.glide(item.style?.image)
            if (!item.isShowMoreCard){
                showMoreView.hide()
                imageView.visible()
            }else{
                imageView.invisible()
                showMoreView.show()
            }
        }

    }
}
