/*
 * Routes a click in CreateActivity to one of three companion handlers, passing both the activity
 * and the clicked view on.
 */
package co.torvotro.cinematv.controller;

import android.view.View;

// Click listener for CreateActivity; kind selects the handler.
public final class CreateClickListener implements View.OnClickListener {
    public final CreateActivity activity;
    public final int kind;

    public CreateClickListener(CreateActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                CreateActivity.Companion.onSubmitClick(this.activity, view);
                return;
            case 1:
                CreateActivity.Companion.onSwitchClick(this.activity, view);
                return;
            // Kind 2 and every other value that is not 0 or 1, negative included, reach the Google
            // sign-in handler.
            default:
                CreateActivity.Companion.onGoogleSignInClick(this.activity, view);
                return;
        }
    }
}
