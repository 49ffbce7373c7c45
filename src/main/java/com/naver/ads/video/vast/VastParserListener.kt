/*
 * Receives the parse result: either the resolved ads, or an error together with the extensions
 * that were read.
 */
package com.naver.ads.video.vast

import com.naver.ads.video.VideoAdLoadError
import com.naver.ads.video.vast.raw.Extension

interface VastParserListener {

    fun onParsedResolvedVast(resolvedVast: ResolvedVast)

    fun onFailedToParse(error: VideoAdLoadError, extensions: List<Extension>)
}
