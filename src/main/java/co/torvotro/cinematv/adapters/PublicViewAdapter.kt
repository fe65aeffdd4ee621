/*
 * Binds poster cards for PublicViewData.PublicData, with rating, length and an image loaded
 * through glide. The one callback serves two events: focus passes the row position and a click
 * passes null, so the receiver can tell them apart.
 */
package co.torvotro.cinematv.adapters

import androidx.databinding.ViewDataBinding
import co.torvotro.cinematv.R
import co.torvotro.cinematv.databinding.ItemPublicViewCardBinding
import co.torvotro.cinematv.services.PublicViewData
import co.torvotro.cinematv.utilities.BaseAdapter
import co.torvotro.cinematv.utilities.focusAnimate
import co.torvotro.cinematv.utilities.glide

class PublicViewAdapter(
    val click: (PublicViewData.PublicData, Int?) -> Unit,
) : BaseAdapter<PublicViewData.PublicData>(
    R.layout.item_public_view_card,
    R.layout.item_normal_poster_loading_card
) {

    override fun bind(item: PublicViewData.PublicData, binding: ViewDataBinding, position: Int) {
        binding as ItemPublicViewCardBinding

        // Clipping both images to the outline lets the view's background shape trim them.
        binding.movieImg.clipToOutline = true
        binding.shadeImg.clipToOutline = true

        binding.rateLbl.text = item.rating
        binding.lengthLbl.text = item.length

        binding.movieImg.glide(item.image)

        binding.movieFocusBan.focusAnimate(binding.root) { hasFocus ->
            if (hasFocus) click(item, position)
        }

        binding.movieFocusBan.setOnClickListener {
            click(item, null)
        }
    }
}
