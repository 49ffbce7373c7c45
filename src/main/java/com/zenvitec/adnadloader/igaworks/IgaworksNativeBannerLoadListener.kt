/*
 * Turns native ad load callbacks into the result of a Single. On success, and only while the
 * subscriber is still attached, it hands the ad and its main image view to the provider and emits
 * the prepared view. On failure it always clears the provider's ad, and it emits an
 * IgaworksException only if the subscriber is not disposed.
 */
package com.zenvitec.adnadloader.igaworks

import android.view.View
import com.zenvitec.adnadloader.R
import com.igaworks.ssp.SSPErrorCode
import com.igaworks.ssp.part.nativead.AdPopcornSSPNativeAd
import com.igaworks.ssp.part.nativead.listener.INativeAdEventCallbackListener
import io.reactivex.SingleEmitter

internal class IgaworksNativeBannerLoadListener(
    private val emitter: SingleEmitter<View>,
    private val provider: IgaworksNativeBannerProvider,
    private val ad: AdPopcornSSPNativeAd,
    private val readyAd: View
) : INativeAdEventCallbackListener {

    override fun onNativeAdLoadSuccess() {
        if (!emitter.isDisposed) {
            provider.nativeAd = ad
            provider.mainImageView = ad.findViewById(R.id.igawNativeAdMainImage)
            emitter.onSuccess(readyAd)
        }
    }

    override fun onNativeAdLoadFailed(errorCode: SSPErrorCode?) {
        provider.nativeAd = null
        if (!emitter.isDisposed) {
            emitter.onError(IgaworksException(errorCode?.errorMessage))
        }
    }

    override fun onClicked() = Unit

    override fun onImpression() = Unit
}
