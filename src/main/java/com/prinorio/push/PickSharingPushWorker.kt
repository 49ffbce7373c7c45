/*
 * Posts a pick-sharing push as a notification in the "PickSharingGroup" group of the
 * "PickSharingChannel" channel and refreshes one summary for that group. doWork reads the inputs,
 * copies them into an Intent to MainActivity and derives the notification id from seq. Pushes with
 * different seq values therefore stack, while equal ones replace each other. showPush posts only
 * when the notification permission is granted.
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

class PickSharingPushWorker(
    val context: Context,
    workerParams: WorkerParameters
) : Worker(context, workerParams) {

    companion object {
        private val TAG = "PickSharingPushWorker"
        /**
         * Fixed summary id, so every pick-sharing post updates the same group summary.
         */
        private const val SUMMARY_ID = -19
    }

    private fun showPush(pendingIntent: PendingIntent, title: String, message: String, notifyId: Int) {
        val hasPermission = ContextCompat.checkSelfPermission(context, Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED
        if (hasPermission) {
            val summaryNotification = NotificationCompat.Builder(context,
                "PickSharingChannel"
            )
                .setSmallIcon(R.drawable.icon_notification)
                .setContentTitle(title)
                .setContentText(message)
                .setGroup("PickSharingGroup")
                .setGroupSummary(true)
                .setStyle(
                    NotificationCompat.InboxStyle()
                        .setSummaryText(context.getString(R.string.noti_pick_sharing))
                )
                .setAutoCancel(true)
                .build()

            val notification = NotificationCompat.Builder(context,
                "PickSharingChannel"
            )
                .setContentTitle(title)
                .setContentText(message)
                .setTicker(title)
                .setAutoCancel(true)
                .setSmallIcon(R.drawable.icon_notification)
                .setContentIntent(pendingIntent)
                .setGroup("PickSharingGroup")
                .setStyle(
                    NotificationCompat.BigTextStyle()
                        .bigText(message)
                        .setSummaryText("SCORECENTER LIVE")
                )
                .build()

            val notificationManagerCompat = NotificationManagerCompat.from(context)
            // The child is posted under notifyId first and the summary under SUMMARY_ID second.
            // Because both share the group key, pushes with different seq values appear as
            // separate children under one summary.
            notificationManagerCompat.notify(notifyId, notification)
            notificationManagerCompat.notify(SUMMARY_ID, summaryNotification)
        } else {
            // Without permission nothing is posted and doWork still returns success, so the push
            // is not retried.
            Log.d(TAG, "permission denied")
        }
    }

    override fun doWork(): Result {

        val pushType = inputData.getString("push_type") ?: ""
        val pushNo = inputData.getString("push_no") ?: ""
        // Unlike the other inputs, seq falls back to "0" rather than an empty string. A push
        // without seq gets whatever id toIntSafe yields for "0", shared by every such push.
        val seq = inputData.getString("seq") ?: "0"
        val title = inputData.getString("title") ?: ""
        val message = inputData.getString("message") ?: ""
        val actionString = inputData.getString("action") ?: ""

        val intent = Intent()
        intent.setClass(context, MainActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
        intent.putExtra("push_type", pushType)
        intent.putExtra("push_no", pushNo)
        // seq is passed on as the string extra, not the converted id, so MainActivity sees the
        // value as received or the "0" default.
        intent.putExtra("seq", seq)
        intent.putExtra("title", title)
        intent.putExtra("message", message)
        intent.action = actionString

        val uniquePendingIntentFlag = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) PendingIntent.FLAG_MUTABLE else PendingIntent.FLAG_UPDATE_CURRENT
        val pendingIntent = PendingIntent.getActivity(context, (System.currentTimeMillis()).toInt(), intent, uniquePendingIntentFlag)

        val notifyId = seq.toIntSafe()
        showPush(pendingIntent, title, message, notifyId)
        return Result.success()
    }
}
