package co.torvotro.cinematv.controller;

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
        // Kinds 0 to 2 map to fixed tasks; 3, and any value outside 0 to 2, falls through to
        // running the search from text.
        switch (this.kind) {
            case 0:
                SearchActivity.setupAfterFilterLoad(this.activity);
                return;
            case 1:
                SearchActivity.notifyFilterAdapterChanged(this.activity);
                return;
            case 2:
                SearchActivity.onLoadMore(this.activity);
                return;
            default:
                SearchActivity.runSearchFromText(this.activity);
                return;
        }
    }
}
