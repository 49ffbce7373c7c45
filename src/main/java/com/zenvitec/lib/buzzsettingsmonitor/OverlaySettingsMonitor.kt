/*
 * Watches for the draw-over-other-apps permission: the base class's polling calls hasSet, which
 * here asks Settings.canDrawOverlays whether the app holds it.
 */
package com.zenvitec.lib.buzzsettingsmonitor

import android.app.Activity
import android.content.Context
import android.provider.Settings

class OverlaySettingsMonitor(
    activity: Activity,
    postActivityClass: Class<*>,
    requestCode: Int = 0
) : SettingsMonitor(activity, postActivityClass, requestCode) {

    private fun hasRuntimePermissionToDrawOverlay(context: Context): Boolean {
        return Settings.canDrawOverlays(context)
    }

    override fun hasSet(activity: Activity) = hasRuntimePermissionToDrawOverlay(activity)
}
