/*
 * Fetches the feed remote config for one fixed unit id through a Retrofit API and wraps the
 * response in a FeedRemoteConfigRecord keyed by that same id. The request runs on the IO
 * scheduler, and results are delivered on the Android main thread.
 */
package com.zenvitec.buzzad.benefit.presentation.feed.data.datasource

import com.zenvitec.buzzad.benefit.presentation.feed.data.network.FeedRemoteConfigApi
import com.zenvitec.buzzad.benefit.presentation.feed.data.valueobject.FeedRemoteConfigRecord
import com.zenvitec.dagger.base.qualifier.UnitId

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import retrofit2.Retrofit

internal class FeedRemoteConfigRemoteDataSource(
    @UnitId
    private val unitId: String,
    private val retrofit: Retrofit
) : FeedRemoteConfigReadOnlyDataSource {

    /**
     * retrofit.create builds a new API proxy on each load call. The map runs after observeOn, so
     * the record is built on the main thread, and any request failure reaches the subscriber
     * unchanged.
     */
    override fun load(): Single<FeedRemoteConfigRecord> = retrofit.create(FeedRemoteConfigApi::class.java)
        .requestConfig(unitId)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .map { feedRemoteConfig ->
            FeedRemoteConfigRecord(unitId = unitId, configRemote = feedRemoteConfig)
        }

    companion object
}
