/*
 * Fetches a match's live comments and submits a vote through the inherited client service, reusing
 * BaseRepository's OS code and request-body helper.
 */
package com.prinorio.network.repository

import com.prinorio.base.ScoreApp
import com.prinorio.network.respone.VoteResponse
import com.prinorio.network.respone.detail.LiveCommentResponse
import com.prinorio.util.CommonUtils

import io.reactivex.Single

import java.util.HashMap

import okhttp3.RequestBody

class DetailRepository : BaseRepository() {
    fun getLiveComment(
        sports: String, seq: String
    ): Single<LiveCommentResponse> {
        // The sports argument is sent under the status key, and seq travels as a separate call
        // argument.
        val map: MutableMap<String?, String?> = HashMap()
        map["os"] = OS
        map["version"] = "6.3.38"
        map["lang"] = CommonUtils.getAPILanguageCode()
        map["status"] = sports
        return clientService.getLiveComment(seq, map)
    }

    fun submitVote(
        scheduleSeq: String,
        voteType: String
    ): Single<VoteResponse> {
        // The value named ssaid is the login-type user key and is passed as the call's first
        // argument, while device_id comes from CommonUtils.getSSAID.
        val ssaid = ScoreApp.getPreference().loginTypeUserKey
        val map: MutableMap<String?, RequestBody?> = HashMap()

        val deviceID: String = CommonUtils.getSSAID(ScoreApp.applicationContext())
        map["device_id"] = toRequestBody(deviceID)
        map["os"] = toRequestBody(OS)
        map["version"] = toRequestBody("6.3.38")
        map["lang"] = toRequestBody(CommonUtils.getAPILanguageCode())
        map["game_key"] = toRequestBody(scheduleSeq)
        map["vote_type"] = toRequestBody(voteType)
        return clientService.submitVote(ssaid, map)
    }
}
