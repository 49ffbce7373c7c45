/*
 * Count callback that ignores its argument, for TicketCondition update callers that need no
 * result.
 */
package com.zenrovel.sdk.cashbutton.core

internal object TicketConditionSynchronizationUpdateNoop : (Int) -> Unit {
    override fun invoke(count: Int) {

    }
}
