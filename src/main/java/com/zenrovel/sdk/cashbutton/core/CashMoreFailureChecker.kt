package com.zenrovel.sdk.cashbutton.core

import com.zenrovel.sdk.cashbutton.core.network.EnvelopeFailure

// Default failure callback for CashMore synchronization; ignores the failure.
internal object CashMoreFailureChecker : (EnvelopeFailure) -> Unit {
    /**
     * The failure is dropped here; CashMoreSyncCallback has already logged it.
     */
    override fun invoke(failure: EnvelopeFailure) {
        // no action
    }
}
