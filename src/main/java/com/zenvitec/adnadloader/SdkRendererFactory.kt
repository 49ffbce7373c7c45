/*
 * Turns load data into a Single renderer. For ADFIT it builds the AdFit request and loader from
 * the load data and this factory's context, then hands them to the renderer module.
 */
package com.zenvitec.adnadloader

import android.content.Context
import com.zenvitec.adnadloader.adfit.AdFitAdLoader
import com.zenvitec.adnadloader.di.AdFitRendererModule
import io.reactivex.Single

/** Loads a network's native ad and hands back its renderer. */
class SdkRendererFactory(private val context: Context) {
    /**
     * Every other network, ADFIT_BANNER included, gets an error Single naming that network.
     */
    fun create(adnAdLoadData: AdnAdLoadData): Single<SdkRenderer> = when (adnAdLoadData.network) {
        AdnAdLoadData.AdnNetwork.ADFIT -> AdFitRendererModule.provideAdFitAdRenderer(
            AdFitAdLoader(
                AdFitRendererModule.provideAdFitNativeAdRequest(adnAdLoadData),
                AdFitRendererModule.provideAdFitNativeAdLoader(context, adnAdLoadData)
            )
        )
        else -> Single.error(IllegalArgumentException("${adnAdLoadData.network} has no native renderer"))
    }
}
