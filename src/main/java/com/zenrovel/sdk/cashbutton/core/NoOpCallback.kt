/*
 * Shared do-nothing callback for calls that need a completion action.
 */
package com.zenrovel.sdk.cashbutton.core

internal object NoOpCallback : () -> Unit {
    private fun noOp() = Unit
    override operator fun invoke() = noOp()
}
