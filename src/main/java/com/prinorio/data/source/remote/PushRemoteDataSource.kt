/*
 * Declares the push-notification remote calls: switching all pushes on or off, registering or
 * turning off per-game pushes with start, end and info flags, reading the current push status, and
 * setting each push category's state. Category setters take the state as a string and, like every
 * other call except getPushState, return a PushConfigRegistModel.
 */
package com.prinorio.data.source.remote

import com.prinorio.model.pushconfig.PushConfigRegistModel
import com.prinorio.network.respone.GetPushStatusResult
import io.reactivex.Single

interface PushRemoteDataSource {
    fun updateAllPushOn(): Single<PushConfigRegistModel>
    fun updateAllPushOff(): Single<PushConfigRegistModel>
    /**
     * Unlike registGamePush, this takes a list of game numbers but a single set of start, end and
     * info flags for the whole list.
     */
    fun turnOffGamePushList(gameNoList: List<String>, startPush: Boolean, endPush: Boolean, infoPush: Boolean): Single<PushConfigRegistModel>
    fun registGamePush(gameNo: String, startPush: Boolean, endPush: Boolean, infoPush: Boolean): Single<PushConfigRegistModel>
    fun getPushState(): Single<GetPushStatusResult>
    fun setAiPushState(aiEnable: String): Single<PushConfigRegistModel>
    fun setGamePushState(gameEnable: String): Single<PushConfigRegistModel>
    fun setProtoPushState(protoEnable: String): Single<PushConfigRegistModel>
    fun setPickSharingPushState(pickEnable: String): Single<PushConfigRegistModel>
    fun setAnalystPushState(analystEnable: String): Single<PushConfigRegistModel>
    fun setChatPushState(chatEnable: String): Single<PushConfigRegistModel>
    fun setNoticePushState(noticeEnable: String): Single<PushConfigRegistModel>
    fun setOddsPushState(oddsEnable: String): Single<PushConfigRegistModel>
    fun setNotificationBoxPushState(notificationBoxEnable: String): Single<PushConfigRegistModel>
    fun setVideoContentState(twokEnable: String): Single<PushConfigRegistModel>

    fun registToken(): Single<PushConfigRegistModel>
}
