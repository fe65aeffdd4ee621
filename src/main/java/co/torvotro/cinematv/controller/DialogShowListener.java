package co.torvotro.cinematv.controller;

import android.content.DialogInterface;

// Dialog show listener; kind selects whether the target is a CommentDialog or an OrderActivity.
public final class DialogShowListener implements DialogInterface.OnShowListener {
    public final int kind;
    public final Object target;

    public DialogShowListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // android.content.DialogInterface.OnShowListener
    public final void onShow(DialogInterface dialogInterface) {
        // The target's runtime type must match the kind: 0 needs a CommentDialog and any other
        // value an OrderActivity, or the cast throws.
        if (this.kind != 0) {
            OrderActivity activity = (OrderActivity) this.target;
            activity.onDialogShow(activity.getDialogBinding());
        } else {
            ((CommentDialog) this.target).showed();
        }
    }
}
