/*
 * Builds a log message reporting the private DNS advertising flag, read from AppConstants each
 * time it is invoked.
 */
package com.zenrovel.sdk.cashbutton.ui

import com.zenrovel.sdk.cashbutton.core.AppConstants

internal object PrivateDnsLog : () -> String {
    override fun invoke(): String = """
            CashButtonLayout@actionCashAcquire -> 'check private DNS'
            |   AppDataStore.Advertise.usePrivateDns: ${AppConstants.Setting.Advertise.usePrivateDns}
            }
            """.trimMargin()

}
