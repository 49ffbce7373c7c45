/*
 * Supplies debug text for a native open event, including the event's own string form.
 */
package com.zenrovel.pointhome.view.base

import com.zenrovel.pointhome.core.eventbus.Event

internal class NativeOpenEventLog(private val event: Event.NativeOpen) : () -> String {
    override fun invoke(): String = "[BasePointHomePresenter] handleNativeEvent called with event: $event"
}
