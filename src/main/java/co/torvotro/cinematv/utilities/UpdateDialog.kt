/*
 * Picks the update entry that fits the device's SDK level, builds an alert dialog from it, and
 * shows the dialog only when the entry's version code is above 41. A FORCE entry makes the dialog
 * impossible to leave: it cannot be cancelled, has no cancel button and is shown again whenever it
 * is dismissed. The update button opens the entry's link when that link is a valid url, and
 * otherwise opens a store listing.
 */
package co.torvotro.cinematv.utilities

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.webkit.URLUtil

import co.torvotro.cinematv.R
import co.torvotro.cinematv.model.UpdateInfo
import co.torvotro.cinematv.model.UpdaterResponse

import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability

@SuppressLint(
    "QueryPermissionsNeeded"
)
class UpdateDialog(context: Context, updater: UpdaterResponse) {

    private val dialog = AlertDialog.Builder(context, android.R.style.Theme_DeviceDefault_Dialog_Alert)

    init {
        val sdk = Build.VERSION.SDK_INT

        // The first pass only accepts entries with both bounds set. For example, with SDK 30 and
        // entries {null..null} and {28..31}, the second entry wins. If no bounded range holds 30,
        // the second pass accepts open bounds and picks the first entry. A null updateInfo leaves
        // update null, so no dialog is shown.
        val update = updater.updateInfo?.firstOrNull {
            it.osSdkFrom != null && it.osSdkTo != null &&
                    sdk >= it.osSdkFrom && sdk <= it.osSdkTo
        } ?: updater.updateInfo?.firstOrNull {
            (it.osSdkFrom == null || sdk >= it.osSdkFrom) &&
                (it.osSdkTo == null || sdk <= it.osSdkTo)
        }

        update?.apply {
            val title = if (!title.isNullOrBlank()) {
                title
            } else {
                context.getString(R.string.new_update)
            }

            dialog.setTitle(title)

            val message = if (!description.isNullOrBlank()) {
                description
            } else {
                // Inside apply, the local val is also named update, so this.update is needed to
                // read the entry's own update field.
                val updText = if (!this.update.isNullOrBlank()) {
                    " - ${this.update}"
                } else {
                    ""
                }
                "${context.getString(R.string.new_update_message)}$updText"
            }

            dialog.setMessage(message)

            if (type == "FORCE") {
                dialog.setCancelable(false)
            } else {
                dialog.setNegativeButton(
                    context.getString(R.string.cancel),
                    ::onNegativeClick
                )
            }

            dialog.setPositiveButton(
                context.getString(R.string.update)
            ) { dialogInterface, which -> onUpdateClicked(this, context, dialogInterface, which) }

            // dialog is the builder, so show() here builds and shows a fresh dialog each time a
            // FORCE dialog is dismissed.
            dialog.setOnDismissListener {
                if (type == "FORCE") {
                    dialog.show()
                }
            }

            // 41 is the version code of this build
            if (41 < (versionCode ?: 0)) {
                dialog.show()
            }
        }
    }

    companion object {
        fun onUpdateClicked(update: UpdateInfo, context: Context, dialogInterface: DialogInterface, which: Int) {
            // A null or invalid link falls back to a store page. The market scheme is used when
            // Play services report SUCCESS, and the web listing is used otherwise.
            val intent = if (URLUtil.isValidUrl(update.link)) {
                Intent(Intent.ACTION_VIEW, Uri.parse(update.link))
            } else {
                val googleApiAvailability = GoogleApiAvailability.getInstance()
                if (googleApiAvailability.isGooglePlayServicesAvailable(context) == ConnectionResult.SUCCESS) {
                    Intent(
                        Intent.ACTION_VIEW, Uri.parse(
                            "market://details?id=co.torvotro.cinematv"
                        )
                    )
                } else {
                    Intent(
                        Intent.ACTION_VIEW, Uri.parse(
                            "https://play.google.com/store/apps/details?id=co.torvotro.cinematv"
                        )
                    )
                }
            }
            // If no installed activity can handle the intent, a toast is shown instead of starting
            // anything.
            if (intent.resolveActivity(context.packageManager) != null) {
                context.startActivity(intent)
            } else {
                context.getString(R.string.go_to_store).toast(context)
            }
        }

        fun onNegativeClick(dialogInterface: DialogInterface, which: Int) {}
    }
}
