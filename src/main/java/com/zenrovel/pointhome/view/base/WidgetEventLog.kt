/*
 * Supplies debug text for a widget event, including the event's own string form.
 */
package com.zenrovel.pointhome.view.base

import com.zenrovel.pointhome.core.eventbus.Event

internal class WidgetEventLog(private val event: Event.Widget) : () -> String {
    override fun invoke(): String = "[BasePointHomePresenter] handleWidgetEvent called with event: $event"
}
