/*
 * Lazily builds a log message carrying the exception raised while adding a recent account.
 */
package com.zenrovel.sdk.cashbutton.core.repository.local

private class AddRecentAccountErrorLog(private val exception: Exception) : () -> String {
    override fun invoke(): String {
        return "PrefRepository -> BankTransfer -> addRecentlyAccount -> Exception -> { error:${exception} }"
    }
}
