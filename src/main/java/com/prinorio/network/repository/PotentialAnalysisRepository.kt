/*
 * Sends a potential-analysis query for one schedule through a Retrofit service and returns a Call
 * that has not been executed. Callers supply every value, and only scheduleSeq goes outside the
 * map.
 */
package com.prinorio.network.repository

import com.prinorio.model.potential.PotentialAnalysisModel
import com.prinorio.network.APIClient
import com.prinorio.network.RetrofitService

import retrofit2.Call

class PotentialAnalysisRepository {
    private var TAG: String = PotentialAnalysisRepository::class.java.simpleName
    /**
     * The service is created from APIClient when the repository is constructed, so each instance
     * builds its own.
     */
    private var service: RetrofitService = APIClient.getClient().create(RetrofitService::class.java)

    fun requestPotentialAnalysisAPI(scheduleSeq: String, os: String, version: String, lang: String, gmt: String, tabType: String, filterType: String, leagueFilterType: String,homeAwayType: String): Call<PotentialAnalysisModel> {

        val data = HashMap<String, String>()
        data["os"] = os
        data["version"] = version
        data["lang"] = lang
        data["gmt"] = gmt
        // Parameter names differ from the keys sent: tabType goes as type, filterType as limit,
        // leagueFilterType as league and homeAwayType as same_home_away.
        data["type"] = tabType
        data["limit"] = filterType
        data["league"] = leagueFilterType
        data["same_home_away"] = homeAwayType

        return service.getPotentialAnalysisRenewal(scheduleSeq,data)
    }
}
