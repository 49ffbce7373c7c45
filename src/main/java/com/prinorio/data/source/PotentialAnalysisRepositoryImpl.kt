/*
 * Forwards potential-analysis requests unchanged to the remote data source and returns the raw
 * network response without mapping or success checks, so callers must inspect the response
 * themselves.
 */
package com.prinorio.data.source

import com.prinorio.data.source.remote.PotentialAnalysisRemoteDataSource
import com.prinorio.network.respone.potential.PotentialAnalysisResponse
import io.reactivex.Single
import javax.inject.Inject

class PotentialAnalysisRepositoryImpl @Inject constructor(
    private val potentialAnalysisRemoteDataSource: PotentialAnalysisRemoteDataSource
) : PotentialAnalysisRepository {
    /**
     * Arguments are passed in declaration order; swapping two String parameters would still
     * compile but send the wrong values.
     */
    override fun requestPotentialAnalysisAPI(
        scheduleSeq: String,
        tabType: String,
        filterType: String,
        leagueFilterType: String,
        homeAwayType: String
    ): Single<PotentialAnalysisResponse > =
        potentialAnalysisRemoteDataSource.requestPotentialAnalysisAPI(
            scheduleSeq,
            tabType,
            filterType,
            leagueFilterType,
            homeAwayType
        )
}
