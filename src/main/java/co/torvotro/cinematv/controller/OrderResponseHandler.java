/*
 * Adapts a Kotlin one-argument callback into OrderActivity's handlers: kind 0 takes a
 * MakeOrderResponse for a sent order, and any other kind takes an OrderCategories result.
 */
package co.torvotro.cinematv.controller;

import co.torvotro.cinematv.model.MakeOrderResponse;
import co.torvotro.cinematv.model.OrderCategories;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

// Response callback for OrderActivity; kind selects the handler.
public final class OrderResponseHandler implements Function1 {
    public final OrderActivity activity;
    public final int kind;

    public OrderResponseHandler(OrderActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object p1) {
        // No ErrorResponse path exists here, so a result of the wrong type for the kind throws
        // ClassCastException.
        if (this.kind != 0) {
            this.activity.onOrderCategoriesLoaded((OrderCategories) p1);
            return Unit.INSTANCE;
        }
        this.activity.onOrderSent((MakeOrderResponse) p1);
        return Unit.INSTANCE;
    }
}
