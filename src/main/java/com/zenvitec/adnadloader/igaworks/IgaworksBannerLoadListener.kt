/*
 * Bridges banner load callbacks into an RxJava Single. On success it stores the ad on the provider
 * and emits it as the view. On failure it clears the provider's ad, signals an IgaworksException,
 * and detaches and stops the ad.
 */
package com.zenvitec.adnadloader.igaworks

import android.view.View
import com.igaworks.ssp.SSPErrorCode
import com.igaworks.ssp.part.banner.AdPopcornSSPBannerAd
import com.igaworks.ssp.part.banner.listener.IBannerEventCallbackListener
import io.reactivex.SingleEmitter

/**
 * Listens for the result of loading a banner ad.
 */
internal class IgaworksBannerLoadListener(
    private val provider: IgaworksBannerProvider,
    private val ad: AdPopcornSSPBannerAd,
    private val emitter: SingleEmitter<View>
) : IBannerEventCallbackListener {

    override fun OnBannerAdReceiveSuccess() {
        provider.bannerAd = ad
        emitter.onSuccess(ad)
    }

    override fun OnBannerAdReceiveFailed(errorCode: SSPErrorCode?) {
        provider.bannerAd = null
        // tryOnError drops the error without throwing if the subscriber has already disposed.
        emitter.tryOnError(IgaworksException(errorCode?.errorMessage))
        ad.setBannerEventCallbackListener(null)
        ad.stopAd()
    }

    override fun OnBannerAdClicked() = Unit
}
