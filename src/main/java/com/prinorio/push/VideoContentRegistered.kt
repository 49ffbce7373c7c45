/*
 * Shows a video content push as a notification that opens IntroActivity, only when
 * CommonUtils.isKorea passes. enqueueWork queues the intent, and onHandleWork points it at
 * IntroActivity, wraps it in a PendingIntent and passes the title and message to initNoti. On O
 * and later initNoti posts a group summary under a fixed negative id and a child under
 * "VideoContentGroup". Older versions get one notification with vibration and the default sound.
 * The child's id comes from the class-name hash, so each video push replaces the previous one.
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
import androidx.core.app.NotificationCompat
import com.prinorio.R
import com.prinorio.ui.intro.IntroActivity
import com.prinorio.util.CommonUtils

class VideoContentRegistered : JobIntentService() {
    /**
     * TAG's hashCode becomes the child notification id, so renaming the class changes that id.
     */
    private val TAG: String = VideoContentRegistered::class.java.simpleName

    companion object {
        /**
         * This job id is separate from the other services' ids: 100, 300, 400 and 600.
         */
        private const val JOB_ID_VIDEO_CONTENT_REGISTERED = 500
        /**
         * The summary always reuses this id, so there is only ever one video summary.
         */
        private const val VIDEO_CONTENT_REGISTERED_SUMMARY_ID = -17

        fun enqueueWork(context: Context, work: Intent) {
            enqueueWork(context, VideoContentRegistered::class.java, JOB_ID_VIDEO_CONTENT_REGISTERED, work)
        }
    }

    override fun onHandleWork(intent: Intent) {

        // The push is dropped when the check fails.
        if (!CommonUtils.isKorea(this)) {
            return
        }

        // The push's extras ride along to IntroActivity because the incoming intent itself is
        // retargeted.
        intent.setClass(this, IntroActivity::class.java)
        // A running IntroActivity is brought forward with the activities above it cleared, and
        // receives the intent in onNewIntent.
        intent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_CLEAR_TOP

        // The time-based request code gives each push its own pending intent, so
        // FLAG_UPDATE_CURRENT cannot change an earlier one's extras.
        val pendingIntent = PendingIntent.getActivity(this, System.currentTimeMillis().toInt(), intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)

        // Missing title or message falls back to an empty string.
        val title: String = intent.getStringExtra("title") ?: ""
        val message: String = intent.getStringExtra("message") ?: ""
        initNoti(pendingIntent, title, message)
    }

    /**
     * Creates the grouped summary and child on O and later, or one standalone notification before
     * O, and posts them.
     */
    @Suppress("DEPRECATION")
    private fun initNoti(forwardingIntent: PendingIntent, title: String, message: String) {
        var notification: Notification
        var summaryNotification: Notification? = null

        // On O and later the channel controls sound and vibration, so neither is set in this
        // branch.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // The summary sets no content intent and shows the on-air text from resources as its
            // summary line.
            summaryNotification = NotificationCompat.Builder(this, "VideoContentChannel")
                    .setSmallIcon(R.drawable.icon_notification)
                    .setContentTitle(title)
                    .setContentText(message)
                    .setGroup("VideoContentGroup")
                    .setGroupSummary(true)
                    .setStyle(
                        NotificationCompat
                            .InboxStyle()
                            .setSummaryText(getString(R.string.noti_name_w_channel_onair))
                    )
                    .setAutoCancel(true)
                    .build()

            // Because the child shares the group key with the summary, it appears nested beneath
            // it.
            notification = Notification.Builder(this, "VideoContentChannel")
                    .setContentTitle(title)
                    .setContentText(message)
                    .setTicker(title)
                    .setAutoCancel(true)
                    .setSmallIcon(R.drawable.icon_notification)
                    .setContentIntent(forwardingIntent)
                    .setGroup("VideoContentGroup")
                    .setStyle(
                        Notification.BigTextStyle()
                        .bigText(message)
                        .setSummaryText("SCORECENTER LIVE")
                    ).build()

        } else {
            // 0, 1000, 50, 1000 means no delay, vibrate 1 s, pause 50 ms, vibrate 1 s.
            notification = Notification.BigTextStyle(
                        Notification.Builder(this@VideoContentRegistered)
                                .setContentTitle(title)
                                .setContentText(message)
                                .setTicker(title)
                                .setAutoCancel(true)
                                .setVibrate(longArrayOf(0, 1000, 50, 1000))
                                .setSound(Settings.System.DEFAULT_NOTIFICATION_URI)
                                .setSmallIcon(R.drawable.icon_notification)
                                .setContentIntent(forwardingIntent)
                    )
                        .setSummaryText("SCORECENTER LIVE")
                        .bigText(message).build()
        }

        val notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        // Only on O and later is there a summary to post; it goes out before the child.
        summaryNotification?.let {
            notificationManager.notify(VIDEO_CONTENT_REGISTERED_SUMMARY_ID, it)
        }

        // TAG never changes, so this id is the same on every call and each video notification
        // replaces the last one.
        notificationManager.notify(TAG.hashCode(), notification)
    }


}
