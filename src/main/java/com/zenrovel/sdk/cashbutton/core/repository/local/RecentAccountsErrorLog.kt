/*
 * Lazily builds a log message carrying the exception raised while reading recent accounts.
 */
package com.zenrovel.sdk.cashbutton.core.repository.local

private class RecentAccountsErrorLog(private val exception: Exception) : () -> String {
    override fun invoke(): String {
        return "PrefRepository -> BankTransfer -> recentlyAccounts -> Exception -> { error:${exception} }"
    }
}
