/*
 * Loads feed interstitial ads as RxJava Singles by three routes: building an SDK renderer from a
 * creative, requesting one SDK-type ad for a unit, and loading a native ad. The two SDK routes
 * stop waiting after 5000 ms and deliver on the Android main thread. The native route adds no
 * timeout or scheduler, so it runs on whatever thread subscribes. canLoadAdnAds reports an
 * integration check that callers can consult before using the SDK routes.
 */
package com.zenvitec.buzzad.benefit.presentation.feed.interstitial

import android.content.Context
import com.zenvitec.adnadloader.SdkRenderer
import com.zenvitec.adnadloader.SdkRendererFactory
import com.zenvitec.buzzad.benefit.core.ad.AdRequestConfig
import com.zenvitec.buzzad.benefit.core.ad.AdType
import com.zenvitec.buzzad.benefit.core.models.Ad
import com.zenvitec.buzzad.benefit.core.models.CreativeSdk
import com.zenvitec.buzzad.benefit.presentation.nativead.NativeAd
import com.zenvitec.adnadloader.SdkIntegrationChecker
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit

object FeedInterstitialAdLoader {
    fun canLoadAdnAds(): Boolean {
        return SdkIntegrationChecker().hasAdFitIntegrated()
    }

    /**
     * If no renderer arrives within 5000 ms, the Single fails with a TimeoutException; there is no
     * subscribeOn, so subscription happens on the caller's thread.
     */
    fun loadAdFromSdk(context: Context, creative: CreativeSdk): Single<SdkRenderer> {
        return SdkRendererFactory(context)
                .create(creative.adnAdLoadData)
                .timeout(5000L, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
    }

    fun loadSdkAd(unitId : String) : Single<Ad> {
        // The request allows only the SDK ad type and asks for a count of 1.
        val requestConfig = AdRequestConfig.Builder()
                .supportedTypes(listOf(AdType.SDK))
                .count(1)
                .build()

        // The load is subscribed on the io scheduler and times out after 5000 ms; its result or
        // error is then handed to the main thread.
        return Single
                .create(
                    FeedInterstitialAdLoaderLoadAdSingle.SdkAdOnSubscribe(
                        unitId,
                        requestConfig
                    )
                )
                .timeout(5000L, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Unlike the SDK routes, no timeout or schedulers are applied, so the caller chooses the
     * threads and how long to wait.
     */
    fun loadNativeAd(unitId : String) : Single<NativeAd> {
        return Single.create(FeedInterstitialAdLoaderLoadNativeAdSingle.NativeAdOnSubscribe(unitId))
    }
}
