/*
 * Key string constants, each equal to its own name. Changing a value would leave anything saved
 * under the old string out of reach through that constant.
 */
package co.torvotro.cinematv.utilities

object Prefs {
    const val IS_LOGGED_IN           = "IS_LOGGED_IN"
    const val USER_AUTH_TOKEN        = "USER_AUTH_TOKEN"
    const val PLAYER_PROGRESS       = "PLAYER_PROGRESS"
    const val USER_PROFILE          = "USER_PROFILE"
    const val FAMILY_WATCH          = "FAMILY_WATCH"
    const val SENSITIVE_CONTENT     = "SENSITIVE_CONTENT"
    const val SUBTITLE_FONT_SIZE    = "SUBTITLE_FONT_SIZE"
    const val LOCAL_HISTORY         = "LOCAL_HISTORY"
    const val USER_ID               = "USER_ID"
    const val IS_PROGRESS_SENT      = "IS_PROGRESS_SENT"
    const val IS_HRINS_CHECK_DONE    = "IS_HRINS_CHECK_DONE"
}
