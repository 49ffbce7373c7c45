/*
 * Count callback that ignores its argument, for TicketCondition request callers that need no
 * result.
 */
package com.zenrovel.sdk.cashbutton.core

internal object TicketConditionRequestNoop : (Int) -> Unit {
    override fun invoke(count: Int) {

    }
}
