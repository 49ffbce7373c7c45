/*
 * Builds the query parameters for one potential-analysis request and passes them, with
 * NetworkUtil's header data and the schedule sequence, to the REST Retrofit service. The resulting
 * Single is subscribed on the IO scheduler.
 */
package com.prinorio.data.source.remote

import com.prinorio.di.NetworkModule
import com.prinorio.network.RetrofitService
import com.prinorio.network.respone.potential.PotentialAnalysisResponse
import com.prinorio.util.NetworkUtil
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import com.prinorio.util.CommonUtils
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
        // Every request starts with fixed os and version entries, and language and GMT are read
        // fresh on each call; the four filter arguments go out under the server's key names, so
        // type comes from tabType and limit from filterType.
        val params = hashMapOf("os" to "a", "version" to "7.0.27").also { params ->
            params["lang"] = CommonUtils.getAPILanguageCode()
            params["gmt"] = NetworkUtil.getGmt()
            params["type"] = tabType
            params["limit"] = filterType
            params["league"] = leagueFilterType
            params["same_home_away"] = homeAwayType
        }

        // scheduleSeq is a separate service argument, not part of params.
        return service.getPotentialAnalysisRenewal(NetworkUtil.getHeaderData(), scheduleSeq, params)
            .subscribeOn(Schedulers.io())
    }

}
