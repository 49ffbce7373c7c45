/*
 * Notification permission whose need to ask depends on API levels and on the notification manager,
 * not the granted-state check.
 */
package com.zenvitec.permission.internal.data.model

import android.Manifest
import android.app.NotificationManager
import android.content.Context
import android.os.Build

class PostNotificationPermission : Permission() {

    override val manifestPermission = MANIFEST_PERMISSION

    override fun isNeedToRequestPermission(context: Context): Boolean {
        // If the app targets, or the device runs, a level below Android 13, there is no runtime
        // request, so false is returned.
        if (context.applicationInfo.targetSdkVersion < Build.VERSION_CODES.TIRAMISU) {
            return false
        } else if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            return false
        }
        // Notifications turned off in settings also count as needing a request.
        return !(context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
            .areNotificationsEnabled()
    }

    companion object {
        const val MANIFEST_PERMISSION = Manifest.permission.POST_NOTIFICATIONS
    }
}
