/*
 * Packs six two-argument callbacks from different screens into one Function2. The kind picks both
 * how target is cast and which handler receives the pair of arguments. Four kinds take an item and
 * an Integer position, while kinds 1 and 5 take a View and a Data item. A kind paired with the
 * wrong target type fails with ClassCastException at the cast.
 */
package co.torvotro.cinematv.controller;

import android.view.View;

import co.torvotro.cinematv.model.Data;
import co.torvotro.cinematv.player.PlaybackFragment;
import co.torvotro.cinematv.services.PublicViewData;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DispatchCallback implements Function2 {
    // Selects both the handler and the type of the target it is called on.
    public final int kind;
    public final Object target;

    public DispatchCallback(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object first, Object second) {
        switch (this.kind) {
            case 0:
                ((DetailsActivity) this.target).onRecommendedClicked((Data) first, (Integer) second);
                return Unit.INSTANCE;
            // Here the view comes first and the item second, the reverse of the item-then-position
            // kinds.
            case 1:
                MainFragment.Companion.onCardLongClicked((MainFragment) this.target, (View) first, (Data) second);
                return Unit.INSTANCE;
            case 2:
                ((MoreActivity) this.target).onCardClick((Data) first, (Integer) second);
                return Unit.INSTANCE;
            case 3:
                ((OrderActivity) this.target).onPosterClick((Data) first, (Integer) second);
                return Unit.INSTANCE;
            // The adapter's result is returned unchanged instead of Unit.
            case 4:
                // The click lambda lives only in the activity's adapter.
                return ((PublicViewActivity) this.target).getAdapter().getClick().invoke((PublicViewData.PublicData) first, (Integer) second);
            default:
                ((PlaybackFragment) this.target).onEpisodeCardBound((View) first, (Data) second);
                return Unit.INSTANCE;
        }
    }
}
