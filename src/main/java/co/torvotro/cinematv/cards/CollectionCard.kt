/*
 * Renders one collection tile: a background image tinted with the collection's colour, a
 * bottom-to-top gradient of that colour, either a logo image or a text title, and up to six item
 * thumbnails. The constructor sets clipping once. bind runs for every item handed to the card and
 * sets visibility and layout weights explicitly, because the same card can be rebound to a
 * different collection. A show-more entry skips all of this and swaps the background for the
 * show-more view.
 */
package co.torvotro.cinematv.cards

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.Outline
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.view.ViewOutlineProvider
import android.webkit.URLUtil
import android.widget.LinearLayout
import co.torvotro.cinematv.R
import co.torvotro.cinematv.databinding.CardCollectionBinding
import co.torvotro.cinematv.model.Data
import co.torvotro.cinematv.utilities.gone
import co.torvotro.cinematv.utilities.glide
import co.torvotro.cinematv.utilities.invisible
import co.torvotro.cinematv.utilities.toDp
import co.torvotro.cinematv.utilities.visible

class CollectionCard(context: Context) : BaseCard(R.layout.card_collection, context) {

    init {
        val binder = binding as CardCollectionBinding
        binder.backgroundImg.clipToOutline = true
        // The outline rectangle extends past the view's bottom edge by the same amount as the
        // corner radius, so the two lower corners fall outside the view and only the top corners
        // appear rounded.
        binder.logoImg.outlineProvider = object : ViewOutlineProvider() {
            override fun getOutline(view: View?, outline: Outline?) {
                outline?.setRoundRect(
                    0,
                    0,
                    view?.width ?: 0,
                    15.toDp(resources) + (view?.height ?: 0),
                    15.toDp(resources).toFloat()
                )
            }
        }
        binder.logoImg.clipToOutline = true
        binder.image11.clipToOutline = true
        binder.image12.clipToOutline = true
        binder.image13.clipToOutline = true
        binder.image21.clipToOutline = true
        binder.image22.clipToOutline = true
        binder.image23.clipToOutline = true
    }


    /**
     * The suppression is needed because resources.getString below is given a colour resource id,
     * which lint flags as the wrong resource type.
     */
    @SuppressLint("ResourceType")
    override fun bind(item: Data) {
        val binder = binding as CardCollectionBinding
        if (item.isShowMoreCard.not()) {
            binder.showMoreView.hide()
            binder.backgroundImg.visible()
            try {
                // The default colour resource is "#AARRGGBB"; dropping the alpha digits leaves "#RRGGBB"
                val backgroundColor =
                    if (item.style?.backgroundColor.isNullOrBlank()
                            .not()
                    ) item.style?.backgroundColor!! else resources.getString(
                        R.color.default_background_dark
                    ).removeRange(1, 3)
                // The gradient runs from the opaque colour at the bottom to the same RGB at zero
                // alpha at the top. For example, "#1A2B3C" pairs with "#001A2B3C". If either value
                // fails to parse, the catch clears the gradient, so a reused card keeps none of the
                // previous collection's.
                val colors = intArrayOf(
                    Color.parseColor(backgroundColor),
                    Color.parseColor("#00" + backgroundColor.removeRange(0, 1))
                )
                val gradient =
                    GradientDrawable(GradientDrawable.Orientation.BOTTOM_TOP, colors)
                gradient.cornerRadius = 0f
                binder.gradientImg.setImageDrawable(gradient)
            } catch (_: Exception) {
                binder.gradientImg.setImageDrawable(null)
            }
            // With a usable image URL, the logo replaces the title and the title is blanked.
            // Otherwise the logo is made invisible and the collection title is shown as text.
            if (URLUtil.isValidUrl(item.style?.image)) {
                binder.logoImg.glide(
                    item.style?.image,
                    R.drawable.place_holder_3
                )
                binder.logoImg.visible()
                binder.titleLbl.text = ""
            } else {
                binder.logoImg.invisible()
                binder.titleLbl.text = item.title
            }
            // A reused card drops the previous collection's filter first; a colour that does not
            // parse is tolerated here as above and leaves none.
            binder.backgroundImg.clearColorFilter()
            try {
                if (item.style?.backgroundColor.isNullOrBlank()
                        .not()
                ) binder.backgroundImg.setColorFilter(
                    Color.parseColor(item.style?.backgroundColor)
                )
            } catch (_: Exception) {
            }

            // Item i goes to thumbnail slot i, in the order image11, image12, image13, image21,
            // image22, image23. Items past the sixth have no slot and are skipped.
            if (!item.items.isNullOrEmpty()) {
                for (i in 0 until item.items.size) {
                    when (i) {
                        0 -> {
                            binder.image11.glide(item.items[i]?.image)
                        }

                        1 -> {
                            binder.image12.glide(item.items[i]?.image)
                        }

                        2 -> {
                            binder.image13.glide(item.items[i]?.image)
                        }

                        3 -> {
                            binder.image21.glide(item.items[i]?.image)
                        }

                        4 -> {
                            binder.image22.glide(item.items[i]?.image)
                        }

                        5 -> {
                            binder.image23.glide(item.items[i]?.image)
                        }
                    }
                }
            }
            
            // Only counts 4 and 5 change visibility here: 4 hides image22, image23 and their
            // middle spacers, and 5 hides just image23 and its spacer. Counts 1 to 3 leave
            // visibility as it was. For any count from 1 to 5, the start and end spacers get
            // weight 1, so they split the unused width and centre the remaining thumbnails.
            if (!item.items.isNullOrEmpty() && item.items.size < 6) {
                when (item.items.size) {
                    4 -> {
                        binder.image22.gone()
                        binder.space2Middle1.gone()
                        binder.image23.gone()
                        binder.space2Middle2.gone()
                    }

                    5 -> {
                        binder.image22.visible()
                        binder.space2Middle1.visible()
                        binder.image23.gone()
                        binder.space2Middle2.gone()
                    }
                }
                val params = LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1f)
                binder.space2Start.layoutParams = params
                binder.space2End.layoutParams = params
                binder.linearLayout2.requestLayout()
            } else {
                binder.image22.visible()
                binder.space2Middle1.visible()
                binder.image23.visible()
                binder.space2Middle2.visible()
                val params = LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 0f)
                binder.space2Start.layoutParams = params
                binder.space2End.layoutParams = params
                binder.linearLayout2.requestLayout()
            }
        } else {
            // A show-more entry hides the background image and shows the show-more view in its
            // place. The other views are left as they are.
            binder.backgroundImg.invisible()
            binder.showMoreView.show()
        }
    }
}
