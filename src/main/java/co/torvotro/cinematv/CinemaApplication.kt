package co.torvotro.cinematv

import android.app.Application
import com.onesignal.OneSignal
import com.orhanobut.hawk.Hawk

/**
 * Builds Hawk, which every screen reads its state from, and starts the push service.
 */
class CinemaApplication : Application() {

    override fun onCreate() {
        super.onCreate()
        Hawk.init(this).build()
        OneSignal.initWithContext(this)
    }
}
