/*
 * Shows each FilterData as a toggle button whose background follows isSelected, and reports every
 * selection change through click. In single-select mode it tracks the last clicked position itself
 * and also through updateLastPosition, so the owning row can restore it when it is rebuilt.
 * Clicking a different button first clears and reports the one selected before.
 */
package co.torvotro.cinematv.adapters

import android.annotation.SuppressLint

import androidx.databinding.ViewDataBinding

import co.torvotro.cinematv.R
import co.torvotro.cinematv.databinding.ItemFilterBinding
import co.torvotro.cinematv.model.FilterData
import co.torvotro.cinematv.utilities.BaseAdapter
import co.torvotro.cinematv.utilities.focusAnimate

class FilterRowAdapter(
    lastClickedPosition: Int,
    private val isSingleSelect: Boolean,
    private val updateLastPosition: (Int) -> Unit,
    private val click: (FilterData) -> Unit,
) :
    BaseAdapter<FilterData>(
        layout = R.layout.item_filter,
    ) {

    /**
     * A value of -1 means no button has been clicked yet in single-select mode.
     */
    private var lastClickedPositionLocal = lastClickedPosition

    @SuppressLint("NotifyDataSetChanged", "SetTextI18n")
    override fun bind(item: FilterData, binding: ViewDataBinding, position: Int) {
        val filterItemBinding = binding as ItemFilterBinding
        filterItemBinding.filterBtn.text = item.title
        filterItemBinding.filterBtn.setOnClickListener {
            // Example: if the last position is 2 and position 5 is tapped, item 2 is cleared,
            // reported and redrawn, and the last position becomes 5. Item 5 then toggles on.
            // Tapping the same position skips this block, so that button simply toggles off.
            if (isSingleSelect) {
                if (lastClickedPositionLocal == -1) {
                    lastClickedPositionLocal = position
                    updateLastPosition(lastClickedPositionLocal)
                } else if (lastClickedPositionLocal != position) {
                    getItem(lastClickedPositionLocal)?.isSelected = false
                    getItem(lastClickedPositionLocal)?.let { click(it) }
                    notifyItemChanged(lastClickedPositionLocal)
                    lastClickedPositionLocal = position
                    updateLastPosition(lastClickedPositionLocal)
                }
            }

            // The background changes at once on click instead of waiting for a rebind, and the
            // callback gets the item after its flag has flipped.
            if (item.isSelected) {
                filterItemBinding.filterBtn.setBackgroundResource(R.drawable.filled_view_selector_stroke)
                item.isSelected = false
                click(item)
            } else {
                filterItemBinding.filterBtn.setBackgroundResource(R.drawable.selected_50dp)
                item.isSelected = true
                click(item)
            }
        }

        filterItemBinding.filterBtn.focusAnimate()

        // Recycled views keep their old background, so it is set again from isSelected on every
        // bind.
        if (item.isSelected) {
            filterItemBinding.filterBtn.setBackgroundResource(R.drawable.selected_50dp)
        } else {
            filterItemBinding.filterBtn.setBackgroundResource(R.drawable.filled_view_selector_stroke)
        }
    }

}
