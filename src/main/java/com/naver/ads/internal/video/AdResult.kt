package com.naver.ads.internal.video

import com.naver.ads.video.vast.ResolvedAd

/**
 * Outcome of resolving one Ad of a VAST document with its wrapper chain.
 */
internal sealed class AdResult {

    class InlineResult(val state: AdState.InlineState) : AdResult() {
        fun toResolvedAd(): ResolvedAd = with(state) {
            ResolvedAdImpl(
                adId, sequence, adSystem, adTitle, impressions.toList(), errors.toList(),
                creatives.map { it.build() }, extensions.toList()
            )
        }
    }

    class ErrorResult(val state: AdState.ErrorState) : AdResult()
}
