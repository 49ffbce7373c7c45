/*
 * Concrete PushService that builds the ongoing notification its base class posts through
 * startForeground. The notification is low importance, uses the app icon and default title and
 * text, and opens the feed when tapped. On Android O and later, it first registers the channel
 * that the builder refers to.
 */
package com.zenvitec.buzzad.benefit.presentation.notification.service

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import androidx.core.app.NotificationCompat
import com.zenvitec.buzzad.benefit.notification.R

internal class DefaultPushService : PushService() {
    companion object {
        private const val NOTIFICATION_CHANNEL_ID = "PushService"
    }

    override fun buildForegroundNotification(context: Context): Notification {
        // Channels exist only from O on. Creating a channel with an existing ID does not reset its
        // importance, so repeating this on every start keeps any user changes.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            val notificationChannel = NotificationChannel(NOTIFICATION_CHANNEL_ID, NOTIFICATION_CHANNEL_ID, NotificationManager.IMPORTANCE_LOW)
            notificationChannel.setShowBadge(false)
            notificationManager.createNotificationChannel(notificationChannel)
        }

        val builder = NotificationCompat.Builder(context, NOTIFICATION_CHANNEL_ID)
                .setSmallIcon(context.applicationInfo.icon)
                .setContentTitle(context.getText(R.string.bzv_push_default_service_title))
                .setContentText(context.getText(R.string.bzv_push_default_service_text))
                .setContentIntent(getFeedPendingIntent())
                .setPriority(NotificationCompat.PRIORITY_LOW)
                .setOngoing(true)
                .setShowWhen(false)
        // Shows the notification at once rather than letting newer Android versions defer a
        // foreground service notification.
        builder.setForegroundServiceBehavior(NotificationCompat.FOREGROUND_SERVICE_IMMEDIATE)
        return builder.build()
    }
}
