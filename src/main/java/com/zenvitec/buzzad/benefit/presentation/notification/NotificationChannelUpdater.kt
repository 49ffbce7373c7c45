/*
 * Creates and looks up the three notification channels for pushes, at high, default and low
 * importance. Channel ids and names come from string resources, so getChannelId returns the same
 * id that createChannels registered for each importance. Before Android O nothing is created,
 * because channels do not exist there.
 */
package com.zenvitec.buzzad.benefit.presentation.notification

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import com.zenvitec.buzzad.benefit.notification.R

internal object NotificationChannelUpdater {

    fun createChannel(context: Context, id: String, name: String, importance: Int) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val notificationManager = context.getSystemService(NotificationManager::class.java)

            // A channel that already exists is left unchanged, so calling this repeatedly is
            // harmless, but changed names in resources do not reach channels created earlier. New
            // channels have badges turned off.
            if (notificationManager != null && notificationManager.getNotificationChannel(id) == null) {
                val channel = NotificationChannel(id, name, importance)
                channel.setShowBadge(false)
                notificationManager.createNotificationChannel(channel)
            }
        }
    }

    fun createChannels(context: Context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            createChannel(context, context.getString(R.string.bz_notiplus_channel_high),
                context.getString(R.string.bz_notiplus_channel_name_high),
                NotificationManager.IMPORTANCE_HIGH
            )
            createChannel(context, context.getString(R.string.bz_notiplus_channel_default),
                context.getString(R.string.bz_notiplus_channel_name_default),
                NotificationManager.IMPORTANCE_DEFAULT
            )
            createChannel(context, context.getString(R.string.bz_notiplus_channel_low),
                context.getString(R.string.bz_notiplus_channel_name_low),
                NotificationManager.IMPORTANCE_LOW
            )
        }
    }

    /**
     * Any importance other than High or Low maps to the default channel.
     */
    fun getChannelId(context: Context, importance: com.zenvitec.buzzad.benefit.core.models.Notification.Importance) = when(importance) {
        com.zenvitec.buzzad.benefit.core.models.Notification.Importance.High -> context.getString(R.string.bz_notiplus_channel_high)
        com.zenvitec.buzzad.benefit.core.models.Notification.Importance.Low -> context.getString(R.string.bz_notiplus_channel_low)
        else -> context.getString(R.string.bz_notiplus_channel_default)
    }
}
