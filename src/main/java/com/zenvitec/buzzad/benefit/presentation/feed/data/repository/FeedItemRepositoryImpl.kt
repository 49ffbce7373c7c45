/*
 * Feed items come from the remote source but are always served from the cache source: a fetch
 * stores the remote page in the cache and then reads the cache back.
 */
package com.zenvitec.buzzad.benefit.presentation.feed.data.repository

import com.zenvitec.buzzad.benefit.presentation.feed.data.datasource.FeedItemDataSource
import com.zenvitec.buzzad.benefit.presentation.feed.domain.model.FeedListItem
import com.zenvitec.buzzad.benefit.presentation.feed.domain.model.FeedLoadRequest
import com.zenvitec.buzzad.benefit.presentation.feed.domain.repository.FeedItemRepository
import io.reactivex.Single

internal class FeedItemRepositoryImpl(
    private val cacheDataSource: FeedItemDataSource,
    private val remoteDataSource: FeedItemDataSource,
) : FeedItemRepository {
    override fun fetchItems(request: FeedLoadRequest): Single<List<FeedListItem>> {
        // A refresh empties both sources first, so the new load starts from nothing.
        if (request.refresh) {
            cacheDataSource.reset()
            remoteDataSource.reset()
        }
        // The remote list is only saved, not returned; the caller gets the cache re-read with the
        // request's filters and refresh false.
        return remoteDataSource.load(request.refresh, request.revenueTypes, request.categories, request.cpsCategories, request.loadArticles)
            .doOnSuccess { cacheDataSource.save(it) }
            .flatMap { loadCache(request) }
    }

    override fun loadCache(request: FeedLoadRequest): Single<List<FeedListItem>> =
        cacheDataSource.load(false, request.revenueTypes, request.categories, request.cpsCategories, request.loadArticles)

    override fun reset() {
        cacheDataSource.reset()
        remoteDataSource.reset()
    }
}
