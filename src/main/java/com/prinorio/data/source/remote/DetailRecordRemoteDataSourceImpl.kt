/*
 * Fetches the detail record for one schedule from the service, sending the os, version and lang
 * keys plus a gmt value from NetworkUtil.getGmt().
 */
package com.prinorio.data.source.remote

import com.prinorio.di.NetworkModule
import com.prinorio.network.RetrofitService
import com.prinorio.network.respone.detailrecord.DetailRecordResponse
import com.prinorio.util.CommonUtils
import com.prinorio.util.NetworkUtil
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class DetailRecordRemoteDataSourceImpl @Inject constructor(
    @NetworkModule.RestRetrofitClient private val service: RetrofitService
) : DetailRecordRemoteDataSource {
    override fun requestDetailRecord(scheduleSeq: String): Single<DetailRecordResponse> {
        val params = hashMapOf(
            "os" to "a"
        )
        params["version"] = "7.0.27"
        params["lang"] = CommonUtils.getAPILanguageCode()
        params["gmt"] = NetworkUtil.getGmt()

        // This Single is subscribed on the io scheduler here, so the request runs on an io thread
        // whichever thread subscribes.
        return service.getDetailRecord(NetworkUtil.getHeaderData(), scheduleSeq, params)
            .subscribeOn(Schedulers.io())
    }
}
