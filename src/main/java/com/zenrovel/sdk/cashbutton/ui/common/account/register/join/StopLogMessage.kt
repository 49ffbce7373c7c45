/*
 * Supplies, when invoked, the fixed info log text written after onStop dismisses the loading
 * dialog.
 */
package com.zenrovel.sdk.cashbutton.ui.common.account.register.join

internal class StopLogMessage(private val sourceName: String = JoinEmailFragment.NAME) : () -> String {
    override fun invoke(): String = sourceName + " -> LifeCycle -> onStop -> loadingDialog:dismiss"
}
