/*
 * Requests the toto game list for a category, year, round, sport and league, and reports banner
 * clicks. Each call sends a header from NetworkUtil and fixed os and version fields.
 */
package com.prinorio.network.repository

import com.prinorio.network.APIClient
import com.prinorio.network.RetrofitService
import com.prinorio.network.respone.BaseResponse
import com.prinorio.network.respone.list.MainTotoListResponse
import com.prinorio.util.CommonUtils
import com.prinorio.util.NetworkUtil

import io.reactivex.Flowable
import io.reactivex.Single

class MainTotoRepository {
    //레트로핏 설정
    val service: RetrofitService = APIClient.getClient().create(RetrofitService::class.java)

    fun getTotoList(
        category: String, year: String, round: String, sports: String,
        leagueSeq: String
    ) : Flowable<MainTotoListResponse> {
        val map = HashMap<String, String>()
        map["os"] = "a"
        map["version"] = "6.3.38"
        map["lang"] = CommonUtils.getAPILanguageCode()
        map["game_category"] = category
        map["game_year"] = year
        map["game_round"] = round
        map["sports"] = sports
        map["league_info_seq"] = leagueSeq

        return service.getTotoList(NetworkUtil.getHeaderData(), map).toFlowable()
    }

    fun setBannerClick(bannerNo: String?): Single<BaseResponse> {
        val map = HashMap<String, String>()
        map["os"] = "a"
        map["version"] = "6.3.38"
        map["lang"] = CommonUtils.getAPILanguageCode()
        // A null bannerNo becomes an empty string through orEmpty, so the call is still made
        // rather than failing on null.
        return service.setBannerClick(NetworkUtil.getHeaderData(), bannerNo.orEmpty(), map)
    }
}
