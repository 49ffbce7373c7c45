/*
 * Use cases that each forward their arguments unchanged to an injected repository and return its
 * Rx stream as is. None of them adds threading, retries or error mapping, so any of that comes
 * from the repository or from the caller. Failures such as a VideoClickError from the click source
 * reach the caller untouched.
 */
package com.zenvitec.buzzad.benefit.core.video.domain.usecase

import com.zenvitec.buzzad.benefit.core.video.domain.model.VideoRewardInfo
import com.zenvitec.buzzad.benefit.core.video.domain.repository.VideoPlayTimeRepository
import com.zenvitec.buzzad.benefit.core.video.domain.repository.VideoPostbackRepository
import com.zenvitec.buzzad.benefit.core.video.domain.repository.VideoRepository
import io.reactivex.Completable
import io.reactivex.Single

class FetchVideoUseCase(private val repository: VideoRepository) {
    fun execute(clickUrl: String): Single<VideoRewardInfo> = repository.requestClick(clickUrl)
}

class FetchVideoPlayTimeUseCase(private val repository: VideoPlayTimeRepository) {
    fun execute(url: String, playTimeSeconds: Long): Completable = repository.sendPlayTime(url, playTimeSeconds)
}

class SendPostbackUseCase(private val repository: VideoPostbackRepository) {
    fun execute(url: String, params: Map<String, String>): Completable = repository.sendPostback(url, params)
}
