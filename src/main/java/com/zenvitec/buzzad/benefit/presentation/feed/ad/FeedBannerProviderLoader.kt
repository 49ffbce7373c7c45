/*
 * Loads and caches one SdkBannerProvider per NativeAd through the factory, keeping each
 * subscription in a CompositeDisposable. The map also records attempts: hasAttemptedBannerLoad
 * checks only the key, while getBannerProvider and isFilled see only non-null providers. clear
 * destroys the held providers and cancels outstanding loads.
 */
package com.zenvitec.buzzad.benefit.presentation.feed.ad

import android.content.Context
import com.zenvitec.adnadloader.SdkBannerProvider
import com.zenvitec.adnadloader.SdkBannerProviderFactory
import com.zenvitec.buzzad.benefit.core.models.CreativeSdk
import com.zenvitec.buzzad.benefit.presentation.nativead.NativeAd
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable

class FeedBannerProviderLoader(
    private val sdkBannerProviderFactory: SdkBannerProviderFactory,
) {
    // A null value marks a load that was attempted but failed
    private val bannerProviderMap = HashMap<NativeAd, SdkBannerProvider?>()
    private val compositeDisposable = CompositeDisposable()

    fun clear() {
        bannerProviderMap.forEach { (_, bannerProvider) -> bannerProvider?.onDestroy() }
        bannerProviderMap.clear()
        compositeDisposable.clear()
    }

    /**
     * True once at least one ad has a provider. Entries that are null do not count.
     */
    fun isFilled(): Boolean = bannerProviderMap.values.filterNotNull().isNotEmpty()

    fun getBannerProvider(nativeAd: NativeAd): SdkBannerProvider? = bannerProviderMap[nativeAd]

    fun hasAttemptedBannerLoad(nativeAd: NativeAd): Boolean = bannerProviderMap.containsKey(nativeAd)

    /**
     * Lazy: nothing loads until the Single is subscribed, and each subscription calls the factory
     * again. The ad's creative has to be a CreativeSdk.
     */
    fun loadBannerProvider(
        context: Context,
        nativeAd: NativeAd,
    ): Single<SdkBannerProvider> =
        Single.create { emitter ->
            val sdkCreative = nativeAd.ad.creative as CreativeSdk
            val adnAdLoadData = sdkCreative.adnAdLoadData
            val disposable =
                sdkBannerProviderFactory.create(adnAdLoadData, context)
                    .subscribe({
                        bannerProviderMap[nativeAd] = it
                        emitter.onSuccess(it)
                    }) { emitter.tryOnError(it) }
            compositeDisposable.add(disposable)
        }

    fun onBannerRefreshFailed(nativeAd: NativeAd) {
        // Keeps the key, so the ad still counts as attempted while getBannerProvider returns null
        // for it.
        bannerProviderMap[nativeAd] = null
    }

    companion object
}
