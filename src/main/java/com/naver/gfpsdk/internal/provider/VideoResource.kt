/*
 * Pairs a resource key and optional link with resolved VAST data for a video.
 */
package com.naver.gfpsdk.internal.provider

import com.naver.ads.video.vast.ResolvedVast
import com.naver.gfpsdk.internal.NativeData.Link2

data class VideoResource(
    override val key: String,
    override val link: Link2?,
    val resolvedVast: ResolvedVast
): LinkedResource
