/*
 * Source of ad results: one Single per AdRequest, which emits one result or an error.
 */
package com.zenvitec.buzzad.benefit.core.ad.data.source.remote

import com.zenvitec.buzzad.benefit.core.ad.domain.model.AdRequest
import com.zenvitec.buzzad.benefit.core.ad.domain.model.AdResult
import io.reactivex.Single

interface AdDataSource {
    fun fetchAds(adRequest: AdRequest): Single<AdResult>
}
