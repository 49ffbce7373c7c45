/*
 * Turns an incoming intent into a status-bar notification that opens IntroActivity. Callers queue
 * work through enqueueWork under one fixed job id, and onHandleWork then runs it in the
 * background. onHandleWork stops at once unless CommonUtils.isKorea is true; otherwise it points
 * the same intent at IntroActivity, wraps it in a PendingIntent, reads the "title" and "message"
 * extras and hands them to initNoti. On API 26 and above initNoti posts a group summary under a
 * fixed negative id plus a grouped child; below that it posts one notification with its own
 * vibration and sound.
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

class WChannelOnAir : JobIntentService() {

    companion object {
        private val TAG = WChannelOnAir::class.java.simpleName

        /**
         * Every enqueue for this service uses this one id, as JobIntentService expects a
         * consistent job id per service class.
         */
        private val JOB_ID_W_CHANNEL_ONAIR: Int = 200
        /**
         * Fixed id for the group summary, so each post replaces the earlier summary rather than
         * adding another.
         */
        private val W_CHANNEL_SUMMARY_ID: Int = -16

        fun enqueueWork(context: Context, work: Intent) {
            enqueueWork(context, WChannelOnAir::class.java, JOB_ID_W_CHANNEL_ONAIR, work)
        }
    }

    override fun onHandleWork(intent: Intent) {
        val context = this
        if (!CommonUtils.isKorea(context)) {
            return
        }

        // The incoming intent is reused, so all of its extras reach IntroActivity; SINGLE_TOP with
        // CLEAR_TOP reuses an existing IntroActivity on top of the stack instead of stacking a new
        // copy.
        intent.setClass(context, IntroActivity::class.java)
        intent.flags = (Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_CLEAR_TOP)

        // The request code comes from the current time truncated to Int, so it changes from call
        // to call and FLAG_UPDATE_CURRENT does not overwrite the extras of an earlier
        // notification's PendingIntent.
        val pendingIntent = PendingIntent.getActivity(context, System.currentTimeMillis().toInt(),
            intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
        // Missing extras become empty strings, so the notification is still posted, with blank
        // text.
        val title = intent.getStringExtra("title") ?: ""
        val message = intent.getStringExtra("message") ?: ""
        initNoti(pendingIntent, title, message)
    }

    private fun initNoti(pendingIntent: PendingIntent, title: String, message: String) {
        var builder: Notification
        var summaryBuilder: Notification? = null

        // From API 26 each notification names the channel "WChannelChannel"; the platform does not
        // show notifications for a channel that was never created.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val context = this
            summaryBuilder = NotificationCompat.Builder(context, "WChannelChannel")
                .setSmallIcon(R.drawable.icon_notification)
                .setContentTitle(title)
                .setContentText(message)
                .setGroup("WChannelGroup")
                .setGroupSummary(true)
                .setStyle(NotificationCompat.InboxStyle().setSummaryText(getString(R.string.noti_name_w_channel_onair)))
                .setAutoCancel(true)
                .build()

            // Same group key as the summary, so the system nests this child under it.
            builder = Notification.Builder(context, "WChannelChannel")
                .setContentTitle(title)
                .setContentText(message)
                .setTicker(title)
                .setAutoCancel(true)
                .setSmallIcon(R.drawable.icon_notification)
                .setContentIntent(pendingIntent)
                .setGroup("WChannelGroup")
                .setStyle(Notification.BigTextStyle().setSummaryText("SCORECENTER LIVE").bigText(message))
                .build()
        } else {
            // Before API 26 there are no channels, so vibration and sound are set here: wait 0 ms,
            // vibrate 1000 ms, pause 50 ms, vibrate 1000 ms.
            builder = Notification.Builder(this)
                .setContentTitle(title)
                .setContentText(message)
                .setTicker(title)
                .setAutoCancel(true)
                .setVibrate(longArrayOf(0, 1000, 50, 1000))
                .setSound(Settings.System.DEFAULT_NOTIFICATION_URI)
                .setSmallIcon(R.drawable.icon_notification)
                .setContentIntent(pendingIntent)
                .setStyle(Notification.BigTextStyle().setSummaryText("SCORECENTER LIVE").bigText(message))
                .build()
        }

        val notificationManager = getSystemService(
            Context.NOTIFICATION_SERVICE) as NotificationManager

        // summaryBuilder is non-null only on API 26 and above; it is posted before the child.
        if (summaryBuilder != null) {
            notificationManager.notify(W_CHANNEL_SUMMARY_ID, summaryBuilder)
        }

        // TAG.hashCode() is the same on every call, so each new message replaces the previous
        // child notification.
        notificationManager.notify(TAG.hashCode(), builder)
    }
}
