/*
 * Count callback that ignores its argument, for TicketCondition synchronization callers that need
 * no result.
 */
package com.zenrovel.sdk.cashbutton.core

internal object TicketConditionSynchronizationNoop : (Int) -> Unit {
    override fun invoke(count: Int) {

    }
}
