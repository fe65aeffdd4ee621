/*
 * Bundles SearchActivity tasks as Runnables so they can be posted to the UI thread or a view's
 * queue; SearchResponseHandler queues kind 3 and SearchSupplier posts kind 2.
 */
package co.torvotro.cinematv.controller;

import co.torvotro.cinematv.services.ResponseData;

// Runnable for SearchActivity; kind selects the task.
public final class SearchRunnable implements Runnable {
    public final SearchActivity activity;
    public final int kind;

    public SearchRunnable(SearchActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                // The same calls as buildFilters' runOnUiThread block.
                this.activity.setFilterAdapter();
                // The filter-loaded flag is set only after the adapter is in place, and the
                // loading layout gets SearchSupplier kind 2, which repeats search(false, false).
                ResponseData.INSTANCE.setDidLoadFilter(true);
                this.activity.getBinding().loadingLayout.setup(new SearchSupplier(this.activity, 2));
                this.activity.search(false, false);
                return;
            case 1:
                // Redraws every filter row, since notifyDataSetChanged gives no changed range.
                this.activity.getFilterAdapter().notifyDataSetChanged();
                return;
            case 2:
                this.activity.loadMoreItems();
                return;
            default:
                // The same calls as the onTextChange lambda in initPostersRow.
                this.activity.setTrending(false);
                this.activity.search(false, true);
                return;
        }
    }
}
