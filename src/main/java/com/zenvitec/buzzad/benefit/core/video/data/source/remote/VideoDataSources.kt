/*
 * Three sources turn calls on VideoEventServiceApi into Rx streams for the video reward flow.
 * requestClick turns the click response into reward info, or into a typed VideoClickError. The
 * play-time and postback sources each send one POST and pass on only its completion or failure.
 */
package com.zenvitec.buzzad.benefit.core.video.data.source.remote

import com.zenvitec.buzzad.benefit.core.video.domain.model.VideoClickError
import com.zenvitec.buzzad.benefit.core.video.domain.model.VideoRewardInfo
import com.zenvitec.buzzad.benefit.core.video.domain.model.VideoSdkCoviRewardInfo
import io.reactivex.Completable
import io.reactivex.Single

internal class VideoDataSourceRetrofit(private val api: VideoEventServiceApi) {
    /**
     * Checks run in order: HTTP status, then a missing body, then a nonzero body code. A 404 gives
     * REQUEST_ERROR, a 503 gives UNKNOWN_SERVER_ERROR, and a 200 whose body code is 3 gives
     * ALREADY_PARTICIPATED. A null body code counts as success. A throw inside map makes the
     * Single fail with that error.
     */
    fun requestClick(clickUrl: String): Single<VideoRewardInfo> =
        api.requestClickOfVideoSdkCovi(clickUrl).map { response ->
            val body = response.body()
            when {
                !response.isSuccessful -> throw VideoClickError(
                    if (response.code() in 400..499) VideoClickError.ErrorType.REQUEST_ERROR else VideoClickError.ErrorType.UNKNOWN_SERVER_ERROR
                )
                body == null -> throw VideoClickError(VideoClickError.ErrorType.UNKNOWN_ERROR)
                body.code != null && body.code != 0 -> throw VideoClickError(VideoClickError.ErrorType.ALREADY_PARTICIPATED)
                else -> VideoSdkCoviRewardInfo(body.postbackUrl, body.sessionId)
            }
        }
}

internal class VideoPlayTimeDataSourceRetrofit(private val api: VideoEventServiceApi) {
    /**
     * The seconds go as a decimal string in the play_time field, so 90 is sent as "90".
     * ignoreElement drops the response.
     */
    fun sendPlayTime(url: String, playTimeSeconds: Long): Completable =
        api.postToUrlWithFields(url, mapOf("play_time" to playTimeSeconds.toString())).ignoreElement()
}

internal class VideoPostbackDataSourceRetrofit(private val api: VideoEventServiceApi) {
    fun sendPostback(url: String, params: Map<String, String>): Completable =
        api.postToUrlWithRequestBody(url, params).ignoreElement()
}
