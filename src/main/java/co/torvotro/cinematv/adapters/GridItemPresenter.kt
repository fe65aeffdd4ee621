/*
 * Renders String items as preference tiles, each with an icon and a title. Creating a holder makes
 * its root focusable and swaps the tile background when focus changes. Binding picks the icon by
 * comparing the title with localized strings.
 */
package co.torvotro.cinematv.adapters

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.leanback.widget.Presenter

import co.torvotro.cinematv.R
import co.torvotro.cinematv.databinding.PreferencesItemBinding

class GridItemPresenter : Presenter() {
    class ViewHolder(val binding: PreferencesItemBinding) : Presenter.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup): ViewHolder {
        val binding = PreferencesItemBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )

        binding.root.apply {
            isFocusable = true
            isFocusableInTouchMode = true

            // On focus the tile gets the selected background and on blur the default one. This is
            // the only focus feedback the tile has.
            setOnFocusChangeListener { view, hasFocus ->
                binding.preferencesItemView.setBackgroundResource(if (hasFocus) R.drawable.selected_15dp else R.drawable.filled_view_default_15dp)
            }

        }


        return ViewHolder(binding)
    }

    override fun onUnbindViewHolder(viewHolder: Presenter.ViewHolder?) {
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(viewHolder: Presenter.ViewHolder?, item: Any?) {
        val vh = viewHolder as? ViewHolder
        val title = item as? String

        // A holder of another type or an item that is not a String is skipped without any change.
        if (vh != null && title != null) {
            val binding = vh.binding

            val context: Context = binding.root.context

            // Matching is by exact text against the current locale's strings. Example: a title
            // equal to getString(R.string.profile) gets ic_profile, and any other title gives 0.
            val res: Int = when (title) {
                context.getString(R.string.more) -> R.drawable.ic_more
                context.getString(R.string.profile) -> R.drawable.ic_profile
                context.getString(R.string.order_movie) -> R.drawable.ic_order_movie
                context.getString(R.string.error_fragment) -> R.drawable.ic_filter
                else -> 0
            }

            // With no match the image is not set, so the view keeps whatever image it already
            // shows.
            if (res != 0) {
                binding.preferencesImg.setImageResource(res)
            }

            binding.preferencesTitleLbl.text = title
        }
    }
}
