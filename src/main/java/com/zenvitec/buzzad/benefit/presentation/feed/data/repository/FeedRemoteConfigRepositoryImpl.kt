/*
 * Builds a Single of the domain config from three sources tried in turn, mapping whichever record
 * comes through.
 */
package com.zenvitec.buzzad.benefit.presentation.feed.data.repository

import com.zenvitec.buzzad.benefit.presentation.feed.data.datasource.FeedRemoteConfigCacheDataSource
import com.zenvitec.buzzad.benefit.presentation.feed.data.datasource.FeedRemoteConfigDefaultDataSource
import com.zenvitec.buzzad.benefit.presentation.feed.data.datasource.FeedRemoteConfigRemoteDataSource
import com.zenvitec.buzzad.benefit.presentation.feed.data.mapper.FeedRemoteConfigMapper
import com.zenvitec.buzzad.benefit.presentation.feed.domain.repository.FeedRemoteConfigRepository
import com.zenvitec.buzzad.benefit.presentation.feed.domain.valueobject.FeedRemoteConfig
import io.reactivex.Single

/**
 * The server's feed layout, kept in the cache once loaded. Without an answer the cached one is
 * used, and without that the built-in default.
 */
internal class FeedRemoteConfigRepositoryImpl(
    private val unitId: String,
    private val cacheDataSource: FeedRemoteConfigCacheDataSource,
    private val remoteDataSource: FeedRemoteConfigRemoteDataSource,
    private val defaultDataSource: FeedRemoteConfigDefaultDataSource,
    private val mapper: FeedRemoteConfigMapper,
) : FeedRemoteConfigRepository {
    /**
     * A remote record counts only with at least one tab and is saved to the cache before it goes
     * on; no tabs, a remote error or a failed save falls back to the unit's cached record and, if
     * that fails too, to the default, and the cached record is not checked for tabs. cache() lets
     * every subscriber of one returned Single share one run, while each load call builds a new
     * chain.
     */
    override fun load(): Single<FeedRemoteConfig> =
        remoteDataSource.load()
            .filter { it.configRemote?.tabs?.isNotEmpty() == true }
            .flatMapSingleElement { record -> cacheDataSource.save(unitId, record).toSingleDefault(record) }
            .switchIfEmpty(Single.error(NoSuchElementException("no feed config for $unitId")))
            .onErrorResumeNext { cacheDataSource.load(unitId) }
            .onErrorResumeNext { defaultDataSource.load() }
            .map { mapper.transform(it) }
            .cache()
}
