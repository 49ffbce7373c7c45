/*
 * Supplies debug text for a native close event, including the event's own string form.
 */
package com.zenrovel.pointhome.view.base

import com.zenrovel.pointhome.core.eventbus.Event

internal class NativeCloseEventLog(private val event: Event.NativeClose) : () -> String {
    override fun invoke(): String = "[BasePointHomePresenter] handleNativeClose called with event: $event"
}
