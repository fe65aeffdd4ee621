/*
 * Lets one Function1 class serve as the failure callback for login, account editing and sign-up on
 * the create screen. Each instance fixes a CreateActivity, its activity_create binding and a kind.
 * invoke casts the argument to ErrorResponse and passes all three to the chosen companion handler.
 */
package co.torvotro.cinematv.controller;

import co.torvotro.cinematv.databinding.ActivityCreateBinding;
import co.torvotro.cinematv.model.ErrorResponse;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class CreateActivityCallback implements Function1 {
    // Selects which CreateActivity handler this instance forwards to.
    public final int kind;
    public final CreateActivity activity;
    public final ActivityCreateBinding binding;

    public CreateActivityCallback(CreateActivity createActivity, ActivityCreateBinding activityCreateBinding, int kind) {
        this.kind = kind;
        this.activity = createActivity;
        this.binding = activityCreateBinding;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object p1) {
        // 0 is login, 1 is edit, and every other value, negatives included, is sign-up.
        if (this.kind == 0) {
            CreateActivity.Companion.onLoginError(this.activity, this.binding, (ErrorResponse) p1);
            return Unit.INSTANCE;
        }
        if (this.kind != 1) {
            CreateActivity.Companion.onSignUpError(this.activity, this.binding, (ErrorResponse) p1);
            return Unit.INSTANCE;
        }
        CreateActivity.Companion.onEditError(this.activity, this.binding, (ErrorResponse) p1);
        return Unit.INSTANCE;
    }
}
