/*
 * Shows an odds push as one notification that opens IntroActivity, and only when
 * CommonUtils.isKorea passes. onHandleWork points the incoming intent at IntroActivity and wraps
 * it in a PendingIntent. It builds either a channel-based notification on O and later or a
 * vibrating, sounding one on older versions, and posts it under a fixed id. Every odds push
 * therefore replaces the previous one. Any exception in the handler is printed and swallowed.
 */
package com.prinorio.push

import android.app.Notification
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import android.provider.Settings
import androidx.core.app.JobIntentService
import com.prinorio.R
import com.prinorio.ui.intro.IntroActivity
import com.prinorio.util.CommonUtils

class OddsRegistered : JobIntentService() {

    companion object {
        private val TAG: String = this.javaClass.simpleName

        /**
         * This single id is used for every odds notification, so at most one is shown at a time.
         */
        private const val NOTIFY_INDEX = 3

        /**
         * This job id is kept apart from the other services' job ids: 100, 300, 400 and 500.
         */
        private const val ODDS_REGISTRATION_REGISTERED = 600

        fun enqueueWork(context: Context, work: Intent) {
            enqueueWork(context, OddsRegistered::class.java, ODDS_REGISTRATION_REGISTERED, work)
        }
    }

    override fun onHandleWork(intent: Intent) {
        // The try block covers the whole handler, so a failure anywhere ends the job quietly
        // without a notification.
        try {

            if (!CommonUtils.isKorea(this)) {
                return
            }

            intent.setClass(this, IntroActivity::class.java)
            // NEW_TASK with CLEAR_TASK clears the app's existing task and starts IntroActivity as
            // its new root.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK

            // Below API 23 the FLAG_IMMUTABLE term becomes 0, leaving only FLAG_UPDATE_CURRENT.
            // The time-based request code keeps pending intents from different pushes apart.
            val pendingIntent = PendingIntent.getActivity(this, System.currentTimeMillis().toInt(), intent, PendingIntent.FLAG_UPDATE_CURRENT or (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) PendingIntent.FLAG_IMMUTABLE else 0))

            // The extras stay nullable and are passed to the builder unchanged.
            val title: String? = intent.getStringExtra("title")
            val message: String? = intent.getStringExtra("message")
            val notification: Notification?
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // "ProtoChannel" is also the channel used by ProtoRoundRegistered, so both kinds
                // of push follow the same channel settings.
                notification = Notification.Builder(this, "ProtoChannel")
                        .setContentTitle(title)
                        .setContentText(message)
                        .setTicker(title)
                        .setAutoCancel(true)
                        .setSmallIcon(R.drawable.icon_notification)
                        .setContentIntent(pendingIntent)
                        .setStyle(
                            Notification.BigTextStyle()
                            .bigText(message)
                                .setSummaryText("SCORECENTER LIVE")
                        ).build()
            } else {
                // Before O there are no channels, so vibration and the default sound are set on
                // the notification itself.
                notification = Notification.BigTextStyle(
                    Notification.Builder(this)
                            .setContentTitle(title)
                            .setContentText(message)
                            .setTicker(title)
                            .setAutoCancel(true)
                            .setVibrate(longArrayOf(0, 1000, 50, 1000))
                            .setSound(Settings.System.DEFAULT_NOTIFICATION_URI)
                            .setSmallIcon(R.drawable.icon_notification)
                            .setContentIntent(pendingIntent)
                ).setSummaryText("SCORECENTER LIVE")
                    .bigText(message).build()

            }
            (getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).notify(NOTIFY_INDEX, notification)
        } catch (e: Exception) {
            // The stack trace is the only record of a failed push.
            e.printStackTrace()
        }
    }


}
