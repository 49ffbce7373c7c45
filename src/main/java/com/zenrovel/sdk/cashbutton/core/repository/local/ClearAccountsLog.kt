/*
 * Supplies a fixed log line marking that accounts are being cleared.
 */
package com.zenrovel.sdk.cashbutton.core.repository.local

private object ClearAccountsLog : () -> String {
    override fun invoke(): String = "PrefRepository -> clearAccounts"
}
