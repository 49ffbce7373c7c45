/*
 * Supplies the fixed log message used when preset account data exists.
 */
package com.zenrovel.sdk.cashbutton.core.common

internal object AccountDataLog : () -> String {
    override fun invoke(): String {
        return "ExternalAccountBehavior -> checkExternalAccount 'accountData is not null'"
    }
}
