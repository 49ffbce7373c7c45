/*
 * Domain-side access to ads; AdRepositoryImpl answers it by passing the request on to
 * AdDataSource.
 */
package com.zenvitec.buzzad.benefit.core.ad.domain.repository

import com.zenvitec.buzzad.benefit.core.ad.domain.model.AdRequest
import com.zenvitec.buzzad.benefit.core.ad.domain.model.AdResult
import io.reactivex.Single

interface AdRepository {
    fun fetchAds(adRequest: AdRequest): Single<AdResult>
}
