package co.torvotro.cinematv.controller;

import android.content.DialogInterface;

// Dialog dismiss listener; kind selects whether the target is a CommentDialog, DetailsActivity or OrderActivity.
public final class DialogDismissListener implements DialogInterface.OnDismissListener {
    public final int kind;
    public final Object target;

    public DialogDismissListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // android.content.DialogInterface.OnDismissListener
    public final void onDismiss(DialogInterface dialogInterface) {
        // The target is cast by kind: 0 needs a CommentDialog, 1 a DetailsActivity, and 2 or any
        // other value an OrderActivity; a mismatched target throws ClassCastException.
        switch (this.kind) {
            case 0:
                CommentDialog.onDismissListener((CommentDialog) this.target, dialogInterface);
                return;
            case 1:
                DetailsActivity.onPlayDialogDismissed((DetailsActivity) this.target, dialogInterface);
                return;
            default:
                OrderActivity.onDialogDismiss((OrderActivity) this.target, dialogInterface);
                return;
        }
    }
}
