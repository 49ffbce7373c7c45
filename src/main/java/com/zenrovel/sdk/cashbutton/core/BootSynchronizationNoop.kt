/*
 * Boot synchronization callback that does nothing, for callers that need no follow-up action.
 */
package com.zenrovel.sdk.cashbutton.core

internal object BootSynchronizationNoop : () -> Unit {
    override fun invoke() {

    }
}
