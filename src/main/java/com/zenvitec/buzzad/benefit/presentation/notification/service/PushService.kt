/*
 * Base for the foreground push services. onStartCommand promotes the service to the foreground
 * with the notification a subclass builds. getFeedPendingIntent gives subclasses a tap target that
 * opens the feed. Building that intent needs a FeedConfig registered in the BuzzAdBenefitBase
 * config.
 */
package com.zenvitec.buzzad.benefit.presentation.notification.service

import android.app.Notification
import android.app.PendingIntent
import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.IBinder
import com.zenvitec.buzzad.benefit.BuzzAdBenefitBase
import com.zenvitec.buzzad.benefit.presentation.feed.FeedConfig
import com.zenvitec.buzzad.benefit.presentation.feed.FeedHandler
import com.zenvitec.buzzad.benefit.presentation.navigation.EntryPoint
import com.zenvitec.lib.BuzzLog

internal abstract class PushService : Service() {
    companion object {
        const val TAG = "PushService"

        private const val PENDING_INTENT_REQUEST_CODE = 8765
    }

    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

    fun getFeedPendingIntent(): PendingIntent {
        val intent = FeedHandler.getFeedIntent(applicationContext, getFeedConfig(), EntryPoint(EntryPoint.Type.PUSH_SERVICE_NOTI))
        // NEW_TASK is required to launch an activity from a non-activity context, and CLEAR_TASK
        // drops any existing task so the feed opens fresh.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        return PendingIntent.getActivity(this, PENDING_INTENT_REQUEST_CODE,
                intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
    }

    private fun getFeedConfig(): FeedConfig {
        return try {
            // Any failure here, such as a missing unit config hitting the !! or a failed cast,
            // becomes the IllegalStateException below.
            BuzzAdBenefitBase.getInstance().getConfig().getUnitConfig(FeedConfig::class.java)!! as FeedConfig
        } catch (t: Throwable) {
            throw IllegalStateException("FeedConfig should be set")
        }
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        super.onStartCommand(intent, flags, startId)
        BuzzLog.d(TAG, "onStartCommand() flags = $flags, startId = $startId")
        // A service started with startForegroundService must call startForeground promptly or the
        // system stops the app, so this runs on every start command.
        startForeground(125131, buildForegroundNotification(applicationContext))
        // START_STICKY asks the system to recreate the service after killing it, in which case the
        // intent is null.
        return START_STICKY
    }

    abstract fun buildForegroundNotification(context: Context): Notification
}
