package com.zenrovel.sdk.cashbutton.core

// Default cash synchronization callback; ignores the result.
internal object BalanceUpdater : (Int, Boolean) -> Unit {
    /**
     * The balance and the inspection flag are both discarded.
     */
    override fun invoke(balance: Int, inspection: Boolean) {
        // no action
    }
}
