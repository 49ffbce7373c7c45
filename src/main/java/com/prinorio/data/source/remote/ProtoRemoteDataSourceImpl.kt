package com.prinorio.data.source.remote

import com.mbridge.msdk.dycreator.baseview.a_2
import com.prinorio.base.ScoreApp
import com.prinorio.di.NetworkModule
import com.prinorio.network.RetrofitService
import com.prinorio.network.respone.BaseResponse
import com.prinorio.network.respone.VariableButtonResponse
import com.prinorio.network.respone.proto.ProtoResponse
import com.prinorio.network.respone.proto.TotoCarryInfoResponse
import com.prinorio.util.CommonUtils
import com.prinorio.util.NetworkUtil
import app.ocr.HashMapFactory
import io.reactivex.Single
import javax.inject.Inject
import javax.inject.Singleton

/**
 * One shared instance is safe to reuse because it keeps no per-call state; every method builds a
 * fresh params map.
 */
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
        // year and round go to the factory and are also sent as game_year and game_round.
        val params: HashMap<String, String> =
            HashMapFactory.createHashMap(year, "year", round, "round").also { params ->
                params["lang"] = HashMapFactory.buildLangValue(
                    "os", "a", "version", "7.0.27", params)
                params["game_category"] = category
                params["game_year"] = year
                params["game_round"] = round
                // These keys are always present in the request, even though nothing here fills
                // them.
                params["sports"] = ""
                params["league_info_seq"] = ""
                // The device id is read through the application context on each call, so no
                // Context is held here.
                params["device_id"] = CommonUtils.getSSAID(ScoreApp.applicationContext())
            }

        return a_2.g(service.getProtoList(NetworkUtil.headerData, params), "subscribeOn(...)")
    }

    override fun getCarryInfo(): Single<TotoCarryInfoResponse> {
        val params: HashMap<String, String> =
            HashMapFactory.createHeaderMap("os", "a", "version", "7.0.27").also {
                // lang comes from getAPILanguageCode here, not from buildLangValue as in the other
                // requests.
                it["lang"] = CommonUtils.getAPILanguageCode()
            }

        // Returned as the service gives it, without the a_2.g call used by getProtoList.
        return service.getTotoCarryInfo(NetworkUtil.headerData, params)
    }

    override fun getVariableButton(location: String): Single<VariableButtonResponse> {
        val params: HashMap<String, String> =
            HashMapFactory.createPairMap(location, "location", "location", location).also { params ->
                params["lang"] = HashMapFactory.buildLangValue("os", "a", "version", "7.0.27", params)
            }

        return a_2.g(service.getVariableButton(NetworkUtil.headerData, params), "subscribeOn(...)")
    }

    override fun sendBannerClickEventToServer(bannerNo: String): Single<BaseResponse> {
        val params = HashMapFactory.createPairMap(bannerNo, "bannerNo", "os", "a").also { params ->
                HashMapFactory.putVersionAndLang("version", "7.0.27", "lang", params)
            }
        // bannerNo is sent twice: as its own argument and inside params.
        return service.setBannerClick(NetworkUtil.headerData, bannerNo, params)
    }

    override fun registerVariableButtonBtnClick(btnNo: String): Single<BaseResponse> {
        val params = HashMapFactory.createPairMap(btnNo, "btnNo", "os", "a").also { params ->
                HashMapFactory.putVersionAndLang("version", "7.0.27", "lang", params)
            }
        // btnNo is sent twice: as its own argument and inside params.
        return a_2.g(
            service.registerVariableButtonBtnClick(NetworkUtil.headerData, btnNo, params),
            "subscribeOn(...)"
        )
    }
}
