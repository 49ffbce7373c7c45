/*
 * A Boolean callback that discards its argument, for use wherever a lambda is required but nothing
 * should happen.
 */
package com.zenrovel.sdk.cashbutton.core

internal object DashBoardBooleanSink : (Boolean) -> Unit {
    fun accept(value: Boolean) {}

    override fun invoke(value: Boolean) {
        accept(value)
    }
}
