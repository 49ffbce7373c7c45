package com.zenrovel.sdk.cashbutton.core

// Default coin callback; ignores the balance.
internal object CoinBalanceAcceptor : (Int) -> Unit {
    /**
     * The balance is discarded; callers that need it must pass their own callback.
     */
    override fun invoke(balance: Int) {
        // no action
    }
}
