/*
 * Contract for a config source that loads a feed remote config record without being given a unit
 * id.
 */
package com.zenvitec.buzzad.benefit.presentation.feed.data.datasource

import com.zenvitec.buzzad.benefit.presentation.feed.data.valueobject.FeedRemoteConfigRecord

import io.reactivex.Single

interface FeedRemoteConfigReadOnlyDataSource {

    fun load(): Single<FeedRemoteConfigRecord>
}
