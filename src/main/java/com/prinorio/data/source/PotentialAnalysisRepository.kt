/*
 * Declares a potential-analysis request for one schedule, narrowed by tab, filter, league filter
 * and home/away type.
 */
package com.prinorio.data.source

import com.prinorio.network.respone.potential.PotentialAnalysisResponse
import io.reactivex.Single

interface PotentialAnalysisRepository {
     fun requestPotentialAnalysisAPI(
        scheduleSeq: String,
        tabType: String,
        filterType: String,
        leagueFilterType: String,
        homeAwayType: String
    ): Single<PotentialAnalysisResponse>
}
