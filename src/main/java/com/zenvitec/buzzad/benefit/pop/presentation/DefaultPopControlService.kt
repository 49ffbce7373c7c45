package com.zenvitec.buzzad.benefit.pop.presentation

import android.app.Notification
import android.os.Build
import androidx.core.app.NotificationCompat
import com.zenvitec.buzzad.benefit.pop.PopControlService
import com.zenvitec.buzzad.benefit.pop.PopNotificationConfig

/**
 * The pop control service PopConfig uses unless the app names its own. Its foreground notification
 * shows the configured icon, title, text and colour, and a tap opens the pop feed.
 */
open class DefaultPopControlService : PopControlService() {
    override fun buildForegroundNotification(
        unitId: String,
        popNotificationConfig: PopNotificationConfig
    ): Notification? {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            createNotificationChannelIfNeeded()
        }
        val builder = NotificationCompat.Builder(this, NOTIFICATION_CHANNEL_ID)
            .setSmallIcon(popNotificationConfig.smallIconResId)
            .setContentTitle(popNotificationConfig.title)
            .setContentText(popNotificationConfig.text)
            .setContentIntent(getPopPendingIntent(unitId, this))
            .setPriority(NotificationCompat.PRIORITY_LOW)
            .setOngoing(true)
            .setShowWhen(false)
        popNotificationConfig.color?.let { builder.setColor(it) }
        return builder.build()
    }
}
