/*
 * Turns the callbacks of a VideoRequest into a Single. A VideoClickError becomes the Single's
 * error, and the reward info becomes its value.
 */
package com.zenvitec.buzzad.benefit.presentation.video.domain.usecase

import com.zenvitec.buzzad.benefit.core.video.domain.model.VideoClickError
import com.zenvitec.buzzad.benefit.core.video.domain.model.VideoRequest
import com.zenvitec.buzzad.benefit.core.video.domain.model.VideoRewardInfo

import io.reactivex.SingleEmitter

internal class FetchVideoRewardInfoListener(
    private val emitter: SingleEmitter<VideoRewardInfo>
): VideoRequest.Listener {
    override fun onFailure(videoClickError: VideoClickError) {
        // Passes the VideoClickError itself as the throwable, so later code can test for that
        // type.
        emitter.onError(videoClickError)
    }

    override fun onSuccess(videoRewardInfo: VideoRewardInfo) {
        emitter.onSuccess(videoRewardInfo)
    }
}
