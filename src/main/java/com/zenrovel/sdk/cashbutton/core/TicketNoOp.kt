/*
 * A no-argument callback that does nothing when called, for places that require a completion
 * lambda.
 */
package com.zenrovel.sdk.cashbutton.core

internal object TicketNoOp : () -> Unit {
    fun doNothing() {}

    override fun invoke() {
        doNothing()
    }
}
