/*
 * Turns WorkManager string inputs into a grouped notification that opens MainActivity with the
 * analysis extras. doWork copies the inputs into an Intent and wraps it in a PendingIntent. It
 * passes that to showPush, which checks the notification permission and then posts a detail
 * notification and a group summary on AnalystChannel.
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

class PreviewPushWorker(context: Context, workerParams: WorkerParameters) : Worker(context, workerParams) {
    /**
     * Constructor context, used for the permission check, the builders, the string lookup and the
     * PendingIntent.
     */
    val context: Context = context

    companion object {
        private val TAG = PreviewPushWorker::class.java.simpleName
        private const val SUMMARY_ID = -15 // for notification group
    }

    private fun showPush(pendingIntent: PendingIntent, title: String, message: String, id: Int) {

        val permissionResult = ContextCompat.checkSelfPermission(
            context,
            Manifest.permission.POST_NOTIFICATIONS
        )

        // When the permission is denied nothing is posted and the caller is not told, so doWork
        // still reports success.
        if (permissionResult != PackageManager.PERMISSION_GRANTED) {
            Log.d(TAG, "permission denied")
            return
        }

        // 요약 메시지
        val summaryNotification =
            NotificationCompat.Builder(context, "AnalystChannel").setSmallIcon(
                R.drawable.icon_notification
            ).setContentTitle(title).setContentText(message).setGroup("AnalystGroup")
                .setGroupSummary(true).setStyle(
                    NotificationCompat.InboxStyle().setSummaryText(context.getString(R.string.noti_name_preview))
                )
                .setAutoCancel(true).build()

        // 상세 메시지
        val notification =
            NotificationCompat.Builder(context, "AnalystChannel").setContentTitle(title)
                .setContentText(message).setTicker(title).setAutoCancel(true).setSmallIcon(R.drawable.icon_notification)
                .setContentIntent(pendingIntent).setGroup("AnalystGroup").setStyle(
                    NotificationCompat.BigTextStyle().bigText(message).setSummaryText("SCORECENTER LIVE")
                ).build()

        val manager = NotificationManagerCompat.from(context)
        // The detail goes out under the caller's id and then the summary under the fixed
        // SUMMARY_ID, so every run replaces the one summary. Only the detail carries the tap
        // PendingIntent.
        manager.notify(id, notification)
        manager.notify(SUMMARY_ID, summaryNotification)
    }


    override fun doWork(): Result {
        // Each missing key becomes an empty string, so every extra below is a non-null String.
        val push_type = inputData.getString("push_type") ?: ""
        val push_no = inputData.getString("push_no") ?: ""
        val payload_id = inputData.getString("payload_id") ?: ""
        val analysis_id = inputData.getString("analysis_id") ?: ""
        val title = inputData.getString("title") ?: ""
        val message = inputData.getString("message") ?: ""
        val actionType = inputData.getString("action") ?: ""

        val intent = Intent()
        intent.setClass(context, MainActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
        intent.putExtra("push_type", push_type)
        intent.putExtra("push_no", push_no)
        intent.putExtra("payload_id", payload_id)
        intent.putExtra("analysis_id", analysis_id)
        intent.putExtra("title", title)
        intent.putExtra("message", message)

        intent.action = actionType

        // The millisecond Long is cut to its low 32 bits, so it can wrap or turn negative:
        // 4294967297 becomes 1. It serves as the request code, giving each run its own
        // PendingIntent.
        val nid = System.currentTimeMillis().toInt()
        var contentIntent: PendingIntent? = null
        // Android 12 and later require an explicit mutability flag. On older versions, a matching
        // PendingIntent gets its extras replaced.
        contentIntent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            PendingIntent.getActivity(
                context, nid, intent, PendingIntent.FLAG_MUTABLE
            )
        } else {
            PendingIntent.getActivity(context, nid, intent, PendingIntent.FLAG_UPDATE_CURRENT)
        }

        // Pushes with the same analysis_id share a notification id, so a newer one replaces the
        // older detail. Different ids stack under the summary.
        val notificationUID = analysis_id.hashCode()
        showPush(contentIntent, title, message, notificationUID)

        // Success is returned whether or not showPush posted anything, so WorkManager does not
        // retry a dropped notification.
        return Result.success()
    }

}
