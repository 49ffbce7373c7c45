package com.naver.ads.video.vast

import com.naver.ads.internal.video.VastParserImpl
import com.naver.ads.video.VastRequestSource
import com.naver.ads.video.VideoAdsOptimizationOptions
import com.naver.ads.video.VideoAdsRequest

/**
 * Parses a VAST document, follows its wrappers and reports the resolved ads.
 */
interface VastParser {

    fun parse(source: VastRequestSource, request: VideoAdsRequest, listener: VastParserListener)

    /**
     * Optimization applied before playback: how many of the resolved ads get prepared ahead.
     */
    data class PreOptimizationOptions(val preOptimizationDepth: Int = 0) : VideoAdsOptimizationOptions

    companion object {
        @JvmStatic
        fun create(optimizationOptions: VideoAdsOptimizationOptions): VastParser =
            VastParserImpl(optimizationOptions)
    }
}
