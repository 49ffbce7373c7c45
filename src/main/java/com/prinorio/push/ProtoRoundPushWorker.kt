/*
 * Posts a single ungrouped notification for a round push that opens MainActivity with the round
 * and year. doWork reads the inputs and builds an Intent and a PendingIntent. It passes them to
 * showPush, which checks the notification permission before posting on ProtoChannel. Every post
 * uses the same fixed id, so only the latest round push stays visible.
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

class ProtoRoundPushWorker(context: Context, workerParams: WorkerParameters) : Worker(context, workerParams) {
    val context: Context = context


    companion object {
        private val TAG = ProtoRoundPushWorker::class.java.simpleName
        /**
         * Shared by every post from this worker, so a new notification replaces the previous one
         * instead of adding another.
         */
        private const val NOTIFY_INDEX = 2
    }

    private fun showPush(pendingIntent: PendingIntent, title: String, message: String) {

        val permissionResult = ContextCompat.checkSelfPermission(
            context,
            Manifest.permission.POST_NOTIFICATIONS
        )

        // A denied permission drops the notification with only a debug log.
        if (permissionResult != PackageManager.PERMISSION_GRANTED) {
            Log.d(TAG, "permission denied")
            return
        }

        // 상세 메시지
        val notification =
            NotificationCompat.Builder(context, "ProtoChannel").setContentTitle(title).setContentText(message)
                .setTicker(title).setAutoCancel(true).setSmallIcon(R.drawable.icon_notification).setContentIntent(pendingIntent)
                .setStyle(
                    NotificationCompat.BigTextStyle().bigText(message).setSummaryText("SCORECENTER LIVE")
                ).build()

        val manager = NotificationManagerCompat.from(context)
        manager.notify(NOTIFY_INDEX, notification)
    }


    override fun doWork(): Result {
        // Absent keys default to empty strings, keeping every extra non-null.
        val push_type = inputData.getString("push_type") ?: ""
        val push_no = inputData.getString("push_no") ?: ""
        val payload_id = inputData.getString("payload_id") ?: ""
        val game_round = inputData.getString("game_round") ?: ""
        val game_year = inputData.getString("game_year") ?: ""

        val title = inputData.getString("title") ?: ""
        val message = inputData.getString("message") ?: ""
        val actionType = inputData.getString("action") ?: ""

        val intent = Intent()
        intent.setClass(context, MainActivity::class.java)
        // Tapping starts MainActivity in a new task after clearing any existing one, so the back
        // stack starts fresh. The other two workers use CLEAR_TOP with SINGLE_TOP instead.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        intent.putExtra("push_type", push_type)
        intent.putExtra("push_no", push_no)
        intent.putExtra("payload_id", payload_id)
        intent.putExtra("game_round", game_round)
        intent.putExtra("game_year", game_year)

        intent.putExtra("title", title)
        intent.putExtra("message", message)

        intent.action = actionType

        // The request code is the low 32 bits of the clock, so each run gets a separate
        // PendingIntent rather than matching an earlier one.
        val nid = System.currentTimeMillis().toInt()
        var contentIntent: PendingIntent? = null
        // Android 12 and later demand an explicit mutability flag. Older versions replace the
        // extras of a matching PendingIntent.
        contentIntent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            PendingIntent.getActivity(
                context, nid, intent, PendingIntent.FLAG_MUTABLE
            )
        } else {
            PendingIntent.getActivity(context, nid, intent, PendingIntent.FLAG_UPDATE_CURRENT)
        }

        showPush(contentIntent, title, message)

        // Reported as success even when showPush returned early, so no retry follows.
        return Result.success()
    }

}
