/*
 * Gives ad access by integer key: preloading a batch, getting a key's ad, and refreshing it.
 */
package com.zenvitec.buzzad.benefit.nativead2.internal.domain.service

import com.zenvitec.buzzad.benefit.presentation.nativead.NativeAd
import io.reactivex.Single

interface NativeAdService {
    fun loadAds(requestAdCount: Int): Single<Int>
    fun getNativeAd(adKey: Int): Single<NativeAd>
    fun refreshNativeAd(adKey: Int): Single<NativeAd>
}
