/*
 * Supplies FeedComponent instances looked up by a FeedConfig or a unit id; getLastFeedComponent
 * may return null.
 */
package com.zenvitec.buzzad.benefit.presentation.feed.di

import com.zenvitec.buzzad.benefit.presentation.feed.FeedConfig

interface FeedComponentProvider {
    fun getFeedComponent(feedConfig: FeedConfig): FeedComponent

    fun getFeedComponent(unitId: String): FeedComponent

    fun getLastFeedComponent(unitId: String): FeedComponent?
}
