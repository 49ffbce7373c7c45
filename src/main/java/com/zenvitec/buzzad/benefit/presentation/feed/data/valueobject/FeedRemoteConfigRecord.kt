/*
 * A unit's feed config as cached; savedAt defaults to creation time in epoch milliseconds.
 */
package com.zenvitec.buzzad.benefit.presentation.feed.data.valueobject

import com.zenvitec.buzzad.benefit.presentation.feed.data.dto.FeedRemoteConfig

data class FeedRemoteConfigRecord(
    val unitId: String,
    val configRemote: FeedRemoteConfig?,
    val savedAt: Long = System.currentTimeMillis(),
)
