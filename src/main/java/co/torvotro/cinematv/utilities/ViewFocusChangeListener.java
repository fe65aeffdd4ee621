package co.torvotro.cinematv.utilities;

import android.view.View;

import kotlin.jvm.functions.Function1;

/**
 * The view field is the one captured when the listener is built. The view parameter is the one
 * whose focus changed; each caseId passes on the one it scales.
 */
public final class ViewFocusChangeListener implements View.OnFocusChangeListener {
    public final int caseId;
    public final Function1 callback;
    public final View view;
    public final float scale;

    public ViewFocusChangeListener(Function1 callback, View view, float scale, int caseId) {
        this.caseId = caseId;
        this.callback = callback;
        this.view = view;
        this.scale = scale;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        // caseId 0 scales the captured view (focusAnimate(view, ...)); any other value scales the
        // focused one (focusAnimate(scale, ...)).
        switch (this.caseId) {
            default: {
                ViewUtilitesKt.applyFocusScale(this.callback, this.scale, view, hasFocus);
                return;
            }
            case 0: 
        }
        ViewUtilitesKt.applyFocusAnimation(this.callback, this.view, this.scale, hasFocus);
    }
}
