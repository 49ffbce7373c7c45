/*
 * Wraps a no-argument action and forwards each invocation to it unchanged.
 */
package com.zenrovel.sdk.cashbutton.ui

internal class InvokeAction(private val action: () -> Unit) : () -> Unit {
    override fun invoke() = runAction()

    private fun runAction() = action.invoke()
}
