/*
 * Process-wide in-memory VastAdRepository that keeps one value per ad key and exposes it through
 * RxJava types.
 */
package com.zenvitec.lib.covi.internal.covi.repository

import io.reactivex.Completable
import io.reactivex.Single

import kr.co.dorlaro.coviad.vast.model.e

internal object VastAdInMemoryRepository : VastAdRepository {
    private val vastAds = HashMap<String, e>()

    override fun load(videoAdKey: String): Single<e> {
        // The lookup runs on subscription, not when load is called; a missing key fails the Single
        // with IllegalStateException.
        return Single.create { emitter ->
            vastAds[videoAdKey]?.let {
                emitter.onSuccess(it)
            } ?: run {
                emitter.onError(IllegalStateException("VastAd with videoAdKey($videoAdKey) is not found"))
            }
        }
    }

    override fun save(videoAdKey: String, vastAd: e): Completable {
        // The map write also happens only when the Completable is subscribed.
        return Completable.create { emitter ->
            vastAds[videoAdKey] = vastAd
            emitter.onComplete()
        }
    }
}
