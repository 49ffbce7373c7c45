/*
 * A completion callback that does nothing, for cash-box synchronization callers that need no
 * follow-up.
 */
package com.zenrovel.sdk.cashbutton.core

internal object CashBoxSynchronizationNoOp : (() -> Unit) {
    override fun invoke() {}
}
