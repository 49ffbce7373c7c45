/*
 * Sends the odds requests with plain string maps, not RequestBody parts. seq and gameNo travel as
 * separate service arguments rather than as map entries. No user key is read here.
 */
package com.prinorio.data.source.remote

import com.prinorio.di.NetworkModule
import com.prinorio.network.RetrofitService
import com.prinorio.network.respone.RateInfoResponse
import com.prinorio.network.respone.RecordOddsResponse
import com.prinorio.util.CommonUtils
import com.prinorio.util.NetworkUtil
import io.reactivex.Single
import javax.inject.Inject

class OddsRemoteDataSourceImpl @Inject constructor(
    @NetworkModule.RestRetrofitClient private val service: RetrofitService
) : OddsRemoteDataSource {
    /**
     * An override cannot restate a default, so the empty isHalfGame comes from the interface
     * declaration.
     */
    override fun getOdds(
        seq: String,
        type: String,
        gameNo: String,
        isHalfGame: String
    ): Single<RateInfoResponse> {
        val pMap = HashMap<String, String>()

        pMap.put("os", "a")
        pMap.put("version", "7.0.27")
        pMap.put("lang", CommonUtils.getAPILanguageCode())
        // gmt is always sent as an empty string.
        pMap.put("gmt", "")
        pMap.put("rate_type", type)
        pMap.put("game_no", gameNo)
        pMap.put("pt1_half_game", isHalfGame)
        // No subscribeOn is applied here, so the request runs on whatever scheduler the subscriber
        // chooses.
        return service.getOdds(NetworkUtil.getHeaderData(), seq, pMap)
    }

    override fun getRecordOdds(
        gameNo: String,
        gameYear: String,
        gameRound: String
    ): Single<RecordOddsResponse> {
        val pMap = HashMap<String, String>()

        pMap.put("os", "a")
        pMap.put("version", "7.0.27")
        pMap.put("lang", CommonUtils.getAPILanguageCode())
        pMap.put("game_year", gameYear)
        pMap.put("game_round", gameRound)
        // gameNo is passed apart from the map, while year and round go in it unchanged.
        return service.getRecordOdds(NetworkUtil.getHeaderData(), gameNo, pMap)
    }
}
