/*
 * A success callback that does nothing, for CashMore synchronization callers needing no follow-up.
 */
package com.zenrovel.sdk.cashbutton.core

internal object CashMoreSynchronizationNoOp : () -> Unit {
    override fun invoke() {}
}
