/*
 * A ConstraintLayout that inflates the extra-info actor layout and copies an ExtraInfo's title and
 * description (from the deletable model package) into its labels. The secondary constructor binds
 * at once; the primary one leaves the labels untouched until bind is called.
 */
package co.torvotro.cinematv.cards

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import co.torvotro.cinematv.R
import co.torvotro.cinematv.databinding.ViewExtraInfoActorBinding
import co.torvotro.cinematv.model.deletable.ExtraInfo
import co.torvotro.cinematv.utilities.inflateBinding

class ExtraInfoActorView(context: Context, attributeSet: AttributeSet? = null) :
    ConstraintLayout(context, attributeSet) {

    val binding = inflateBinding<ViewExtraInfoActorBinding>(R.layout.view_extra_info_actor)

    constructor(context: Context, item: ExtraInfo) : this(context) {
        bind(item)
    }

    fun bind(item: ExtraInfo) {
        binding.apply {
            titleLbl.text = item.title
            descriptionLbl.text = item.description
        }
    }
}
