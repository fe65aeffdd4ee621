/*
 * Adapts Kotlin no-argument callbacks for ShowMoreActivity: kind 0 applies the collection colour,
 * kind 1 loads more items and any other kind calls call(true).
 */
package co.torvotro.cinematv.controller;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// No-argument callback for ShowMoreActivity; kind selects the handler.
public final class ShowMoreSupplier implements Function0 {
    public final ShowMoreActivity activity;
    public final int kind;

    public ShowMoreSupplier(ShowMoreActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.activity.applyCollectionColor();
                return Unit.INSTANCE;
            case 1:
                this.activity.loadMoreItems();
                return Unit.INSTANCE;
            default:
                // Kind 2 and every unlisted value reach this branch, always with true; no kind
                // here passes false.
                this.activity.call(true);
                return Unit.INSTANCE;
        }
    }
}
