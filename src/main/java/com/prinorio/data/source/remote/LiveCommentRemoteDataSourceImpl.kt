/*
 * Sends a live comment request through the REST Retrofit client. seq is passed as its own
 * argument, while status goes into the query map next to the fixed os and version entries and the
 * current API language.
 */
package com.prinorio.data.source.remote

import com.prinorio.di.NetworkModule
import com.prinorio.network.RetrofitService
import com.prinorio.network.respone.detail.LiveCommentResponse
import com.prinorio.util.CommonUtils
import com.prinorio.util.NetworkUtil
import io.reactivex.Single
import javax.inject.Inject

class LiveCommentRemoteDataSourceImpl @Inject constructor(
    @NetworkModule.RestRetrofitClient private val service: RetrofitService
) : LiveCommentRemoteDataSource {

    override fun getLiveComment(
        status: String,
        seq: String
    ): Single<LiveCommentResponse> {
        val map = hashMapOf("os" to "a", "version" to "7.0.27")

        map["lang"] = CommonUtils.getAPILanguageCode()
        map["status"] = status
        return service.getLiveComment(NetworkUtil.getHeaderData(), seq, params = map)
    }
}
