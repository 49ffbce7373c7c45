/*
 * Builds the log message for a failed timer stop when invoked, ending with the exception's
 * message.
 */
package com.zenrovel.sdk.cashbutton.ui.common.account.register.join

internal class TimerStopErrorMessage(private val error: Exception) : () -> String {
    override fun invoke(): String {
        return "JoinPhoneVerifyCodeFragment -> verificationTimerStop -> dismiss -> error -> ${error.message}"
    }
}
