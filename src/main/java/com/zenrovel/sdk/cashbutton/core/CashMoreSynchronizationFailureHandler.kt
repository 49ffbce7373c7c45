/*
 * A failure handler that ignores the failure it receives, for CashMore callers needing no
 * reaction.
 */
package com.zenrovel.sdk.cashbutton.core

import com.zenrovel.sdk.cashbutton.core.network.EnvelopeFailure

internal object CashMoreSynchronizationFailureHandler : (EnvelopeFailure) -> Unit {
    override fun invoke(failure: EnvelopeFailure) {}
}
