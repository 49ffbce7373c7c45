/*
 * Per-campaign store for reward info: load emits the stored value or an error, and save completes
 * or fails.
 */
package com.zenvitec.buzzad.benefit.presentation.video.domain.repository

import com.zenvitec.buzzad.benefit.core.video.domain.model.VideoRewardInfo

import io.reactivex.Completable
import io.reactivex.Single

internal interface VideoRewardInfoLocalRepository<T: VideoRewardInfo> {
    fun load(campaignId: Int): Single<T>
    fun save(campaignId: Int, videoRewardInfo: T): Completable
}
