package com.naver.ads.internal.video

import com.naver.ads.video.vast.ResolvedCreative
import com.naver.ads.video.vast.raw.Creative

/**
 * A wrapper creative that only carries extensions for the ad it wraps.
 */
internal abstract class ResolvedCreativeExtension(creative: Creative) : BaseCreative<ResolvedCreative>(creative)
