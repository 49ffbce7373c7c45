/*
 * Posts an on-air push as a notification in the "WChannelGroup" group of the "WChannelChannel"
 * channel, together with a group summary. Tapping it opens MainActivity with the push type,
 * number, title and message. doWork gathers the inputs into an Intent and a PendingIntent.
 * showPush checks the notification permission, then posts the child before the summary.
 */
package com.prinorio.push

import android.Manifest
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.util.Log
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.prinorio.R
import com.prinorio.ui.main.MainActivity

class OnAirPushWorker(
    val context: Context,
    workerParams: WorkerParameters
) : Worker(context, workerParams) {

    companion object {
        private val TAG = "OnAirPushWorker"
        /**
         * Fixed summary id for this group, so every post replaces the same summary instead of
         * adding another.
         */
        private const val SUMMARY_ID = -16
    }

    private fun showPush(pendingIntent: PendingIntent, title: String, message: String) {
        val hasPermission = ContextCompat.checkSelfPermission(context, Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED
        if (hasPermission) {
            // The summary has no content intent. Its InboxStyle summary text comes from a string
            // resource, and its title and message repeat the latest push.
            val summaryNotification = NotificationCompat.Builder(context,
                "WChannelChannel"
            )
                .setSmallIcon(R.drawable.icon_notification)
                .setContentTitle(title)
                .setContentText(message)
                .setGroup("WChannelGroup")
                .setGroupSummary(true)
                .setStyle(
                    NotificationCompat.InboxStyle()
                        .setSummaryText(context.getString(R.string.noti_name_w_channel_onair)))
                .setAutoCancel(true)
                .build()

            val notification = NotificationCompat.Builder(context,
                "WChannelChannel"
            )
                .setContentTitle(title)
                .setContentText(message)
                .setTicker(title)
                .setAutoCancel(true)
                .setSmallIcon(R.drawable.icon_notification)
                .setContentIntent(pendingIntent)
                .setGroup("WChannelGroup")
                .setStyle(
                    NotificationCompat.BigTextStyle()
                        .bigText(message)
                        .setSummaryText("SCORECENTER LIVE"))
                .build()

            val notificationManagerCompat = NotificationManagerCompat.from(context)
            // The child id is the hash of the fixed TAG, so each on-air push replaces the last one
            // from this worker, and only the summary is refreshed beside it.
            notificationManagerCompat.notify(TAG.hashCode(), notification)
            notificationManagerCompat.notify(SUMMARY_ID, summaryNotification)
        } else {
            Log.d(TAG, "permission denied")
        }
    }

    override fun doWork(): Result {

        val pushType = inputData.getString("push_type") ?: ""
        val pushNo = inputData.getString("push_no") ?: ""
        val title = inputData.getString("title") ?: ""
        val message = inputData.getString("message") ?: ""
        val actionString = inputData.getString("action") ?: ""

        val intent = Intent()
        intent.setClass(context, MainActivity::class.java)
        // With CLEAR_TOP and SINGLE_TOP, a MainActivity already at the top of the task gets this
        // intent through onNewIntent instead of being recreated.
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
        intent.putExtra("push_type", pushType)
        intent.putExtra("push_no", pushNo)
        intent.putExtra("title", title)
        intent.putExtra("message", message)
        // The action comes from the input data and is empty when the push sent none.
        intent.action = actionString

        val uniquePendingIntentFlag = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) PendingIntent.FLAG_MUTABLE else PendingIntent.FLAG_UPDATE_CURRENT
        val pendingIntent = PendingIntent.getActivity(context, (System.currentTimeMillis()).toInt(), intent, uniquePendingIntentFlag)

        showPush(pendingIntent, title, message)
        return Result.success()
    }
}
