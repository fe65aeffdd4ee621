/*
 * Adapts a Kotlin one-argument callback for SearchActivity, moving work onto the UI thread or a
 * new background thread depending on kind.
 */
package co.torvotro.cinematv.controller;

import co.torvotro.cinematv.model.ErrorResponse;
import co.torvotro.cinematv.model.FilterResponse;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

// One-argument callback for SearchActivity; kind selects the handler.
public final class SearchResponseHandler implements Function1 {
    public final SearchActivity activity;
    public final int kind;

    public SearchResponseHandler(SearchActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object p1) {
        if (this.kind != 0) {
            if (this.kind != 1) {
                this.activity.onFilterError((ErrorResponse) p1);
                return Unit.INSTANCE;
            }
            // Each kind-1 result starts a new Thread, so buildFilters runs off the calling thread.
            new Thread(() -> this.activity.buildFilters((FilterResponse) p1)).start();
            return Unit.INSTANCE;
        }
        // Kind 0 ignores its argument and queues SearchRunnable kind 3, a non-trending search, on
        // the UI thread.
        this.activity.runOnUiThread(new SearchRunnable(this.activity, 3));
        return Unit.INSTANCE;
    }
}
