package com.naver.gfpsdk

import android.content.Context
import android.widget.FrameLayout
import com.naver.gfpsdk.internal.VideoAdParam
import com.naver.gfpsdk.provider.AdVideoPlayer

/**
 * `GfpVideoAdManager` is used to request ad information for video.
 *
 * @param context An instance of [Context]
 * @param adParam An [AdParam] used for load [GfpVideoAd]
 * @param adVideoPlayer An [AdVideoPlayer] adapter of view and control
 * @param adContainer The [FrameLayout] instance contains video player as a parent
 */
class GfpVideoAdManager : GfpVideoAdManagerBase {

    constructor(
        context: Context,
        adParam: AdParam,
        adVideoPlayer: AdVideoPlayer,
        adContainer: FrameLayout
    ) : super(context, adParam, adVideoPlayer, adContainer)

    /**
     * Also forwards the linear ad type and a play time offset in milliseconds.
     */
    constructor(
        context: Context,
        adParam: AdParam,
        adVideoPlayer: AdVideoPlayer,
        adContainer: FrameLayout,
        linearAdType: LinearAdType,
        playTimeOffsetMillis: Long
    ) : super(context, adParam, adVideoPlayer, adContainer, linearAdType, playTimeOffsetMillis)

    /**
     * A new VideoAdParam is built on every call, so it reflects the current options, player and
     * container.
     */
    override fun getMutableParam(): VideoAdParam {
        return VideoAdParam(
            videoAdOptions = getVideoAdOptions(),
            adVideoPlayer = adVideoPlayer,
            uiContainer = uiContainer
        )
    }

    /**
     * A null argument leaves timeoutMillis unchanged. Only the timeout is read from the
     * properties.
     */
    override fun setGfpVideoProperties(gfpVideoProperties: GfpVideoProperties?) {
        if (gfpVideoProperties != null) {
            timeoutMillis = gfpVideoProperties.timeoutMillis
        }
    }
}
