/*
 * Binds trailer and episode cards, setting the title and loading the style image with
 * place_holder_4 shown as the placeholder. Focus only animates the card. click(item) runs only
 * when the focus view is clicked, and there is no selection state.
 */
package co.torvotro.cinematv.adapters

import androidx.databinding.ViewDataBinding
import co.torvotro.cinematv.R
import co.torvotro.cinematv.databinding.ItemTrailerEpisodeBinding
import co.torvotro.cinematv.model.Data
import co.torvotro.cinematv.utilities.BaseAdapter
import co.torvotro.cinematv.utilities.focusAnimate
import co.torvotro.cinematv.utilities.glide

class TrailerAdapter(
    private val click: (Data) -> Unit,
) : BaseAdapter<Data>(R.layout.item_trailer_episode) {

    override fun bind(item: Data, binding: ViewDataBinding, position: Int) {
        binding as ItemTrailerEpisodeBinding
        // Clipping to the outline lets the view's background shape trim the loaded image.
        binding.image.clipToOutline = true
        binding.titleLbl.text = item.title

        binding.image.glide(
            item.style?.image,
            placeholderId = R.drawable.place_holder_4
        )

        binding.focusBan.focusAnimate(binding.root)

        binding.focusBan.setOnClickListener {
            click(item)
        }
    }
}
