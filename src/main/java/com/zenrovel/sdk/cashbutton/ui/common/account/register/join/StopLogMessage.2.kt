package com.zenrovel.sdk.cashbutton.ui.common.account.register.join

/**
 * Log text for a successful dialog dismissal in onStop.
 */
internal object StopLogMessage : () -> String {
    override fun invoke(): String {
        return "JoinPhoneVerifyCodeFragment -> LifeCycle -> onStop -> loadingDialog:dismiss"
    }
}
