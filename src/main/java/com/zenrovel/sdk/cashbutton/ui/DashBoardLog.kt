/*
 * Builds a dashboard log line that reads the custom-button setting when invoked, not when created.
 */
package com.zenrovel.sdk.cashbutton.ui

import com.zenrovel.sdk.cashbutton.CashButtonSetting

internal object DashBoardLog : () -> String {
    override fun invoke(): String {
        return "CashButtonLayout@showDashBoard { useCustomButton: ${CashButtonSetting.useCustomCashButton} }"
    }
}
