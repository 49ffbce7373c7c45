/*
 * Stands in for PotentialAnalysisRepository in tests: every call ignores its five arguments and
 * emits one shared response object built with empty TopInfo and Statistics. The error flag, set
 * through setReturnError, is read at subscription on the io scheduler and decides whether the
 * Single fails or succeeds.
 */
package com.prinorio.data.source.androidTest

import com.prinorio.data.source.PotentialAnalysisRepository
import com.prinorio.network.respone.potential.GameData
import com.prinorio.network.respone.potential.PotentialAnalysisResponse
import com.prinorio.network.respone.potential.Statistics
import com.prinorio.network.respone.potential.TopInfo
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

class FakePotentialAnalysisRepository : PotentialAnalysisRepository {

    // 테스트 데이터 준비
    private val response = PotentialAnalysisResponse(GameData(TopInfo(), Statistics()))
        .apply { code = "00" }

    // 예외처리를 위한 플래그
    private var shouldReturnError: Boolean = false

    override fun requestPotentialAnalysisAPI(
        scheduleSeq: String,
        tabType: String,
        filterType: String,
        leagueFilterType: String,
        homeAwayType: String
    ): Single<PotentialAnalysisResponse> {
        return Single.create { emitter ->
            // 예외처리
            if (shouldReturnError) {
                // This changes the shared response; later successful calls set the code back to
                // "00".
                response.code = "error"
                // onSuccess나 onError 예외처리(테스트를 위한 가짜 예외처리 과정)
                emitter.onError(Exception("Test exception"))
            } else {
                response.code = "00"
            }

            // After onError the Single has ended, so only the success path delivers this object,
            // and it is the same instance on every call.
            emitter.onSuccess(response)
        }.subscribeOn(Schedulers.io())
    }

    fun setReturnError(value: Boolean) {
        shouldReturnError = value
    }
}
