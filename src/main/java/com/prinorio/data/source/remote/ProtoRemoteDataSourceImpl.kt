/*
 * Implements the proto remote calls as a singleton over the REST Retrofit client: each method
 * builds a fresh query map starting with fixed os and version entries plus the current API
 * language, then passes it with NetworkUtil's header data to one service call. Every returned
 * Single is subscribed on the IO scheduler, so the request runs off the subscribing thread. No
 * state is shared between calls beyond the injected service.
 */
package com.prinorio.data.source.remote

import com.prinorio.base.ScoreApp
import com.prinorio.di.NetworkModule
import com.prinorio.network.RetrofitService
import com.prinorio.network.respone.BaseResponse
import com.prinorio.network.respone.VariableButtonResponse
import com.prinorio.network.respone.proto.ProtoResponse
import com.prinorio.network.respone.proto.TotoCarryInfoResponse
import com.prinorio.util.CommonUtils
import com.prinorio.util.NetworkUtil
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ProtoRemoteDataSourceImpl @Inject constructor(
    @NetworkModule.RestRetrofitClient
    private val service: RetrofitService
) : ProtoRemoteDataSource {

    override fun getProtoList(
        category: String,
        year: String,
        round: String
    ): Single<ProtoResponse> {
        // Alongside category, year and round, the list query always carries sports and
        // league_info_seq entries and the device SSAID read from the application context.
        val params: HashMap<String, String> =
            hashMapOf("os" to "a", "version" to "7.0.27").also { params ->
                params["lang"] = CommonUtils.getAPILanguageCode()
                params["game_category"] = category
                params["game_year"] = year
                params["game_round"] = round
                params["sports"] = ""
                params["league_info_seq"] = ""
                params["device_id"] = CommonUtils.getSSAID(ScoreApp.applicationContext())
            }

        return service.getProtoList(NetworkUtil.getHeaderData(), params).subscribeOn(Schedulers.io())
    }

    /**
     * Carry info takes no arguments, so its query holds only the common os, version and lang
     * entries.
     */
    override fun getCarryInfo(): Single<TotoCarryInfoResponse> {
        val params: HashMap<String, String> =
            hashMapOf("os" to "a", "version" to "7.0.27").also {
                it["lang"] = CommonUtils.getAPILanguageCode()
            }

        return service.getTotoCarryInfo(NetworkUtil.getHeaderData(), params).subscribeOn(Schedulers.io())
    }

    /**
     * location is placed in the initial map together with os and version, and lang is added
     * afterwards.
     */
    override fun getVariableButton(location: String): Single<VariableButtonResponse> {
        val params: HashMap<String, String> =
            hashMapOf("os" to "a", "version" to "7.0.27", "location" to location).also { params ->
                params["lang"] = CommonUtils.getAPILanguageCode()
            }

        return service.getVariableButton(NetworkUtil.getHeaderData(), params).subscribeOn(Schedulers.io())
    }

    /**
     * The banner number goes to the service as its own argument, not in the query map, which holds
     * only the common three entries; button clicks below follow the same shape.
     */
    override fun sendBannerClickEventToServer(bannerNo: String): Single<BaseResponse> {
        val params = hashMapOf("os" to "a", "version" to "7.0.27", "lang" to CommonUtils.getAPILanguageCode())
        return service.setBannerClick(NetworkUtil.getHeaderData(), bannerNo, params)
            .subscribeOn(Schedulers.io())
    }

    override fun registerVariableButtonBtnClick(btnNo: String): Single<BaseResponse> {
        val params = hashMapOf("os" to "a", "version" to "7.0.27", "lang" to CommonUtils.getAPILanguageCode())
        return service.registerVariableButtonBtnClick(NetworkUtil.getHeaderData(), btnNo, params)
            .subscribeOn(Schedulers.io())
    }
}
