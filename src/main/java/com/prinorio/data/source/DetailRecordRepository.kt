/*
 * Declares fetching a detail record for a schedule sequence as one asynchronous result.
 */
package com.prinorio.data.source

import com.prinorio.network.respone.detailrecord.DetailRecordResponse

import io.reactivex.Single

interface DetailRecordRepository {

    fun requestDetailRecord(scheduleSeq: String): Single<DetailRecordResponse>
}
