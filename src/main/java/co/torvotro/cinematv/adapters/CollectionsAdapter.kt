/*
 * Binds collection Data items to cards that show either a logo or the plain title, over a
 * background tinted by the item's style color. The card layout is given to BaseAdapter along with
 * a loading-card layout. One click callback reports both focus gains and presses.
 */
package co.torvotro.cinematv.adapters

import android.graphics.Color
import android.webkit.URLUtil
import androidx.databinding.ViewDataBinding
import co.torvotro.cinematv.R
import co.torvotro.cinematv.databinding.ItemCollectionCardBinding
import co.torvotro.cinematv.model.Data
import co.torvotro.cinematv.utilities.BaseAdapter
import co.torvotro.cinematv.utilities.focusAnimate
import co.torvotro.cinematv.utilities.glide
import co.torvotro.cinematv.utilities.invisible
import co.torvotro.cinematv.utilities.visible

class CollectionsAdapter(val click: (Data, Int?) -> Unit) :
    BaseAdapter<Data>(R.layout.item_collection_card, R.layout.item_loading_card) {

    override fun bind(item: Data, binding: ViewDataBinding, position: Int) {
        binding as ItemCollectionCardBinding

        binding.backgroundImg.clipToOutline = true
        binding.logoImg.clipToOutline = true

        // Focus gains pass the position and presses pass null, which lets the caller tell the two
        // events apart.
        binding.focusBan.focusAnimate(binding.root) { hasFocus ->
            if (hasFocus) click(item, position)
        }

        binding.focusBan.setOnClickListener {
            click(item, null)
        }

        // A valid image URL shows the logo and blanks the title. Otherwise the logo becomes
        // invisible, still holding its space, and the title is shown instead.
        if (URLUtil.isValidUrl(item.style?.image)) {
            binding.logoImg.glide(item.style?.image, R.drawable.place_holder_3)
            binding.logoImg.visible()
            binding.titleLbl.text = ""
        } else {
            binding.logoImg.invisible()
            binding.titleLbl.text = item.title
        }

        // Color.parseColor throws on a non-blank string it can't parse. Clearing the filter for
        // blank colors keeps a tint set by an earlier bind of this view from staying.
        if (item.style?.backgroundColor.isNullOrBlank().not())
            binding.backgroundImg.setColorFilter(Color.parseColor(item.style?.backgroundColor))
        else binding.backgroundImg.clearColorFilter()

    }

}
