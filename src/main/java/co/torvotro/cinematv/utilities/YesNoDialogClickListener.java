package co.torvotro.cinematv.utilities;

import android.content.DialogInterface;

import kotlin.jvm.functions.Function0;

public final class YesNoDialogClickListener implements DialogInterface.OnClickListener {
    public final int caseId;
    public final Function0 callback;

    public YesNoDialogClickListener(Function0 callback, int caseId) {
        this.caseId = caseId;
        this.callback = callback;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        // caseId 0 stands for the yes button and any other value for the no button; YesNoDialog's
        // button lambdas only invoke the callback.
        this.callback.invoke();
    }
}
