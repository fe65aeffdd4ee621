package co.torvotro.cinematv.controller;

import android.view.View;
import android.widget.ImageButton;

import co.torvotro.cinematv.model.ErrorResponse;

import kotlin.Unit;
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

    public DetailsViewCallback(DetailsActivity detailsActivity, View view, int kind) {
        this.kind = kind;
        this.activity = detailsActivity;
        this.view = view;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object p1) {
        // Every kind undoes the optimistic toggle of the clicked button and shows the errors, as
        // each failure lambda in DetailsActivity does.
        this.activity.toggle((ImageButton) this.view);
        this.activity.toastErrors((ErrorResponse) p1);
        return Unit.INSTANCE;
    }
}
