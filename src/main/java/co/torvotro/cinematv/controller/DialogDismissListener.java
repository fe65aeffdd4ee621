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
                ((CommentDialog) this.target).dismissed();
                return;
            case 1:
                ((DetailsActivity) this.target).hideNavBarAndStatusBar();
                return;
            default:
                // The same calls as the dismiss lambda in OrderActivity.newOrder.
                OrderActivity activity = (OrderActivity) this.target;
                activity.setSelectedCategoryId(null);
                activity.resetTheOtherRadioButtons(-1);
                activity.hideNavBarAndStatusBar();
                return;
        }
    }
}
