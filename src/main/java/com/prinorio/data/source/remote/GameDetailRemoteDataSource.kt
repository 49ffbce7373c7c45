/*
 * Declares the game-detail calls: a proto game found by number, category, year and round, a live
 * game by schedule sequence, and a vote on a scheduled game.
 */
package com.prinorio.data.source.remote

import com.prinorio.model.gamedetail.GameDetailModel
import com.prinorio.network.respone.VoteResponse
import io.reactivex.Single

interface GameDetailRemoteDataSource {

    fun getProtoDetail(
        gameNo: String,
        gameCategory: String,
        gameYear: String,
        gameRound: String
    ): Single<GameDetailModel>

    fun getLiveDetail(scheduleSeq: String): Single<GameDetailModel>

    fun submitVote(scheduleSeq: String, voteType: String): Single<VoteResponse>
}
