/*
 * Routes a click in SearchActivity to a search, voice input, a filter reset or the filter button,
 * chosen by kind; the clicked view is ignored.
 */
package co.torvotro.cinematv.controller;

import android.view.View;

// Click listener for SearchActivity; kind selects the handler.
public final class SearchClickListener implements View.OnClickListener {
    public final SearchActivity activity;
    public final int kind;

    public SearchClickListener(SearchActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                // The same calls as the search button's lambda in setFilterAdapter.
                this.activity.setTrending(false);
                this.activity.search(false, false);
                return;
            case 1:
                this.activity.voiceInput();
                return;
            case 2:
                this.activity.resetFilter();
                return;
            default:
                this.activity.onFilterButtonClick();
                return;
        }
    }
}
