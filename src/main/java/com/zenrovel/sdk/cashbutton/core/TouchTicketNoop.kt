/*
 * A no-argument action that does nothing, used as an empty callback.
 */
package com.zenrovel.sdk.cashbutton.core

internal object TouchTicketNoop : () -> Unit {
    override operator fun invoke() = Unit
}
