/*
 * Holds app-wide flags kept only in memory, which reset on each process start, plus two
 * preferences stored through Hawk that read as true until first written.
 */
package co.torvotro.cinematv.services

import com.orhanobut.hawk.Hawk

object Status {
    var userDidLoggedIn = false
    var userDidLogout = false
    var updateContinueWatch = false
    var profileDidChanged = false
    var didAutoLoggedOut = false
    var isSSLIssue = false
    var didAlreadyLoaded = false

    val tempWatchHistory = HashMap<Int,Long>()

    val isFamilyWatchEnabled: Boolean
        get() = Hawk.get("FAMILY_WATCH",true)


    val isHideSensitiveContentEnabled: Boolean
        get() = Hawk.get("SENSITIVE_CONTENT",true)

    /**
     * The setter writes to Hawk, and the getter rereads storage through the matching read-only
     * property on every access.
     */
    var hideSensitiveContent: Boolean
        get() = isHideSensitiveContentEnabled
        set(value) { Hawk.put("SENSITIVE_CONTENT",value) }
    var familyWatch: Boolean
        get() = isFamilyWatchEnabled
        set(value) { Hawk.put("FAMILY_WATCH",value) }
}
