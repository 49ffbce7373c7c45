/*
 * Supplies the AdFit pieces a renderer needs: a native ad loader tied to the placement id from the
 * load data, and a request whose info-icon position and video autoplay policy are translated from
 * the load data's own enums. The renderer itself is not built here but taken, asynchronously, from
 * an AdFitAdLoader.
 */
package com.zenvitec.adnadloader.di

import android.content.Context
import com.zenvitec.adnadloader.AdnAdLoadData
import com.zenvitec.adnadloader.SdkRenderer
import com.zenvitec.adnadloader.adfit.AdFitAdLoader
import com.kakao.adfit.ads.na.AdFitAdInfoIconPosition
import com.kakao.adfit.ads.na.AdFitNativeAdLoader
import com.kakao.adfit.ads.na.AdFitNativeAdRequest
import com.kakao.adfit.ads.na.AdFitVideoAutoPlayPolicy
import io.reactivex.Single

internal object AdFitRendererModule {
    const val ADFIT = "ADFIT"

    /**
     * Delegates entirely to the loader, so the renderer arrives through the returned Single rather
     * than directly.
     */
    fun provideAdFitAdRenderer(adFitAdLoader: AdFitAdLoader): Single<SdkRenderer> {
        return adFitAdLoader.createRenderer()
    }

    fun provideAdFitNativeAdLoader(context: Context, adnAdLoadData: AdnAdLoadData): AdFitNativeAdLoader {
        return AdFitNativeAdLoader.create(context, adnAdLoadData.placementId)
    }

    fun provideAdFitNativeAdRequest(adnAdLoadData: AdnAdLoadData): AdFitNativeAdRequest {
        val builder = AdFitNativeAdRequest.Builder()

        // Each of the four positions maps to the AdFit value of the same name; any other value
        // hits the empty branch and leaves the builder's default.
        when (adnAdLoadData.adInfoIconPosition) {
            AdnAdLoadData.AdInfoIconPosition.LEFT_BOTTOM -> builder.setAdInfoIconPosition(
                AdFitAdInfoIconPosition.LEFT_BOTTOM)
            AdnAdLoadData.AdInfoIconPosition.LEFT_TOP -> builder.setAdInfoIconPosition(
                AdFitAdInfoIconPosition.LEFT_TOP)
            AdnAdLoadData.AdInfoIconPosition.RIGHT_BOTTOM -> builder.setAdInfoIconPosition(
                AdFitAdInfoIconPosition.RIGHT_BOTTOM)
            AdnAdLoadData.AdInfoIconPosition.RIGHT_TOP -> builder.setAdInfoIconPosition(
                AdFitAdInfoIconPosition.RIGHT_TOP)
            else -> { }
        }

        // DISABLED maps to NONE, ENABLED to ALWAYS and ON_WIFI to WIFI_ONLY; any other value sets
        // nothing.
        when (adnAdLoadData.autoPlayPolicy) {
            AdnAdLoadData.AutoPlayPolicy.DISABLED -> builder.setVideoAutoPlayPolicy(AdFitVideoAutoPlayPolicy.NONE)
            AdnAdLoadData.AutoPlayPolicy.ENABLED -> builder.setVideoAutoPlayPolicy(AdFitVideoAutoPlayPolicy.ALWAYS)
            AdnAdLoadData.AutoPlayPolicy.ON_WIFI -> builder.setVideoAutoPlayPolicy(AdFitVideoAutoPlayPolicy.WIFI_ONLY)
            else -> { }
        }

        return builder.build()
    }

}
