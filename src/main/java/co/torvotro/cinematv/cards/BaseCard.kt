/*
 * Base for card views. It inflates the given layout through inflateBinding when constructed, and
 * each subclass fills that layout from a Data item in bind.
 */
package co.torvotro.cinematv.cards

import android.content.Context
import android.util.AttributeSet
import androidx.annotation.LayoutRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.ViewDataBinding
import co.torvotro.cinematv.model.Data
import co.torvotro.cinematv.utilities.inflateBinding

abstract class BaseCard(
    @LayoutRes layout: Int,
    context: Context,
    attributeSet: AttributeSet? = null
) : ConstraintLayout(context, attributeSet) {
    /**
     * This runs before any subclass init block, so those blocks can already cast and use the
     * binding.
     */
    val binding: ViewDataBinding = inflateBinding(layout)
    abstract fun bind(item: Data)
}
