package com.prinorio.data.source.androidTest

import com.prinorio.data.source.DetailRecordRepository
import com.prinorio.network.respone.detailrecord.DetailRecordData
import com.prinorio.network.respone.detailrecord.DetailRecordResponse
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

class FakeDetailRecordRepository : DetailRecordRepository {

    // 테스트 데이터 준비
    private val response: DetailRecordResponse = DetailRecordResponse(DetailRecordData(null, null))
        .apply { code = "00" }

    // 예외처리를 위한 플래그
    private var shouldReturnError = false

    override fun requestDetailRecord(scheduleSeq: String): Single<DetailRecordResponse> {
        // The flag is read at subscription, not when this method is called, and results arrive on
        // the io scheduler.
        return Single.create { emitter ->
            // 가짜 응답처리 로직
            if (shouldReturnError) {
                // This changes the shared response; the success path sets code back to "00".
                response.code = "error"

                // 예외처리 (가짜 예외처리 - 필요할 경우 이 사이에 예외 처리를 추가)
                emitter.onError(Exception("Test exception"))
            } else {
                response.code = "00"
            }
            // On the error path this is ignored, because onError has already disposed the emitter.
            emitter.onSuccess(response)
        }.subscribeOn(Schedulers.io())
    }

    fun setReturnError(value: Boolean) {
        shouldReturnError = value
    }

}
