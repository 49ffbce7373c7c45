/*
 * Builds the sports lottery list query from fixed os and version values, the current language, the
 * required category and the device id. Each optional filter is added only when it is non-null and
 * non-empty, and the map is then sent through the REST client.
 */
package com.prinorio.data.source.remote

import com.prinorio.base.ScoreApp
import com.prinorio.di.NetworkModule
import com.prinorio.network.RetrofitService
import com.prinorio.network.respone.SportsLotteryResponse
import com.prinorio.util.CommonUtils
import com.prinorio.util.NetworkUtil
import io.reactivex.Single
import javax.inject.Inject

class LotteryRemoteDataSourceImpl @Inject constructor(
    @NetworkModule.RestRetrofitClient private val service: RetrofitService
) : LotteryRemoteDataSource {

    override fun getSportsLotteryList(
        category: String,
        year: String?,
        round: String?,
        type: String?,
        leagueInfoSeq: String?,
        sports: String?,
    ): Single<SportsLotteryResponse> {
        val map =
            hashMapOf("os" to "a")
        map["version"] = "7.0.27"
        map["lang"] = CommonUtils.getAPILanguageCode()
        map["game_category"] = category
        // isNullOrEmpty drops null and zero-length values alike, so the server receives no type
        // key rather than an empty one. The same rule applies to year, round, sports and
        // leagueInfoSeq below.
        if (!type.isNullOrEmpty()) {
            map["type"] = type
        }
        if (!year.isNullOrEmpty()) {
            map["game_year"] = year
        }
        if (!round.isNullOrEmpty()) {
            map["game_round"] = round
        }

        if (!sports.isNullOrEmpty()) {
            map["sports"] = sports
        }

        if (!leagueInfoSeq.isNullOrEmpty()) {
            map["league_info_seq"] = leagueInfoSeq
        }
        // device_id is added after the optional filters and is sent on every call.
        map["device_id"] = CommonUtils.getSSAID(ScoreApp.applicationContext())
        return service.getSportsLotteryList(NetworkUtil.getHeaderData(), params = map)
    }

}
