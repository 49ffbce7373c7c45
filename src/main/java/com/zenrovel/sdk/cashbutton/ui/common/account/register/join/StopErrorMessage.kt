/*
 * Builds, when invoked, the log text for a failed dismiss in onStop; a null throwable message
 * prints as "null".
 */
package com.zenrovel.sdk.cashbutton.ui.common.account.register.join

internal class StopErrorMessage(
    val throwable: Throwable,
    private val sourceName: String = JoinEmailFragment.NAME
) : () -> String {
    override fun invoke(): String {
        return sourceName + " -> onStop -> dismiss -> error -> ${throwable.message}"
    }
}
