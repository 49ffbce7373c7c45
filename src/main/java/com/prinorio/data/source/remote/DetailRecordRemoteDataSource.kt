/*
 * Declares the one remote call that fetches a detail record by schedule sequence.
 */
package com.prinorio.data.source.remote

import com.prinorio.network.respone.detailrecord.DetailRecordResponse
import io.reactivex.Single

interface DetailRecordRemoteDataSource {
    fun requestDetailRecord(scheduleSeq: String): Single<DetailRecordResponse>
}
