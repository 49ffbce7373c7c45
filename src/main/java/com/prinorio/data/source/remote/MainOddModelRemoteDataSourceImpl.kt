/*
 * Turns the live-list and toto-list arguments into query maps and sends them, with the shared
 * header data, through the REST Retrofit client. Both maps carry os, version, the current language
 * and the device id. Only the live list adds the gmt value from NetworkUtil.
 */
package com.prinorio.data.source.remote

import com.prinorio.base.ScoreApp
import com.prinorio.di.NetworkModule
import com.prinorio.model.gamelist.MainOddListItem
import com.prinorio.network.RetrofitService
import com.prinorio.network.respone.list.MainTotoListResponse
import com.prinorio.util.CommonUtils
import com.prinorio.util.NetworkUtil
import io.reactivex.Single
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class MainOddModelRemoteDataSourceImpl @Inject constructor(
    @NetworkModule.RestRetrofitClient private val service: RetrofitService
) : MainOddModelRemoteDataSource {

    override fun requestLiveList(
        leagueInfoSeq: String,
        sports: String,
        date: String
    ): Single<MainOddListItem> {
        val map = hashMapOf("os" to "a", "version" to "7.0.27")

        map["lang"] = CommonUtils.getAPILanguageCode()
        // Only this request carries gmt; the toto list request below does not.
        map["gmt"] = NetworkUtil.getGmt()
        map["date"] = date
        map["sports"] = sports
        map["league_info_seq"] = leagueInfoSeq
        map["device_id"] = CommonUtils.getSSAID(ScoreApp.applicationContext())


        return service.getLiveGameList(NetworkUtil.getHeaderData(), params = map)
    }

    override fun getTotoList(
        category: String,
        year: String,
        round: String,
        sports: String,
        leagueSeq: String
    ): Single<MainTotoListResponse> {
        // Unlike LotteryRemoteDataSourceImpl, every filter here is put unconditionally, so an
        // empty year still produces a game_year key.
        val map = hashMapOf("os" to "a", "version" to "7.0.27")

        map["lang"] = CommonUtils.getAPILanguageCode()
        map["game_category"] = category
        map["game_year"] = year
        map["game_round"] = round
        map["sports"] = sports
        map["league_info_seq"] = leagueSeq
        map["device_id"] = CommonUtils.getSSAID(ScoreApp.applicationContext())

        return service.getTotoList(NetworkUtil.getHeaderData(), params = map)

    }
}
