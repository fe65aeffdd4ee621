/*
 * Binds an episode Data item onto the card_episode layout: a playing badge, a rounded thumbnail
 * loaded through glide, a combined title, the formatted length and a watch-progress percentage.
 * playing() can show the badge later without a full rebind.
 */
package co.torvotro.cinematv.cards

import android.annotation.SuppressLint
import android.content.Context
import co.torvotro.cinematv.R
import co.torvotro.cinematv.databinding.CardEpisodeBinding
import co.torvotro.cinematv.model.Data
import co.torvotro.cinematv.utilities.glide
import co.torvotro.cinematv.utilities.invisible
import co.torvotro.cinematv.utilities.toStringLength
import co.torvotro.cinematv.utilities.visible

class EpisodeCard(context: Context) : BaseCard(R.layout.card_episode, context) {

    @SuppressLint("SetTextI18n")
    override fun bind(item: Data) {
        (binding as CardEpisodeBinding).apply {
            playingImg.clipToOutline = true
            if (item.isPlaying) {
                playingImg.visible()
                playingLbl.visible()
            } else {
                playingImg.invisible()
                playingLbl.invisible()
            }

            imageView.clipToOutline = true
            imageView.glide(item.style?.image, R.drawable.place_holder_4)
            imageView.tag= item.id

            episodeTitleLbl.text = "${item.description} - ${item.title}"
            episodeDescriptionLbl.text = item.length?.toStringLength()
            // Progress is the watched position as a percentage of the length. For example, 1800 of
            // 3600 gives 0.5 × 100 = 50. A null position counts as 1, and so does a null length.
            progressBar.progress = (((item.continueWatchingProgress?.toFloat() ?: 1f) / (item.length?.toFloat() ?: 1f)) * 100).toInt()
        }
    }

    /**
     * Shows only the playing badge and leaves the other fields alone. Nothing here hides the badge
     * again; a later bind with isPlaying false does that.
     */
    fun playing()  {
        (binding as CardEpisodeBinding).apply {
            playingImg.visible()
            playingLbl.visible()
        }
    }

}
