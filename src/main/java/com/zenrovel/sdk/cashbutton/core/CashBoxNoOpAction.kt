/*
 * Singleton () -> Unit that does nothing, usable as a default callback.
 */
package com.zenrovel.sdk.cashbutton.core

internal object CashBoxNoOpAction : () -> Unit {
    override fun invoke() {
        // no action
    }
}
