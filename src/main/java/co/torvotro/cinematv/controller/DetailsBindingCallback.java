/*
 * Adapts one Function1 to six DetailsActivity handlers. Kind 0 delivers a loaded PostInfoResponse,
 * and kinds 1 to 5 forward a focus change of the notification, favourite, like, dislike and
 * comment controls. The focus handlers also receive the activity_details binding stored at
 * construction, while the post-info handler gets only the response.
 */
package co.torvotro.cinematv.controller;

import co.torvotro.cinematv.databinding.ActivityDetailsBinding;
import co.torvotro.cinematv.model.PostInfoResponse;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DetailsBindingCallback implements Function1 {
    // Selects which DetailsActivity handler this instance forwards to.
    public final int kind;
    public final DetailsActivity activity;
    public final ActivityDetailsBinding binding;

    public DetailsBindingCallback(DetailsActivity detailsActivity, ActivityDetailsBinding activityDetailsBinding, int kind) {
        this.kind = kind;
        this.activity = detailsActivity;
        this.binding = activityDetailsBinding;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object p1) {
        switch (this.kind) {
            case 0:
                this.activity.onPostInfoLoaded((PostInfoResponse) p1);
                return Unit.INSTANCE;
            case 1:
                // Unboxing means a null Boolean throws NullPointerException here and in the other
                // focus cases.
                this.activity.onNotificationFocusChanged(this.binding, ((Boolean) p1).booleanValue());
                return Unit.INSTANCE;
            case 2:
                this.activity.onFavouriteFocusChanged(this.binding, ((Boolean) p1).booleanValue());
                return Unit.INSTANCE;
            case 3:
                this.activity.onLikeFocusChanged(this.binding, ((Boolean) p1).booleanValue());
                return Unit.INSTANCE;
            case 4:
                this.activity.onDislikeFocusChanged(this.binding, ((Boolean) p1).booleanValue());
                return Unit.INSTANCE;
            // Kind 5 and any unmatched value, negatives included, reach the comment handler.
            default:
                this.activity.onCommentFocusChanged(this.binding, ((Boolean) p1).booleanValue());
                return Unit.INSTANCE;
        }
    }
}
