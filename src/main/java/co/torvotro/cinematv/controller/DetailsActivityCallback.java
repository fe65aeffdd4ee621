package co.torvotro.cinematv.controller;

import co.torvotro.cinematv.model.Data;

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
            return DetailsActivity.onEpisodeSelected(this.activity, (Data) obj);
        }
        if (i == 1) {
            return DetailsActivity.onSeasonTitleSelected(this.activity, (String) obj);
        }
        // Kind 2 goes to the cast handler, and 3 or above to the trailer handler.
        if (i != 2) {
            return DetailsActivity.onTrailerClicked(this.activity, (Data) obj);
        }
        return DetailsActivity.onCastClicked(this.activity, (Data) obj);
    }
}
