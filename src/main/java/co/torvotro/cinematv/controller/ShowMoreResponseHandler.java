package co.torvotro.cinematv.controller;

import co.torvotro.cinematv.model.SearchResponse;

import kotlin.Unit;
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
        // Both kinds (the show-more and the collection request) take a SearchResponse and share
        // one handler, which tells a first page from a later one itself.
        this.activity.handleResponse((SearchResponse) p1);
        return Unit.INSTANCE;
    }
}
