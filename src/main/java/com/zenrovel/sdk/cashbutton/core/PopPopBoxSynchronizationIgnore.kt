/*
 * A shared no-op callback that takes no arguments and does nothing.
 */
package com.zenrovel.sdk.cashbutton.core

internal object PopPopBoxSynchronizationIgnore : () -> Unit {
    override fun invoke() {
    }
}
