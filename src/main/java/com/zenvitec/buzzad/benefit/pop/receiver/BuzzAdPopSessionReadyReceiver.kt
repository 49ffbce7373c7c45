/*
 * Waits for one session-ready broadcast and then requests the pop remote config for unitId.
 * register() hands the inner receiver to SessionEventBroadcastManager along with userProfile. When
 * the broadcast arrives, the receiver checks for an auth token, calls PopRemoteConfig init, and
 * then unregisters itself, so it reacts only once.
 */
package com.zenvitec.buzzad.benefit.pop.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.zenvitec.buzzad.benefit.BuzzAdBenefitBase
import com.zenvitec.buzzad.benefit.core.models.UserProfile
import com.zenvitec.buzzad.benefit.pop.util.PopRemoteConfig
import com.zenvitec.buzzad.benefit.util.SessionEventBroadcastManager
import com.zenvitec.lib.BuzzLog

internal class BuzzAdPopSessionReadyReceiver(
    val context: Context,
    val unitId: String,
    val userProfile: UserProfile,
) {
    val TAG = "PopSessionReadyReceiver"

    /**
     * This is held in a field so that the same instance can be registered and later unregistered.
     */
    private val sessionReadyReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            BuzzLog.d(TAG, "Session is Ready. initPopRemoteConfig.")
            initPopRemoteConfig()
            // Unregistering comes after initPopRemoteConfig. A missing token only logs an error,
            // and no later broadcast retries, so call register() again to listen once more.
            SessionEventBroadcastManager.unregisterSessionReadyBroadcastReceiver(this)
        }
    }

    private fun initPopRemoteConfig() {
        // The token acts as the real check that the session is ready, even though the broadcast
        // has already arrived.
        if (BuzzAdBenefitBase.getInstance().core.authManager.authToken != null) {
            BuzzLog.d(TAG, "initPopRemoteConfig: session is ready. Updating popRemoteConfig requested.")
            PopRemoteConfig.getInstance().init(unitId)
        } else {
            BuzzLog.e(TAG, "Session is not ready.")
        }
    }

    fun register() {
        SessionEventBroadcastManager.registerSessionReadyBroadcastReceiver(context, sessionReadyReceiver, userProfile)
    }
}
