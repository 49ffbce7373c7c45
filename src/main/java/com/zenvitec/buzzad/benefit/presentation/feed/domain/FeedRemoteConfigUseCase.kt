/*
 * Exposes the feed remote config as a Single by delegating straight to the repository, with no
 * caching or scheduling of its own.
 */
package com.zenvitec.buzzad.benefit.presentation.feed.domain

import com.zenvitec.buzzad.benefit.presentation.feed.domain.repository.FeedRemoteConfigRepository
import com.zenvitec.buzzad.benefit.presentation.feed.domain.valueobject.FeedRemoteConfig
import io.reactivex.Single

class FeedRemoteConfigUseCase(
    private val repository: FeedRemoteConfigRepository,
) {

    fun load(): Single<FeedRemoteConfig> {
        return repository.load()
    }
}
