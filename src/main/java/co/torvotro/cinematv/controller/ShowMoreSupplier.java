package co.torvotro.cinematv.controller;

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
        // Kind 0 applies the collection colour and 1 loads more; 2 and any other value retry the
        // initial load.
        switch (this.kind) {
            case 0:
                return ShowMoreActivity.applyCollectionColor(this.activity);
            case 1:
                return ShowMoreActivity.onLoadMore(this.activity);
            default:
                return ShowMoreActivity.retryInitialLoad(this.activity);
        }
    }
}
