/*
 * Re-registers the push worker when the device finishes booting or the app package is replaced.
 */
package com.zenvitec.buzzad.benefit.presentation.notification

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.zenvitec.buzzad.benefit.BuzzAdBenefitBase
import com.zenvitec.lib.BuzzLog

class PushRestartReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        if (Intent.ACTION_BOOT_COMPLETED == intent?.action || Intent.ACTION_MY_PACKAGE_REPLACED == intent?.action) {
            try {
                BuzzLog.d(TAG, "restart event received: ${intent.action}")
                // Nothing is registered when no push config is set. An IllegalStateException
                // raised inside this block is logged instead of escaping onReceive.
                if (BuzzAdBenefitBase.getInstance().config.pushConfig != null) {
                    context?.let {
                        BuzzAdPush.getInstance().registerWorkerIfNeeded(context)
                    }
                }
            } catch (e: IllegalStateException) {
                BuzzLog.e(TAG, e)
            }
        }
    }

    companion object {
        private const val TAG = "PushRestartReceiver"
    }
}
