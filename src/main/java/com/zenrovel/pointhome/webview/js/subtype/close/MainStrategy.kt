/*
 * Forwards the whole JSON object it receives, unread and unchanged, onto the shared event bus as
 * Event.Main, so subscribers to that bus decide what the message means.
 */
package com.zenrovel.pointhome.webview.js.subtype.close

import com.zenrovel.pointhome.core.eventbus.Event
import com.zenrovel.pointhome.core.eventbus.IEventBusBehavior
import com.zenrovel.pointhome.core.utils.LogTracer
import com.zenrovel.pointhome.webview.js.subtype.SubTypeStrategy
import org.json.JSONObject

internal class MainStrategy(private val realBus: IEventBusBehavior<Event>) : SubTypeStrategy {

    private val TAG = "[MainStrategy]"

    // Execute the main event logic by invoking the Main event
    override suspend fun execute(jsonObject: JSONObject) {
        LogTracer.d { "$TAG execute() - Invoking Event.Main with data: $jsonObject" }
        // Unlike AdvertiseCloseStrategy, nothing here catches exceptions, so a failure in
        // invokeEvent reaches whoever called execute.
        realBus.invokeEvent(Event.Main(jsonObject))
    }
}
