/*
 * Defines a closed set of event types, each carrying the data one action needs: ad position or
 * load settings plus a callback string for banner, native and interstitial ads, a URL for an
 * in-app browser, a JSON payload, a widget string, or nothing at all for expiry. Because the base
 * class is sealed, a when over an Event can be exhaustive without an else branch.
 */
package com.zenrovel.pointhome.core.eventbus

import androidx.annotation.Keep
import com.zenrovel.pointhome.advertise.entity.ADLoadEntity
import com.zenrovel.pointhome.advertise.entity.BannerPositionEntity
import com.zenrovel.pointhome.advertise.entity.NativePositionEntity
import org.json.JSONObject

/**
 * Tells the Android shrinker not to strip or rename this class.
 */
@Keep
internal sealed class Event {
    data class BannerOpen(val adSetting: BannerPositionEntity, val callback: String) : Event()
    data class BannerMove(val adSetting: BannerPositionEntity, val callback: String) : Event()
    /**
     * Close and Hide carry only the callback, with no position settings.
     */
    data class BannerClose(val callback: String) : Event()
    data class BannerHide(val callback: String) : Event()
    data class BannerLoad(val adLoadEntity: ADLoadEntity, val callback: String) : Event()

    data class NativeOpen(val adSetting: NativePositionEntity, val callback: String) : Event()
    data class NativeMove(val adSetting: NativePositionEntity, val callback: String) : Event()
    data class NativeClose(val callback: String) : Event()
    data class NativeHide(val callback: String) : Event()
    data class NativeLoad(val adLoadEntity: ADLoadEntity, val callback: String) : Event()

    data class Interstitial(val adLoadEntity: ADLoadEntity, val callback: String) : Event()
    data class InterstitialReward(val adLoadEntity: ADLoadEntity, val callback: String) : Event()

    data class InWebBrowser(val url: String, val isFullScreen: Boolean) : Event()
    data class Main(val data: JSONObject) : Event()

    /**
     * Expire has no payload, so one shared instance serves every use.
     */
    object Expire : Event()
    data class Widget(val eventData: String) : Event()
}
