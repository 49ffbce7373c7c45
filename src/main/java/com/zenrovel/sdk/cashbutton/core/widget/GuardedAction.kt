/*
 * Wraps a callback so that invoking it runs the callback only while PrefRepository.Ticket.use is
 * true.
 */
package com.zenrovel.sdk.cashbutton.core.widget

import com.zenrovel.sdk.cashbutton.core.repository.local.PrefRepository

internal class GuardedAction(private val callback: () -> Unit) : () -> Unit {
    override fun invoke() {
        if (PrefRepository.Ticket.use == true) {
            this.callback.invoke()
        }
    }
}
