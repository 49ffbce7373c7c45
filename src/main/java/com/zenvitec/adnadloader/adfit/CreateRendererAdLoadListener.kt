/*
 * Completes the Single created by AdFitAdLoader.createRenderer. A loaded binder becomes an
 * AdFitRenderer, and a load error becomes an IllegalStateException that carries the AdFit error
 * code.
 */
package com.zenvitec.adnadloader.adfit

import com.zenvitec.adnadloader.SdkRenderer
import com.kakao.adfit.ads.na.AdFitNativeAdBinder
import com.kakao.adfit.ads.na.AdFitNativeAdLoader
import io.reactivex.SingleEmitter

internal class CreateRendererAdLoadListener(
    private val emitter: SingleEmitter<SdkRenderer>
) : AdFitNativeAdLoader.AdLoadListener {
    override fun onAdLoadError(errorCode: Int) {
        emitter?.tryOnError(IllegalStateException("Failure to load AdFit Ad, errorCode: $errorCode"))
    }

    override fun onAdLoaded(nativeAdBinder: AdFitNativeAdBinder) {
        emitter?.onSuccess(AdFitRenderer(nativeAdBinder))
    }
}
