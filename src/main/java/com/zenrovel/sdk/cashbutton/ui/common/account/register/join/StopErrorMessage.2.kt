package com.zenrovel.sdk.cashbutton.ui.common.account.register.join

/**
 * Log text carrying the message of a failure during onStop.
 */
internal class StopErrorMessage(private val error: Throwable) : () -> String {
    override fun invoke(): String {
        return "JoinPhoneVerifyCodeFragment -> onStop -> dismiss -> error -> ${error.message}"
    }
}
