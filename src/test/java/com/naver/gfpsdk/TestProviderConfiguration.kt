/*
 * Supplies a DFP provider configuration whose only adapter is a banner adapter. That adapter
 * reports a loaded ad at once, showing a blank view at a fixed 320 by 50 size. Initialization is
 * synchronous: initialize marks the status initialized and notifies the listener within the same
 * call.
 */
package com.naver.gfpsdk

import android.content.Context
import android.os.Bundle
import android.view.View
import com.naver.gfpsdk.internal.AdNetwork
import com.naver.gfpsdk.internal.EventLogSender
import com.naver.gfpsdk.internal.RenderType
import com.naver.gfpsdk.internal.Slot
import com.naver.gfpsdk.provider.GfpBannerAdAdapter
import com.naver.gfpsdk.provider.Provider
import com.naver.gfpsdk.provider.ProviderConfiguration
import com.naver.gfpsdk.provider.ProviderType

/**
 * A provider module as an app would ship one: it registers a banner adapter for DFP slots.
 */
class TestProviderConfiguration : ProviderConfiguration() {
    override val providerType = ProviderType.DFP
    override val sdkVersion = "1.0"
    override val nativeAdAdapter = null
    override val bannerAdAdapter = TestBannerAdapter::class.java
    override val videoAdAdapter = null
    override val rewardedAdAdapter = null
    override val interstitialAdAdapter = null
    override val combinedAdAdapter = null
    override val nativeSimpleAdAdapter = null
    /**
     * Starts as not initialized, and only initialize changes it.
     */
    override var currentInitializationStatus = InitializationStatus.NOT_INITIALIZE_YET

    /**
     * A null listener is skipped, but the status still becomes INITIALIZED.
     */
    override fun initialize(context: Context, initializationListener: InitializationListener?) {
        currentInitializationStatus = InitializationStatus.INITIALIZED
        initializationListener?.onInitializationSucceeded()
    }
}

/**
 * Ties this adapter to the DFP render type and the banner creative type.
 */
@Provider(renderType = [AdNetwork.DFP], creativeType = [RenderType.BANNER])
class TestBannerAdapter(
    context: Context,
    adParam: AdParam,
    ad: Slot,
    eventReporter: EventLogSender,
    extraParameters: Bundle,
) : GfpBannerAdAdapter(context, adParam, ad, eventReporter, extraParameters) {
    /**
     * One view is created per adapter and returned from every getAdView call.
     */
    private val view = View(context)

    /**
     * Reports success immediately by calling adLoaded, without sending any request.
     */
    override fun doRequestAd() = adLoaded()

    override fun getAdView(): View = view

    override fun getAdSize() = GfpBannerAdSize(320, 50)
}
