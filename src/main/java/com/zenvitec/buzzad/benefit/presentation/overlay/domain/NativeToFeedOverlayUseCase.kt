/*
 * Decides whether the native-to-feed overlay may be shown and records when it was shown.
 * canUseNativeToFeedOverlay requires three things: a feed unit id, an elapsed time since the
 * stored last-shown timestamp that meets the repository's minimum interval, and a native ad that
 * was impressed and clicked and whose creative is present and not a video type.
 * updateLastShownTimestamp stores the current time so that the interval restarts.
 */
package com.zenvitec.buzzad.benefit.presentation.overlay.domain

import com.zenvitec.buzzad.benefit.core.models.Creative
import com.zenvitec.buzzad.benefit.di.FeedUnitId
import com.zenvitec.buzzad.benefit.presentation.nativead.NativeAd
import com.zenvitec.lib.BuzzLog

internal class NativeToFeedOverlayUseCase(
    private val nativeToFeedOverlayRepository: NativeToFeedOverlayRepository,
    private val timeService: TimeService,
    @FeedUnitId private val feedUnitId: String?
) {
    fun canUseNativeToFeedOverlay(nativeAd: NativeAd?): Boolean {
        // 1. feedUnitId is not null
        val hasFeedUnitId = feedUnitId != null
        // 2. minimum interval condition(last shown timestamp + interval <= current timestamp)
        val lastShownTimestamp = nativeToFeedOverlayRepository.loadLastShownTimestamp()
        val elapsedTimeFrom = timeService.getElapsedTimeFrom(lastShownTimestamp)
        val interval = nativeToFeedOverlayRepository.loadMinimumDisplayInterval()
        // With an interval of 60, an elapsed time of 59 gives false and an elapsed time of 60
        // gives true.
        val isTimestampEligible = elapsedTimeFrom >= interval
        // 3. native ad is impressed and clicked, and creative type is not VAST, VIDEO or VIDEO_SDK_COVI
        val isNativeAdEligible =
            nativeAd?.run { isImpressed && isClicked && (ad.creative?.let { it.type != Creative.Type.VAST && it.type != Creative.Type.VIDEO && it.type != Creative.Type.VIDEO_SDK_COVI } ?: false) }
                ?: false

        BuzzLog.d(
            "NativeToFeedOverlayUseCase",
            "feedUnitId: $feedUnitId isTimestampEligible: $isTimestampEligible isNativeAdEligible:$isNativeAdEligible"
        )
        // All three conditions are computed and logged before they are combined, so the log shows
        // each one even when another has already failed.
        return hasFeedUnitId && isTimestampEligible && isNativeAdEligible
    }

    fun updateLastShownTimestamp() {
        nativeToFeedOverlayRepository.saveLastShownTimestamp(timeService.getCurrentTimestamp())
    }
}
