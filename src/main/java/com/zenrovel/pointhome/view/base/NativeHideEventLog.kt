/*
 * Supplies debug text for a native hide event, including the event's own string form.
 */
package com.zenrovel.pointhome.view.base

import com.zenrovel.pointhome.core.eventbus.Event

internal class NativeHideEventLog(private val event: Event.NativeHide) : () -> String {
    override fun invoke(): String = "[BasePointHomePresenter] handleNativeHide called with event: $event"
}
