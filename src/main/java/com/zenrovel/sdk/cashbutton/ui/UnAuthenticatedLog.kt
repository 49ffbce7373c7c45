/*
 * Supplies the fixed log message for the unauthenticated state step.
 */
package com.zenrovel.sdk.cashbutton.ui

internal object UnAuthenticatedLog : () -> String {
    override fun invoke(): String {
        return "CashButtonLayout -> unAuthenticated"
    }
}
