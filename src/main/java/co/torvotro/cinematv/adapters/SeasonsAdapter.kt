/*
 * Binds season buttons that allow one selection, tracked through lastClickedPosition and each Data
 * item's isSelected flag. If a colour is given, the selected shape and the pressed/focused/default
 * selector are built in code from it. Without a colour, drawable resources are used.
 * selectedSeason marks a season by id, or the first one for -1, and reports its title. A later
 * click deselects and rebinds the old row.
 */
package co.torvotro.cinematv.adapters

import android.content.res.Resources
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.StateListDrawable
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.ViewDataBinding
import co.torvotro.cinematv.R
import co.torvotro.cinematv.databinding.ItemSeasonBinding
import co.torvotro.cinematv.model.Data
import co.torvotro.cinematv.utilities.BaseAdapter
import co.torvotro.cinematv.utilities.focusAnimate
import co.torvotro.cinematv.utilities.glide
import co.torvotro.cinematv.utilities.toDp
import kotlin.math.roundToInt

class SeasonsAdapter(
    private val color: Int?,
    private val click: (Data) -> Unit
) : BaseAdapter<Data>(R.layout.item_season) {

    private var lastClickedPosition = -1

    // Scales each RGB channel by the factor, keeping alpha
    private fun Int.manipulateColor(factor: Float): Int {
        val a = Color.alpha(this)
        val r = (Color.red(this) * factor).roundToInt()
        val g = (Color.green(this) * factor).roundToInt()
        val b = (Color.blue(this) * factor).roundToInt()
        return Color.argb(a, r.coerceAtMost(255), g.coerceAtMost(255), b.coerceAtMost(255))
    }

    private fun newFilledSelector(color: Int, resources: Resources): StateListDrawable {
        val drawable = StateListDrawable()
        // A StateListDrawable uses the first state that matches, so pressed wins over focused, and
        // the empty state array must come last as the fallback. The pressed shape is a solid fill
        // 20% darker.
        drawable.addState(intArrayOf(android.R.attr.state_pressed), newShape(color.manipulateColor(0.8f), resources, false))
        drawable.addState(intArrayOf(android.R.attr.state_focused), newShape(color, resources))
        // The default state is outlined in the default background colour on the same fill, so no
        // border shows.
        drawable.addState(intArrayOf(), newShape(ResourcesCompat.getColor(resources, R.color.default_background, null), resources))
        return drawable
    }

    private fun newShape(backgroundColor: Int, resources: Resources, withStroke: Boolean = true): GradientDrawable {
        val drawable = GradientDrawable().apply {
            shape = GradientDrawable.RECTANGLE
            val radius = 13.toDp(resources).toFloat()
            // Pairs run top-left, top-right, bottom-right, bottom-left, so only the top-left and
            // bottom-right corners are rounded.
            cornerRadii = floatArrayOf(radius, radius, 0.0F, 0.0F, radius, radius, 0.0F, 0.0F)
        }
        // With a stroke, the given colour becomes a 3.toDp border around a default-background
        // fill. Without one, it fills the whole shape.
        if (withStroke) {
            drawable.setColor(ResourcesCompat.getColor(resources, R.color.default_background, null))
            drawable.setStroke(3.toDp(resources), backgroundColor)
        } else {
            drawable.setColor(backgroundColor)
        }
        return drawable
    }


    fun selectedSeason(seasonId: Int, selectedTitle: (String) -> Unit) {
        // -1 selects the first season if the list is not empty. A null title is reported as "1".
        if (seasonId == -1) {
            if (all.isNotEmpty()) {
                lastClickedPosition = 0
                all[0].isSelected = true
                selectedTitle(all[0].title ?: "1")
                notifyItemChanged(lastClickedPosition)
            }
        } else {
            // Every item whose id matches is marked, and indexOf gives the first equal element.
            // This does not call click.
            all.forEach {
                if (it.id == seasonId) {
                    lastClickedPosition = all.indexOf(it)
                    it.isSelected = true
                    selectedTitle(it.title ?: "1")
                    notifyItemChanged(lastClickedPosition)
                }
            }
        }
    }

    override fun bind(item: Data, binding: ViewDataBinding, position: Int) {
        binding as ItemSeasonBinding
        binding.seasonBtn.text = item.title
        binding.movieImg.clipToOutline = true
        binding.movieImg.glide(item.style?.image)

        binding.seasonBtn.setOnClickListener {
            if (lastClickedPosition != position) {
                getItem(lastClickedPosition)?.isSelected = false
                notifyItemChanged(lastClickedPosition)

                lastClickedPosition = position
                click(item)
                item.isSelected = true

                // With a custom colour, the selected look is a solid fill of that colour.
                color?.let {
                    binding.seasonBtn.background =
                        newShape(
                            it,
                            binding.root.resources,
                            false
                        )
                } ?: binding.seasonBtn.setBackgroundResource(R.drawable.selected_15dp_season)
            }
        }

        // Focus only animates here. Unlike the order and poster adapters, the callback runs on
        // click alone.
        binding.seasonBtn.focusAnimate(binding.root) { }

        // Rebuilt on every bind, so a recycled button shows the current item's selection state.
        if (color != null) {
            if (item.isSelected) binding.seasonBtn.background = newShape(color, binding.root.resources, false)
            else binding.seasonBtn.background = newFilledSelector(color, binding.root.resources)
        } else {
            if (item.isSelected) binding.seasonBtn.setBackgroundResource(R.drawable.selected_15dp_season)
            else binding.seasonBtn.setBackgroundResource(R.drawable.filled_view_selector_stroke_15dp_season)
        }
    }
}
