/*
 * Builds Leanback card views of one fixed card type and binds Data items to them. It hands the
 * view and its item to returnView for episode-player cards on every bind, and for
 * continue-watching cards on long press.
 */
package co.torvotro.cinematv.adapters

import android.view.View
import android.view.ViewGroup
import androidx.leanback.widget.Presenter
import co.torvotro.cinematv.cards.BaseCard
import co.torvotro.cinematv.cards.Cards
import co.torvotro.cinematv.cards.Cards.EnumCard
import co.torvotro.cinematv.model.Data

class CardPresenter(private val cardType: EnumCard,
                    val returnView: (View, Data) -> Unit = { _, _ -> }) :
    Presenter() {

    override fun onCreateViewHolder(parent: ViewGroup): Presenter.ViewHolder {
        return Cards.getCardView(cardType, parent).apply {
            isFocusable = true
            isFocusableInTouchMode = true
        }.let(::ViewHolder)
    }

    override fun onBindViewHolder(viewHolder: ViewHolder, item: Any) {
        // Both casts throw if the row holds anything other than Data, or if Cards.getCardView
        // gives a view that is not a BaseCard.
        val cardView = viewHolder.view as BaseCard
        val data = item as Data

        if (cardType == EnumCard.EPISODE_PLAYER) returnView(cardView, data)

        if (cardType == EnumCard.CONTINUE_WATCHING)
            // Returning true consumes the long press, so no ordinary click follows it.
            cardView.setOnLongClickListener {
                if (cardType == EnumCard.CONTINUE_WATCHING) returnView(cardView, data)
                true
            }

        cardView.bind(data)
    }

    override fun onUnbindViewHolder(viewHolder: ViewHolder) {}

}
