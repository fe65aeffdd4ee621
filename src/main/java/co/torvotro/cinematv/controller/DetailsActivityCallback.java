package co.torvotro.cinematv.controller;

import co.torvotro.cinematv.model.Data;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The argument is a String only for kind 1. Kind 0, kind 2 and all other values expect Data.
 */
public final class DetailsActivityCallback implements Function1 {
    // Selects which DetailsActivity handler this instance forwards to.
    public final int kind;
    public final DetailsActivity activity;

    public DetailsActivityCallback(DetailsActivity detailsActivity, int i) {
        this.kind = i;
        this.activity = detailsActivity;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int i = this.kind;
        if (i == 0) {
            // The episode click lambda lives only in the activity's episodes adapter.
            return this.activity.getEpisodesAdapter().getClick().invoke((Data) obj);
        }
        if (i == 1) {
            this.activity.setSelectedSeasonTitle((String) obj);
            return Unit.INSTANCE;
        }
        // Kind 2 goes to the cast handler, and 3 or above to the trailer handler.
        if (i != 2) {
            this.activity.onTrailerClicked((Data) obj);
            return Unit.INSTANCE;
        }
        this.activity.onCastClicked((Data) obj);
        return Unit.INSTANCE;
    }
}
