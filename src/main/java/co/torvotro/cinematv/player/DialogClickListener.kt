package co.torvotro.cinematv.player

import android.content.Context
import android.content.DialogInterface
import co.torvotro.cinematv.model.ParentalAccess
import co.torvotro.cinematv.model.UpdateInfo
import co.torvotro.cinematv.utilities.UpdateDialog

/**
 * Type 0 handles a parental level choice and expects obj as ParentalAccess and obj2 as
 * PlaybackFragment. Any other type goes to the update dialog with an UpdateInfo and a Context. A
 * mismatch throws ClassCastException.
 */
class DialogClickListener(val obj: Any, val obj2: Any, val type: Int) : DialogInterface.OnClickListener {
    override fun onClick(dialogInterface: DialogInterface, i: Int) {
        when (type) {
            0 -> (obj2 as PlaybackFragment).onParentalLevelSelected(obj as ParentalAccess, dialogInterface, i)
            else -> UpdateDialog.onUpdateClicked(obj as UpdateInfo, obj2 as Context, dialogInterface, i)
        }
    }
}
