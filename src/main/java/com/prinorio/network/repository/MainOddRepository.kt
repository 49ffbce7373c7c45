/*
 * Fetches the live game list with odds. It adds the device's offset from GMT to the usual os,
 * version and language fields and returns the result as a Flowable.
 */
package com.prinorio.network.repository

import com.prinorio.base.ScoreApp
import com.prinorio.model.gamelist.MainOddListItem
import com.prinorio.network.APIClient
import com.prinorio.network.RetrofitService
import com.prinorio.util.CommonUtils
import com.prinorio.util.NetworkUtil

import io.reactivex.Flowable

import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone

class MainOddRepository {
    /**
     * Language and country are read once, when the repository is built, so a later change in
     * preferences does not reach requests made by this instance.
     */
    val mLocalLanguage : String = ScoreApp.preference.localLanguage
    val mCountry : String = ScoreApp.preference.localCountry
    private val service: RetrofitService = APIClient.getClient().create(RetrofitService::class.java)

    // Hours difference between local time and GMT
    private fun getGmt(): String {
        // The same instant is formatted twice with a pattern that carries no zone, once in the
        // default zone and once in GMT, e.g. 18:00:00 locally and 09:00:00 in GMT. getHoursDiff
        // turns that gap into the string sent as gmt.
        val cal = Calendar.getInstance()
        val sdf: DateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US)
        val sDateUS = sdf.format(cal.time)
        sdf.timeZone = TimeZone.getTimeZone("GMT")
        val sDateGMT = sdf.format(cal.time)
        return CommonUtils.getHoursDiff(sDateGMT, sDateUS)
    }


    fun requestLiveList(leagueInfoSeq: String, sports: String, date: String) : Flowable<MainOddListItem> {
        val map = HashMap<String, String>()
        map["os"] = "a"
        map["version"] = "6.3.38"
        map["lang"] = CommonUtils.getAPILanguageCode(mLocalLanguage,mCountry)
        map["gmt"] = getGmt()
        map["date"] = date
        map["sports"] = sports
        map["league_info_seq"] = leagueInfoSeq
        return service.getLiveGameList(NetworkUtil.getHeaderData(), map).toFlowable()
    }
    companion object {
        private const val OS = "a"
    }
}
