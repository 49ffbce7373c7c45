/*
 * A coin callback that ignores the value it receives, for callers needing no follow-up.
 */
package com.zenrovel.sdk.cashbutton.core

internal object CoinSynchronizationNoOp : (Int) -> Unit {
    override fun invoke(coin: Int) {}
}
