/*
 * Adapts a Kotlin one-argument callback into calls on CreateActivity's companion for the results
 * of profile edit, login, sign-up, Google login and profile fetch. Success kinds expect a
 * ProfileResponse or SignInLoginResponse and error kinds an ErrorResponse, so the argument's
 * runtime type must match the kind or the cast throws ClassCastException.
 */
package co.torvotro.cinematv.controller;

import co.torvotro.cinematv.model.ErrorResponse;
import co.torvotro.cinematv.model.ProfileResponse;
import co.torvotro.cinematv.model.SignInLoginResponse;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

// Response callback for CreateActivity; kind selects the handler.
public final class CreateResponseHandler implements Function1 {
    public final CreateActivity activity;
    public final int kind;

    public CreateResponseHandler(CreateActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object p1) {
        switch (this.kind) {
            case 0:
                CreateActivity.Companion.onEditSuccess(this.activity, (ProfileResponse) p1);
                return Unit.INSTANCE;
            case 1:
                CreateActivity.Companion.onLoginSuccess(this.activity, (SignInLoginResponse) p1);
                return Unit.INSTANCE;
            case 2:
                CreateActivity.Companion.onSignUpSuccess(this.activity, (SignInLoginResponse) p1);
                return Unit.INSTANCE;
            case 3:
                CreateActivity.Companion.onGoogleLoginSuccess(this.activity, (SignInLoginResponse) p1);
                return Unit.INSTANCE;
            // Kinds 4 and 6 are the only error paths here; kinds 1 to 3 all take a
            // SignInLoginResponse but differ in the handler they reach.
            case 4:
                CreateActivity.Companion.onGoogleLoginError(this.activity, (ErrorResponse) p1);
                return Unit.INSTANCE;
            case 5:
                CreateActivity.Companion.onGetProfileSuccess(this.activity, (ProfileResponse) p1);
                return Unit.INSTANCE;
            // Kind 6 and any other value above 5 or below 0 reach onGetProfileError.
            default:
                CreateActivity.Companion.onGetProfileError(this.activity, (ErrorResponse) p1);
                return Unit.INSTANCE;
        }
    }
}
