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
        // Kinds 0 to 2 are the search, voice and reset buttons; every other value is treated as
        // the filter button, so a new kind needs its own case.
        switch (this.kind) {
            case 0:
                SearchActivity.onSearchButtonClick(this.activity, view);
                return;
            case 1:
                SearchActivity.onVoiceButtonClick(this.activity, view);
                return;
            case 2:
                SearchActivity.onResetButtonClick(this.activity, view);
                return;
            default:
                SearchActivity.onFilterButtonClick(this.activity, view);
                return;
        }
    }
}
