/*
 * Builds requests for league standings, tennis rankings, pick rankings and pick-sharing comments.
 * Two methods return a URL string for a web view, assembled with Uri.Builder so the path segment
 * and query values are encoded. The others fill a string map with os, version and lang plus their
 * own fields, pass it to the client service from BaseRepository, and return its Flowable or Single
 * directly. Nothing is cached: the language code and login key are read on each call.
 */
package com.prinorio.network.repository

import android.net.Uri

import com.prinorio.base.ScoreApp
import com.prinorio.network.APIClient
import com.prinorio.network.respone.picksharing.PickShareCommentResponse
import com.prinorio.network.respone.rank.MyRankResponse
import com.prinorio.network.respone.rank.PickShareRankResponse
import com.prinorio.network.respone.rank.RankList
import com.prinorio.network.respone.rank.TennisRankListResponse
import com.prinorio.util.CommonUtils

import io.reactivex.Flowable
import io.reactivex.Single

class RankRepository : BaseRepository() {


    /**
     * Example: leagueInfoSeq 12 becomes the segment after /webview/RankView/, giving
     * .../webview/RankView/12?sports=...; season is sent as league_rank_seq.
     */
    fun getRankView(sports:String, leagueInfoSeq:String, season:String) : String{
        return Uri.parse(APIClient.GET_SERVER_REST_URL + "/webview/RankView/")
            .buildUpon()
            .appendPath(leagueInfoSeq)
            .appendQueryParameter("sports",sports)
            .appendQueryParameter("os", "a")
            .appendQueryParameter("version", "6.3.38")
            .appendQueryParameter("lang",CommonUtils.getAPILanguageCode())
            .appendQueryParameter("league_rank_seq",season)
            .build()
            .toString()
    }

    /**
     * season goes under league_rank_seq and league under league_info_seq, the same pairing
     * getRankView uses in its URL.
     */
    fun getRankList(sports:String, league:String, season: String) : Flowable<RankList> {
        val data = HashMap<String,String>()
        data["os"] = "a"
        data["version"] = "6.3.38"
        data["lang"] = CommonUtils.getAPILanguageCode()
        data["sports"] = sports
        data["league_rank_seq"] = season
        data["league_info_seq"] = league

        return getClientService().getRankList(data)
    }

    /**
     * sports is fixed to tn, and section and season go only as query parameters, with no path
     * segment.
     */
    fun getTennisView(section : String, season: String) : String {
        return Uri.parse(APIClient.GET_SERVER_REST_URL + "/webview/season/view")
            .buildUpon()
            .appendQueryParameter("sports","tn")
            .appendQueryParameter("section",section)
            .appendQueryParameter("season",season)
            .appendQueryParameter("os","a")
            .appendQueryParameter("version","6.3.38")
            .appendQueryParameter("lang", CommonUtils.getAPILanguageCode())
            .build()
            .toString()
    }

    /**
     * Takes no arguments, so the request is set only by sports=tn and the language code.
     */
    fun getTennisRankList() : Single<TennisRankListResponse> {
        val data = HashMap<String,String>()
        data["os"] = "a"
        data["version"] = "6.3.38"
        data["lang"] = CommonUtils.getAPILanguageCode()
        data["sports"] = "tn"
        return getClientService().getTennisRankList(data)
    }


    fun getMyPickRankList(period : String) : Single<MyRankResponse> {
        val data = HashMap<String,String>()
        data["os"] = "a"
        data["version"] = "6.3.38"
        data["lang"] = CommonUtils.getAPILanguageCode()
        data["period"] = period
        return getClientService().getMyPickRankList(data)
    }

    /**
     * week is passed through as given, with no format check.
     */
    fun getPickShareRankList(week : String) : Flowable<PickShareRankResponse> {
        val data = HashMap<String,String>()
        data["os"] = "a"
        data["version"] = "6.3.38"
        data["lang"] = CommonUtils.getAPILanguageCode()
        data["week"] = week
        return getClientService().getPickShareRankList(data)
    }

    /**
     * userKey and the logged-in key from preferences go as two separate fields; page is a String
     * here, unlike the Int pages in WebViewRepository.
     */
    fun getPickComentList(userKey : String, page : String) : Flowable<PickShareCommentResponse> {
        val data = HashMap<String,String>()
        data["user_key"] = userKey
        data["my_user_key"] = ScoreApp.getPreference().loginTypeUserKey
        data["page"] = page
        data["os"] = "a"
        data["version"] = "6.3.38"
        data["lang"] = CommonUtils.getAPILanguageCode()

        // The call uses the service method's own spelling, getPickCommnetList.
        return getClientService().getPickCommnetList(data)
    }
}
