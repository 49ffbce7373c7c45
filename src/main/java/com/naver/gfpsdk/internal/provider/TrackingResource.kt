/*
 * Binds a KeyedResource key to the list of non-progress event trackers for it.
 */
package com.naver.gfpsdk.internal.provider

import com.naver.gfpsdk.internal.NonProgressEventTracker

internal data class TrackingResource(
    override val key: String,
    val trackers: List<NonProgressEventTracker>,
) : KeyedResource
