/*
 * Binds a Data item to the watch-now card with its style image, title, rating and a genre line. A
 * show-more item instead gets the overlay with the image hidden. The rating views switch on and
 * off as a group, and the genres are joined with " | ".
 */
package co.torvotro.cinematv.cards

import android.content.Context
import co.torvotro.cinematv.R
import co.torvotro.cinematv.databinding.CardWatchNowBinding
import co.torvotro.cinematv.model.Data
import co.torvotro.cinematv.utilities.glide
import co.torvotro.cinematv.utilities.invisible
import co.torvotro.cinematv.utilities.visible

class WatchNowCard(context: Context): BaseCard(R.layout.card_watch_now, context) {

    private lateinit var cardBinding: CardWatchNowBinding

    init {
        cardBinding = binding as CardWatchNowBinding
        cardBinding.imageView.clipToOutline = true
    }

    override fun bind(item: Data) {
        if (item.isShowMoreCard) {
            cardBinding.showMoreView.show()
            cardBinding.imageView.invisible()
            return
        }
        cardBinding.showMoreView.hide()
        cardBinding.imageView.visible()
        cardBinding.imageView.glide(item.style?.image, R.drawable.place_holder_4)
        cardBinding.titleLbl.text = item.title

        if (item.rating.isNullOrEmpty()) {
            cardBinding.ratingLbl.invisible()
            cardBinding.rightImg.invisible()
            cardBinding.leftImg.invisible()
        } else {
            cardBinding.ratingLbl.visible()
            cardBinding.rightImg.visible()
            cardBinding.leftImg.visible()
            // The rating string is shown exactly as given, with no float reformatting.
            cardBinding.ratingLbl.text = item.rating
        }

        // The genre line is built by concatenation: for ["Drama", "Comedy"] the loop yields "Drama
        // | Comedy | ", and removing the last 3 characters leaves "Drama | Comedy".
        var genres = ""
        item.genres?.forEach {
            genres += "$it | "
        }

        // Drop the trailing " | " separator
        if (item.genres.isNullOrEmpty()) {
            // A null or empty list leaves genres as an empty string, so the label is cleared;
            // removeRange runs only once at least one separator has been appended.
            cardBinding.genreLbl.text = genres
        } else {
            cardBinding.genreLbl.text = genres.removeRange(genres.length - 3, genres.length)
        }
    }
}
