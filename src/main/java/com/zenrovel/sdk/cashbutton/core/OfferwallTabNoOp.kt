/*
 * A no-argument callback that does nothing, for use where a completion lambda is required.
 */
package com.zenrovel.sdk.cashbutton.core

internal object OfferwallTabNoOp : () -> Unit {
    fun doNothing() {}

    override fun invoke() {
        doNothing()
    }
}
