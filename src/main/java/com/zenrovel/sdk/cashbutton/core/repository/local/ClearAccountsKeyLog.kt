/*
 * Builds a log line naming the key whose accounts are cleared.
 */
package com.zenrovel.sdk.cashbutton.core.repository.local

private class ClearAccountsKeyLog(private val keyName: String) : () -> String {
    override fun invoke(): String = "PrefRepository -> clearAccounts { keyName: $keyName }"
}
