/*
 * When given a positive reward, shows it twice: as a long toast and as a notification, both using
 * the same string template filled with the reward amount. Channels are created first. Any
 * notification already posted under the configured id is cancelled, and a new one is posted under
 * that id. The new notification cancels itself when tapped and, if the app has a launch activity,
 * opens it.
 */
package com.zenvitec.buzzad.benefit.presentation.notification.usecase

import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.os.Build
import android.widget.Toast

import androidx.core.app.NotificationCompat

import com.zenvitec.buzzad.benefit.notification.R
import com.zenvitec.buzzad.benefit.presentation.notification.NotificationChannelUpdater
import com.zenvitec.buzzad.benefit.presentation.notification.RewardNotificationConfig

internal class ShowRewardNotificationUseCase {
    fun execute(context: Context, rewardNotificationConfig: RewardNotificationConfig, reward: Int) {
        // Zero or negative rewards produce neither a toast nor a notification.
        if (reward > 0) {
            val contentText =
                context.getString(R.string.bz_notiplus_reward_notification_message_template, reward)
            Toast.makeText(context, contentText, Toast.LENGTH_LONG).show()

            val notificationId = rewardNotificationConfig.notificationId
            val smallIcon = rewardNotificationConfig.iconResourceId
            val importance = rewardNotificationConfig.importance

            // Create notification channels
            NotificationChannelUpdater.createChannels(context)

            val notificationManager =
                context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

            // Remove previous notifications
            notificationManager.cancel(notificationId)

            // Get the intent that launches the main activity
            val launchIntent = context.packageManager.getLaunchIntentForPackage(context.packageName)
            // If the app has no launch activity, the notification is posted with no tap action.
            val pendingIntent: PendingIntent? = if (launchIntent == null) {
                null
            } else {
                // FLAG_CANCEL_CURRENT discards an earlier matching pending intent with request
                // code 0, so the new one is used; FLAG_IMMUTABLE stops other code from altering
                // it.
                PendingIntent.getActivity(
                    context,
                    0,
                    launchIntent,
                    PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_CANCEL_CURRENT
                )
            }

            // On Android O and later the builder is bound to a channel chosen by the configured
            // importance; older versions have no channels and use default priority instead.
            val builder = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                NotificationCompat.Builder(context, NotificationChannelUpdater.getChannelId(context, importance))
            } else {
                @Suppress("DEPRECATION")
                NotificationCompat.Builder(context)
                    .setPriority(NotificationCompat.PRIORITY_DEFAULT)
            }
            builder.setAutoCancel(true)
                .setContentText(contentText)
                .setSmallIcon(smallIcon)
                .setContentIntent(pendingIntent)
            notificationManager.notify(notificationId, builder.build())
        }
    }
}
