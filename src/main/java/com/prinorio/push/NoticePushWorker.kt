/*
 * Turns a notice push, handed over as WorkManager input data, into a grouped notification that
 * opens MainActivity when tapped. doWork copies the string inputs into an Intent, wraps the Intent
 * in a PendingIntent and passes it to showPush with an id taken from alarm_no. showPush posts the
 * notice in the "GameGroup" group of the "GameChannel" channel. It then refreshes one group
 * summary under a fixed id.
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
import com.prinorio.extension.toIntSafe
import com.prinorio.ui.main.MainActivity

class NoticePushWorker(
    val context: Context,
    workerParams: WorkerParameters
) : Worker(context, workerParams) {

    companion object {
        private val TAG = NoticePushWorker::class.simpleName
        /**
         * Fixed id for the "GameGroup" summary: the -9 that GamePushWorker and GameEventPushWorker
         * use for this group, so the group keeps a single summary notification.
         */
        private const val SUMMARY_ID = -9
    }

    /**
     * Only the child notification gets the content intent, and the summary just collects the
     * group. The child is posted under notifyId before the summary is posted under SUMMARY_ID.
     * Pushes with different alarm_no values therefore stack as separate children, while the
     * summary is replaced in place each time.
     */
    private fun showPush(pendingIntent: PendingIntent, title: String, message: String, notifyId: Int) {
        val hasPermission = ContextCompat.checkSelfPermission(context, Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED
        if (hasPermission) {
            val summaryNotification = NotificationCompat.Builder(context,
                "GameChannel"
            )
                .setSmallIcon(R.drawable.icon_notification)
                .setContentTitle(title)
                .setContentText(message)
                .setGroup("GameGroup")
                .setGroupSummary(true)
                .setStyle(NotificationCompat.InboxStyle()
                    .setSummaryText(context.getString(R.string.noti_name_game)))
                .setAutoCancel(true)
                .build()

            val notification = NotificationCompat.Builder(context,
                "GameChannel"
            )
                .setContentTitle(title)
                .setContentText(message)
                .setTicker(title)
                .setAutoCancel(true)
                .setSmallIcon(R.drawable.icon_notification)
                .setContentIntent(pendingIntent)
                .setGroup("GameGroup")
                .setStyle(NotificationCompat.BigTextStyle()
                    .bigText(message)
                    .setSummaryText("SCORECENTER LIVE"))
                .build()

            val notificationManagerCompat = NotificationManagerCompat.from(context)
            notificationManagerCompat.notify(notifyId, notification)
            notificationManagerCompat.notify(SUMMARY_ID, summaryNotification)
        } else {
            Log.d(TAG, "permission denied")
        }
    }

    override fun doWork(): Result {

        // Missing inputs become empty strings, so every extra below is put on the Intent even when
        // the push left it out.
        val pushType = inputData.getString("push_type") ?: ""
        val pushNo = inputData.getString("push_no") ?: ""
        val noticeNo = inputData.getString("notice_no") ?: ""
        val alarmNo = inputData.getString("alarm_no") ?: ""
        val title = inputData.getString("title") ?: ""
        val message = inputData.getString("message") ?: ""
        val actionString = inputData.getString("action") ?: ""

        val intent = Intent()
        intent.setClass(context, MainActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
        intent.putExtra("push_type", pushType)
        intent.putExtra("push_no", pushNo)
        intent.putExtra("notice_no", noticeNo)
        intent.putExtra("alarm_no", alarmNo)
        intent.putExtra("title", title)
        intent.putExtra("message", message)
        intent.action = actionString

        // From Android 12 a PendingIntent must state its mutability, so FLAG_MUTABLE is chosen
        // there and FLAG_UPDATE_CURRENT on older versions.
        val uniquePendingIntentFlag = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) PendingIntent.FLAG_MUTABLE else PendingIntent.FLAG_UPDATE_CURRENT
        // The request code is the current time in milliseconds cut to its low 32 bits. Successive
        // pushes therefore normally get distinct PendingIntents and do not overwrite each other's
        // extras.
        val pendingIntent = PendingIntent.getActivity(context, (System.currentTimeMillis()).toInt(), intent, uniquePendingIntentFlag)

        // A repeated alarm_no gives the same id, so that notification replaces the earlier one
        // instead of adding a second.
        val notifyId = alarmNo.toIntSafe()
        showPush(pendingIntent, title, message, notifyId)
        return Result.success()
    }
}
