/*
 * Adapts a Kotlin one-argument callback into OrderActivity's order-list and order-poster handlers,
 * passing the captured binding along with the result.
 */
package co.torvotro.cinematv.controller;

import co.torvotro.cinematv.databinding.ActivityOrderBinding;
import co.torvotro.cinematv.model.ErrorResponse;
import co.torvotro.cinematv.model.OrderPostsResponse;
import co.torvotro.cinematv.model.OrdersResponse;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

// Response callback for OrderActivity that also receives its binding; kind selects the handler.
public final class OrderBindingResponseHandler implements Function1 {
    public final OrderActivity activity;
    public final ActivityOrderBinding binding;
    public final int kind;

    public OrderBindingResponseHandler(OrderActivity activity, ActivityOrderBinding binding, int kind) {
        this.kind = kind;
        this.activity = activity;
        this.binding = binding;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object p1) {
        // Kind 0 expects an OrderPostsResponse, kind 1 an ErrorResponse and every other kind an
        // OrdersResponse; a mismatched result throws ClassCastException at the cast.
        if (this.kind != 0) {
            if (this.kind != 1) {
                // Kind 2 and any value other than 0 or 1, negative included, reach
                // onOrdersFetched.
                this.activity.onOrdersFetched(this.binding, (OrdersResponse) p1);
                return Unit.INSTANCE;
            }
            this.activity.onOrderPostersError(this.binding, (ErrorResponse) p1);
            return Unit.INSTANCE;
        }
        this.activity.onOrderPostersLoaded(this.binding, (OrderPostsResponse) p1);
        return Unit.INSTANCE;
    }
}
