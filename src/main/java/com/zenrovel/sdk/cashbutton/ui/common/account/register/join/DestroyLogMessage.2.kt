package com.zenrovel.sdk.cashbutton.ui.common.account.register.join

/**
 * Log text for a successful dialog dismissal in onDestroy.
 */
internal object DestroyLogMessage: () -> String {
    override fun invoke(): String {
        return "JoinPhoneVerifyCodeFragment -> LifeCycle -> onDestroy -> loadingDialog:dismiss"
    }
}
