/*
 * Posts a grouped notification for video content that opens MainActivity with the sport and date
 * extras. doWork turns the input strings into Intent extras and a PendingIntent. showPush checks
 * the notification permission, then posts one detail and one summary under VideoContentGroup on
 * VideoContentChannel. Both notification ids are constants, so each run replaces what the previous
 * run showed instead of adding to the group.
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

class VideoContentPushWorker(context: Context, workerParams: WorkerParameters) : Worker(context, workerParams) {
    val context: Context = context

    companion object {
        private val TAG = VideoContentPushWorker::class.java.simpleName
        /**
         * Differs from PreviewPushWorker's summary id, so the two group summaries do not overwrite
         * each other.
         */
        private const val SUMMARY_ID = -17 // for notification group
    }

    private fun showPush(pendingIntent: PendingIntent, title: String, message: String) {

        val permissionResult = ContextCompat.checkSelfPermission(
            context,
            Manifest.permission.POST_NOTIFICATIONS
        )

        // Without the permission nothing is posted, and doWork still goes on to report success.
        if (permissionResult != PackageManager.PERMISSION_GRANTED) {
            Log.d(TAG, "permission denied")
            return
        }

        // 요약 메시지
        val summaryNotification =
            NotificationCompat.Builder(context, "VideoContentChannel").setSmallIcon(
                R.drawable.icon_notification
            ).setContentTitle(title).setContentText(message)
                .setGroup("VideoContentGroup").setGroupSummary(true).setStyle(
                    NotificationCompat.InboxStyle().setSummaryText(context.getString(R.string.noti_name_w_channel_onair))
                ).setAutoCancel(true).build()

        // 상세 메시지
        val notification = NotificationCompat.Builder(context, "VideoContentChannel").setContentTitle(title)
            .setContentText(message).setTicker(title).setAutoCancel(true).setSmallIcon(R.drawable.icon_notification)
            .setContentIntent(pendingIntent).setGroup("VideoContentGroup").setStyle(
                NotificationCompat.BigTextStyle().bigText(message).setSummaryText("SCORECENTER LIVE")
            ).build()

        val manager = NotificationManagerCompat.from(context)
        // The id is the hash of the class name, which never changes, so a newer video push
        // replaces the older detail. The summary follows under its own fixed id and has no tap
        // action.
        manager.notify(TAG.hashCode(), notification)
        manager.notify(SUMMARY_ID, summaryNotification)
    }


    override fun doWork(): Result {
        // Absent keys default to empty strings, so every extra stays non-null.
        val push_type = inputData.getString("push_type") ?: ""
        val push_no = inputData.getString("push_no") ?: ""
        val sports = inputData.getString("sports") ?: ""
        val date = inputData.getString("date") ?: ""

        val title = inputData.getString("title") ?: ""
        val message = inputData.getString("message") ?: ""
        val actionType = inputData.getString("action") ?: ""

        val intent = Intent()
        intent.setClass(context, MainActivity::class.java)
        // If MainActivity is already on top it receives this intent in onNewIntent rather than as
        // a new instance. Activities above it are cleared.
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
        intent.putExtra("push_type", push_type)
        intent.putExtra("push_no", push_no)
        intent.putExtra("sports", sports)
        intent.putExtra("date", date)

        intent.putExtra("title", title)
        intent.putExtra("message", message)

        intent.action = actionType

        // The clock millis are truncated to an Int request code so runs do not share a
        // PendingIntent; for example, 4294967298 becomes 2.
        val nid = System.currentTimeMillis().toInt()
        var contentIntent: PendingIntent? = null
        // From Android 12 a mutability flag must be set. Earlier versions fall back to updating a
        // matching PendingIntent's extras.
        contentIntent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            PendingIntent.getActivity(
                context, nid, intent, PendingIntent.FLAG_MUTABLE
            )
        } else {
            PendingIntent.getActivity(context, nid, intent, PendingIntent.FLAG_UPDATE_CURRENT)
        }

        showPush(contentIntent, title, message)

        // Success is returned even when the permission check stopped the post, so the work is not
        // retried.
        return Result.success()
    }

}
