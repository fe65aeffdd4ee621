package co.torvotro.cinematv.controller;

import co.torvotro.cinematv.databinding.ActivityDetailsBinding;
import co.torvotro.cinematv.model.PostInfoResponse;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The argument type depends on kind. Kind 0 expects a PostInfoResponse; every other kind expects a
 * Boolean focus flag.
 */
public final class DetailsBindingCallback implements Function1 {
    // Selects which DetailsActivity handler this instance forwards to.
    public final int kind;
    public final DetailsActivity activity;
    public final ActivityDetailsBinding binding;

    public DetailsBindingCallback(DetailsActivity detailsActivity, ActivityDetailsBinding activityDetailsBinding, int i) {
        this.kind = i;
        this.activity = detailsActivity;
        this.binding = activityDetailsBinding;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                this.activity.onPostInfoLoaded((PostInfoResponse) obj);
                return Unit.INSTANCE;
            // Kinds 1 to 5 are the notification, favourite, like, dislike and comment focus
            // changes. No member: setupUI handles each in an inline focusAnimate lambda.
            default:
                throw new UnsupportedOperationException("inline in DetailsActivity.setupUI");
        }
    }
}
