/*
 * Adapts Kotlin no-argument callbacks for SearchActivity that reset filters, load more posters,
 * search or fetch filters, chosen by kind.
 */
package co.torvotro.cinematv.controller;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// No-argument callback for SearchActivity; kind selects the handler.
public final class SearchSupplier implements Function0 {
    public final SearchActivity activity;
    public final int kind;

    public SearchSupplier(SearchActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // resetFilter runs this same body on a worker thread.
                this.activity.resetFilter();
                return Unit.INSTANCE;
            case 1:
                // Loading more is posted to the movies RecyclerView's queue, so it runs on the UI
                // thread after the current pass instead of inside it.
                this.activity.getBinding().moviesRecyclerView.post(new SearchRunnable(this.activity, 2));
                return Unit.INSTANCE;
            case 2:
                // This is the callback that SearchRunnable kind 0 hands to loadingLayout.setup.
                this.activity.search(false, false);
                return Unit.INSTANCE;
            default:
                this.activity.callFilter();
                return Unit.INSTANCE;
        }
    }
}
