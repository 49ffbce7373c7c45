/*
 * Fetches proto and live game details and submits votes through RetrofitService, each call adding
 * NetworkUtil's header data and the fixed os, version and lang entries. Both detail calls put the
 * logged-in user key into their String maps. The vote call wraps its fields as RequestBody values
 * and passes the key as a separate argument.
 */
package com.prinorio.data.source.remote

import com.prinorio.base.ScoreApp
import com.prinorio.di.NetworkModule
import com.prinorio.model.gamedetail.GameDetailModel
import com.prinorio.network.RetrofitService
import com.prinorio.network.respone.VoteResponse
import com.prinorio.util.CommonUtils
import com.prinorio.util.NetworkUtil
import io.reactivex.Single
import java.util.HashMap
import javax.inject.Inject

class GameDetailRemoteDataSourceImpl @Inject constructor(
    @NetworkModule.RestRetrofitClient
    private val service: RetrofitService
) : GameDetailRemoteDataSource {

    override fun getProtoDetail(
        gameNo: String,
        gameCategory: String,
        gameYear: String,
        gameRound: String
    ): Single<GameDetailModel> {
        val userKey = ScoreApp.preference.loginTypeUserKey
        val params = HashMap<String, String>().apply {
            put("os", "a")
            put("version", "7.0.27")
            put("lang", CommonUtils.getAPILanguageCode())
            put("user_key", userKey)
            put("game_category", gameCategory)
            put("game_year", gameYear)
            put("game_round", gameRound)
        }
        // gameNo travels as its own argument beside the map, while category, year and round are
        // map entries.
        return service.getProtoGame(NetworkUtil.getHeaderData(), gameNo, params)
    }

    override fun getLiveDetail(scheduleSeq: String): Single<GameDetailModel> {
        // Only the live request in this class adds a gmt entry, taken from NetworkUtil.getGmt at
        // call time.
        val params = hashMapOf(
            "os" to "a",
            "version" to "7.0.27",
            "lang" to CommonUtils.getAPILanguageCode(),
            "user_key" to ScoreApp.preference.loginTypeUserKey,
            "gmt" to NetworkUtil.getGmt()
        )
        return service.getLiveGame(
            NetworkUtil.getHeaderData(),
            scheduleSeq,
            params
        )
    }

    override fun submitVote(scheduleSeq: String, voteType: String): Single<VoteResponse> {
        val userKey = ScoreApp.preference.loginTypeUserKey
        // scheduleSeq is sent under the game_key name here, whereas getLiveDetail passes it as its
        // own argument.
        val params = hashMapOf(
            "game_key" to NetworkUtil.toRequestBody(scheduleSeq),
            "os" to NetworkUtil.toRequestBody("a"),
            "version" to NetworkUtil.toRequestBody("7.0.27"),
            "lang" to NetworkUtil.toRequestBody(CommonUtils.getAPILanguageCode()),
            "device_id" to NetworkUtil.toRequestBody(CommonUtils.getSSAID(ScoreApp.applicationContext())),
            "vote_type" to NetworkUtil.toRequestBody(voteType)
        )
        // The device's SSAID from the application context goes with each vote, beside the user
        // key.
        return service.submitVote(NetworkUtil.getHeaderData(), userKey, params)
    }
}
