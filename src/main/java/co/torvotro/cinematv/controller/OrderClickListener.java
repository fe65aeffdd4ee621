/*
 * Routes a click in OrderActivity: kind 0 opens a new order and any other kind fetches orders
 * again.
 */
package co.torvotro.cinematv.controller;

import android.view.View;

// Click listener for OrderActivity; kind selects the handler.
public final class OrderClickListener implements View.OnClickListener {
    public final OrderActivity activity;
    public final int kind;

    public OrderClickListener(OrderActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        if (this.kind != 0) {
            // getLastId is read at click time, so each click fetches from the activity's current
            // last id.
            this.activity.fetchOrder(this.activity.getLastId());
        } else {
            this.activity.newOrder();
        }
    }
}
