package com.zenrovel.sdk.cashbutton

import android.app.Application

import com.zenrovel.sdk.cashbutton.core.common.ZenviTecHelper
import com.zenrovel.sdk.cashbutton.support.logger.LogTracer

/**
 * Holds the Application so ZenviTec can be initialized once synchronization calls this.
 */
internal class AppStartSynchronizationAction(private val application: Application) : () -> Unit {
    override fun invoke() {
        // Logs first, so the entry appears even if init throws.
        LogTracer.i(message = AppStartSynchronizationLog)
        ZenviTecHelper.init(application)
    }
}
