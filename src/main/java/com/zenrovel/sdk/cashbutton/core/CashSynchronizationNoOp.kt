/*
 * A balance callback that ignores both the balance and the flag, for cash synchronization callers
 * needing no follow-up.
 */
package com.zenrovel.sdk.cashbutton.core

internal object CashSynchronizationNoOp : (Int, Boolean) -> Unit {
    override fun invoke(balance: Int, needVerified: Boolean) {}
}
