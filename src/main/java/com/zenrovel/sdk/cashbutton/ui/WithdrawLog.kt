/*
 * Supplies the fixed log message for the withdraw update step.
 */
package com.zenrovel.sdk.cashbutton.ui

internal object WithdrawLog : () -> String {
    override fun invoke(): String {
        return "CashButtonLayout ->  updateWithdraw"
    }
}
