/*
 * Shows a single, ungrouped notification on the "ProtoChannel" channel for a push whose input data
 * carries payload, round and year values, and opens MainActivity with those values when tapped.
 * doWork copies every input string into Intent extras, with missing ones defaulting to empty. It
 * then builds a PendingIntent and calls showPush, which posts only when the notification
 * permission is granted.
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

class OddRegisteredPushWorker(
    val context: Context,
    workerParams: WorkerParameters
) : Worker(context, workerParams) {

    companion object {
        private val TAG = "OddRegisteredPushWorker"
    }

    private fun showPush(pendingIntent: PendingIntent, title: String, message: String) {
        val hasPermission = ContextCompat.checkSelfPermission(context, Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED
        if (hasPermission) {
            val notification = NotificationCompat.Builder(context,
                "ProtoChannel"
            )
                .setContentTitle(title)
                .setContentText(message)
                .setTicker(title)
                .setAutoCancel(true)
                .setSmallIcon(R.drawable.icon_notification)
                .setContentIntent(pendingIntent)
                .setStyle(
                    NotificationCompat.BigTextStyle()
                        .bigText(message)
                        .setSummaryText("SCORECENTER LIVE"))
                .build()

            val notificationManagerCompat = NotificationManagerCompat.from(context)
            // The id is the hash of the fixed TAG string, so each new push of this kind replaces
            // the previous one rather than stacking.
            notificationManagerCompat.notify(TAG.hashCode(), notification)
        } else {
            // Without permission the push is dropped with only a debug log. doWork still returns
            // success, so WorkManager does not retry it.
            Log.d(TAG, "permission denied")
        }
    }

    override fun doWork(): Result {

        val pushType = inputData.getString("push_type") ?: ""
        val pushNo = inputData.getString("push_no") ?: ""
        val payloadId = inputData.getString("payload_id") ?: ""
        val gameRound = inputData.getString("game_round") ?: ""
        val gameYear = inputData.getString("game_year") ?: ""
        val title = inputData.getString("title") ?: ""
        val message = inputData.getString("message") ?: ""
        val actionString = inputData.getString("action") ?: ""

        val intent = Intent()
        intent.setClass(context, MainActivity::class.java)
        // Unlike the other push workers in this package, NEW_TASK with CLEAR_TASK clears the whole
        // task and starts MainActivity as its new root, so any screens the user had open are
        // discarded.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        intent.putExtra("push_type", pushType)
        intent.putExtra("push_no", pushNo)
        intent.putExtra("payload_id", payloadId)
        intent.putExtra("game_round", gameRound)
        intent.putExtra("game_year", gameYear)
        intent.putExtra("title", title)
        intent.putExtra("message", message)
        intent.action = actionString

        val uniquePendingIntentFlag = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) PendingIntent.FLAG_MUTABLE else PendingIntent.FLAG_UPDATE_CURRENT
        // The millisecond-based request code normally keeps this PendingIntent apart from earlier
        // ones, so a previous push's payload extras do not replace these.
        val pendingIntent = PendingIntent.getActivity(context, (System.currentTimeMillis()).toInt(), intent, uniquePendingIntentFlag)

        showPush(pendingIntent, title, message)
        return Result.success()
    }
}
