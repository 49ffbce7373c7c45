/*
 * Shows an analyst push as an Android notification that opens IntroActivity when tapped.
 * enqueueWork hands the incoming intent to JobIntentService under a fixed job id, and onHandleWork
 * then runs in the background. It stops unless CommonUtils.isKorea passes, points the same intent
 * at IntroActivity, wraps it in a PendingIntent and passes it with the "title", "message" and
 * "analysis_id" extras to initNoti. On Android O and later initNoti also posts one group summary
 * under a fixed id, so analyst notifications collect under "AnalystGroup". Older versions get a
 * single notification with vibration and the default sound.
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

class AnalystWritingRegistered : JobIntentService() {
    companion object {
        private val TAG = AnalystWritingRegistered::class.java.simpleName

        /**
         * Every call for this class passes the same job id, which is how JobIntentService ties
         * queued work to this service.
         */
        fun enqueueWork(context: Context, work: Intent) {
            enqueueWork(context, AnalystWritingRegistered::class.java, JOB_ID_ANALYST_WRITING_REGISTERED, work)
        }

        /**
         * This id must differ from the job ids of the other services in this package (300, 400,
         * 500, 600).
         */
        private const val JOB_ID_ANALYST_WRITING_REGISTERED = 100
        /**
         * The summary is always posted under this one id, so each new summary replaces the
         * previous one instead of stacking.
         */
        private const val ANALYST_SUMMARY_ID = -15
    }

    override fun onHandleWork(intent: Intent) {

        // When the check fails the push is dropped and nothing is shown.
        if (!CommonUtils.isKorea(this)) {
            return
        }

        // The incoming intent is reused, so its extras reach IntroActivity; setClass replaces
        // whatever component it named before.
        intent.setClass(this, IntroActivity::class.java)
        // With CLEAR_TOP and SINGLE_TOP, a running IntroActivity has the activities above it
        // cleared and gets the intent through onNewIntent instead of being recreated.
        intent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_CLEAR_TOP

        // FLAG_IMMUTABLE is only available from API 23, so older versions use FLAG_UPDATE_CURRENT
        // alone.
        val pendingIntentFlags = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        } else {
            PendingIntent.FLAG_UPDATE_CURRENT
        }
        // Casting the millisecond clock to Int wraps and may go negative, but it still gives each
        // push its own request code. Without that, FLAG_UPDATE_CURRENT would overwrite the extras
        // of an earlier pending intent that is still on screen.
        val pendingIntent = PendingIntent.getActivity(this, System.currentTimeMillis().toInt(), intent, pendingIntentFlags)

        // A missing title or message becomes an empty string.
        val title: String = intent.getStringExtra("title") ?: ""
        val message: String = intent.getStringExtra("message") ?: ""
        // Kotlin's hashCode on a null String returns 0, so pushes without "analysis_id" all share
        // id 0. Pushes with the same analysis id also share an id and replace each other.
        val analystId: Int = intent.getStringExtra("analysis_id").hashCode()
        initNoti(pendingIntent, title, message, analystId)
    }

    /**
     * Builds a child notification and, on O and later, a group summary, then posts the summary
     * first and the child after it.
     */
    @Suppress("DEPRECATION")
    private fun initNoti(forwardingIntent: PendingIntent, title: String, message: String, notiId: Int) {
        var notification: Notification
        var summaryNotification: Notification? = null

        // From O on, sound and vibration come from the notification channel, which is why this
        // branch sets neither.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // The summary has no content intent; it only groups the children and shows the preview
            // text.
            summaryNotification = NotificationCompat.Builder(this, "AnalystChannel")
                    .setSmallIcon(R.drawable.icon_notification)
                    .setContentTitle(title)
                    .setContentText(message)
                    .setGroup("AnalystGroup")
                    .setGroupSummary(true)
                    .setStyle(
                        NotificationCompat
                            .InboxStyle()
                            .setSummaryText(getString(R.string.noti_name_preview))
                    )
                    .setAutoCancel(true)
                    .build()

            // The child carries the tap intent and uses the same group key as the summary, which
            // keeps it nested under that summary.
            notification = Notification.Builder(this, "AnalystChannel")
                    .setContentTitle(title)
                    .setContentText(message)
                    .setTicker(title)
                    .setAutoCancel(true)
                    .setSmallIcon(R.drawable.icon_notification)
                    .setContentIntent(forwardingIntent)
                    .setGroup("AnalystGroup")
                    .setStyle(
                        Notification.BigTextStyle()
                        .bigText(message)
                        .setSummaryText("SCORECENTER LIVE")
                    ).build()

        } else {
            // The pattern means 0 ms delay, 1000 ms vibrate, 50 ms pause, then 1000 ms vibrate.
            notification = Notification.BigTextStyle(
                        Notification.Builder(this@AnalystWritingRegistered)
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

        // The summary is null below O, so only the child is posted there.
        summaryNotification?.let {
            notificationManager.notify(ANALYST_SUMMARY_ID, it)
        }

        // Reusing an id that is already on screen replaces that notification.
        notificationManager.notify(notiId, notification)
    }


}
