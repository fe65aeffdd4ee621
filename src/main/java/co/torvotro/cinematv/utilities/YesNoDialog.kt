/*
 * Builds and shows a device-default alert dialog in one call, running the caller's yes or no
 * lambda when the matching button is pressed.
 */
package co.torvotro.cinematv.utilities

import android.app.AlertDialog
import android.content.Context

class YesNoDialog {

    companion object {
        /* Icon types of the dialog */
        const val DELETE = 0
        const val INFO = 1
        const val DELETE_X = 2
        const val WARNING = 3

        /* Shows a yes/no alert dialog with an icon chosen by type */
        fun show(
            context: Context, title: String, text: String,
            type: Int = WARNING,
            yes: () -> Unit,
            no: () -> Unit = {},
        ) {
            AlertDialog.Builder(context, android.R.style.Theme_DeviceDefault_Dialog_Alert)
                .apply {
                    setTitle(title)
                    setMessage(text)
                    // Labels come from the framework's yes/no strings, so they follow the device
                    // language.
                    setPositiveButton(
                        android.R.string.yes
                    ) { _, _ -> yes() }
                    // Because no defaults to an empty lambda, pressing No only dismisses the
                    // dialog; cancelling with Back runs neither lambda.
                    setNegativeButton(
                        android.R.string.no
                    ) { _, _ -> no() }
                    // A type outside 0 to 3 matches no branch, and the dialog shows without an
                    // icon.
                    when (type) {
                        INFO -> setIcon(android.R.drawable.ic_menu_info_details)
                        DELETE -> setIcon(android.R.drawable.ic_menu_delete)
                        DELETE_X -> setIcon(android.R.drawable.ic_delete)
                        WARNING -> setIcon(android.R.drawable.stat_sys_warning)
                    }
                    // The builder creates and displays the dialog, and nothing is returned, so
                    // callers cannot dismiss it themselves.
                    show()
                }
        }
    }
}
