/*
 * Wraps an AdFit native ad load in a lazy RxJava Single. Each subscription to createRenderer
 * starts a new load with the stored request, and CreateRendererAdLoadListener completes the Single
 * with either a renderer or an error.
 */
package com.zenvitec.adnadloader.adfit

import com.zenvitec.adnadloader.SdkAdLoader
import com.zenvitec.adnadloader.SdkRenderer
import com.kakao.adfit.ads.na.AdFitNativeAdLoader
import com.kakao.adfit.ads.na.AdFitNativeAdRequest
import io.reactivex.Single

class AdFitAdLoader(
    private val nativeAdRequest: AdFitNativeAdRequest,
    private val nativeAdLoader: AdFitNativeAdLoader
) : SdkAdLoader {

    override fun createRenderer(): Single<SdkRenderer> {
        return Single.create { emitter ->
            nativeAdLoader.loadAd(
                nativeAdRequest,
                CreateRendererAdLoadListener(
                    emitter
                )
            )
        }
    }
}
