/*
 * Contract for saving and fetching values by ad key as RxJava Single and Completable operations.
 */
package com.zenvitec.lib.covi.internal.covi.repository

import io.reactivex.Completable
import io.reactivex.Single

import kr.co.dorlaro.coviad.vast.model.e

internal interface VastAdRepository {
    fun load(videoAdKey: String): Single<e>
    fun save(videoAdKey: String, vastAd: e): Completable
}
