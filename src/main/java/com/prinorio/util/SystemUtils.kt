package com.prinorio.util

import android.content.Context
import android.content.Intent
import android.provider.Settings
import androidx.activity.result.ActivityResultLauncher
import androidx.core.app.NotificationManagerCompat
import com.prinorio.base.ScoreApp

object SystemUtils {

    /**
     * Whether the system lets this app post notifications at all.
     */
    @JvmStatic
    fun enabledSystemNotification(): Boolean =
        NotificationManagerCompat.from(ScoreApp.applicationContext()).areNotificationsEnabled()

    /**
     * Opens the app's notification settings; with a launcher, its callback runs on return.
     */
    @JvmStatic
    fun showSystemPushConfig(context: Context, launcher: ActivityResultLauncher<Intent>?) {
        val intent = Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
            .putExtra(Settings.EXTRA_APP_PACKAGE, context.packageName)
        launcher?.launch(intent) ?: context.startActivity(intent)
    }
}
