/*
 * Builds a log line for a failed account clearing, giving the key name and throwable.
 */
package com.zenrovel.sdk.cashbutton.core.repository.local

private class ClearAccountsErrorLog(
    private val keyName: String,
    private val exception: Throwable
) : () -> String {
    override fun invoke(): String = "PrefRepository -> clearAccounts { keyName: $keyName, exception: $exception }"
}
