/*
 * Builds String parameter maps for the global odds list and the variable button request, and sends
 * them with NetworkUtil's header data through RetrofitService.
 */
package com.prinorio.data.source.remote

import com.prinorio.base.ScoreApp
import com.prinorio.di.NetworkModule
import com.prinorio.network.RetrofitService
import com.prinorio.network.respone.GlobalOddsResponse
import com.prinorio.network.respone.VariableButtonResponse
import com.prinorio.util.CommonUtils
import com.prinorio.util.NetworkUtil
import io.reactivex.Single
import java.util.HashMap
import javax.inject.Inject

class GlobalOddsRemoteDataSourceImpl @Inject constructor(
    @NetworkModule.RestRetrofitClient
    private val service: RetrofitService
) : GlobalOddsRemoteDataSource {

    override fun getGlobalOddsList(sports: String, date: String): Single<GlobalOddsResponse> {
        val params = HashMap<String, String>().apply {
            put("os", "a")
            put("version", "7.0.27")
            put("lang", CommonUtils.getAPILanguageCode())
            // The odds request carries gmt and the device SSAID along with the caller's date and
            // sports; league_info_seq is sent on every call with an empty value.
            put("gmt", NetworkUtil.getGmt())
            put("date", date)
            put("sports", sports)
            put("league_info_seq", "")
            put("device_id", CommonUtils.getSSAID(ScoreApp.applicationContext()))
        }
        return service.getGlobalOddsList(NetworkUtil.getHeaderData(), params)
    }

    override fun getVariableButton(): Single<VariableButtonResponse> {
        val map = HashMap<String, String>().apply {
            // The button request is fixed to location main and takes no caller input.
            put("location", "main")
            put("os", "a")
            put("version", "7.0.27")
            put("lang", CommonUtils.getAPILanguageCode())
        }
        return service.getVariableButton(NetworkUtil.getHeaderData(), map)
    }
}
