/*
 * Reacts to the LANDING_LAUNCHED_CASH_BOX broadcast by opening CashBoxViewActivity from the
 * application context, and logs then ignores every other action. openBox starts from the app's own
 * launch intent and redirects it to the cash box screen with setClass.
 */
package com.zenrovel.sdk.cashbutton.core.service

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import com.zenrovel.sdk.cashbutton.core.common.LandingHelper
import com.zenrovel.sdk.cashbutton.support.logger.LogTracer
import com.zenrovel.sdk.cashbutton.ui.common.cashbox.CashBoxViewActivity

internal class CashBoxBroadcastReceiver : BroadcastReceiver() {

    companion object {
        var NAME = CashBoxBroadcastReceiver::class.java.simpleName
    }


    override fun onReceive(context: Context?, intent: Intent?) {
        if (intent == null) return

        LogTracer.i(message = OnReceiveIntentLogger(intent))
        // If the matching action arrives with a null context, an error is logged and nothing is
        // opened.
        when (intent.action) {
            LandingHelper.Broadcaster.LANDING_LAUNCHED_CASH_BOX -> {
                context?.also {
                    openBox(context)
                } ?: LogTracer.e(message = NullContextLogger)
            }
        }
    }

    private fun openBox(context: Context?) {
        LogTracer.i(message = OpenBoxLogger)
        val applicationContext = context?.applicationContext
        // When the package has no launch intent, openBox returns without starting anything.
        val intent =
            applicationContext?.packageManager?.getLaunchIntentForPackage(applicationContext.packageName)
                ?: return
        intent.apply {
            // The assignment replaces whatever flags the launch intent already had. NEW_TASK is
            // required because startActivity is called on the application context, not on an
            // Activity.
            intent.flags =
                Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK
            this.setClass(applicationContext, CashBoxViewActivity::class.java)
        }
        applicationContext.startActivity(intent)
    }
}
