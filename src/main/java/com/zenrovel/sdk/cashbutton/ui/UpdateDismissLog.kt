/*
 * Shared fixed log text marking the layout's cash button dismiss update.
 */
package com.zenrovel.sdk.cashbutton.ui

internal class UpdateDismissLog : () -> String {
    override fun invoke(): String = "CashButtonLayout -> updateCashButtonDismiss"
    companion object {
        internal val instance: UpdateDismissLog = UpdateDismissLog()
    }
}
