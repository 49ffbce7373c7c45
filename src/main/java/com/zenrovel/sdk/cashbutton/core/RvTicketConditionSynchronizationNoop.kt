/*
 * Count callback that ignores its argument, for RvTicketCondition synchronization callers that
 * need no result.
 */
package com.zenrovel.sdk.cashbutton.core

internal object RvTicketConditionSynchronizationNoop : (Int) -> Unit {
    override fun invoke(count: Int) {

    }
}
