package co.torvotro.cinematv.controller;

import co.torvotro.cinematv.utilities.ViewUtilitesKt;
import co.torvotro.cinematv.utilities.YesNoDialog;

import kotlin.jvm.functions.Function0;

// No-argument callback that needs no captured state; kind selects the target.
public final class NoArgSupplier implements Function0 {
    public final int kind;

    public NoArgSupplier(int kind) {
        this.kind = kind;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Kind 0 cancels logout and 1 returns the default unit action; any other value takes the
        // last branch.
        int i = this.kind;
        if (i != 0) {
            if (i != 1) {
                return ((YesNoDialog.Companion) null).defaultCallback();
            }
            return ViewUtilitesKt.defaultUnitAction();
        }
        return ProfileActivity.onLogoutCancel();
    }
}
