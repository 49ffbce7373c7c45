/*
 * Connects the AdFit banner callbacks for one load to the Single from AdFitBannerProvider.load. On
 * success it records the view on the provider and emits it. On failure it maps the error code to
 * an exception and destroys the view.
 */
package com.zenvitec.adnadloader.adfit

import android.view.View
import com.kakao.adfit.ads.AdListener
import com.kakao.adfit.ads.ba.BannerAdView
import io.reactivex.SingleEmitter

internal class AdFitBannerProviderAdListener(
    private val provider: AdFitBannerProvider,
    private val bannerAdView: BannerAdView,
    private val emitter: SingleEmitter<View>
) : AdListener {

    override fun onAdLoaded() {
        provider.bannerAdView = bannerAdView
        emitter.onSuccess(bannerAdView)
        bannerAdView.setAdListener(null)
    }

    override fun onAdFailed(errorCode: Int) {
        val e = AdFitBannerProvider.getExceptionFromErrorCode(this.provider, errorCode)
        // tryOnError does not raise an undeliverable error if the subscriber has already disposed.
        emitter.tryOnError(e)
        bannerAdView.destroy()
        bannerAdView.setAdListener(null)
    }

    override fun onAdClicked() {}
}
