/*
 * Declares the two odds lookups, each of which returns a single-shot RxJava Single of the parsed
 * response.
 */
package com.prinorio.data.source.remote

import com.prinorio.network.respone.RateInfoResponse
import com.prinorio.network.respone.RecordOddsResponse
import io.reactivex.Single

interface OddsRemoteDataSource {

    /**
     * When callers go through this interface and omit isHalfGame, it defaults to an empty string.
     */
    fun getOdds(
        seq: String,
        type: String,
        gameNo: String,
        isHalfGame: String = ""
    ): Single<RateInfoResponse>

    fun getRecordOdds(
        gameNo: String,
        gameYear: String,
        gameRound: String
    ): Single<RecordOddsResponse>
}
