/*
 * Binds a genre Data item onto the card_genre layout. It builds a tint and a fading gradient from
 * the item's background colour, or from the accent colour when none is given, and sets the image
 * and title. A show-more item only shows the show-more view.
 */
package co.torvotro.cinematv.cards

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import androidx.core.text.TextUtilsCompat
import androidx.core.view.ViewCompat
import co.torvotro.cinematv.R
import co.torvotro.cinematv.databinding.CardGenreBinding
import co.torvotro.cinematv.model.Data
import co.torvotro.cinematv.utilities.glide
import java.util.Locale

class GenreCard(context: Context) : BaseCard(R.layout.card_genre, context) {

    init {
        (binding as CardGenreBinding).apply {
            movieCard.clipToOutline = true
        }
    }

    @SuppressLint("ResourceType")
    override fun bind(item: Data) {
        (binding as CardGenreBinding).apply {
            if (!item.isShowMoreCard) {
                showMoreView.hide()
                // Any failure here, such as a malformed backgroundColor that parseColor rejects,
                // stops only the colour work. The image and title below are still bound.
                try {
                    // The accent resource string carries an alpha byte ("#AARRGGBB"); strip it.
                    val colorStr = if (item.style?.backgroundColor.isNullOrBlank()) {
                        resources.getString(R.color.colorAccent).removeRange(1, 3)
                    } else item.style?.backgroundColor!!
                    val color = Color.parseColor(colorStr)
                    startColorImg.backgroundTintList = ColorStateList.valueOf(color)
                    val isLtr: Boolean =
                        TextUtilsCompat.getLayoutDirectionFromLocale(Locale.getDefault()) == ViewCompat.LAYOUT_DIRECTION_LTR
                    // The gradient runs from the opaque colour to the same RGB with alpha 00; for
                    // example, "#3366CC" ends at "#003366CC". The transparent end lies on the
                    // right in LTR locales and on the left in RTL ones.
                    val gradientDrawable = GradientDrawable(if (isLtr) GradientDrawable.Orientation.LEFT_RIGHT else GradientDrawable.Orientation.RIGHT_LEFT, intArrayOf(color, Color.parseColor("#00" + colorStr.removeRange(0, 1))))
                    gradientDrawable.cornerRadius = 0f
                    gradientImg.setImageDrawable(gradientDrawable)
                } catch (e: Exception) {

                }
                imageView.glide(item.style?.image)
                titleLbl.text = item.title
            } else {
                showMoreView.show()
            }
        }
    }
}
