/*
 * Binds each episode Data into a focusable card with a title, duration, image, watched-progress
 * bar and fixed padding, and passes card clicks back through click with the item.
 */
package co.torvotro.cinematv.adapters

import android.annotation.SuppressLint
import androidx.databinding.ViewDataBinding
import co.torvotro.cinematv.R
import co.torvotro.cinematv.databinding.EpisodeFocusableCardBinding
import co.torvotro.cinematv.model.Data
import co.torvotro.cinematv.utilities.BaseAdapter
import co.torvotro.cinematv.utilities.focusAnimate
import co.torvotro.cinematv.utilities.glide
import co.torvotro.cinematv.utilities.toDp
import co.torvotro.cinematv.utilities.toStringLength

class EpisodesAdapter(
    val click: (Data) -> Unit
) : BaseAdapter<Data>(R.layout.episode_focusable_card) {

    @SuppressLint("SetTextI18n")
    override fun bind(
        item: Data,
        binding: ViewDataBinding,
        position: Int
    ) {
        val episodeBinding = binding as EpisodeFocusableCardBinding
        episodeBinding.imageView.clipToOutline = true
        // The card title joins the item's description and title with " - ".
        episodeBinding.episodeTitleLbl.text = "${item.description} - ${item.title}"
        episodeBinding.episodeDescriptionLbl.text =
            if (item.length != null) item.length.toStringLength() else null
        episodeBinding.apply {
            imageView.glide(item.style?.image, R.drawable.place_holder_4)
        }
        episodeBinding.apply {
            episodeCard.focusAnimate()

        }
        episodeBinding.episodeCard.setOnClickListener { click(item) }
        // Percent watched, for example 300 of 1200 gives 25. A missing progress counts as 1, and a
        // missing length divides by 1.
        episodeBinding.progressBar.progress =
            (((item.continueWatchingProgress?.toFloat() ?: 1f).div(item.length?.toFloat() ?: 1f)) * 100).toInt()
        episodeBinding.root.resources.apply {
            // 12 dp side padding and 24 dp top and bottom padding, converted to pixels with these
            // resources.
            val left = 12.toDp(this)
            val top = 24.toDp(this)
            episodeBinding.episodeCard.setPadding(left, top, left, top)
        }
    }
}
