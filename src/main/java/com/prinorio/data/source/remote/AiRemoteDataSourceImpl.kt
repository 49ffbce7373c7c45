/*
 * Fills a parameter map for each AI pick request and passes it to the injected Retrofit service,
 * together with headers from NetworkUtil.getHeaderData(). Both calls add the same fixed os and
 * version values and a language code from CommonUtils. getAiPick sends plain strings, while
 * generateMyPick wraps every value in an okhttp RequestBody.
 */
package com.prinorio.data.source.remote

import com.prinorio.di.NetworkModule
import com.prinorio.network.RetrofitService
import com.prinorio.network.respone.ai.AiResponse
import com.prinorio.util.CommonUtils
import com.prinorio.util.NetworkUtil

import io.reactivex.Single

import javax.inject.Inject

import okhttp3.RequestBody

class AiRemoteDataSourceImpl @Inject constructor(
    @NetworkModule.RestRetrofitClient private val service: RetrofitService
): AiRemoteDataSource {
    override fun getAiPick(inqueryType: String): Single<AiResponse> {
        val data = hashMapOf<String, String>()
        data["lang"] = CommonUtils.getAPILanguageCode()
        data["os"] = "a"
        data["version"] = "7.0.27"
        data["inquery_type"] = inqueryType
        return service.getAiPick(NetworkUtil.getHeaderData(), data)
    }

    override fun generateMyPick(
        sports: String,
        handicap: String,
        minRate: String,
        maxRate: String
    ): Single<AiResponse> {
        // The map holds RequestBody values because the service method for this call takes a map of
        // that type, unlike the plain string map in getAiPick.
        val data = hashMapOf<String, RequestBody>()
        data["os"] = NetworkUtil.toRequestBody("a")
        data["version"] = NetworkUtil.toRequestBody("7.0.27")
        data["lang"] = NetworkUtil.toRequestBody(CommonUtils.getAPILanguageCode())
        data["sports"] = NetworkUtil.toRequestBody(sports)
        data["handicap_yn"] = NetworkUtil.toRequestBody(handicap)
        data["min_dividend_rate"] = NetworkUtil.toRequestBody(minRate)
        // 최대 배당률은 입력된 경우에만 전송
        if (maxRate.isNotEmpty()) {
            // An empty maxRate leaves the key out of the map entirely, whereas minRate is always
            // added even when it is empty.
            data["max_dividend_rate"] = NetworkUtil.toRequestBody(maxRate)
        }

        return service.generateMyPick(NetworkUtil.getHeaderData(), data)
    }
}
