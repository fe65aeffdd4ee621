/*
 * Shares one click listener class among the play, subscribe and favourite actions of
 * DetailsActivity. Each instance keeps the PostInfo it was built with, so every click reports that
 * post, together with the clicked view, to the handler chosen by kind.
 */
package co.torvotro.cinematv.controller;

import android.view.View;

import co.torvotro.cinematv.model.PostInfo;

public final class DetailsInfoClickListener implements View.OnClickListener {
    // Selects which DetailsActivity handler this instance forwards to.
    public final int kind;
    public final DetailsActivity activity;
    public final PostInfo info;

    public DetailsInfoClickListener(DetailsActivity detailsActivity, PostInfo postInfo, int kind) {
        this.kind = kind;
        this.activity = detailsActivity;
        this.info = postInfo;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // 0 plays, 1 subscribes, and anything else marks a favourite.
        if (this.kind == 0) {
            this.activity.onPlayClicked(this.info, view);
        } else if (this.kind != 1) {
            this.activity.onFavoriteClicked(this.info, view);
        } else {
            this.activity.onSubscribeClicked(this.info, view);
        }
    }
}
