/*
 * Declares one potential-analysis request that takes a schedule sequence and four string filter
 * types and returns a Single of the response.
 */
package com.prinorio.data.source.remote

import com.prinorio.network.respone.potential.PotentialAnalysisResponse
import io.reactivex.Single

interface PotentialAnalysisRemoteDataSource {
    fun requestPotentialAnalysisAPI(
        scheduleSeq: String,
        tabType: String,
        filterType: String,
        leagueFilterType: String,
        homeAwayType: String
    ): Single<PotentialAnalysisResponse>
}
