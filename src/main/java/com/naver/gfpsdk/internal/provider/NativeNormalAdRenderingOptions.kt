/*
 * Carries what NativeNormalAdRenderer needs: the target ad view, its native ad options and the
 * click wiring.
 */
package com.naver.gfpsdk.internal.provider

import android.view.View
import com.naver.ads.util.ClickHandler
import com.naver.gfpsdk.GfpNativeAdOptions
import com.naver.gfpsdk.GfpNativeAdView

/**
 * AdChoices render as a single icon unless the caller sets otherwise.
 */
data class NativeNormalAdRenderingOptions(
    override val clickHandler: ClickHandler,
    override val clickableViews: Map<String, View>,
    val adView: GfpNativeAdView,
    val nativeAdOptions: GfpNativeAdOptions,
    val renderAdChoicesSingleIcon: Boolean = true,
) : RenderingOptions
