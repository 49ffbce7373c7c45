package com.zenrovel.sdk.cashbutton.ui.common.account.register.join

/**
 * Supplies the onStop log text as a () -> String, built on each call.
 */
internal object StopLogMessage : () -> String {
    override fun invoke(): String = JoinEmailFragment.NAME + " -> LifeCycle -> onStop -> loadingDialog:dismiss"
}
