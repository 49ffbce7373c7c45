/*
 * A shared no-op callback that accepts a Boolean and discards it.
 */
package com.zenrovel.sdk.cashbutton.core

internal object DashBoardSynchronizationIgnore : (Boolean) -> Unit {
    override fun invoke(p1: Boolean) {
    }
}
