/*
 * Inflates card_profile into a ConstraintLayout and fills it from a ProfileResponse with the
 * avatar, name, username and email. The caller supplies the profile button's click action on each
 * bind.
 */
package co.torvotro.cinematv.cards

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.ViewDataBinding
import co.torvotro.cinematv.R
import co.torvotro.cinematv.databinding.CardProfileBinding
import co.torvotro.cinematv.model.ProfileResponse
import co.torvotro.cinematv.utilities.glide
import co.torvotro.cinematv.utilities.inflateBinding

class ProfileCard(context: Context, attributeSet: AttributeSet? = null): ConstraintLayout(context, attributeSet) {

    /**
     * This property is public so callers can reach the inflated binding; cardBinding is the same
     * object cast to its concrete type.
     */
    val binding: ViewDataBinding
    private lateinit var cardBinding: CardProfileBinding

    init {
        binding = inflateBinding(R.layout.card_profile)
        cardBinding = binding as CardProfileBinding
        cardBinding.imageView.clipToOutline = true
    }

    fun bind(item: ProfileResponse, click: () -> Unit) {
        cardBinding.imageView.glide(item.profilePicture, R.drawable.ic_avatar)
        cardBinding.nameLbl.text = item.name
        cardBinding.usernameLbl.text = item.username
        cardBinding.emailLbl.text = item.email
        // Setting a listener replaces the one from any earlier bind, so only the latest click
        // lambda runs.
        cardBinding.profileBtn.setOnClickListener {
            click.invoke()
        }
    }
}
