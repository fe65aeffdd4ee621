/*
 * Adapts a Kotlin three-argument callback into onCommentAction on CommentDialog's companion,
 * unboxing the two Integer arguments and adding the captured binding and dialog.
 */
package co.torvotro.cinematv.controller;

import co.torvotro.cinematv.databinding.DailogCommentsBinding;
import co.torvotro.cinematv.model.Comment;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class CommentPositionHandler implements Function3 {
    public final DailogCommentsBinding binding;
    public final CommentDialog dialog;

    /**
     * The constructor takes the dialog first while onCommentAction expects the binding first;
     * invoke does the reordering.
     */
    public CommentPositionHandler(CommentDialog dialog, DailogCommentsBinding binding) {
        this.binding = binding;
        this.dialog = dialog;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object p1, Object p2, Object p3) {
        // Both Integer arguments are unboxed here, so a null in either throws NullPointerException
        // before onCommentAction runs.
        CommentDialog.Companion.onCommentAction(this.binding, this.dialog, (Comment) p1, ((Integer) p2).intValue(), ((Integer) p3).intValue());
        return Unit.INSTANCE;
    }
}
