/*
 * Carries the click handler and clickable views that RenderingOptions requires, plus the simple ad
 * view and the options to render it with.
 */
package com.naver.gfpsdk.internal.provider

import android.view.View
import com.naver.ads.util.ClickHandler
import com.naver.gfpsdk.GfpNativeSimpleAdOptions
import com.naver.gfpsdk.GfpNativeSimpleAdView

internal data class NativeSimpleAdRenderingOptions(
    override val clickHandler: ClickHandler,
    override val clickableViews: Map<String, View>,
    val adView: GfpNativeSimpleAdView,
    val nativeSimpleAdOptions: GfpNativeSimpleAdOptions,
) : RenderingOptions
