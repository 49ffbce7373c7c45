/*
 * Turns a JSON message into an Event.Widget on the injected event bus, carrying only the
 * "parameter" string; the bus subscribers do the actual work.
 */
package com.zenrovel.pointhome.webview.js.subtype.event

import com.zenrovel.pointhome.core.eventbus.Event
import com.zenrovel.pointhome.core.eventbus.IEventBusBehavior
import com.zenrovel.pointhome.core.utils.LogTracer
import com.zenrovel.pointhome.core.utils.toStringValue
import com.zenrovel.pointhome.webview.js.subtype.SubTypeStrategy
import org.json.JSONObject

internal class WidgetEventStrategy(
    private val realBus: IEventBusBehavior<Event>,
) : SubTypeStrategy {

    override suspend fun execute(jsonObject: JSONObject) {
        // The "" given here is the fallback for toStringValue, so a message lacking "parameter"
        // still emits Event.Widget with an empty string instead of being dropped.
        val parameter = jsonObject.toStringValue("parameter", "")
        LogTracer.d { "$TAG Call. params : $parameter" }
        realBus.invokeEvent(Event.Widget(parameter))
    }

    companion object {
        private const val TAG = "[WidgetEventStrategy]"
    }
}
