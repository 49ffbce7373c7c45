/*
 * Posts chat pushes from WorkManager input as notifications on "ChatChannel", grouped under
 * "ChatGroup". doWork builds an explicit intent carrying the push fields plus user_key, name and
 * img. It targets MessageCenterActivity or MainActivity depending on a preference flag. When the
 * push's seq equals the room seq held in preferences, it neither notifies nor broadcasts.
 * Otherwise showPush posts the item under id seq and a summary under a fixed id, and a local
 * broadcast follows.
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
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.work.Worker
import androidx.work.WorkerParameters

import com.prinorio.R
import com.prinorio.base.ScoreApp
import com.prinorio.extension.toIntSafe
import com.prinorio.ui.main.MainActivity
import com.prinorio.ui.user.message.MessageCenterActivity

class ChatPushWorker(val context: Context, workerParams: WorkerParameters) :
    Worker(context, workerParams) {

    companion object {
        private val TAG = "PickSharingPushWorker"
        /**
         * The summary id is fixed, so each chat push replaces the previous summary rather than
         * adding one.
         */
        private const val SUMMARY_ID = -20
    }

    private fun showPush(pendingIntent: PendingIntent, title: String, message: String, seq: Int) {
        // When the permission is missing, showPush returns without posting, but doWork goes on to
        // send the local broadcast and return success.
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.POST_NOTIFICATIONS)
            != PackageManager.PERMISSION_GRANTED
        ) {
            Log.d(TAG, "permission denied")
            return
        }

        val group = "ChatGroup"
        // The summary shows the latest push's title and message and has no content intent.
        val summary = NotificationCompat.Builder(context, "ChatChannel")
            .setSmallIcon(R.drawable.icon_notification)
            .setContentTitle(title)
            .setContentText(message)
            .setGroup(group)
            .setGroupSummary(true)
            .setStyle(
                NotificationCompat.InboxStyle()
                    .setSummaryText(context.getString(R.string.noti_chat))
            )
            .setAutoCancel(true)
            .build()

        val builder = NotificationCompat.Builder(context, "ChatChannel")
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
            // Notifications are keyed by seq, so pushes with the same seq replace each other. The
            // item is posted before the summary.
            notify(seq, builder.build())
            notify(SUMMARY_ID, summary)
        }
    }

    override fun doWork(): Result {
        val pushType = inputData.getString("push_type") ?: ""
        val pushNo = inputData.getString("push_no") ?: ""
        // seq defaults to "0" and is used both as the notification id and in the comparison with
        // the room seq below.
        val seq = inputData.getString("seq") ?: "0"
        val title = inputData.getString("title") ?: ""
        val message = inputData.getString("message") ?: ""
        val userKey = inputData.getString("user_key") ?: ""
        val name = inputData.getString("name") ?: ""
        val img = inputData.getString("img") ?: ""
        val action = inputData.getString("action") ?: ""

        val intent = Intent().apply {
            // The tap target depends on the preference read while this worker runs, not when the
            // push was sent.
            if (ScoreApp.preference.wasDisplayChatCenter()){
                setClass(context, MessageCenterActivity::class.java)
            }else{
                setClass(context, MainActivity::class.java)
            }
            // An activity already on the task is brought forward with the activities above it
            // cleared, instead of being launched again.
            flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP

            putExtra("push_type", pushType)
            putExtra("push_no", pushNo)
            putExtra("seq", seq)
            putExtra("title", title)
            putExtra("message", message)
            putExtra("user_key", userKey)
            putExtra("name", name)
            putExtra("img", img)

            // The explicit this points at the intent's action, because the bare name inside apply
            // resolves to the local val.
            this.action = action
        }

        val pendingIntent: PendingIntent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S)
            // Request codes come from the clock's low 32 bits, so each push gets its own
            // PendingIntent. Extras are not compared when PendingIntents are matched. FLAG_MUTABLE
            // meets the mutability-flag requirement from S onward.
            PendingIntent.getActivity(context, System.currentTimeMillis().toInt(), intent, PendingIntent.FLAG_MUTABLE)
        else
            PendingIntent.getActivity(context, System.currentTimeMillis().toInt(), intent, PendingIntent.FLAG_UPDATE_CURRENT)

        // 현재 보고 있는 채팅방의 알림이면 알림과 LocalBroadcast를 보내지 않는다
        if (ScoreApp.preference.displayChattingRoomSeq != seq){
            // This path covers both posting and broadcasting; a matching seq skips both, and the
            // worker still reports success.
            showPush(pendingIntent, title, message, seq.toIntSafe())

            // Sent whenever the seq differs, even if showPush dropped the notification for lack of
            // permission.
            LocalBroadcastManager.getInstance(context).sendBroadcast(Intent("com.prinorio.push.CHAT"))
        }

        return Result.success()
    }
}
