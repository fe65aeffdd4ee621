package co.torvotro.cinematv.utilities;

import android.view.View;

import kotlin.jvm.functions.Function1;

/**
 * The view field is the one captured when the listener is built. The view parameter is the one
 * whose focus changed, and both are passed on.
 */
public final class ViewFocusChangeListener implements View.OnFocusChangeListener {
    public final int caseId;
    public final Function1 callback;
    public final View view;
    public final float value;

    public ViewFocusChangeListener(Function1 function1, View view, float value, int caseId) {
        this.caseId = caseId;
        this.callback = function1;
        this.view = view;
        this.value = value;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        // No member to call: both caseIds are the listeners that the two focusAnimate overloads
        // build inline (0 scales the captured view, any other value the focused one).
        throw new UnsupportedOperationException("inline in ViewUtilitesKt.focusAnimate");
    }
}
