/*
 * A no-argument action that does nothing when a callback is required.
 */
package com.zenrovel.sdk.cashbutton.core

internal object NoopAction : () -> Unit {
    override operator fun invoke() = Unit
}
