/*
 * Shows Data items as poster cards and uses a separate layout while loading. In auto-size mode the
 * poster is sized from screen width when the holder is created. Binding loads the image and sends
 * both focus and click to the same callback: focus passes the position and click passes null. It
 * then switches between a show-more card and a poster with an optional title.
 */
package co.torvotro.cinematv.adapters

import androidx.databinding.ViewDataBinding

import co.torvotro.cinematv.R
import co.torvotro.cinematv.databinding.MovieCardItemBinding
import co.torvotro.cinematv.model.Data
import co.torvotro.cinematv.utilities.BaseAdapter
import co.torvotro.cinematv.utilities.focusAnimate
import co.torvotro.cinematv.utilities.glide
import co.torvotro.cinematv.utilities.invisible
import co.torvotro.cinematv.utilities.visible

class NormalPosterAdapter(
    private val isAutoSize: Boolean = false, private val showTitle: Boolean = false,
    val click: (Data, Int?) -> Unit
) : BaseAdapter<Data>(
    layout = R.layout.movie_card_item,
    loadingLayout = R.layout.item_normal_poster_loading_card
) {
    override fun onCreateViewHolder(binding: ViewDataBinding) {
        if (isAutoSize && binding is MovieCardItemBinding) {
            // The result works out to about 3/20 of screen width. Example: 1920 px gives an offset
            // of 384 and 1920/4 = 480, so the width is 384 - (480 - 384) = 288 and the height is
            // 288 × 1.5 = 432.
            val widthOffset = binding.root.resources.displayMetrics.widthPixels / 5
            val newWidth =
                widthOffset - (binding.root.resources.displayMetrics.widthPixels / 4 - widthOffset)


            binding.movieImg.layoutParams.width = newWidth
            binding.movieImg.layoutParams.height = (newWidth * 1.5f).toInt()
        }
    }

    override fun bind(item: Data, binding: ViewDataBinding, position: Int) {
        val mediaCardItemBinding = binding as MovieCardItemBinding
        mediaCardItemBinding.movieImg.clipToOutline = true
        mediaCardItemBinding.shadeImg.clipToOutline = true
        mediaCardItemBinding.movieImg.glide(item.style?.image)

        // Gaining focus calls click with the item's position. Auto-sized cards pass 0.1f here
        // instead of 0.2f.
        mediaCardItemBinding.movieFocusBan.focusAnimate(
            binding.root, if (isAutoSize) 0.1f else 0.2f
        ) { hasFocus -> if (hasFocus) click(item, position) }

        // A null position lets the callback tell a real click apart from a focus event.
        mediaCardItemBinding.movieFocusBan.setOnClickListener {
            click(item, null)
        }

        // Both branches set the visibility of every view, because a reused holder may last have
        // shown the other kind of card.
        if (item.isShowMoreCard) {
            mediaCardItemBinding.movieImg.invisible()
            mediaCardItemBinding.movieTitleLbl.invisible()
            mediaCardItemBinding.shadeImg.invisible()

            mediaCardItemBinding.showMoreView.show()
        } else {
            mediaCardItemBinding.showMoreView.hide()
            mediaCardItemBinding.movieImg.visible()

            // The shade image is shown only together with the title.
            if (showTitle) {
                mediaCardItemBinding.movieTitleLbl.text = item.title
                mediaCardItemBinding.movieTitleLbl.visible()

                mediaCardItemBinding.shadeImg.visible()
            } else {
                mediaCardItemBinding.movieTitleLbl.invisible()
                mediaCardItemBinding.shadeImg.invisible()
            }
        }
    }
}
