/*
 * Adapts a Kotlin one-argument callback into calls on CommentDialog's companion for loading
 * comments, sending them and handling errors, passing the captured dialog and binding along with
 * the result. The argument's type depends on kind, so a handler built for one request must not
 * receive another request's result, or the cast throws ClassCastException.
 */
package co.torvotro.cinematv.controller;

import co.torvotro.cinematv.databinding.DailogCommentsBinding;
import co.torvotro.cinematv.model.Comment;
import co.torvotro.cinematv.model.CommentsResponse;
import co.torvotro.cinematv.model.ErrorResponse;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

// One-argument callback for CommentDialog that also receives its binding; kind selects the handler.
public final class CommentDialogHandler implements Function1 {
    public final int kind;
    public final DailogCommentsBinding binding;
    public final CommentDialog dialog;

    /**
     * The two-argument constructor always builds kind 1, the comments-loaded handler; the other
     * constructor takes any kind explicitly.
     */
    public CommentDialogHandler(CommentDialog commentDialog, DailogCommentsBinding dailogCommentsBinding) {
        this.kind = 1;
        this.dialog = commentDialog;
        this.binding = dailogCommentsBinding;
    }

    public CommentDialogHandler(DailogCommentsBinding dailogCommentsBinding, CommentDialog commentDialog, int kind) {
        this.kind = kind;
        this.binding = dailogCommentsBinding;
        this.dialog = commentDialog;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object p1) {
        switch (this.kind) {
            case 0:
                CommentDialog.Companion.onCommentError(this.binding, this.dialog, (ErrorResponse) p1);
                return Unit.INSTANCE;
            case 1:
                CommentDialog.Companion.onCommentsLoaded(this.dialog, this.binding, (CommentsResponse) p1);
                return Unit.INSTANCE;
            case 2:
                CommentDialog.Companion.onCommentSent(this.dialog, (Comment) p1, this.binding);
                return Unit.INSTANCE;
            // Kind 3 and any other unlisted value, negative included, reach onDeleteError.
            default:
                CommentDialog.Companion.onDeleteError(this.binding, this.dialog, (ErrorResponse) p1);
                return Unit.INSTANCE;
        }
    }
}
