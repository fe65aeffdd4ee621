/*
 * A single View.OnClickListener class serves the dislike, comment and like actions of the details
 * screen, and each instance is bound to one PostInfo and one kind. onClick passes that PostInfo
 * and the clicked view to the matching DetailsActivity handler.
 */
package co.torvotro.cinematv.controller;

import android.view.View;

import co.torvotro.cinematv.databinding.ActivityDetailsBinding;
import co.torvotro.cinematv.model.PostInfo;

public final class DetailsBindingInfoClickListener implements View.OnClickListener {
    // Selects which DetailsActivity handler this instance forwards to.
    public final int kind;
    public final DetailsActivity activity;
    public final ActivityDetailsBinding binding;
    public final PostInfo info;

    public DetailsBindingInfoClickListener(DetailsActivity detailsActivity, ActivityDetailsBinding activityDetailsBinding, PostInfo postInfo, int kind) {
        this.kind = kind;
        this.activity = detailsActivity;
        this.binding = activityDetailsBinding;
        this.info = postInfo;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // 0 is dislike and 1 is comment; any other value is like.
        if (this.kind == 0) {
            this.activity.onDislikeClicked(this.info, view);
        } else if (this.kind != 1) {
            this.activity.onLikeClicked(this.info, view);
        } else {
            this.activity.onCommentClicked(this.info, view);
        }
    }
}
