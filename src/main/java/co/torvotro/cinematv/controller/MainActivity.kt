/*
 * Hosts the main layout in immersive mode, hiding the status and navigation bars in onCreate and
 * again on every onResume. When Build.MODEL equals one specific model string, it also disables the
 * StartActivity component and enables StartActivityAlias.
 */
package co.torvotro.cinematv.controller

import android.content.ComponentName
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import co.torvotro.cinematv.R
import co.torvotro.cinematv.utilities.hideSystemBarsImmersive

class MainActivity : FragmentActivity() {

    private fun hideNavBarAndStatusBar() {
        window?.hideSystemBarsImmersive()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        hideNavBarAndStatusBar()
        val model = Build.MODEL
        setContentView(R.layout.activity_main)
        // Applies only on an exact match of that model string. It swaps which of the two
        // components is enabled, and DONT_KILL_APP keeps the running process alive while the
        // component state changes.
        if (model =="CBOX 3.0"){
            packageManager.setComponentEnabledSetting(
                ComponentName(
                    this,
                    "co.torvotro.cinematv.controller.StartActivity"
                ),
                PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                PackageManager.DONT_KILL_APP
            )
            packageManager.setComponentEnabledSetting(
                ComponentName(
                    this,
                    "co.torvotro.cinematv.StartActivityAlias"
                ),
                PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
                PackageManager.DONT_KILL_APP
            )
        }
        if (model =="CBOX 3.0"){
            packageManager.setComponentEnabledSetting(
                ComponentName(
                    this,
                    "co.torvotro.cinematv.controller.StartActivity"
                ),
                PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                PackageManager.DONT_KILL_APP
            )
            packageManager.setComponentEnabledSetting(
                ComponentName(
                    this,
                    "co.torvotro.cinematv.StartActivityAlias"
                ),
                PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
                PackageManager.DONT_KILL_APP
            )
        }
    }

    /**
     * Reapplied on each resume so the bars are hidden again when the activity returns to the
     * foreground.
     */
    override fun onResume() {
        super.onResume()
        hideNavBarAndStatusBar()
    }
}
