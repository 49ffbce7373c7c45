/*
 * Shows a proto round push as one notification that opens IntroActivity, but only when
 * CommonUtils.isKorea passes. onHandleWork points the incoming intent at IntroActivity, wraps it
 * in a PendingIntent, and builds the notification. On O and later it goes to a channel; older
 * versions get vibration and sound set on the notification. It is posted under a fixed id, so a
 * newer round replaces the older one. Any exception is printed and swallowed.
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

class ProtoRoundRegistered : JobIntentService() {

    companion object {
        private val TAG: String = ProtoRoundRegistered::class.java.simpleName

        /**
         * Every proto round notification uses id 2, so only the latest one stays on screen.
         */
        private const val NOTIFY_INDEX = 2

        /**
         * This job id is unique among the services here, which use 100, 300, 400, 500 and 600.
         */
        private const val JOB_ID_PROTO_ROUND_REGISTERED = 300

        fun enqueueWork(context: Context, work: Intent) {
            enqueueWork(context, ProtoRoundRegistered::class.java, JOB_ID_PROTO_ROUND_REGISTERED, work)
        }
    }

    override fun onHandleWork(intent: Intent) {
        // A failure anywhere below is caught, so the job ends without showing anything.
        try {

            // Outside the checked region the push is ignored.
            if (!CommonUtils.isKorea(this)) {
                return
            }

            intent.setClass(this, IntroActivity::class.java)
            // NEW_TASK plus CLEAR_TASK removes the app's current task, so a tap restarts the app
            // at IntroActivity.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK

            // The if-expression adds FLAG_IMMUTABLE only from API 23. The time-based request code
            // stops FLAG_UPDATE_CURRENT from rewriting an older push's extras.
            val pendingIntent = PendingIntent.getActivity(this, System.currentTimeMillis().toInt(), intent, if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE else PendingIntent.FLAG_UPDATE_CURRENT)

            // Missing extras stay null and go to the builder unchanged.
            val title: String? = intent.getStringExtra("title")
            val message: String? = intent.getStringExtra("message")
            val notification: Notification?
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // This posts on the same "ProtoChannel" as OddsRegistered, but under its own id 2,
                // so the two kinds of push do not replace each other.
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
                // Before channels existed, sound and vibration had to be set on each notification.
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
            // A printed stack trace is the only trace left by a failed push.
            e.printStackTrace()
        }
    }


}
