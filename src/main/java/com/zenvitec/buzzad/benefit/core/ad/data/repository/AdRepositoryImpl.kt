/*
 * Hands each ad request unchanged to its AdDataSource and returns that Single as it is. Errors and
 * threading therefore come from the data source.
 */
package com.zenvitec.buzzad.benefit.core.ad.data.repository

import com.zenvitec.buzzad.benefit.core.ad.data.source.remote.AdDataSource
import com.zenvitec.buzzad.benefit.core.ad.domain.model.AdRequest
import com.zenvitec.buzzad.benefit.core.ad.domain.model.AdResult
import com.zenvitec.buzzad.benefit.core.ad.domain.repository.AdRepository
import io.reactivex.Single

class AdRepositoryImpl(private val adDataSource: AdDataSource) : AdRepository {
    override fun fetchAds(adRequest: AdRequest): Single<AdResult> = adDataSource.fetchAds(adRequest)
}
