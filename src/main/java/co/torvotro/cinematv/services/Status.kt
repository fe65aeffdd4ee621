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

    /**
     * Held in memory only, so entries are lost when the process ends.
     */
    val tempWatchHistory = HashMap<Int,Long>()

    /**
     * Defaults to true, so this reads as on until false is stored.
     */
    fun isFamilyWatchEnabled():Boolean{
        return Hawk.get("FAMILY_WATCH",true)
    }


    fun isHideSensitiveContentEnabled():Boolean{
        return Hawk.get("SENSITIVE_CONTENT",true)
    }

    /**
     * Returns Hawk's result for the write.
     */
    fun setHideSensitiveContent(bool: Boolean):Boolean{
        return Hawk.put("SENSITIVE_CONTENT",bool)
    }
    fun setFamilyWatch(bool: Boolean):Boolean{
        return Hawk.put("FAMILY_WATCH",bool)
    }
}
