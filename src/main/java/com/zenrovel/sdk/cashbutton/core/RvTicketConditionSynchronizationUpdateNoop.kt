/*
 * Count callback that ignores its argument, for RvTicketCondition update callers that need no
 * result.
 */
package com.zenrovel.sdk.cashbutton.core

internal object RvTicketConditionSynchronizationUpdateNoop : (Int) -> Unit {
    override fun invoke(count: Int) {

    }
}
