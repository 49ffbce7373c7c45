/*
 * Declares a sports lottery list request in which only category is required and the other filters
 * are nullable.
 */
package com.prinorio.data.source.remote

import com.prinorio.network.respone.SportsLotteryResponse
import io.reactivex.Single

interface LotteryRemoteDataSource {

    fun getSportsLotteryList(
        category: String,
        year: String?,
        round: String?,
        type: String?,
        leagueInfoSeq: String?,
        sports: String?
    ): Single<SportsLotteryResponse>
}
