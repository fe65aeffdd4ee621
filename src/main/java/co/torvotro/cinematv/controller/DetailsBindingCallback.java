package co.torvotro.cinematv.controller;

import co.torvotro.cinematv.databinding.ActivityDetailsBinding;
import co.torvotro.cinematv.model.PostInfoResponse;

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
                return DetailsActivity.onPostInfoLoaded(this.activity, this.binding, (PostInfoResponse) obj);
            case 1:
                // Unboxing a null argument throws NullPointerException, and a non-Boolean throws
                // ClassCastException. Callers using kind 1 or above must pass a real Boolean.
                return DetailsActivity.onNotificationFocusChanged(this.activity, this.binding, ((Boolean) obj).booleanValue());
            case 2:
                return DetailsActivity.onFavouriteFocusChanged(this.activity, this.binding, ((Boolean) obj).booleanValue());
            case 3:
                return DetailsActivity.onLikeFocusChanged(this.activity, this.binding, ((Boolean) obj).booleanValue());
            case 4:
                return DetailsActivity.onDislikeFocusChanged(this.activity, this.binding, ((Boolean) obj).booleanValue());
            // Kind 5 and every higher value go to the comment handler.
            default:
                return DetailsActivity.onCommentFocusChanged(this.activity, this.binding, ((Boolean) obj).booleanValue());
        }
    }
}
