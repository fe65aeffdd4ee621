package co.torvotro.cinematv.player

import android.content.Context
import android.content.DialogInterface
import co.torvotro.cinematv.model.ParentalAccess
import co.torvotro.cinematv.model.UpdateInfo
import co.torvotro.cinematv.utilities.UpdateDialog

/**
 * Kind 0 handles a parental level choice and expects data as ParentalAccess and target as
 * PlaybackFragment. Any other kind goes to the update dialog with an UpdateInfo and a Context. A
 * mismatch throws ClassCastException.
 */
class DialogClickListener(val data: Any, val target: Any, val kind: Int) : DialogInterface.OnClickListener {
    override fun onClick(dialogInterface: DialogInterface, which: Int) {
        when (kind) {
            0 -> (target as PlaybackFragment).onParentalLevelSelected(data as ParentalAccess, dialogInterface, which)
            else -> UpdateDialog.onUpdateClicked(data as UpdateInfo, target as Context, dialogInterface, which)
        }
    }
}
