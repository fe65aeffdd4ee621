package co.torvotro.cinematv.controller;

import co.torvotro.cinematv.model.SearchResponse;

import kotlin.jvm.functions.Function1;

// Response callback for ShowMoreActivity; kind selects the handler.
public final class ShowMoreResponseHandler implements Function1 {
    public final ShowMoreActivity activity;
    public final int kind;

    public ShowMoreResponseHandler(ShowMoreActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object p1) {
        // Both kinds take a SearchResponse; 0 is the initial response and any nonzero kind a later
        // page, so the kind alone tells them apart.
        if (this.kind != 0) {
            return ShowMoreActivity.onPageResponse(this.activity, (SearchResponse) p1);
        }
        return ShowMoreActivity.onInitialResponse(this.activity, (SearchResponse) p1);
    }
}
