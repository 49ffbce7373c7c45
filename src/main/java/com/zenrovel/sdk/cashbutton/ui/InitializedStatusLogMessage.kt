/*
 * Builds a two-field status log message from CashButtonSetting on each invocation, so the values
 * reflect the moment the message is evaluated.
 */
package com.zenrovel.sdk.cashbutton.ui

import com.zenrovel.sdk.cashbutton.CashButtonSetting

internal object InitializedStatusLogMessage : () -> String {
    override fun invoke(): String = """
                    CashButtonLayout@init {
                    |   isInitialized: ${CashButtonSetting.isInitialized()}, 
                    |   cashButtonStatus: ${CashButtonSetting.cashButtonStatus}
                    }
                    """.trimMargin()

}
