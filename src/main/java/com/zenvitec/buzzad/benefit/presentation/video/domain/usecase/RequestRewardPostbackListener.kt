/*
 * Turns the callbacks of a postback request into a Completable. A RewardError fails it, and any
 * response completes it without its status or body being read.
 */
package com.zenvitec.buzzad.benefit.presentation.video.domain.usecase

import com.zenvitec.buzzad.benefit.core.ad.reward.RewardError
import com.zenvitec.buzzad.benefit.core.video.domain.model.VideoPostbackRequest

import io.reactivex.CompletableEmitter

import retrofit2.Response

internal class RequestRewardPostbackListener(
    private val emitter: CompletableEmitter
): VideoPostbackRequest.Listener {
    override fun onFailure(error: RewardError) {
        emitter.onError(error)
    }

    override fun onSuccess(response: Response<Void>) {
        emitter.onComplete()
    }
}
