/*
 * Domain contracts that the video use cases call through. A click yields reward info as a Single.
 * Sending play time or a postback only signals completion or an error.
 */
package com.zenvitec.buzzad.benefit.core.video.domain.repository

import com.zenvitec.buzzad.benefit.core.video.domain.model.VideoRewardInfo
import io.reactivex.Completable
import io.reactivex.Single

interface VideoRepository {
    fun requestClick(clickUrl: String): Single<VideoRewardInfo>
}

interface VideoPlayTimeRepository {
    fun sendPlayTime(url: String, playTimeSeconds: Long): Completable
}

interface VideoPostbackRepository {
    fun sendPostback(url: String, params: Map<String, String>): Completable
}
