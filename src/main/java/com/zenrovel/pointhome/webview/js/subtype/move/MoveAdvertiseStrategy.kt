/*
 * Handles a move request given as JSON. execute dispatches on the "subType" field to a banner or
 * native handler. Each handler parses the nested "parameter" field as a second JSON object and
 * reads position and display settings from it, passing fixed defaults. It then builds a position
 * entity and posts a move event on the injected event bus, carrying that entity and the top-level
 * "callback" string. Unknown subTypes are only logged as errors.
 */
package com.zenrovel.pointhome.webview.js.subtype.move

import com.zenrovel.pointhome.advertise.entity.BannerPositionEntity
import com.zenrovel.pointhome.advertise.entity.NativePositionEntity
import com.zenrovel.pointhome.core.eventbus.Event
import com.zenrovel.pointhome.core.eventbus.IEventBusBehavior
import com.zenrovel.pointhome.core.utils.LogTracer
import com.zenrovel.pointhome.core.utils.toBooleanValue
import com.zenrovel.pointhome.core.utils.toIntValue
import com.zenrovel.pointhome.core.utils.toLongValue
import com.zenrovel.pointhome.core.utils.toStringValue
import com.zenrovel.pointhome.webview.js.subtype.SubTypeStrategy
import org.json.JSONObject

internal class MoveAdvertiseStrategy(private val realBus: IEventBusBehavior<Event>) : SubTypeStrategy {
    companion object {
        private const val TAG = "[MoveAdvertiseStrategy]"
    }

    /**
     * x: xPosition, Int, default: -1
     * y: yPosition, Int, default: -1
     * w: Banner Width, Int, default: 0
     * h: Banner Height, Int, default: 0
     * bgColor: Banner Background Color value, default: #00FFFFFF
     * callback: WebView내 Callback
     */
    private suspend fun handleMoveBannerAd(paramJS: JSONObject) {
        // The "parameter" field holds JSON text rather than a nested object, so it is parsed
        // again. If that text is not a valid JSON object, the JSONObject constructor throws
        // JSONException and no event is posted.
        val parameterData = JSONObject(paramJS.toStringValue("parameter"))
        // The JSON keys read are xPosition, yPosition, width and height, with -1 passed as the
        // fallback for position and 0 for size.
        val x = parameterData.toIntValue("xPosition", -1)
        val y = parameterData.toIntValue("yPosition", -1)
        val w = parameterData.toIntValue("width", 0)
        val h = parameterData.toIntValue("height", 0)
        val bgColor = parameterData.toStringValue("bgColor", "#00FFFFFF")

        // The callback is read from the outer request, not from the parameter object.
        val callback = paramJS.toStringValue("callback")

        LogTracer.d { "$TAG handleMoveBannerAd with x:$x, y:$y, w:$w, h:$h, bgColor:$bgColor" }
        val bannerPosition = BannerPositionEntity(
            positionX = x,
            positionY = y,
            width = w,
            height = h,
            bgColor = bgColor
        )

        realBus.invokeEvent(
            Event.BannerMove(
                adSetting = bannerPosition,
                callback = callback
            )
        )
    }

    /**
     * x: xPosition, Int, default: -1
     * y: yPosition, Int, default: -1
     * closeDelay: Long, default: 0
     * closeButtonSize: closeButton (X) Size, Int, default: 16
     * closeMargin: Int, default: 1
     * backdrop: native Backdrop 사용 여부 (Boolean), default: true
     * closeButton: closeButton 활성화 (Boolean), default: true
     * callback: WebView내 Callback
     */
    private suspend fun handleMoveNativeAd(paramJS: JSONObject) {
        val parameterData = JSONObject(paramJS.toStringValue("parameter"))
        val x = parameterData.toIntValue("xPosition", -1)
        val y = parameterData.toIntValue("yPosition", -1)
        val closeDelay = parameterData.toLongValue("closeDelay", 0L)
        val closeButtonSize = parameterData.toIntValue("closeButtonSize", 16)
        val closeMargin = parameterData.toIntValue("closeMargin", 1)
        val backdrop = parameterData.toBooleanValue("backdrop", true)
        val closeButton = parameterData.toBooleanValue("closeButton", true)
        val callback = paramJS.toStringValue("callback")

        LogTracer.d { "$TAG handleMoveNativeAd with x:$x, y:$y, closeDelay:$closeDelay, closeButtonSize:$closeButtonSize, closeMargin:$closeMargin, backdrop:$backdrop, closeButton:$closeButton" }
        // Arguments are positional, so their order must match the NativePositionEntity
        // constructor. The fourth is a literal 0 and is not read from the request.
        val nativePosition = NativePositionEntity(
            closeDelay,
            x,
            y,
            0,
            closeButtonSize,
            closeMargin,
            backdrop,
            closeButton
        )

        realBus.invokeEvent(
            Event.NativeMove(
                adSetting = nativePosition,
                callback = callback
            )
        )
    }

    override suspend fun execute(paramJS: JSONObject) {
        val subType = paramJS.toStringValue("subType")
        // This uses the same exact-match dispatch as the hide strategy, so any other value,
        // including different casing, is only logged.
        when (subType) {
            "banner" -> handleMoveBannerAd(paramJS)
            "native" -> handleMoveNativeAd(paramJS)
            else -> {
                LogTracer.e { "$TAG Undefined SubType $subType" }
            }
        }
    }
}
