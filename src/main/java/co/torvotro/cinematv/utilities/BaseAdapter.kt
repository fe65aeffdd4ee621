package co.torvotro.cinematv.utilities

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

/**
 * A list adapter whose rows are inflated from layout with data binding. addLoading appends a
 * placeholder row drawn from loadingLayout, which is never passed to bind and stays last until
 * removeLoading.
 */
abstract class BaseAdapter<T>(
    @LayoutRes private val layout: Int,
    @LayoutRes private val loadingLayout: Int = 0
) : RecyclerView.Adapter<BaseAdapter<T>.Holder>() {

    private val items = ArrayList<T>()
    private var isLoadingAdded = false

    /**
     * The backing list itself, so changes made through it send no notify.
     */
    val all: List<T> get() = items

    inner class Holder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root)

    abstract fun bind(item: T, binding: ViewDataBinding, position: Int)

    /**
     * Called once for each new row, right after it is inflated and before any bind.
     */
    open fun onCreateViewHolder(binding: ViewDataBinding) {}

    override fun getItemCount(): Int = items.size

    override fun getItemViewType(position: Int): Int =
        if (isLoadingAdded && position == items.size - 1) LOADING else ITEM

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(parent.context),
            if (viewType == LOADING) loadingLayout else layout,
            parent,
            false
        )
        if (viewType != LOADING) onCreateViewHolder(binding)
        return Holder(binding)
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        if (getItemViewType(position) != LOADING) bind(items[position], holder.binding, position)
    }

    fun add(item: T) {
        items.add(item)
        notifyItemInserted(items.size - 1)
    }

    @SuppressLint("NotifyDataSetChanged")
    fun addAll(list: ArrayList<T>) {
        items.addAll(list)
        notifyDataSetChanged()
    }

    fun addAllAtBottom(list: ArrayList<T>) {
        val start = items.size
        items.addAll(list)
        notifyItemRangeInserted(start, list.size)
    }

    fun addAtTop(item: T) {
        items.add(0, item)
        notifyItemInserted(0)
    }

    /**
     * A second call while a placeholder is shown does nothing.
     */
    fun addLoading(item: T) {
        if (isLoadingAdded) return
        add(item)
        isLoadingAdded = true
    }

    fun removeLoading() {
        if (!isLoadingAdded) return
        isLoadingAdded = false
        val position = items.size - 1
        items.removeAt(position)
        notifyItemRemoved(position)
    }

    @SuppressLint("NotifyDataSetChanged")
    fun clear() {
        items.clear()
        isLoadingAdded = false
        notifyDataSetChanged()
    }

    fun isEmpty(): Boolean = items.isEmpty()

    /**
     * Out-of-range positions, -1 included, give null instead of throwing.
     */
    fun getItem(position: Int): T? = items.getOrNull(position)

    /**
     * Removes only the first equal entry. An item not in the list is a no-op.
     */
    fun remove(item: T) {
        val position = items.indexOf(item)
        if (position > -1) {
            items.removeAt(position)
            notifyItemRemoved(position)
        }
    }

    private companion object {
        const val ITEM = 0
        const val LOADING = 1
    }
}
