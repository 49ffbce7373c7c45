/*
 * Two adapters pass IGAW SDK callbacks for a bound banner and a bound native banner on to the
 * binder's BannerAdEventListener. Only failures and clicks are passed on. On failure each clears
 * its provider's ad before reporting, and wraps the SDK's message in an IgaworksException; the
 * message is null when the error code is null.
 */
package com.zenvitec.adnadloader.igaworks

import com.igaworks.ssp.SSPErrorCode
import com.igaworks.ssp.part.banner.listener.IBannerEventCallbackListener
import com.igaworks.ssp.part.nativead.listener.INativeAdEventCallbackListener
import com.zenvitec.adnadloader.AdnBannerViewBinder

/** Hands the events of a bound banner on to the binder's listener. */
internal class IgaworksBannerBindListener(
    private val viewBinder: AdnBannerViewBinder,
    private val provider: IgaworksBannerProvider,
) : IBannerEventCallbackListener {
    /**
     * Success is not passed on, so the listener's onAdLoaded is never called from here.
     */
    override fun OnBannerAdReceiveSuccess() = Unit

    override fun OnBannerAdReceiveFailed(errorCode: SSPErrorCode?) {
        // Cleared before the listener runs, so the provider no longer holds the failed ad when the
        // listener is told.
        provider.bannerAd = null
        viewBinder.bannerAdEventListener?.onAdFailed(IgaworksException(errorCode?.errorMessage))
    }

    override fun OnBannerAdClicked() {
        viewBinder.bannerAdEventListener?.onAdClicked()
    }
}

/** Hands the events of a bound native banner on to the binder's listener. */
internal class IgaworksNativeBannerBindListener(
    private val viewBinder: AdnBannerViewBinder,
    private val provider: IgaworksNativeBannerProvider,
) : INativeAdEventCallbackListener {
    override fun onNativeAdLoadSuccess() = Unit

    override fun onNativeAdLoadFailed(errorCode: SSPErrorCode?) {
        // As with the banner, the native ad is dropped before the failure reaches the listener.
        provider.nativeAd = null
        viewBinder.bannerAdEventListener?.onAdFailed(IgaworksException(errorCode?.errorMessage))
    }

    /**
     * Impressions are not reported to the listener.
     */
    override fun onImpression() = Unit

    override fun onClicked() {
        viewBinder.bannerAdEventListener?.onAdClicked()
    }
}
