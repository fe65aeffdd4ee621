/*
 * Forwards a dialog button click, with its dialog and button index, to
 * UpdateDialog.Companion.onNegativeClick, keeping no state of its own.
 */
package co.torvotro.cinematv.utilities;

import android.content.DialogInterface;

public final class UpdateDialogClickListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        UpdateDialog.Companion.onNegativeClick(dialogInterface, which);
    }
}
