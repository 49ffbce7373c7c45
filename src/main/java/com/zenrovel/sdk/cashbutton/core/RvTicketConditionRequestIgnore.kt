/*
 * A shared no-op callback that accepts an Int, ignores it and returns Unit.
 */
package com.zenrovel.sdk.cashbutton.core

internal object RvTicketConditionRequestIgnore : (Int) -> Unit {
    override fun invoke(p1: Int) = Unit
}
