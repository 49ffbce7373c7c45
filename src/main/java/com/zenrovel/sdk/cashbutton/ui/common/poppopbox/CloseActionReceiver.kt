/*
 * Finishes the owning box activity when any of three landing broadcast actions arrives while that
 * activity is still available.
 */
package com.zenrovel.sdk.cashbutton.ui.common.poppopbox

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import com.zenrovel.sdk.cashbutton.core.common.LandingHelper
import com.zenrovel.sdk.cashbutton.support.logger.LogTracer

internal class CloseActionReceiver(private val activity: PopPopBoxViewActivity) : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent?) {
        // A null intent fails every comparison, so it is ignored.
        if ((intent?.action == LandingHelper.Broadcaster.CLOSE_BOX ||
                    intent?.action == LandingHelper.Broadcaster.LANDING_LAUNCHED_ATTENDANCE_BOX ||
                    intent?.action == LandingHelper.Broadcaster.LANDING_LAUNCHED_CASH_BOX) && this.activity.available
        ) {
            LogTracer.i { "${this.activity.activityName} -> closeActionReceiver(${intent.action})::finish()" }
            // Finishing is posted to the activity's handler rather than done inline, so
            // availability is checked again when the block actually runs.
            this.activity.leakHandler.post {
                if (activity.available) {
                    activity.finish()
                }
            }
        }
    }
}
