/*
 * Declares a winner odds lookup for one game, identified by game number, category, year and round.
 */
package com.prinorio.data.source.remote

import com.prinorio.network.respone.LotteryInfoResponse
import io.reactivex.Single

interface LotteryInfoRemoteDataSource {
    fun getWinnerOddsJP(
        gameNo: String,
        gameCategory: String,
        gameYear: String,
        gameRound: String
    ): Single<LotteryInfoResponse>
}
