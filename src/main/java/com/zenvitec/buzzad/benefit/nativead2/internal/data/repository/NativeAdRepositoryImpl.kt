/*
 * Fetches native ads through one NativeAdLoader built for the unit id. Each call builds new loader
 * params with imageTypesEnabled, sdkTypeEnabled and sdkBannerLargeTypeEnabled all false. The load
 * runs on the io scheduler and its result is delivered on the Android main thread.
 */
package com.zenvitec.buzzad.benefit.nativead2.internal.data.repository

import com.zenvitec.buzzad.benefit.nativead2.internal.domain.repository.NativeAdRepository
import com.zenvitec.buzzad.benefit.presentation.nativead.NativeAd
import com.zenvitec.buzzad.benefit.presentation.nativead.NativeAdLoader
import com.zenvitec.buzzad.benefit.presentation.nativead.NativeAdLoaderParams
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit

class NativeAdRepositoryImpl(unitId: String): NativeAdRepository {

    private val nativeAdLoader = NativeAdLoader(unitId)

    override fun loadNativeAds(adCount: Int, isFirstRequest: Boolean): Single<List<NativeAd>> {
        val params = NativeAdLoaderParams.Builder()
            .count(adCount)
            .imageTypesEnabled(false)
            .sdkTypeEnabled(false)
            .sdkBannerLargeTypeEnabled(false)
            .refresh(isFirstRequest)
            .build()

        // A load that takes over 5000 ms ends the Single with a TimeoutException instead of
        // waiting longer.
        return nativeAdLoader.loadAds(params)
            .timeout(
                5000,
                TimeUnit.MILLISECONDS
            )
            .subscribeOn(
                Schedulers.io()
            )
            .observeOn(
                AndroidSchedulers.mainThread()
            )
    }

    companion object
}
