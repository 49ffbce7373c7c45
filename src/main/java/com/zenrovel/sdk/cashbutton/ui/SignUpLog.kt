/*
 * Supplies the fixed log message for the sign-up update step.
 */
package com.zenrovel.sdk.cashbutton.ui

internal object SignUpLog : () -> String {
    override fun invoke(): String {
        return "CashButtonLayout ->  updateSignUp"
    }
}
