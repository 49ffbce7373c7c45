package com.zenrovel.sdk.cashbutton.ui.common.account.register.join

/**
 * Supplies the onDestroy log text as a () -> String, built on each call.
 */
internal object DestroyLogMessage : () -> String {
    override fun invoke(): String = JoinEmailFragment.NAME + " -> LifeCycle -> onDestroy -> loadingDialog:dismiss"
}
