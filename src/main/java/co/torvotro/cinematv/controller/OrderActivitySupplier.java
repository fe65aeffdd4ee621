/*
 * Wraps two no-argument OrderActivity actions as a Kotlin Function0. Kind 0 calls fetch with true
 * and every other kind calls loadMoreItems. Either way the caller receives Unit.
 */
package co.torvotro.cinematv.controller;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class OrderActivitySupplier implements Function0 {
    // Selects which OrderActivity handler this instance forwards to.
    public final int kind;
    public final OrderActivity activity;

    public OrderActivitySupplier(OrderActivity orderActivity, int kind) {
        this.kind = kind;
        this.activity = orderActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        if (this.kind != 0) {
            this.activity.loadMoreItems();
            return Unit.INSTANCE;
        }
        this.activity.fetch(true);
        return Unit.INSTANCE;
    }
}
