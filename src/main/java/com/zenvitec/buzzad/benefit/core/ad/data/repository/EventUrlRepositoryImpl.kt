/*
 * Calls one event URL through the Retrofit data source. The Completable completes or fails just as
 * the data source's does.
 */
package com.zenvitec.buzzad.benefit.core.ad.data.repository

import com.zenvitec.buzzad.benefit.core.ad.data.source.remote.EventUrlDataSourceRetrofit
import com.zenvitec.buzzad.benefit.core.ad.domain.repository.EventUrlRepository
import io.reactivex.Completable

class EventUrlRepositoryImpl(private val dataSource: EventUrlDataSourceRetrofit) : EventUrlRepository {
    override fun call(url: String): Completable = dataSource.call(url)
}
