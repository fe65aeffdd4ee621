/*
 * A settings panel with two toggles, family watch and hide sensitive content, that reads its
 * starting state from Status and writes each change back to Status. All wiring happens in the
 * constructor. First the section type decides whether the sensitive-content controls appear. Then
 * the toggles and their enabled/disabled labels are set from Status, and only after that are the
 * listeners attached. Turning family watch on forces hide-sensitive-content on and locks its
 * toggle.
 */
package co.torvotro.cinematv.cards

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.ViewDataBinding
import co.torvotro.cinematv.R
import co.torvotro.cinematv.databinding.CardContentControlBinding
import co.torvotro.cinematv.services.Status
import co.torvotro.cinematv.utilities.focusAnimate
import co.torvotro.cinematv.utilities.gone
import co.torvotro.cinematv.utilities.inflateBinding

@SuppressLint("ViewConstructor")
class ContentControlCard(
    context: Context,
    attrs: AttributeSet? = null,
    type: Cards.EnumSection
) :
    ConstraintLayout(context, attrs) {

    val binding: ViewDataBinding = inflateBinding(R.layout.card_content_control)

    init {
        with(binding as CardContentControlBinding) {
            // Only FAMILY_CONTROL hides the sensitive-content row; every other section type shows
            // both toggles.
            when (type) {
                Cards.EnumSection.FAMILY_CONTROL -> {
                    // hide the sensitive content controls
                    sensitiveContentTitle.gone()
                    hideSensitiveContentToggleButton.gone()
                    sensitiveActiveLbl.gone()
                }

                else -> {}
            }
            familyWatchToggleButton.focusAnimate(0.1f)
            hideSensitiveContentToggleButton.focusAnimate(0.1f)
            // The sensitive-content toggle is locked whenever family watch is on, since family
            // watch forces it on.
            hideSensitiveContentToggleButton.isEnabled = !Status.isFamilyWatchEnabled
            hideSensitiveContentToggleButton.isChecked = Status.isHideSensitiveContentEnabled
            sensitiveActiveLbl.text =
                binding.root.context.getString(
                    if (Status.isHideSensitiveContentEnabled) R.string.enabled
                    else R.string.disabled
                )
            familyWatchToggleButton.isChecked = Status.isFamilyWatchEnabled
            familyActiveLbl.text =
                binding.root.context.getString(if (Status.isFamilyWatchEnabled) R.string.enabled else R.string.disabled)
            // These writes come before the listeners below are set, so restoring the saved state
            // neither triggers them nor writes back to Status. When family watch is saved as on,
            // the locked toggle is checked and greyed, matching what the listener does.
            if (Status.isFamilyWatchEnabled) {
                hideSensitiveContentToggleButton.isChecked = true
                hideSensitiveContentToggleButton.setTextColor(
                    ColorStateList.valueOf(
                        ResourcesCompat.getColor(
                            resources,
                            R.color.gray_text,
                            null
                        )
                    )
                )
            }

            // Checking family watch sets hideSensitiveContent to true and checks the other toggle,
            // which also fires that toggle's listener. Unchecking only unlocks that toggle and
            // restores white text. The toggle stays checked, and Status keeps hiding sensitive
            // content until the user switches it off. Example: with both off, turning family on
            // and then off again leaves hide-sensitive on.
            familyWatchToggleButton.setOnCheckedChangeListener { _, isChecked ->
                Status.familyWatch = isChecked
                hideSensitiveContentToggleButton.isEnabled = !isChecked
                familyActiveLbl.text =
                    binding.root.context.getString(if (isChecked) R.string.enabled else R.string.disabled)
                if (isChecked) {
                    Status.hideSensitiveContent = isChecked
                    sensitiveActiveLbl.text = binding.root.context.getString(R.string.enabled)
                    hideSensitiveContentToggleButton.isChecked = true
                    hideSensitiveContentToggleButton.setTextColor(
                        ColorStateList.valueOf(
                            ResourcesCompat.getColor(
                                resources,
                                R.color.gray_text,
                                null
                            )
                        )
                    )
                } else {
                    hideSensitiveContentToggleButton.setTextColor(
                        ColorStateList.valueOf(
                            ResourcesCompat.getColor(
                                resources,
                                R.color.white_text,
                                null
                            )
                        )
                    )
                }
            }
            hideSensitiveContentToggleButton.setOnCheckedChangeListener { _, isChecked ->
                sensitiveActiveLbl.text =
                    binding.root.context.getString(if (isChecked) R.string.enabled else R.string.disabled)
                Status.hideSensitiveContent = isChecked
            }
        }
    }
}
