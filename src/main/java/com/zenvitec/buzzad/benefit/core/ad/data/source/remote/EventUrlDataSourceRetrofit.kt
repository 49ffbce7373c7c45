/*
 * Calls an event URL and keeps only success or failure; the response value is dropped.
 */
package com.zenvitec.buzzad.benefit.core.ad.data.source.remote

import com.zenvitec.buzzad.benefit.core.network.CampaignEventServiceApi
import io.reactivex.Completable

class EventUrlDataSourceRetrofit(private val api: CampaignEventServiceApi) {
    fun call(url: String): Completable = api.callUrl(url).ignoreElement()
}
