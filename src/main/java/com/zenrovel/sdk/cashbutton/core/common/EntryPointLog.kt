/*
 * Builds, when invoked, a multi-line log message that reads the current external entry point and
 * app name from CashButtonSetting.
 */
package com.zenrovel.sdk.cashbutton.core.common

import com.zenrovel.sdk.cashbutton.CashButtonSetting

internal object EntryPointLog : () -> String {
    override fun invoke(): String {
        return """
            ExternalAccountBehavior -> checkExternalAccount
            |   entryPoint: ${CashButtonSetting.externalAppData.entryPoint()}, 
            |   appName: ${CashButtonSetting.externalAppData.appName}
            }
            """.trimIndent()
    }
}
