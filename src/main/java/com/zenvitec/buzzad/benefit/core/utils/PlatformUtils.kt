package com.zenvitec.buzzad.benefit.core.utils

import android.app.ActivityManager
import android.content.Context

object PlatformUtils {
    /**
     * True when a service of this app with exactly the given class name is running.
     */
    @JvmStatic
    @Suppress("DEPRECATION")
    fun isServiceRunning(context: Context, serviceClassName: String): Boolean {
        val manager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager? ?: return false
        return manager.getRunningServices(Int.MAX_VALUE).any {
            it.service.packageName == context.packageName && it.service.className == serviceClassName
        }
    }
}
