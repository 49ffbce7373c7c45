/*
 * Bundles four video use cases behind one object. requestClick subscribes on its own: it does the
 * work on the IO scheduler and calls the listener on the main thread with either the result or an
 * error built by rewardErrorFactory. The other three methods only return Completables, so nothing
 * is sent until the caller subscribes, and the caller chooses the threads.
 */
package com.zenvitec.buzzad.benefit.core.video

import com.zenvitec.buzzad.benefit.core.ad.domain.usecase.RequestEventUrlUseCase
import com.zenvitec.buzzad.benefit.core.ad.reward.RewardErrorFactory
import com.zenvitec.buzzad.benefit.core.video.domain.model.VideoRequest
import com.zenvitec.buzzad.benefit.core.video.domain.usecase.FetchVideoPlayTimeUseCase
import com.zenvitec.buzzad.benefit.core.video.domain.usecase.FetchVideoUseCase
import com.zenvitec.buzzad.benefit.core.video.domain.usecase.SendPostbackUseCase
import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/** Reports a video ad's click, play time and finished view to the ad server. */
class VideoEventDispatcher(
    private val fetchVideoUseCase: FetchVideoUseCase,
    private val fetchVideoPlayTimeUseCase: FetchVideoPlayTimeUseCase,
    private val sendPostbackUseCase: SendPostbackUseCase,
    private val requestEventUrlUseCase: RequestEventUrlUseCase,
    private val rewardErrorFactory: RewardErrorFactory,
) {
    /**
     * The listener gets exactly one call, either onSuccess or onFailure, on the main thread.
     */
    fun requestClick(request: VideoRequest, listener: VideoRequest.Listener) {
        fetchVideoUseCase.execute(request.clickUrl)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(listener::onSuccess) { listener.onFailure(rewardErrorFactory.create(it)) }
    }

    fun sendPlayTime(url: String, playTimeSeconds: Long): Completable = fetchVideoPlayTimeUseCase.execute(url, playTimeSeconds)

    fun sendPostback(url: String, params: Map<String, String>): Completable = sendPostbackUseCase.execute(url, params)

    fun sendEventUrls(urls: Collection<String>): Completable = requestEventUrlUseCase.execute(urls)
}
