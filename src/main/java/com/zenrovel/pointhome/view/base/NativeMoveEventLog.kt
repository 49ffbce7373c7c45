/*
 * Supplies debug text for a native move event, including the event's own string form.
 */
package com.zenrovel.pointhome.view.base

import com.zenrovel.pointhome.core.eventbus.Event

internal class NativeMoveEventLog(private val event: Event.NativeMove) : () -> String {
    override fun invoke(): String = "[BasePointHomePresenter] handleNativeMove called with event: $event"
}
