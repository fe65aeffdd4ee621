/*
 * Routes a click in CommentDialog: kind 0 sends the comment and every other kind, negative ones
 * too, starts voice input; the clicked view is ignored.
 */
package co.torvotro.cinematv.controller;

import android.view.View;

// Click listener for CommentDialog; kind selects the handler.
public final class CommentClickListener implements View.OnClickListener {
    public final CommentDialog dialog;
    public final int kind;

    public CommentClickListener(CommentDialog dialog, int kind) {
        this.kind = kind;
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        if (this.kind != 0) {
            this.dialog.voiceInput();
        } else {
            this.dialog.sendComment();
        }
    }
}
