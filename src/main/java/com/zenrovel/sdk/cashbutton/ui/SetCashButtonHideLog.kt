/*
 * Shared fixed log text marking the layout's setCashButtonHide call.
 */
package com.zenrovel.sdk.cashbutton.ui

internal class SetCashButtonHideLog : () -> String {
    override fun invoke(): String = "CashButtonLayout@setCashButtonHide"
    companion object {
        internal val instance: SetCashButtonHideLog = SetCashButtonHideLog()
    }
}
