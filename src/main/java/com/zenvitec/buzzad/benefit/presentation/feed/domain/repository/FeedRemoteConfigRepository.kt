/*
 * Source of the server-set FeedRemoteConfig, delivered as a single RxJava result or error.
 */
package com.zenvitec.buzzad.benefit.presentation.feed.domain.repository

import com.zenvitec.buzzad.benefit.presentation.feed.domain.valueobject.FeedRemoteConfig
import io.reactivex.Single

interface FeedRemoteConfigRepository {
    fun load(): Single<FeedRemoteConfig>
}
