/*
 * Shows an actor item: a large image, a title, a description and three thumbnails taken from the
 * item's first three nested items. A show-more item shows only a show-more view instead. BaseCard
 * inflates the layout once, and bind casts the shared binding to its concrete type on each call.
 */
package co.torvotro.cinematv.cards

import android.content.Context
import co.torvotro.cinematv.R
import co.torvotro.cinematv.databinding.CardActorArtWorkBinding
import co.torvotro.cinematv.model.Data
import co.torvotro.cinematv.utilities.glide

class ActorArtWorkCard(context: Context) : BaseCard(R.layout.card_actor_art_work, context) {

    /**
     * Clips each image's drawn content to its view's outline shape.
     */
    init {
        (binding as CardActorArtWorkBinding).apply {
            imageView.clipToOutline = true
            movie1Img.clipToOutline = true
            movie2Img.clipToOutline = true
            movie3Img.clipToOutline = true
        }
    }

    override fun bind(item: Data) {
        (binding as CardActorArtWorkBinding).apply {
            if (item.isShowMoreCard) {
                showMoreView.show()
                // The early return leaves the text and images from the previous bind in place,
                // because nothing here clears a reused card.
                return
            }
            showMoreView.hide()

            descriptionLbl.text = item.description
            item.items?.let {
                // size > 2 already implies non-empty, so a list with two entries loads no
                // thumbnails and keeps the old ones.
                if (it.isNotEmpty() && it.size > 2) {
                    movie1Img.glide(it.elementAt(0)?.image)
                    movie2Img.glide(it.elementAt(1)?.image)
                    movie3Img.glide(it.elementAt(2)?.image)
                }
            }

            imageView.glide(item.style?.image, R.drawable.place_holder_3)
            movieTitleLbl.text = item.title
        }
    }
}
