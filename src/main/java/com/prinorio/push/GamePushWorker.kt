/*
 * Posts game pushes from WorkManager input as notifications on "GameChannel" under "GameGroup",
 * the same channel, group and summary id as GameEventPushWorker. doWork copies push_type, push_no,
 * game_key, sports, title and message into an explicit MainActivity intent. It wraps that intent
 * in a PendingIntent and calls showPush with the parsed game key as the id. showPush posts the
 * item, then the summary, so the group keeps one summary whose text is the newest push.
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

class GamePushWorker(val context: Context, workerParams: WorkerParameters) : Worker(context, workerParams) {

    companion object {
        private val TAG = GamePushWorker::class.simpleName
        /**
         * This worker's summary id is -9, the same id GameEventPushWorker uses for this group,
         * so the group keeps a single summary notification.
         */
        private const val SUMMARY_ID = -9
    }

    /**
     * id comes from the game key, which ties each notification to one game.
     */
    private fun showPush(pendingIntent: PendingIntent, title: String, message: String, id: Int) {
        // A missing permission drops the notification silently, and the work still counts as
        // successful.
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.POST_NOTIFICATIONS)
            != PackageManager.PERMISSION_GRANTED
        ) {
            Log.d(TAG,"permission denied")
            return
        }

        val group = "GameGroup"
        // The summary shows the latest title and message. GameEventPushWorker reposts the same
        // summary id, so either worker can overwrite this text.
        val summary = NotificationCompat.Builder(context, "GameChannel")
            .setSmallIcon(R.drawable.icon_notification)
            .setContentTitle(title)
            .setContentText(message)
            .setGroup(group)
            .setGroupSummary(true)
            .setStyle(
                NotificationCompat.InboxStyle()
                    .setSummaryText(context.getString(R.string.noti_name_game))
            )
            .setAutoCancel(true)
            .build()

        val builder = NotificationCompat.Builder(context, "GameChannel")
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
            // With the same untagged id, a later game push or game event push for the same game
            // key replaces this item. The summary is posted after it.
            notify(id, builder.build())
            notify(SUMMARY_ID, summary)
        }
    }

    override fun doWork(): Result {
        val pushType = inputData.getString("push_type") ?: ""
        val pushNo = inputData.getString("push_no") ?: ""
        // game_key falls back to an empty string rather than "0", and that string goes to
        // toIntSafe for the id.
        val gameKey = inputData.getString("game_key") ?: ""
        val sports = inputData.getString("sports") ?: ""
        val title = inputData.getString("title") ?: ""
        val message = inputData.getString("message") ?: ""
        val action = inputData.getString("action") ?: ""

        val intent = Intent().apply {
            setClass(context, MainActivity::class.java)
            // An existing MainActivity instance receives the intent with the activities above it
            // cleared, rather than a new copy being launched.
            flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP

            putExtra("push_type", pushType)
            putExtra("push_no", pushNo)
            putExtra("game_key", gameKey)
            putExtra("sports", sports)
            putExtra("title", title)
            putExtra("message", message)

            // The explicit this targets the intent's action, since the bare name inside apply
            // resolves to the local val.
            this.action = action
        }

        val pendingIntent: PendingIntent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S)
            // The request code is the clock truncated to 32 bits, so each push gets its own
            // PendingIntent; extras are not compared when matching. FLAG_MUTABLE meets the flag
            // rule from S onward.
            PendingIntent.getActivity(context, System.currentTimeMillis().toInt(), intent, PendingIntent.FLAG_MUTABLE)
        else
            PendingIntent.getActivity(context, System.currentTimeMillis().toInt(), intent, PendingIntent.FLAG_UPDATE_CURRENT)

        showPush(pendingIntent, title, message, gameKey.toIntSafe())

        // Success is returned even when showPush posted nothing.
        return Result.success()
    }
}
