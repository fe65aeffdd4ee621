/*
 * Routes one Function1 to one of four DetailsActivity actions chosen by kind: an episode click, a
 * season selection, a cast click or a trailer click. The argument is cast per kind to Data or
 * String, so a kind paired with the wrong argument fails with ClassCastException.
 */
package co.torvotro.cinematv.controller;

import co.torvotro.cinematv.model.Data;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DetailsActivityCallback implements Function1 {
    // Selects which DetailsActivity handler this instance forwards to.
    public final int kind;
    public final DetailsActivity activity;

    public DetailsActivityCallback(DetailsActivity detailsActivity, int kind) {
        this.kind = kind;
        this.activity = detailsActivity;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object p1) {
        // Unlike the other kinds, this one passes back the adapter's own result rather than Unit.
        if (this.kind == 0) {
            // The episode click lambda lives only in the activity's episodes adapter.
            return this.activity.getEpisodesAdapter().getClick().invoke((Data) p1);
        }
        if (this.kind == 1) {
            this.activity.setSelectedSeasonTitle((String) p1);
            return Unit.INSTANCE;
        }
        // Any kind other than 0, 1 and 2 goes to the trailer handler.
        if (this.kind != 2) {
            this.activity.onTrailerClicked((Data) p1);
            return Unit.INSTANCE;
        }
        this.activity.onCastClicked((Data) p1);
        return Unit.INSTANCE;
    }
}
