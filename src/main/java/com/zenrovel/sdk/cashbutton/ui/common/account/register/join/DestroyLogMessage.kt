/*
 * Supplies, when invoked, the fixed info log text written after onDestroy dismisses the loading
 * dialog.
 */
package com.zenrovel.sdk.cashbutton.ui.common.account.register.join

internal class DestroyLogMessage(private val sourceName: String = JoinEmailFragment.NAME) : () -> String {
    override fun invoke(): String = sourceName + " -> LifeCycle -> onDestroy -> loadingDialog:dismiss"
}
