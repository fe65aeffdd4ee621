/*
 * Wraps two no-argument MoreActivity actions as a Kotlin Function0 so they can be passed where a
 * callback is expected. Kind 0 calls fetch and every other kind calls openProfile, and both return
 * Unit.
 */
package co.torvotro.cinematv.controller;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class MoreActivitySupplier implements Function0 {
    // Selects which MoreActivity handler this instance forwards to.
    public final int kind;
    public final MoreActivity activity;

    public MoreActivitySupplier(MoreActivity moreActivity, int kind) {
        this.kind = kind;
        this.activity = moreActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        if (this.kind != 0) {
            this.activity.openProfile();
            return Unit.INSTANCE;
        }
        this.activity.fetch();
        return Unit.INSTANCE;
    }
}
