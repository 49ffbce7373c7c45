/*
 * Turns WorkManager input data into a notification on the "AiChannel" channel that opens
 * MainActivity when tapped. doWork reads string keys from inputData and copies them as extras into
 * an explicit intent. It wraps that intent in a PendingIntent and hands it to showPush with the
 * title, message and parsed seq. showPush posts the item under id seq, then a group summary under
 * a fixed id, so all "AiGroup" items collapse under one summary.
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

class AiPushWorker(val context: Context, workerParams: WorkerParameters) : Worker(context, workerParams) {

    companion object {
        private val TAG = "AiPushWorker"
        /**
         * Fixed id for the group summary. Reposting it replaces the earlier summary instead of
         * adding another. It differs from the summary ids of the other workers here (-20, -17,
         * -9).
         */
        private const val AI_PUSH_SUMMARY_ID = -18
    }

    private fun showPush(pendingIntent: PendingIntent, title: String, message: String, seq: Int) {
        // When the permission is missing nothing is posted, yet doWork still returns success, so
        // the push is dropped rather than retried.
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.POST_NOTIFICATIONS)
            != PackageManager.PERMISSION_GRANTED
        ) {
            Log.d(TAG,"permission denied")
            return
        }

        val group = "AiGroup"
        // The summary takes the newest title and message, so the collapsed group always shows the
        // latest push. It has no content intent of its own.
        val summary = NotificationCompat.Builder(context, "AiChannel")
            .setSmallIcon(R.drawable.icon_notification)
            .setContentTitle(title)
            .setContentText(message)
            .setGroup(group)
            .setGroupSummary(true)
            .setStyle(
                NotificationCompat.InboxStyle()
                    .setSummaryText(context.getString(R.string.noti_ai))
            )
            .setAutoCancel(true)
            .build()

        val builder = NotificationCompat.Builder(context, "AiChannel")
            .setContentTitle(title)
            .setContentText(message)
            .setTicker(title)
            .setAutoCancel(true)
            .setSmallIcon(R.drawable.icon_notification)
            .setContentIntent(pendingIntent)
            .setGroup(group)
            .setStyle(
                NotificationCompat.BigTextStyle()
                    .bigText(message)
                    .setSummaryText("SCORECENTER LIVE")
            )

        NotificationManagerCompat.from(context).run {
            // The item is posted before the summary. A later push with the same seq replaces this
            // one: two pushes without a seq both carry the default string "0" and so share one id.
            notify(seq, builder.build())
            notify(AI_PUSH_SUMMARY_ID, summary)
        }
    }

    override fun doWork(): Result {
        val pushType = inputData.getString("push_type") ?: ""
        val pushNo = inputData.getString("push_no") ?: ""
        // A missing seq falls back to "0" rather than an empty string, since it also feeds the
        // notification id.
        val seq = inputData.getString("seq") ?: "0"
        val title = inputData.getString("title") ?: ""
        val message = inputData.getString("message") ?: ""
        val action = inputData.getString("action") ?: ""

        val intent = Intent().apply {
            setClass(context, MainActivity::class.java)
            // If MainActivity is already in the task, the activities above it are cleared and the
            // running instance gets the intent instead of a new one being created.
            flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP

            putExtra("push_type", pushType)
            putExtra("push_no", pushNo)
            putExtra("seq", seq)
            putExtra("title", title)
            putExtra("message", message)

            // The explicit this is needed because inside apply the bare name resolves to the local
            // val, not the intent's action.
            this.action = action
        }

        val pendingIntent: PendingIntent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S)
            // The request code is the low 32 bits of the clock and may be negative. Extras are
            // ignored when the system matches PendingIntents, so distinct codes stop a new push
            // from reusing an earlier one's extras. From S onward a mutability flag is required.
            PendingIntent.getActivity(context, System.currentTimeMillis().toInt(), intent, PendingIntent.FLAG_MUTABLE)
        else
            PendingIntent.getActivity(context, System.currentTimeMillis().toInt(), intent, PendingIntent.FLAG_UPDATE_CURRENT)

        showPush(pendingIntent, title, message, seq.toIntSafe())

        return Result.success()
    }
}
