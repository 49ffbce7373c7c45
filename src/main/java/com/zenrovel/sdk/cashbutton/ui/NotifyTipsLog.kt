/*
 * Supplies the fixed log message for the tips notification step.
 */
package com.zenrovel.sdk.cashbutton.ui

internal object NotifyTipsLog : () -> String {
    override fun invoke(): String {
        return "CashButtonLayout -> notifyTips"
    }
}
