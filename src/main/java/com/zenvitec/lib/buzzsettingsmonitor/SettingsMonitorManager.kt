/*
 * Starts the given intents together, then starts the monitor's polling, which brings the app back
 * to the front once the setting is on.
 */
package com.zenvitec.lib.buzzsettingsmonitor

import android.app.Activity
import android.content.Intent
import android.os.Build
import androidx.annotation.RequiresApi

class SettingsMonitorManager {
    private val TAG = "SettingsMonitorManager"

    @RequiresApi(Build.VERSION_CODES.M)
    fun openSettingsActivity(
        settingsMonitor: SettingsMonitor,
        activity: Activity,
        vararg intents: Intent
    ) {
        activity.startActivities(intents)
        startSettingMonitor(settingsMonitor)
    }

    private fun startSettingMonitor(monitor: SettingsMonitor) {
        monitor.run()
    }
}
