/*
 * Adapts a Kotlin no-argument callback into ProfileActivity calls: kind 0 calls call() and any
 * other kind calls clearSession. Both return Unit.INSTANCE, so callers get no value back.
 */
package co.torvotro.cinematv.controller;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// No-argument callback for ProfileActivity; kind selects the handler.
public final class ProfileSupplier implements Function0 {
    public final ProfileActivity activity;
    public final int kind;

    public ProfileSupplier(ProfileActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        if (this.kind != 0) {
            this.activity.clearSession();
            return Unit.INSTANCE;
        }
        this.activity.call();
        return Unit.INSTANCE;
    }
}
