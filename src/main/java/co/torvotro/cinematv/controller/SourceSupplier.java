package co.torvotro.cinematv.controller;

import android.widget.ImageView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.time.AbstractLongTimeSource;

// No-argument callback; kind decides how the captured target is read.
public final class SourceSupplier implements Function0 {
    public final int kind;
    public final Object target;

    public SourceSupplier(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // The target is cast by kind: 0 needs a CommentDialog, 1 an ImageView and any other value
        // an AbstractLongTimeSource; a mismatch throws ClassCastException.
        if (this.kind != 0) {
            if (this.kind != 1) {
                // The stdlib lambda reads the zero point; markNow is the public member reading it.
                return ((AbstractLongTimeSource) this.target).markNow();
            }
            // BaseActivity.backgroundImageChanger fades the image in inline, with this same call.
            ((ImageView) this.target).animate().alpha(1.0f).setDuration(250);
            return Unit.INSTANCE;
        }
        CommentDialog.Companion.onLoadMore((CommentDialog) this.target);
        return Unit.INSTANCE;
    }
}
