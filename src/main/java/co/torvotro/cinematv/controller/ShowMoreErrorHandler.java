package co.torvotro.cinematv.controller;

import co.torvotro.cinematv.model.ErrorResponse;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

// Error callback for ShowMoreActivity carrying a captured flag; kind selects the handler.
public final class ShowMoreErrorHandler implements Function1 {
    public final ShowMoreActivity activity;
    public final boolean flag;
    public final int kind;

    public ShowMoreErrorHandler(ShowMoreActivity activity, boolean flag, int kind) {
        this.kind = kind;
        this.activity = activity;
        this.flag = flag;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object p1) {
        // The flag is fixed at construction and passed through unchanged. Both kinds (the
        // show-more and the collection request) share one handler.
        this.activity.handleError((ErrorResponse) p1, this.flag);
        return Unit.INSTANCE;
    }
}
