/*
 * Builds a query map for the winner odds request and calls getWinnerRate on the REST client.
 * gameNo is passed as its own argument, while category, year and round join the fixed os and
 * version entries and the current language.
 */
package com.prinorio.data.source.remote

import com.prinorio.di.NetworkModule
import com.prinorio.network.RetrofitService
import com.prinorio.network.respone.LotteryInfoResponse
import com.prinorio.util.CommonUtils
import com.prinorio.util.NetworkUtil
import io.reactivex.Single
import javax.inject.Inject

class LotteryInfoRemoteDataSourceImpl @Inject constructor(
    @NetworkModule.RestRetrofitClient private val service: RetrofitService
) : LotteryInfoRemoteDataSource {
    override fun getWinnerOddsJP(
        gameNo: String,
        gameCategory: String,
        gameYear: String,
        gameRound: String
    ): Single<LotteryInfoResponse> {
        val map = hashMapOf(
            "os" to "a",
            "version" to "7.0.27"
        )

        map["lang"] = CommonUtils.getAPILanguageCode()
        map["game_category"] = gameCategory
        map["game_year"] = gameYear
        map["game_round"] = gameRound
        // The interface method getWinnerOddsJP is served by the service's getWinnerRate.
        return service.getWinnerRate(NetworkUtil.getHeaderData(), gameNo, params = map)
    }
}
