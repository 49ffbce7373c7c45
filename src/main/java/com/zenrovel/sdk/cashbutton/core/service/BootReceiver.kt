/*
 * Handles a broadcast by returning early when the context is null or the SDK is not initialized,
 * then sets up PrefRepository with the context. verifyAppStatus logs a state dump and returns true
 * only when cashButtonStatus and login are both true. Only in that case is a second log line
 * written, and nothing else is started here.
 */
package com.zenrovel.sdk.cashbutton.core.service

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.util.Log

import com.zenrovel.sdk.cashbutton.CashButtonSetting
import com.zenrovel.sdk.cashbutton.core.AppConstants
import com.zenrovel.sdk.cashbutton.core.repository.local.PrefRepository
import com.zenrovel.sdk.cashbutton.support.logger.LogTracer

internal class BootReceiver : BroadcastReceiver() {

    companion object {
        internal const val NAME: String = "BootReceiver"
    }

    override fun onReceive(context: Context?, intent: Intent?) {
        Log.e(NAME, "BootReceiver@onReceive => 'Application initialize failed'")
        if (context == null) return

        //1.SDK 초기화완료 체크
        if (CashButtonSetting.isInitialized == false) return

        // a failure here is ignored
        runCatching {
            PrefRepository.makeInstance(context)
        }

        if (this.verifyAppStatus()) {
            LogTracer.i(message = VerifyAppStatusLogger)
        }
    }

    private fun verifyAppStatus(): Boolean {
        LogTracer.i(message = AppStatusDumpLogger)

        return (CashButtonSetting.cashButtonStatus && AppConstants.Account.isLogin)
    }
}
