/*
 * Builds a multi-line snapshot of cashButtonStatus and login state for BootReceiver. Values are
 * read each time invoke runs, and trimIndent removes only the shared indentation, so the pipe
 * characters stay in the text.
 */
package com.zenrovel.sdk.cashbutton.core.service

import com.zenrovel.sdk.cashbutton.CashButtonSetting
import com.zenrovel.sdk.cashbutton.core.AppConstants

internal object AppStatusDumpLogger : () -> String {
    override fun invoke(): String {
        return """
            ${BootReceiver.NAME} -> onReceive -> {
            |   CashButtonConfig.cashButtonStatus: ${CashButtonSetting.cashButtonStatus},
            |   AppConstants.Account.isLogin: ${AppConstants.Account.isLogin},            
            }
            """.trimIndent()
    }
}
