/*
 * A no-argument action that does nothing, for callbacks needing no follow-up.
 */
package com.zenrovel.sdk.cashbutton.core

internal object IdleAction : () -> Unit {
    override operator fun invoke() = Unit
}
