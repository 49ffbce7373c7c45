/*
 * Contract for a config store that both loads and saves a feed remote config record by unit id,
 * with saving reported as a Completable.
 */
package com.zenvitec.buzzad.benefit.presentation.feed.data.datasource

import com.zenvitec.buzzad.benefit.presentation.feed.data.valueobject.FeedRemoteConfigRecord
import com.zenvitec.dagger.base.qualifier.UnitId

import io.reactivex.Completable
import io.reactivex.Single

internal interface FeedRemoteConfigWritableDataSource {

    fun load(@UnitId unitId: String): Single<FeedRemoteConfigRecord>

    fun save(@UnitId unitId: String, configRecord: FeedRemoteConfigRecord): Completable
}
