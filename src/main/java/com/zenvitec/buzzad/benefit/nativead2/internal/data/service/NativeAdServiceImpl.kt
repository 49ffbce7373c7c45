/*
 * Hands out native ads per integer key, taking them from a preload queue or falling back to one-ad
 * requests. loadAds fills the queue. getNativeAd serves a key from the cache first, then from the
 * head of the queue, and only then fetches. refreshNativeAd always fetches and replaces the key's
 * entry. Both collections are unsynchronized and are changed inside map callbacks, which run
 * wherever the repository delivers results.
 */
package com.zenvitec.buzzad.benefit.nativead2.internal.data.service

import com.zenvitec.buzzad.benefit.nativead2.internal.domain.repository.NativeAdRepository
import com.zenvitec.buzzad.benefit.nativead2.internal.domain.service.NativeAdService
import com.zenvitec.buzzad.benefit.presentation.nativead.NativeAd
import io.reactivex.Single

class NativeAdServiceImpl(
    private val nativeAdRepository: NativeAdRepository
) : NativeAdService {
    // Ads already handed out, by ad key
    private val adCache: HashMap<Int, NativeAd> = HashMap()
    // Preloaded ads not yet assigned to a key
    private val adQueue = ArrayDeque<NativeAd>()

    override fun loadAds(requestAdCount: Int): Single<Int> {
        return nativeAdRepository.loadNativeAds(requestAdCount, true)
            .map { nativeAds ->
                adQueue.addAll(nativeAds)
                // Emits the number of ads received, not the number requested; the ads stay queued
                // until a key claims them.
                nativeAds.size
            }
    }

    override fun getNativeAd(adKey: Int): Single<NativeAd> {
        if (adCache.containsKey(adKey)) {
            return Single.just(adCache[adKey])
        }

        if (adQueue.isNotEmpty()) {
            // Each queued ad goes to at most one key; e.g. with three queued, keys 7 then 8 take
            // the first and second, leaving one.
            adCache[adKey] = adQueue.removeFirst()
            return Single.just(adCache[adKey])
        }

        return nativeAdRepository.loadNativeAds(1, false)
            .map { nativeAds ->
                val nativeAd = nativeAds.first()
                adCache[adKey] = nativeAd
                nativeAd
            }
    }

    override fun refreshNativeAd(adKey: Int): Single<NativeAd> {
        return nativeAdRepository.loadNativeAds(1, false)
            .map { nativeAds ->
                val nativeAd = nativeAds.first()
                adCache[adKey] = nativeAd
                nativeAd
            }
    }

    /**
     * After this, every getNativeAd call fetches again, since neither queue nor cache holds an ad.
     */
    internal fun dispose() {
        adQueue.clear()
        adCache.clear()
    }
}
