/*
 * Reads and writes feed remote config records in a DataStore keyed by unit id, and wraps each
 * access in an Rx type so it runs on subscription. load emits the stored record, or fails with
 * NoSuchElementException when none exists. save completes once the DataStore call returns.
 */
package com.zenvitec.buzzad.benefit.presentation.feed.data.datasource

import com.zenvitec.buzzad.benefit.core.io.DataStore
import com.zenvitec.buzzad.benefit.di.BuzzAdBenefitScope
import com.zenvitec.buzzad.benefit.presentation.feed.data.valueobject.FeedRemoteConfigRecord
import com.zenvitec.dagger.base.qualifier.UnitId

import io.reactivex.Completable
import io.reactivex.Single

@BuzzAdBenefitScope
internal class FeedRemoteConfigCacheDataSource(
    private val dataStore: DataStore
) : FeedRemoteConfigWritableDataSource {

    override fun load(
        @UnitId unitId: String
    ): Single<FeedRemoteConfigRecord> =
        Single.create { emitter ->

            val configRecord: FeedRemoteConfigRecord? = dataStore.find(FeedRemoteConfigRecord::class, unitId)
            if (configRecord == null) {
                // A missing record is reported as an error rather than a null value, so callers
                // must handle the absent case on the error path.
                emitter.onError(NoSuchElementException())
            } else {
                emitter.onSuccess(configRecord)
            }
        }

    override fun save(
        @UnitId unitId: String,
        configRecord: FeedRemoteConfigRecord
    ): Completable = Completable.fromAction { dataStore.save(unitId, configRecord) }

    companion object
}
