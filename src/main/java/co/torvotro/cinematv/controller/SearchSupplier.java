package co.torvotro.cinematv.controller;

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
        // Kinds 0 to 2 map one to one; any other value, not just 3, runs the filter retry, so a
        // mistyped kind still runs that handler instead of failing.
        switch (this.kind) {
            case 0:
                return SearchActivity.clearFilterSelections(this.activity);
            case 1:
                return SearchActivity.onScrolledToEnd(this.activity);
            case 2:
                return SearchActivity.onRetrySearch(this.activity);
            default:
                return SearchActivity.onFilterRetry(this.activity);
        }
    }
}
