package co.torvotro.cinematv.controller;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// No-argument callback that needs no captured state; kind selects the target.
public final class NoArgSupplier implements Function0 {
    public final int kind;

    public NoArgSupplier(int kind) {
        this.kind = kind;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Every kind stands for an empty Kotlin lambda (ProfileActivity.logout's "no", glide's
        // default didLoad, YesNoDialog.show's default "no"), so there is nothing to call.
        return Unit.INSTANCE;
    }
}
