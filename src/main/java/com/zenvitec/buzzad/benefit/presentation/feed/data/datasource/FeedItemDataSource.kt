/*
 * Declares the contract for a source of feed items. load returns items matching the given revenue,
 * category and article options, optionally after a refresh, while reset and save manage the stored
 * items.
 */
package com.zenvitec.buzzad.benefit.presentation.feed.data.datasource

import com.zenvitec.buzzad.benefit.presentation.feed.domain.model.FeedListItem

import io.reactivex.Single

interface FeedItemDataSource {
    fun load(
        refresh: Boolean,
        revenueTypes: Array<String>?,
        categories: Array<String>?,
        cpsCategories: Array<String>?,
        loadArticles: Boolean = false
    ): Single<List<FeedListItem>>
    fun reset()
    /**
     * Kotlin callers need not catch the declared IllegalAccessException, but Java callers must
     * handle or rethrow it.
     */
    @Throws(IllegalAccessException::class)
    fun save(feedListItems: List<FeedListItem>)
}
