/*
 * Shows an in-progress episode with its image, title, description and a progress bar. A show-more
 * entry shows only the show-more view.
 */
package co.torvotro.cinematv.cards

import android.content.Context
import co.torvotro.cinematv.R
import co.torvotro.cinematv.databinding.CardContinueWatchingBinding
import co.torvotro.cinematv.model.Data
import co.torvotro.cinematv.utilities.glide

class ContinueWatchingCard(context: Context) : BaseCard(R.layout.card_continue_watching, context) {

    init {
        val binder = binding as CardContinueWatchingBinding
        binder.imageView.clipToOutline = true
    }

    override fun bind(item: Data) {
        val binder = binding as CardContinueWatchingBinding
        if (item.isShowMoreCard.not()) {
            binder.showMoreView.hide()
            binder.imageView.glide(item.style?.image, R.drawable.place_holder_4)
            binder.episodeTitleLbl.text = item.title
            binder.episodeDescriptionLbl.text = item.description
            // Percent watched, truncated: a progress of 30 against a length of 120 gives 25. A
            // missing value counts as 1, so a missing progress with a length of 120 gives 0.
            binder.progressBar.progress =
                ((item.continueWatchingProgress?.toFloat() ?: 1f) / (item.length?.toFloat() ?: 1f) * 100).toInt()
        } else {
            binder.showMoreView.show()
        }
    }
}
