/*
 * Reacts to a sign-in from another device by notifying the user, telling the running app through a
 * package-local broadcast and then clearing the stored login data. doWork needs no input data. It
 * builds the title and message from string resources, creates a PendingIntent to MainActivity and
 * calls showPush, which does the rest.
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
import com.prinorio.base.ScoreApp
import com.prinorio.ui.main.MainActivity

class OtherDeviceLoginPushWorker(
    val context: Context,
    workerParams: WorkerParameters
) : Worker(context, workerParams) {

    companion object {
        private val TAG = "OtherDeviceLoginPushWorker"
        /**
         * Fixed id, so a repeated sign-in notice replaces the previous one.
         */
        private const val NOTIFY_INDEX = 0
    }

    private fun showPush(pendingIntent: PendingIntent, title: String, message: String) {
        val hasPermission = ContextCompat.checkSelfPermission(context, Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED
        if (hasPermission) {
            val notification = NotificationCompat.Builder(context,
                "OtherDeviceLChannel"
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
            NotificationManagerCompat.from(context).notify(NOTIFY_INDEX, notification)
        } else {
            Log.d(TAG, "permission denied")
        }

        // The broadcast and the login reset run after the permission branch, so they happen even
        // when no notification could be posted.
        val intent = Intent("com.prinorio.action.local.ACTION_LOGIN_FROM_OTHER_DEVICE")
        // Setting the package limits delivery to receivers inside this app.
        intent.setPackage(context.packageName)
        context.sendBroadcast(intent)
        // Login data is cleared after the broadcast is sent, whether or not a notification was posted.
        ScoreApp.preference.clearLoginData()
    }

    override fun doWork(): Result {
        // The intent carries no extras or action, so MainActivity gets no push details when opened
        // from this notice.
        val intent = Intent(context, MainActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
        val uniquePendingIntentFlag = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) PendingIntent.FLAG_MUTABLE else PendingIntent.FLAG_UPDATE_CURRENT
        val pendingIntent = PendingIntent.getActivity(context, (System.currentTimeMillis()).toInt(), intent, uniquePendingIntentFlag)
        val title = context.getString(R.string.app_name)
        val message = context.getString(R.string.notification_other_device_log_in)

        showPush(pendingIntent, title, message)
        // Success is returned once showPush finishes, whether or not the notification was shown.
        return Result.success()
    }
}
