/*
 * Keeps feed list items in one in-memory list and serves filtered views of it as a Single. save
 * appends to that shared list and reset empties it. load passes the current list through
 * FeedItemFilterService; when refresh is set, load clears the list first, so it then filters an
 * empty list.
 */
package com.zenvitec.buzzad.benefit.presentation.feed.data.datasource

import com.zenvitec.buzzad.benefit.presentation.feed.data.service.FeedItemFilterService
import com.zenvitec.buzzad.benefit.presentation.feed.domain.model.FeedListItem

import io.reactivex.Single

class CacheFeedItemDataSource : FeedItemDataSource {
    private val feedItems = ArrayList<FeedListItem>()
    private val filterService = FeedItemFilterService()

    override fun load(
        refresh: Boolean,
        revenueTypes: Array<String>?,
        categories: Array<String>?,
        cpsCategories: Array<String>?,
        loadArticles: Boolean
    ): Single<List<FeedListItem>> {
        // The cache is cleared before filtering, so a refreshing load returns only what the filter
        // yields for no items, and earlier saves are lost.
        if (refresh) {
            reset()
        }
        // The filter runs when load is called, not on subscription, because Single.just receives
        // an already computed list.
        return Single.just(filterService.filter(feedItems, revenueTypes, cpsCategories, loadArticles))
    }

    override fun reset() {
        feedItems.clear()
    }

    /**
     * Items are appended without deduplication, so saving the same item twice keeps both copies
     * until reset.
     */
    override fun save(feedListItems: List<FeedListItem>) {
        feedItems.addAll(feedListItems)
    }
}
