package co.torvotro.cinematv.controller;

import android.view.View;

import co.torvotro.cinematv.model.ErrorResponse;

import kotlin.jvm.functions.Function1;

/**
 * Sends the ErrorResponse from a failed favorite, subscribe, like or dislike request to its
 * handler, together with the view that started the request.
 */
public final class DetailsViewCallback implements Function1 {
    // Selects which DetailsActivity handler this instance forwards to.
    public final int kind;
    public final DetailsActivity activity;
    public final View view;

    public DetailsViewCallback(DetailsActivity detailsActivity, View view, int i) {
        this.kind = i;
        this.activity = detailsActivity;
        this.view = view;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                return DetailsActivity.onFavoriteRemoveFailed(this.activity, this.view, (ErrorResponse) obj);
            case 1:
                return DetailsActivity.onFavoriteFailed(this.activity, this.view, (ErrorResponse) obj);
            case 2:
                return DetailsActivity.onSubscribeRemoveFailed(this.activity, this.view, (ErrorResponse) obj);
            case 3:
                return DetailsActivity.onSubscribeFailed(this.activity, this.view, (ErrorResponse) obj);
            case 4:
                return DetailsActivity.onDislikeFailed(this.activity, this.view, (ErrorResponse) obj);
            // The pairs are not in one order. For favorite and subscribe the remove failure comes
            // first; for dislike it comes second.
            case 5:
                return DetailsActivity.onDislikeRemoveFailed(this.activity, this.view, (ErrorResponse) obj);
            case 6:
                return DetailsActivity.onLikeFailed(this.activity, this.view, (ErrorResponse) obj);
            // Kind 7 and any higher value go to the remove-like handler.
            default:
                return DetailsActivity.onRemoveLikeFailed(this.activity, this.view, (ErrorResponse) obj);
        }
    }
}
