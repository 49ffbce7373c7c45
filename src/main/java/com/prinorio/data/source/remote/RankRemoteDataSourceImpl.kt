/*
 * Builds query maps for ranking requests and forwards them, with the shared header data, to the
 * RetrofitService bound to the RestRetrofitClient qualifier. Each map holds os, version and the
 * current language code, plus request-specific filters. Unlike the push data source, these Singles
 * are returned without subscribeOn, so the caller decides where the request runs.
 */
package com.prinorio.data.source.remote

import com.prinorio.di.NetworkModule
import com.prinorio.network.RetrofitService
import com.prinorio.network.respone.rank.MyRankResponse
import com.prinorio.network.respone.rank.PickShareRankResponse
import com.prinorio.network.respone.rank.RankList
import com.prinorio.network.respone.rank.TennisRankListResponse
import com.prinorio.util.CommonUtils
import com.prinorio.util.NetworkUtil
import io.reactivex.Single
import javax.inject.Inject

class RankRemoteDataSourceImpl @Inject constructor(@NetworkModule.RestRetrofitClient private val service: RetrofitService) :
    RankRemoteDataSource {

    /**
     * The period argument is passed through unchanged as the period query value.
     */
    override fun getMyPickRankList(period: String): Single<MyRankResponse> {
        val configOptions =
            hashMapOf("os" to "a").apply {
                put("version", "7.0.27")
                put("lang", CommonUtils.getAPILanguageCode())
                put("period", period)
            }
        return service.getMyPickRankList(NetworkUtil.getHeaderData(), configOptions)
    }

    /**
     * type goes to the service as its own argument rather than inside the map.
     */
    override fun getPickShareRankList(type: String, week: String?, weekType: String?): Single<PickShareRankResponse> {
        val configOptions =
            hashMapOf("os" to "a").apply {
                put("version", "7.0.27")
                put("lang", CommonUtils.getAPILanguageCode())
                // A null weekType or week leaves that key out entirely instead of sending an empty
                // value.
                weekType?.let { put("week_type", weekType) }
                week?.let { put("week", week) }
            }
        return service.getPickShareRankList(NetworkUtil.getHeaderData(), type, configOptions)
    }

    override fun getRankList(sports: String, league: String, season: String): Single<RankList> {
        val configOptions = hashMapOf<String, String>().apply {
            put("os", "a")
            put("version", "7.0.27")
            put("lang", CommonUtils.getAPILanguageCode())
            // The season argument is sent as league_rank_seq and the league argument as
            // league_info_seq.
            put("sports", sports)
            put("league_rank_seq", season)
            put("league_info_seq", league)
        }

        return service.getRankList(NetworkUtil.getHeaderData(), configOptions)
    }

    /**
     * Takes no arguments, because the sports value is fixed to the literal "tn" in the query.
     */
    override fun getTennisRankList(): Single<TennisRankListResponse> {
        val configOptions =
            hashMapOf("os" to "a", "version" to "7.0.27").apply {
                put("lang", CommonUtils.getAPILanguageCode())
                put("sports", "tn")
            }
        return service.getTennisRankList(NetworkUtil.getHeaderData(), configOptions)
    }
}
