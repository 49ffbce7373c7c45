/*
 * Drives three linked rank spinners (sports, league and season) and publishes a web view URL for
 * the current choice through onWebViewLoadLive. onSpinnerItemSelected either refetches the lists
 * through getLeagueList or getTennisRankList, or posts a URL directly; the response handlers
 * refill leagueList and seasonList, move the selection fields and post the URL. mSports, mLeague
 * and mSeason hold the current codes shared by every path, and the code "tn" switches to the
 * tennis endpoint and tennis URL. setSportsList must fill sportsList before the handlers can match
 * a sports code.
 */
package com.prinorio.ui.league.rank

import android.util.Log
import android.widget.AdapterView

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData

import com.prinorio.R
import com.prinorio.base.BaseViewModel
import com.prinorio.data.source.remote.RankRemoteDataSourceImpl
import com.prinorio.di.NetworkModule
import com.prinorio.network.respone.rank.RankList
import com.prinorio.network.respone.rank.TennisRankListResponse
import com.prinorio.util.WebViewUrlUtils

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class RankListViewModel : BaseViewModel() {
    internal val tag = "RankListViewModel"

    /**
     * Stays true until the first season selection or a league-list failure, so spinner callbacks
     * fired while the screen is being set up do not start fetches.
     */
    var isFirstLoading = true

    class SportsItem(var name: String, var code: String)

    /** Getter, Setter **/
    var onWebViewLoadLive = MutableLiveData<String>()

    var sportsList: ObservableArrayList<SportsItem> = ObservableArrayList()
    var leagueList = ObservableArrayList<RankList.LeagueList>()
    var seasonList = ObservableArrayList<RankList.SeasonList>()

    var seasonSelection = ObservableField<Int>()
    var sportsSelection = ObservableField<Int>()
    var leagueSelection = ObservableField<Int>()

    var mSports = ""
    var mLeague = ""
    var mSeason = ""

    fun onSpinnerItemSelected(parent: AdapterView<*>?, position: Int) {
        when (parent?.id) {
            R.id.spinnerSports -> {
                mSports = sportsList[position].code
                // While isFirstLoading is set, picking a sport only records its code; after that,
                // "tn" loads the tennis lists and any other code refetches leagues with an empty
                // league and season.
                if (!isFirstLoading) {
                    if (mSports == "tn") {
                        getTennisRankList()
                    } else {
                        getLeagueList(sports = mSports)
                    }
                }
            }
            R.id.spinnerLeague -> {
                // For tennis, a league pick posts the tennis URL with the current season and does
                // not refetch.
                if (mSports == "tn") {
                    mLeague = leagueList[position].seq
                    onWebViewLoadLive.postValue(WebViewUrlUtils.getTennisView(mLeague, mSeason))
                } else {
                    mLeague = leagueList[position].seq
                    // The season is cleared before refetching for the new league, and the response
                    // then posts the rank URL with an empty season.
                    mSeason = ""
                    if (!isFirstLoading) {
                        getLeagueList(sports = mSports, league = mLeague)
                    }
                    leagueSelection.set(position)
                }
            }
            R.id.spinnerSeason -> {
                if (mSports == "tn") {
                    mSeason = seasonList[position].seq
                    onWebViewLoadLive.postValue(WebViewUrlUtils.getTennisView(mLeague, mSeason))
                    // The first tennis season selection ends the initial-load phase.
                    isFirstLoading = false
                } else {
                    mSeason = seasonList[position].seq
                    // A season change outside tennis posts the URL directly without refetching.
                    if (!isFirstLoading) onWebViewLoadLive.postValue(WebViewUrlUtils.getRankView(mSports, mLeague, mSeason))
                    seasonSelection.set(position)
                    isFirstLoading = false
                }
            }
        }
    }

    /**
     * get RankList
     * */
    fun getLeagueList(sports: String = "", league: String = "", season: String = "") {
        // mLeague takes the requested league, possibly "", before the response arrives.
        mLeague = league
        val d = RankRemoteDataSourceImpl(NetworkModule.provideRestRetrofitService(NetworkModule.provideRestRetrofit()))
            .getRankList(sports, league, season)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ onLeagueListResponse(sports, league, it) }, ::onLeagueListError)
        disposables.add(d)
    }

    private fun onLeagueListResponse(sports: String, league: String, list: RankList) {
        // When data is null nothing changes, so the previous lists and selections remain.
        list.data?.also {
            leagueList.clear()
            seasonList.clear()

            // leagueList, seasonList add
            it.league_list?.also { leagues ->
                leagueList.addAll(leagues)
            }
            it.season_list?.also { seasons ->
                seasonList.addAll(seasons)
            }

            // 종목 스피너 초기화
            for ((index, item) in sportsList.withIndex()) {
                // If no sports item has this code, sportsSelection and mSports keep their previous
                // values.
                if (item.code == sports) {
                    sportsSelection.set(index)
                    mSports = sports
                    break
                }
            }
            // 리그 스피너 초기화
            if (league.isNotEmpty()) {
                // If the requested league is not in the returned list, leagueSelection is left
                // unchanged while mLeague still holds the requested value from getLeagueList.
                for ((index, item) in leagueList.withIndex()) {
                    if (item.seq == league) {
                        leagueSelection.set(index)
                        mLeague = league
                        break
                    }
                }
            } else {
                leagueSelection.set(0)
                // With no league requested, the first returned league becomes current, so this
                // step needs a non-empty league list.
                mLeague = leagueList[0].seq
            }
            // 시즌 스피너 초기화
            seasonSelection.set(0)
            // The season is reset, so the posted URL carries the league without a season.
            mSeason = ""
            onWebViewLoadLive.postValue(WebViewUrlUtils.getRankView(sports, mLeague, mSeason))
        }
    }

    private fun onLeagueListError(e: Throwable) {
        Log.e(tag, "getRankListFailed!")
        // Clearing the flag here lets later spinner selections trigger fetches even though the
        // load failed.
        isFirstLoading = false
    }


    /**
     * tennisRankList
     * */
    fun getTennisRankList() {
        val d = RankRemoteDataSourceImpl(NetworkModule.provideRestRetrofitService(NetworkModule.provideRestRetrofit()))
            .getTennisRankList()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(::onTennisRankListResponse, ::onTennisRankListError)
        disposables.add(d)
    }

    private fun onTennisRankListResponse(response: TennisRankListResponse) {
        response.data?.also {
            leagueList.clear()
            seasonList.clear()

            // leagueList, seasonList add
            it.section.forEach { item ->
                leagueList.add(RankList.LeagueList(item.name, item.value))
                // Each pass rewrites mLeague with index 0, so it ends as the first section's
                // value; with no sections mLeague keeps its old value.
                mLeague = leagueList[0].seq
            }
            it.season.forEach { item ->
                seasonList.add(RankList.SeasonList(item.name, item.value))
                // Like mLeague above, mSeason ends as the first season's value, or stays as it was
                // when no seasons came back.
                mSeason = seasonList[0].seq
            }

            // 종목 스피너 초기화
            for ((index, item) in sportsList.withIndex()) {
                if (item.code == "tn") {
                    sportsSelection.set(index)
                    mSports = "tn"
                    break
                }
            }

            // The posted URL uses the first section and first season.
            onWebViewLoadLive.postValue(WebViewUrlUtils.getTennisView(mLeague, mSeason))
        }
    }

    /**
     * Unlike onLeagueListError, this leaves isFirstLoading unchanged.
     */
    private fun onTennisRankListError(e: Throwable) {
        Log.e(tag, "getRankListFailed!")
    }

    /**
     * Appends without clearing, so calling this twice duplicates the sports entries.
     */
    fun setSportsList(list: List<SportsItem>) {
        sportsList.addAll(list)
    }
}
