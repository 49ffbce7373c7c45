/*
 * Default callback for initialize that does nothing when the caller passes none.
 */
package com.zenrovel.sdk.cashbutton.core.advertise

internal object EmptyCallback : () -> Unit {
    private fun doNothing() = Unit
    override fun invoke() = doNothing()
}
