/*
 * Builds, when invoked, the log text for a failed dismiss in onDestroy; a null throwable message
 * prints as "null".
 */
package com.zenrovel.sdk.cashbutton.ui.common.account.register.join

internal class DestroyErrorMessage(
    val throwable: Throwable,
    private val sourceName: String = JoinEmailFragment.NAME
) : () -> String {
    override fun invoke(): String {
        return sourceName + " -> onDestroy -> dismiss -> error -> ${throwable.message}"
    }
}
