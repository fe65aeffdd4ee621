package co.torvotro.cinematv.utilities;

import android.content.DialogInterface;

import kotlin.jvm.functions.Function0;

public final class YesNoDialogClickListener implements DialogInterface.OnClickListener {
    public final int caseId;
    public final Function0 callback;

    public YesNoDialogClickListener(Function0 function0, int caseId) {
        this.caseId = caseId;
        this.callback = function0;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        // caseId 0 falls through to the yes handler. Any other value runs the no handler with the
        // same callback.
        switch (this.caseId) {
            default: {
                YesNoDialog.Companion.invokeNoClick(this.callback, dialogInterface, which);
                return;
            }
            case 0: 
        }
        YesNoDialog.Companion.invokeYesClick(this.callback, dialogInterface, which);
    }
}
