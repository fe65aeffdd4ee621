/*
 * Binds each cast-member Data item to an actor card. The card shows the title as the name, the
 * description as the role and the style image, with a placeholder while loading. Pressing the
 * card's focus button passes the item to the click callback.
 */
package co.torvotro.cinematv.adapters

import androidx.databinding.ViewDataBinding
import co.torvotro.cinematv.R
import co.torvotro.cinematv.databinding.ItemActorBinding
import co.torvotro.cinematv.model.Data
import co.torvotro.cinematv.utilities.BaseAdapter
import co.torvotro.cinematv.utilities.focusAnimate
import co.torvotro.cinematv.utilities.glide

class CastAdapter(private val click: (Data) -> Unit) :
    BaseAdapter<Data>(R.layout.item_actor) {

    override fun bind(item: Data, binding: ViewDataBinding, position: Int) {
        binding as ItemActorBinding

        // Clipping to the outline makes the photo follow the shape of its view's outline.
        binding.actorImg.clipToOutline = true
        binding.actorNameLbl.text = item.title
        binding.actorRoleLbl.text = item.description

        binding.actorImg.glide(item.style?.image, R.drawable.place_holder_3)

        binding.actorFocusBtn.focusAnimate(binding.root)

        binding.actorFocusBtn.setOnClickListener {
            click(item)
        }

    }

}
