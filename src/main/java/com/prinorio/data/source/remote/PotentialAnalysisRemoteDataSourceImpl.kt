package com.prinorio.data.source.remote

import com.mbridge.msdk.dycreator.baseview.a_2
import com.prinorio.di.NetworkModule
import com.prinorio.network.RetrofitService
import com.prinorio.network.respone.potential.PotentialAnalysisResponse
import com.prinorio.util.NetworkUtil
import app.ocr.HashMapFactory
import io.reactivex.Single
import javax.inject.Inject

class PotentialAnalysisRemoteDataSourceImpl @Inject constructor(
    @NetworkModule.RestRetrofitClient
    private val service: RetrofitService
) : PotentialAnalysisRemoteDataSource {

    override fun requestPotentialAnalysisAPI(
        scheduleSeq: String,
        tabType: String,
        filterType: String,
        leagueFilterType: String,
        homeAwayType: String
    ): Single<PotentialAnalysisResponse> {
        // leagueFilterType and homeAwayType go to the factory and are also written below as
        // "league" and "same_home_away"; the later writes win for those keys.
        val params = HashMapFactory.createHashMap(
            leagueFilterType, "leagueFilterType",
            homeAwayType, "homeAwayType"
        ).also { params ->
            params["lang"] = HashMapFactory.buildLangValue("os", "a", "version", "7.0.27", params)
            params["gmt"] = NetworkUtil.getGmt()
            params["type"] = tabType
            params["limit"] = filterType
            params["league"] = leagueFilterType
            params["same_home_away"] = homeAwayType
        }

        // scheduleSeq is passed as its own argument, not inside params.
        return a_2.g(
            service.getPotentialAnalysisRenewal(NetworkUtil.headerData, scheduleSeq, params),
            "subscribeOn(...)"
        )
    }

}
