/*
 * Tells the user that their account was logged in on another device, then signs this device out.
 * Unlike the other push handlers, it reads nothing from the incoming intent and has no region
 * check. onHandleWork posts a fixed notification built from string resources and sends a broadcast
 * with a local action. It then clears the stored login data through ScoreApp's preference.
 */
package com.prinorio.push

import android.app.Notification
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import android.provider.Settings
import androidx.core.app.JobIntentService
import com.prinorio.R
import com.prinorio.base.ScoreApp
import com.prinorio.ui.intro.IntroActivity

class OtherDeviceLogin : JobIntentService() {

    companion object {
        private val TAG: String = OtherDeviceLogin::class.java.simpleName

        /**
         * This job id is kept apart from the other services' ids: 100, 300, 500 and 600.
         */
        private const val JOB_ID_OTHER_DEVICE_LOGIN = 400

        fun enqueueWork(context: Context, work: Intent) {
            enqueueWork(context, OtherDeviceLogin::class.java, JOB_ID_OTHER_DEVICE_LOGIN, work)
        }

        /**
         * A fixed id, so a repeated notice replaces the earlier one instead of adding another.
         */
        private const val NOTIFY_INDEX = 0
    }

    override fun onHandleWork(intent: Intent) {
        // This local intent shadows the parameter, so none of the push's extras are forwarded to
        // IntroActivity.
        val intent = Intent(this, IntroActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_CLEAR_TOP

        // The request code comes from the current time cast to Int, which gives each notice its
        // own pending intent.
        val pendingIntent = PendingIntent.getActivity(this, System.currentTimeMillis().toInt(), intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
        // Both texts come from resources, so every notice reads the same.
        val title = getString(R.string.app_name)
        val message = getString(R.string.notification_other_device_log_in)

        val notification: Notification?
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Posting on O and later uses the "OtherDeviceLChannel" channel, whose settings decide
            // sound and vibration.
            notification = Notification.Builder(this, "OtherDeviceLChannel")
                    .setContentTitle(title)
                    .setContentText(message)
                    .setTicker(title)
                    .setAutoCancel(true)
                    .setSmallIcon(R.drawable.icon_notification)
                    .setContentIntent(pendingIntent)
                    .setStyle(
                        Notification.BigTextStyle()
                        .bigText(message)
                                .setSummaryText("SCORECENTER LIVE")
                    ).build()
        } else {
            // The pre-O notification sets vibration (0, 1000, 50, 1000 ms) and the default sound
            // itself.
            notification = Notification.BigTextStyle(
                    Notification.Builder(this)
                            .setContentTitle(title)
                            .setContentText(message)
                            .setTicker(title)
                            .setAutoCancel(true)
                            .setVibrate(longArrayOf(0, 1000, 50, 1000))
                            .setSound(Settings.System.DEFAULT_NOTIFICATION_URI)
                            .setSmallIcon(R.drawable.icon_notification)
                            .setContentIntent(pendingIntent)
            ).setSummaryText("SCORECENTER LIVE")
                    .bigText(message).build()
        }
        (getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).notify(NOTIFY_INDEX, notification)
        // sendBroadcast returns without waiting, so receivers of this action may run before or
        // after the login data below is cleared.
        sendBroadcast(Intent("com.prinorio.action.local.ACTION_LOGIN_FROM_OTHER_DEVICE"))

        // RESET DATA
        ScoreApp.getPreference().clearLoginData()
    }


}
