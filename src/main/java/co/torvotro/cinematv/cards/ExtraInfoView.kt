/*
 * A ConstraintLayout that inflates the extra-info layout and copies an ExtraInfo's title and
 * description into its labels at construction.
 */
package co.torvotro.cinematv.cards

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import co.torvotro.cinematv.R
import co.torvotro.cinematv.databinding.ViewExtraInfoBinding
import co.torvotro.cinematv.model.ExtraInfo
import co.torvotro.cinematv.utilities.inflateBinding

class ExtraInfoView(context: Context, item: ExtraInfo, attributeSet: AttributeSet? = null) :
    ConstraintLayout(context, attributeSet) {

    val binding = inflateBinding<ViewExtraInfoBinding>(R.layout.view_extra_info)

    /**
     * The binding property is declared above this block, so it is initialised first and bind finds
     * the labels already inflated.
     */
    init {
        bind(item)
    }

    fun bind(item: ExtraInfo) {
        binding.apply {
            titleLbl.text = item.title
            descriptionLbl.text = item.description
        }
    }
}
