/*
 * Holds a list of Filter groups and shows each one as a titled row that contains its own
 * horizontal list of FilterRowAdapter buttons. Binding a row builds a new row adapter. It is
 * seeded with the group's lastClickedPosition and with single-select set to the inverse of
 * isMultiSelect. The row adapter writes position changes back into the Filter and sends each
 * button click, paired with its owning Filter, to the click callback. The add, addAll, clear and
 * remove methods change the list and each one notifies the RecyclerView. Each holder owns a layout
 * manager that holds focus at the row's ends.
 */
package co.torvotro.cinematv.adapters

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import co.torvotro.cinematv.R
import co.torvotro.cinematv.databinding.ItemFilterRowBinding
import co.torvotro.cinematv.model.Filter
import co.torvotro.cinematv.model.FilterData

class FilterAdapter(val click: (Filter, FilterData) -> Unit) :
    RecyclerView.Adapter<FilterAdapter.Holder>() {

    private val arrayList = ArrayList<Filter>()

    inner class Holder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root) {

        // Keeps focus inside the row when the first or last item would move it out sideways
        private val linearLayoutManager =
            object :
                LinearLayoutManager(binding.root.context, LinearLayoutManager.HORIZONTAL, false) {
                override fun onInterceptFocusSearch(focused: View, direction: Int): View? {
                    return try {
                        // The focused view's parent is taken to be the row item, so its adapter
                        // position decides whether focus is at an end of the row.
                        val parent = focused.parent as View
                        val position = getPosition(parent)
                        val isRTL =
                            binding.root.resources.getBoolean(R.bool.is_right_to_left)
                        // Example: in LTR, position 0 with FOCUS_LEFT returns focused, so focus
                        // stays put. In RTL the same position holds FOCUS_RIGHT instead, and the
                        // last position holds FOCUS_LEFT.
                        if ((position == itemCount - 1 && direction == (if (isRTL) View.FOCUS_LEFT else View.FOCUS_RIGHT)) || (position == 0 && direction == (if (!isRTL) View.FOCUS_LEFT else View.FOCUS_RIGHT))) {
                            focused
                        } else {
                            super.onInterceptFocusSearch(focused, direction)
                        }
                    } catch (e: Exception) {
                        // If the parent cast or the position lookup throws, normal focus search
                        // runs as if no check had happened.
                        super.onInterceptFocusSearch(focused, direction)
                    }
                }
            }

        @SuppressLint("NotifyDataSetChanged")
        fun bind(item: Filter, position: Int) {
            // A new row adapter is created on every bind. Writing the last clicked position back
            // into the Filter keeps single-select state when the row is rebound or recycled.
            val rowAdapter = FilterRowAdapter(
                item.lastClickedPosition,
                !item.isMultiSelect,
                { item.lastClickedPosition = it },
            ) {
                click(item, it)
            }

            // When data is null the row stays empty, and null entries are dropped before the items
            // are added.
            item.data?.filterNotNull()?.let {
                rowAdapter.addAll(ArrayList(it))
            }

            (binding as ItemFilterRowBinding).filterRowRecyclerView.adapter = rowAdapter
            binding.filterRowRecyclerView.layoutManager =
                linearLayoutManager
            binding.filterTitleLbl.text = item.title
        }
    }

    fun add(item: Filter) {
        arrayList.add(item)
        // Only the index of the newly appended item is reported as inserted.
        notifyItemInserted(arrayList.size - 1)
    }

    fun addAll(items: ArrayList<Filter>) {
        arrayList.addAll(items)
        this.notifyDataSetChanged()
    }


    @SuppressLint("NotifyDataSetChanged")
    fun clear() {
        arrayList.clear()
        notifyDataSetChanged()

    }

    /**
     * Returns the backing list itself, so callers that change it skip any adapter notification.
     */
    fun getAll(): ArrayList<Filter> {
        return arrayList
    }

    /**
     * Positions outside 0 until size give null instead of throwing.
     */
    fun getItem(position: Int): Filter? {
        return if (position > -1 && position < arrayList.size) {
            arrayList[position]
        } else null

    }

    override fun getItemCount(): Int {
        return arrayList.size
    }

    fun isEmpty(): Boolean {
        return arrayList.isEmpty()
    }

    fun remove(item: Filter) {
        // indexOf matches by equals, so only the first equal Filter is removed, and an item that
        // is not found changes nothing.
        val position = arrayList.indexOf(item)
        if (position > -1) {
            arrayList.removeAt(position)
            notifyItemRemoved(position)
        }
    }

    fun size(): Int {
        return arrayList.size
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = arrayList[position]
        holder.bind(item, position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        return Holder(
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context), R.layout.item_filter_row, parent, false
            )
        )
    }
}
