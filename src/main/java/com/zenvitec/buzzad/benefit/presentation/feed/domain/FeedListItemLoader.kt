/*
 * Wraps a FeedItemRepository so callers can either fetch feed items asynchronously or read its
 * cache synchronously, building a new FeedLoadRequest from the raw filter arguments on every call.
 * fetch hands back the repository's Single untouched. loadCache blocks on the cache Single and
 * turns any error into an empty list, and the no-argument overload and hasFeedItems build on that
 * fallback.
 */
package com.zenvitec.buzzad.benefit.presentation.feed.domain

import com.zenvitec.buzzad.benefit.presentation.feed.domain.model.FeedListItem
import com.zenvitec.buzzad.benefit.presentation.feed.domain.model.FeedLoadRequest
import com.zenvitec.buzzad.benefit.presentation.feed.domain.repository.FeedItemRepository
import com.zenvitec.lib.BuzzLog
import io.reactivex.Single

class FeedListItemLoader(
    private val feedItemRepository: FeedItemRepository,
) {

    fun fetch(
        refresh: Boolean,
        revenueTypes: Array<String>?,
        categories: Array<String>?,
        cpsCategories: Array<String>?,
        loadArticle: Boolean,
    ): Single<List<FeedListItem>> {
        // Null filter arrays are logged as "null" because joinToString is only reached through the
        // safe call.
        BuzzLog.d(
            "FeedListItemLoader",
            "fetch(refresh=$refresh, revenueTypes=${revenueTypes?.joinToString(",")}, categories=${categories?.joinToString(",")}, cpsCategories=${cpsCategories?.joinToString(",")}, loadArticle=$loadArticle)"
        )
        return feedItemRepository.fetchItems(
            FeedLoadRequest(refresh, revenueTypes, categories, cpsCategories, loadArticle)
        )
    }

    fun loadCache(
        refresh: Boolean,
        revenueTypes: Array<String>?,
        categories: Array<String>?,
        cpsCategories: Array<String>?,
        loadArticle: Boolean,
    ): List<FeedListItem> {
        BuzzLog.d(
            "FeedListItemLoader",
            "loadCache(refresh=$refresh, revenueTypes=${revenueTypes?.joinToString(",")}, categories=${categories?.joinToString(",")}, cpsCategories=${cpsCategories?.joinToString(",")}, loadArticle=$loadArticle)"
        )
        // Blocks the calling thread until the cache Single emits. Any error yields an empty list,
        // including one thrown while building the request, so callers cannot tell a failed read
        // from an empty cache.
        return runCatching {
            feedItemRepository.loadCache(
                FeedLoadRequest(refresh, revenueTypes, categories, cpsCategories, loadArticle)
            ).blockingGet()
        }.getOrElse {
            BuzzLog.w("FeedListItemLoader", "Unable to load cache")
            emptyList()
        }
    }

    fun loadCache(): List<FeedListItem> {
        // Default cache query: no refresh, no filters, articles included.
        return loadCache(false, null, null, null, true)
    }

    fun hasFeedItems(): Boolean {
        // True only when the cache read succeeds and returns at least one item.
        return loadCache().isNotEmpty()
    }

    fun reset() {
        feedItemRepository.reset()
    }
}
