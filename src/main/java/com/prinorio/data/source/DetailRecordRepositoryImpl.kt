/*
 * Meets the detail record contract by passing the schedule sequence straight to the injected
 * remote data source and returning its Single unchanged, with no caching or mapping.
 */
package com.prinorio.data.source

import com.prinorio.data.source.remote.DetailRecordRemoteDataSource
import com.prinorio.network.respone.detailrecord.DetailRecordResponse

import io.reactivex.Single

import javax.inject.Inject

class DetailRecordRepositoryImpl @Inject constructor(
    private val detailRecordRemoteDataSource: DetailRecordRemoteDataSource
) : DetailRecordRepository {

    override fun requestDetailRecord(scheduleSeq: String): Single<DetailRecordResponse> {
        return detailRecordRemoteDataSource.requestDetailRecord(scheduleSeq)
    }


}
