/*
 * Routes each request that a web page sends through the JavaScript bridge to a handler. The type
 * picks a group, and the JSON's subject picks the SubTypeStrategy inside it. The handlers are
 * built once with the instance and shared by every request. Those that answer the page get reply,
 * which sends through the bridge, and those that drive screens or ads get the event bus. Unknown
 * pairs are logged and dropped, and the page gets no answer.
 */
package com.zenrovel.pointhome.webview.js

import com.zenrovel.pointhome.core.eventbus.Event
import com.zenrovel.pointhome.core.eventbus.IEventBusBehavior
import com.zenrovel.pointhome.core.utils.LogTracer
import com.zenrovel.pointhome.core.utils.toStringValue
import com.zenrovel.pointhome.repository.settings.PointHomeServiceData
import com.zenrovel.pointhome.webview.js.subtype.SubTypeStrategy
import com.zenrovel.pointhome.webview.js.subtype.auth.TokenStrategy
import com.zenrovel.pointhome.webview.js.subtype.auth.WithDrawStrategy
import com.zenrovel.pointhome.webview.js.subtype.close.AdvertiseCloseStrategy
import com.zenrovel.pointhome.webview.js.subtype.close.MainStrategy
import com.zenrovel.pointhome.webview.js.subtype.event.IframeEventStrategy
import com.zenrovel.pointhome.webview.js.subtype.event.SystemEventStrategy
import com.zenrovel.pointhome.webview.js.subtype.event.WidgetEventStrategy
import com.zenrovel.pointhome.webview.js.subtype.hide.HideAdvertiseStrategy
import com.zenrovel.pointhome.webview.js.subtype.move.MoveAdvertiseStrategy
import com.zenrovel.pointhome.webview.js.subtype.open.AdvertiseStrategy
import com.zenrovel.pointhome.webview.js.subtype.open.BrowserStrategy
import com.zenrovel.pointhome.webview.js.subtype.open.SettingStrategy
import com.zenrovel.pointhome.webview.js.subtype.request.AcceptUserStrategy
import com.zenrovel.pointhome.webview.js.subtype.request.AdStrategy
import com.zenrovel.pointhome.webview.js.subtype.request.AdidStrategy
import com.zenrovel.pointhome.webview.js.subtype.request.CashStately
import com.zenrovel.pointhome.webview.js.subtype.request.DeviceIdStrategy
import com.zenrovel.pointhome.webview.js.subtype.request.StorageStrategy
import org.json.JSONObject

/**
 * Picks the strategy for a page request from its "type" and "subject"; replies go back to the page
 * through the bridge's callback message.
 */
internal class TypeStrategies(
    bridge: JsBridgeInterface,
    serviceData: PointHomeServiceData,
    bus: IEventBusBehavior<Event>
) {
    /**
     * Wraps the bridge so that strategies can only send a callback message and never hold the
     * bridge itself.
     */
    private val reply: (JSONObject) -> Unit = { bridge.sendCallbackMessage(it) }

    /**
     * Keys are case-sensitive and must match the page's strings exactly. For example, type
     * "request" with subject "adid" reaches AdidStrategy, while "Request" finds nothing. The
     * event/system and event/iframe handlers get neither reply nor bus.
     */
    private val strategies: Map<String, Map<String, SubTypeStrategy>> = mapOf(
        "close" to mapOf("main" to MainStrategy(bus), "advertise" to AdvertiseCloseStrategy(bus)),
        "open" to mapOf(
            "advertise" to AdvertiseStrategy(bus),
            "browser" to BrowserStrategy(reply, bus),
            "setting" to SettingStrategy(reply)
        ),
        "move" to mapOf("advertise" to MoveAdvertiseStrategy(bus)),
        "hide" to mapOf("advertise" to HideAdvertiseStrategy(bus)),
        "request" to mapOf(
            "advertise" to AdStrategy(bus),
            "adid" to AdidStrategy(reply),
            "deviceId" to DeviceIdStrategy(reply),
            "storage" to StorageStrategy(reply),
            "cash" to CashStately(reply),
            "user" to AcceptUserStrategy(reply, serviceData)
        ),
        "auth" to mapOf(
            "token" to TokenStrategy(reply, serviceData, bus),
            "withdraw" to WithDrawStrategy(reply, serviceData)
        ),
        "event" to mapOf(
            "system" to SystemEventStrategy(),
            "iframe" to IframeEventStrategy(),
            "widget" to WidgetEventStrategy(bus)
        )
    )

    suspend fun findType(type: String, jsonObject: JSONObject) {
        // A missing subject reads as an empty string, which no group has as a key, so such a
        // request is logged as undefined.
        val subject = jsonObject.toStringValue("subject")
        val strategy = strategies[type]?.get(subject)
        if (strategy == null) {
            LogTracer.e { "[TypeStrategies] Undefined type: $type, subject: $subject" }
            return
        }
        // Runs in the caller's coroutine, and any exception thrown by the strategy goes up to the
        // caller.
        strategy.execute(jsonObject)
    }
}
