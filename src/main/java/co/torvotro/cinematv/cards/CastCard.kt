/*
 * Cast card built on the card_cast layout. init clips the image to its outline once, and bind
 * fills the card from a Data item, either as a person with image, title and description or as a
 * show-more tile.
 */
package co.torvotro.cinematv.cards

import android.content.Context
import co.torvotro.cinematv.R
import co.torvotro.cinematv.databinding.CardCastBinding
import co.torvotro.cinematv.model.Data
import co.torvotro.cinematv.utilities.glide
import co.torvotro.cinematv.utilities.invisible
import co.torvotro.cinematv.utilities.visible

class CastCard(context: Context) : BaseCard(R.layout.card_cast, context) {
    init {
        (binding as CardCastBinding).apply {
            imageView.clipToOutline = true
        }
    }

    override fun bind(item: Data) {
        // The bare cast lets the following lines use CardCastBinding members without repeating it.
        binding as CardCastBinding
        if (!item.isShowMoreCard){
            binding.showMoreView.hide()
            binding.imageView.visible()
            binding.imageView.glide(item.style?.image, R.drawable.place_holder_3)
            binding.titleLbl.text = item.title
            binding.descriptionLbl.text = item.description
        }else{
            binding.imageView.invisible()
            binding.showMoreView.show()
        }
    }
}
