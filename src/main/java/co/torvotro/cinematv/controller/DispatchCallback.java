package co.torvotro.cinematv.controller;

import android.view.View;

import co.torvotro.cinematv.model.Data;
import co.torvotro.cinematv.player.PlaybackFragment;
import co.torvotro.cinematv.services.PublicViewData;

import kotlin.jvm.functions.Function2;

/**
 * Kind must match the runtime type of target, or the cast throws ClassCastException.
 */
public final class DispatchCallback implements Function2 {
    // Selects both the handler and the type of the target it is called on.
    public final int kind;
    public final Object target;

    public DispatchCallback(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object first, Object second) {
        switch (this.kind) {
            // Argument order depends on kind. Kinds 1 and 5 take (View, Data); the rest take an
            // item, then an Integer position.
            case 0:
                return DetailsActivity.onRecommendedClicked((DetailsActivity) this.target, (Data) first, (Integer) second);
            case 1:
                return MainFragment.onCardLongClicked((MainFragment) this.target, (View) first, (Data) second);
            case 2:
                return MoreActivity.onCardClick((MoreActivity) this.target, (Data) first, (Integer) second);
            case 3:
                return OrderActivity.onPosterClick((OrderActivity) this.target, (Data) first, (Integer) second);
            case 4:
                return PublicViewActivity.handleItemClick((PublicViewActivity) this.target, (PublicViewData.PublicData) first, (Integer) second);
            // Kind 5 and any larger value go to PlaybackFragment.
            default:
                return PlaybackFragment.onEpisodeCardBound((PlaybackFragment) this.target, (View) first, (Data) second);
        }
    }
}
