/*
 * Holds simple native ad options and leaves tracking and untracking a GfpNativeSimpleAdView to
 * each subclass.
 */
package com.naver.gfpsdk.provider

import com.naver.gfpsdk.GfpNativeSimpleAdOptions
import com.naver.gfpsdk.GfpNativeSimpleAdView

/**
 * @suppress
 */
abstract class NativeSimpleAdTracker(
    val nativeSimpleAdOptions: GfpNativeSimpleAdOptions
) {
    abstract fun trackView(adView: GfpNativeSimpleAdView)
    abstract fun untrackView(adView: GfpNativeSimpleAdView)
}
