package co.torvotro.cinematv.controller;

import co.torvotro.cinematv.model.ErrorResponse;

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
        // The flag is fixed at construction and passed through unchanged; kind 0 reports a
        // first-page error, any other kind a later-page error.
        if (this.kind != 0) {
            return ShowMoreActivity.onPageError(this.activity, this.flag, (ErrorResponse) p1);
        }
        return ShowMoreActivity.onFirstPageError(this.activity, this.flag, (ErrorResponse) p1);
    }
}
