/*
 * Circle poster card built on the card_circle_poster layout. init clips both the card and the
 * image to their outlines. bind either shows a show-more tile, or fills the image, a tinted stroke
 * ring and a title area that shows the logo when one is available.
 */
package co.torvotro.cinematv.cards

import android.content.Context
import android.webkit.URLUtil
import co.torvotro.cinematv.R
import co.torvotro.cinematv.databinding.CardCirclePosterBinding
import co.torvotro.cinematv.model.Data
import co.torvotro.cinematv.utilities.extintions.ColorUtils
import co.torvotro.cinematv.utilities.glide
import co.torvotro.cinematv.utilities.invisible
import co.torvotro.cinematv.utilities.visible

class CirclePosterCard(context: Context) : BaseCard(R.layout.card_circle_poster, context) {
    init {
        (binding as CardCirclePosterBinding).apply {
            movieCard.clipToOutline = true
            imageView.clipToOutline = true
        }
    }
    override fun bind(item: Data) {
        binding as CardCirclePosterBinding
        if (!item.isShowMoreCard){
            binding.showMoreView.hide()
            binding.imageView.visible()
            binding.strokeImage.backgroundTintList = ColorUtils.getColorOrDefault(item.style?.backgroundColor)
            binding.imageView.glide(item.style?.image, R.drawable.place_holder_3)
            // isValidUrl is false for null or malformed strings, so only a usable logo URL
            // replaces the title text with the logo; otherwise the title label is filled.
            if (URLUtil.isValidUrl(item.style?.logo)) {
                binding.logoImg.glide(item.style?.logo , R.drawable.place_holder_3)
                binding.movieTitleLbl.text = ""
                binding.logoImg.visible()
            } else {
                binding.logoImg.invisible()
                binding.movieTitleLbl.text = item.title
            }
        }else{
            binding.imageView.invisible()
            binding.showMoreView.show()
        }

    }
}
