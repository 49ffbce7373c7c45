package com.zenrovel.sdk.cashbutton.ui.common.account.register.join

/**
 * Log text carrying the message of a failure during onDestroy.
 */
internal class DestroyErrorMessage(private val error: Throwable) : () -> String {
    override fun invoke(): String {
        return "JoinPhoneVerifyCodeFragment -> onDestroy -> dismiss -> error -> ${error.message}"
    }
}
