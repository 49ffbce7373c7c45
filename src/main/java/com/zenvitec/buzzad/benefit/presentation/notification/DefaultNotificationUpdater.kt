/*
 * Shows the push notification that opens the feed. update makes sure the three notification
 * channels exist, builds the notification, posts it under the config's notification id and then
 * records a push-notify event. buildNotification needs a FeedConfig from the shared
 * BuzzAdBenefitBase config. It builds a feed intent tagged with the PUSH entry point plus any
 * extras from the push config, wraps it in an immutable PendingIntent, and takes the channel and
 * priority from the config's importance.
 */
package com.zenvitec.buzzad.benefit.presentation.notification

import android.app.Notification
import android.app.PendingIntent
import android.content.Context
import android.graphics.Bitmap
import androidx.annotation.VisibleForTesting
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import com.zenvitec.buzzad.benefit.BuzzAdBenefitBase
import com.zenvitec.buzzad.benefit.core.models.PushRemoteConfigEntry
import com.zenvitec.buzzad.benefit.notification.R
import com.zenvitec.buzzad.benefit.presentation.BuzzAdTheme
import com.zenvitec.buzzad.benefit.presentation.feed.FeedConfig
import com.zenvitec.buzzad.benefit.presentation.feed.FeedHandler
import com.zenvitec.buzzad.benefit.presentation.navigation.EntryPoint
import com.zenvitec.buzzad.benefit.presentation.notification.bi.PushEventTracker
import com.zenvitec.buzzresource.toBitmap
import com.zenvitec.lib.BuzzLog

internal class DefaultNotificationUpdater : NotificationUpdater {
    @VisibleForTesting
    internal fun buildNotification(context: Context, pushNotificationModel: PushRemoteConfigEntry, largeIconBitmap: Bitmap?, config: PushConfig): Notification {
        // Any failure here, whether the config lookup throws or no FeedConfig is registered, ends
        // as one IllegalStateException with the same message.
        val feedConfig = try {
            BuzzAdBenefitBase.getInstance().config.getUnitConfig(FeedConfig::class.java) as FeedConfig?
                ?: throw IllegalStateException()
        } catch (e: Throwable) {
            throw IllegalStateException("FeedConfig should be set")
        }

        val feedIntent = FeedHandler.getFeedIntent(context, feedConfig, EntryPoint(EntryPoint.Type.PUSH))
        config.extra?.let {
            for (key in it.keys) {
                feedIntent.putExtra(key, it[key])
            }
        }

        // Because the request code is fixed and FLAG_UPDATE_CURRENT is set, a new push updates the
        // extras of the existing pending intent instead of adding a separate one.
        val pendingIntent = PendingIntent.getActivity(context, PENDING_INTENT_REQUEST_CODE, feedIntent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)

        val channelId = NotificationChannelUpdater.getChannelId(context, config.importance)
        // Priority uses the same importance as the channel id: Low gives PRIORITY_LOW, High gives
        // PRIORITY_HIGH, and any other value gives the default. Priority matters only before
        // Android O, where channels do not exist.
        val priority = when (config.importance) {
            com.zenvitec.buzzad.benefit.core.models.Notification.Importance.Low -> NotificationCompat.PRIORITY_LOW
            com.zenvitec.buzzad.benefit.core.models.Notification.Importance.High -> NotificationCompat.PRIORITY_HIGH
            else -> NotificationCompat.PRIORITY_DEFAULT
        }

        val drawable = ContextCompat.getDrawable(context, BuzzAdTheme.getGlobalTheme().rewardIcon)
        val rewardIconBitmap = drawable?.toBitmap()

        // A supplied large icon wins, then the theme's reward icon; if neither exists the
        // notification has no large icon. Auto-cancel removes the notification once it is tapped.
        val notification = NotificationCompat.Builder(context, channelId)
            .setSmallIcon(getIconResourceId(config))
            .setLargeIcon(largeIconBitmap ?: rewardIconBitmap)
            .setContentTitle(pushNotificationModel.title)
            .setContentText(pushNotificationModel.description)
            .setPriority(priority)
            .setAutoCancel(true)
            .setContentIntent(pendingIntent)
            .build()

        return notification
    }

    @VisibleForTesting
    internal fun getIconResourceId(config: PushConfig): Int {
        // An id of zero or below counts as unset and falls back to the bundled alarm-clock icon.
        return if (config.iconResourceId > 0) config.iconResourceId else R.drawable.benefit_notiplus_icon_alarm_clock // Alarm for Push
    }

    companion object {
        val TAG = "DefaultNotificationUpdater"
        val PENDING_INTENT_REQUEST_CODE = 9876
    }

    override fun update(context: Context, pushNotificationModel: PushRemoteConfigEntry, largeIconBitmap: Bitmap?, pushConfig: PushConfig) {
        BuzzLog.d(TAG, "BuzzAdPush update")

        // On Android O and later the channel must exist before notify is called; channels that
        // already exist are skipped.
        NotificationChannelUpdater.createChannels(context)

        val notificationManagerCompat = getNotificationManagerCompat(context)

        val notification = buildNotification(context, pushNotificationModel, largeIconBitmap, pushConfig)
        // Posting again with the same notificationId replaces the notification already shown.
        notificationManagerCompat.notify(pushConfig.notificationId, notification)

        PushEventTracker().trackEvent(PushEventTracker.EventType.PUSH_NOTIFY, PushEventTracker.EventName.FEED_ENTRY)
    }

    @VisibleForTesting
    internal fun getNotificationManagerCompat(context: Context): NotificationManagerCompat {
        return NotificationManagerCompat.from(context)
    }
}
