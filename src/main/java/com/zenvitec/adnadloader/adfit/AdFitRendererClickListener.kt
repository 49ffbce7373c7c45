/*
 * Adapts AdFit native ad click callbacks to the library's SdkAdClickListener and passes the
 * clicked view through unchanged.
 */
package com.zenvitec.adnadloader.adfit

import android.view.View
import com.zenvitec.adnadloader.SdkAdClickListener
import com.kakao.adfit.ads.na.AdFitNativeAdBinder

/**
 * Implements AdFitNativeAdBinder.OnAdClickListener and invokes SdkAdClickListener
 */
internal class AdFitRendererClickListener(private val listener: SdkAdClickListener) :
    AdFitNativeAdBinder.OnAdClickListener {
    override fun onAdClicked(view: View) {
        listener.onAdClicked(view)
    }
}
