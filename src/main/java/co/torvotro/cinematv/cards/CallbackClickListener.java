package co.torvotro.cinematv.cards;

import android.view.View;

import kotlin.jvm.functions.Function0;

// Forwards a click to LoadingLayout (kind 0) or ProfileCard (any other kind) together with the callback.
public final class CallbackClickListener implements View.OnClickListener {
    public final Function0 callback;
    public final int kind;

    public CallbackClickListener(Function0 callback, int kind) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Kind 0 stands for LoadingLayout's retry listener and every other value for ProfileCard's
        // button; both only invoke the callback.
        this.callback.invoke();
    }
}
