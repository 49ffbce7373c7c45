/*
 * Sends a reward postback for a session as a Completable, returning an error at once for an empty
 * URL. The request is built inside Completable.create, so each subscription starts a new postback,
 * whose result RequestRewardPostbackListener reports.
 */
package com.zenvitec.buzzad.benefit.presentation.video.domain.usecase

import android.text.TextUtils

import com.zenvitec.buzzad.benefit.core.video.VideoEventDispatcher
import com.zenvitec.buzzad.benefit.core.video.domain.model.VideoPostbackRequest

import io.reactivex.Completable

internal class RequestRewardPostbackUseCase(private val videoEventDispatcher: VideoEventDispatcher) {
    fun requestRewardPostback(postbackUrl: String, sessionId: String): Completable {
        if (TextUtils.isEmpty(postbackUrl)) {
            return Completable.error(IllegalStateException("Postback url is empty"))
        }

        return Completable.create { e ->
            val videoPostbackRequest = VideoPostbackRequest(videoEventDispatcher)
            videoPostbackRequest.postback(postbackUrl, RequestRewardPostbackListener(e), sessionId)
        }
    }
}
