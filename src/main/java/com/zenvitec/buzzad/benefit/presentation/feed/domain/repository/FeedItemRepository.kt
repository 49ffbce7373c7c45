package com.zenvitec.buzzad.benefit.presentation.feed.domain.repository

import com.zenvitec.buzzad.benefit.presentation.feed.domain.model.FeedListItem
import com.zenvitec.buzzad.benefit.presentation.feed.domain.model.FeedLoadRequest
import io.reactivex.Single

interface FeedItemRepository {
    /** Loads the next page from the server, keeps it, and answers with every item kept so far. */
    fun fetchItems(request: FeedLoadRequest): Single<List<FeedListItem>>

    /** The items kept so far that match the request. */
    fun loadCache(request: FeedLoadRequest): Single<List<FeedListItem>>

    fun reset()
}
