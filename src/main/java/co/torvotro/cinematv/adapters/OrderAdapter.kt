/*
 * Binds each Order row: the title, a status label whose text and colour follow the status string,
 * and a relative time taken from createdAt. One selected row is tracked through
 * lastClickedPosition together with each Order's isSelected flag. Clicks deselect the previous
 * row, rebind it with notifyItemChanged, and mark the new one. Focus calls click(item, position),
 * while clicks and the first-row auto-select call click(item, null). isFirstRun is public so that
 * a caller can set it back to true and row 0 is auto-selected again.
 */
package co.torvotro.cinematv.adapters

import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding
import co.torvotro.cinematv.R
import co.torvotro.cinematv.databinding.OrderMovieItemBinding
import co.torvotro.cinematv.model.Order
import co.torvotro.cinematv.utilities.BaseAdapter
import co.torvotro.cinematv.utilities.focusAnimate

class OrderAdapter(
    private val click: (Order, Int?) -> Unit
) : BaseAdapter<Order>(R.layout.order_movie_item, R.layout.item_loading_card) {

    /**
     * Position of the row now marked selected, or -1 before the first auto-select or click; a
     * click uses it to find, deselect and rebind the previously selected row.
     */
    private var lastClickedPosition = -1
    var isFirstRun: Boolean = true

    override fun bind(item: Order, binding: ViewDataBinding, position: Int) {
        binding as OrderMovieItemBinding
        binding.titleLbl.text = item.title

        // A status other than these three leaves statusLbl untouched, so a recycled view keeps the
        // text and colour of the row it showed before.
        when (item.status) {
            "finished" -> {
                binding.statusLbl.text =
                    binding.root.context.getString(R.string.finished)
                binding.statusLbl.setTextColor(
                    ContextCompat.getColor(
                        binding.root.context,
                        R.color.green
                    )
                )
            }
            "pending" -> {
                binding.statusLbl.text =
                    binding.root.context.getString(R.string.pending)
                binding.statusLbl.setTextColor(
                    ContextCompat.getColor(
                        binding.root.context,
                        R.color.orange
                    )
                )
            }
            "rejected" -> {
                binding.statusLbl.text =
                    binding.root.context.getString(R.string.rejected)
                binding.statusLbl.setTextColor(
                    ContextCompat.getColor(
                        binding.root.context,
                        R.color.red
                    )
                )
            }
        }
        // createdAt is parsed as a numeric string; a null or non-numeric value falls back to 0.
        binding.beforeLbl.setReferenceTime(item.createdAt?.toLongOrNull() ?: 0)
        // Auto-selects row 0 once per load (OrderActivity.fetch(true) sets isFirstRun again), the
        // first time it is bound, and reports it as a click with a null position.
        if (position == 0 && isFirstRun) {
            isFirstRun = false
            lastClickedPosition = position
            click(item, null)
            item.isSelected = true
        }

        binding.orderFocusBan.setOnClickListener {
            // Clicking the row that is already selected does nothing, so the callback is not
            // repeated for it.
            if (lastClickedPosition != position) {
                getItem(lastClickedPosition)?.isSelected = false
                notifyItemChanged(lastClickedPosition)
                lastClickedPosition = position
                click(item, null)
                item.isSelected = true
                // The new row is not rebound here, so its background is set directly; later binds
                // give the same result through the isSelected check below.
                binding.orderFocusBan.setBackgroundResource(R.drawable.filled_view_focused_stroke_15dp)
            }
        }
        binding.orderFocusBan.focusAnimate(binding.root) { hasFocus ->
            if (hasFocus) click(item, position)
        }
        // Chosen from isSelected on every bind, because a recycled view would otherwise keep the
        // previous row's drawable.
        if (item.isSelected) binding.orderFocusBan.setBackgroundResource(R.drawable.filled_view_focused_stroke_15dp)
        else binding.orderFocusBan.setBackgroundResource(R.drawable.order_selector_stroke_15dp)
    }
}
