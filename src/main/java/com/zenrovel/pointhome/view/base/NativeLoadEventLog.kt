/*
 * Supplies debug text for a native load event, including the event's own string form.
 */
package com.zenrovel.pointhome.view.base

import com.zenrovel.pointhome.core.eventbus.Event

internal class NativeLoadEventLog(private val event: Event.NativeLoad) : () -> String {
    override fun invoke(): String = "[BasePointHomePresenter] handleLoadNativeLoad called with event: $event"
}
