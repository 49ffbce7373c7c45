/*
 * Loads the paged analysis summary list for either the "match" or the "global" list type and
 * publishes it as a UiState of flat UI rows. replaceContents posts Loading, resets to page 1 and
 * requests; pagingContents moves to the next page and requests. Both go through
 * requestPreviewList, which picks the handler by listType. The handlers run on an io thread under
 * a lock on the shared items list. A page-1 response clears the rows and publishes that type's
 * league list, and later pages append to it. The sports and league filters must be set before a
 * request to take effect.
 */
package com.prinorio.ui.main.analysis.contents

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.prinorio.base.BaseViewModel
import com.prinorio.custom.state.UiState
import com.prinorio.data.source.remote.AnalysisRemoteDataSource
import com.prinorio.extension.toIntSafe
import com.prinorio.model.PaidContentUI
import com.prinorio.network.respone.LeagueList
import com.prinorio.network.respone.PreviewResponse

import dagger.hilt.android.lifecycle.HiltViewModel

import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

@HiltViewModel
class MatchAnalysisContentViewModel @Inject constructor(
    val repository: AnalysisRemoteDataSource
) : BaseViewModel() {

    /**
     * Stays Uninitialized until the first replaceContents posts Loading.
     */
    private val _state = MutableLiveData<UiState<List<PaidContentUI>>>(UiState.Uninitialized)

    /**
     * Set only from page-1 "match" responses; global responses post to the separate list below.
     */
    private val _leagueListLive = MutableLiveData<List<LeagueList>>()
    private val _globalLeagueListLive = MutableLiveData<List<LeagueList>>()

    /**
     * Rows accumulated across pages; only mutated inside synchronized(items) and copied before
     * posting.
     */
    private val items = mutableListOf<PaidContentUI>()

    /**
     * Public and mutable; any value other than "match" or "global" makes requestPreviewList send
     * nothing.
     */
    var listType = "match"
    private var page = 1
    /**
     * Page of the response now being handled, copied from the request snapshot inside the lock.
     */
    private var handlingPage = 1
    /**
     * Comma-joined filter values sent with every request; an empty set joins to an empty string.
     */
    private var sports = ""
    private var league = ""

    private fun requestGlobalList() {
        // Snapshot of page taken when the request is built, so the response is handled as the page
        // it asked for even if page changes meanwhile.
        val requestPage = page
        disposables.add(repository.getMatchAnalysisSummaryList(listType, sports, league, page.toString())
            .subscribeOn(Schedulers.io())
            .subscribe(
                {
                    // Callbacks arrive on io threads and may overlap; the lock keeps setting
                    // handlingPage and mutating items together.
                    synchronized(items) {
                        handlingPage = requestPage
                        handleGlobalListResponse(it)
                    }
                },
                { handleGlobalListError(it) }
            ))
    }

    private fun handleGlobalListResponse(response: PreviewResponse) {
        if (response.isSuccess) {
            // A fresh load replaces all rows and the league list; later pages only append.
            if (handlingPage == 1) {
                items.clear()

                _globalLeagueListLive.postValue(response.data?.league_list ?: listOf())
            }

            // Each group with a non-null rate becomes a header, its content rows and an optional
            // More button; a group without rate is skipped with its list.
            response.data?.global?.forEach {
                it.rate?.let { rate->
                    items.add(PaidContentUI.RateHeader(rate))
                    it.list?.let { list ->
                        items.addAll(
                            list.map { content ->
                                content.homeTeamName = rate.home_team_name ?: ""
                                // Team names come from the rate header and default to empty
                                // strings when null.
                                content.awayTeamName = rate.away_team_name ?: ""
                                PaidContentUI.MatchAnalysis(content)
                            }
                        )
                    }

                    // A total_count of 3 adds a More button carrying that count; a count of 1 or
                    // less adds none.
                    if (rate.total_count.toIntSafe() > 1) {
                        items.add(
                            PaidContentUI.MoreBtn(
                                rate.schedule_info_seq,
                                listType,
                                count = rate.total_count
                            )
                        )
                    }
                }
            }
            // toList posts a copy, so later page appends don't change what observers already hold;
            // is_more defaults to false.
            _state.postValue(UiState.Success(items.toList(),false,response.data?.is_more ?: false))
        } else if (response.isEmpty) {
            _state.postValue(UiState.Empty)
        } else _state.postValue(response.message?.let { UiState.Error(it) } ?: UiState.Error())
    }

    private fun handleGlobalListError(e: Throwable) {
        e.printStackTrace()
        // Undoes the increment from pagingContents: a failed page 3 sets page back to 2, so the
        // next paging asks for 3 again. Page 1 is never lowered.
        if (page > 1) page--
        _state.postValue(UiState.Error())
    }

    private fun requestPreviewList() {
        if (listType == "match") {
            requestProtoList()
        } else if (listType == "global") {
            requestGlobalList()
        }
    }

    private fun requestProtoList() {
        val requestPage = page
        disposables.add(repository.getMatchAnalysisSummaryList(listType, sports, league, page.toString())
            .subscribeOn(Schedulers.io())
            .subscribe(
                {
                    synchronized(items) {
                        handlingPage = requestPage
                        handleProtoListResponse(it)
                    }
                },
                { handleProtoListError(it) }
            ))
    }

    /**
     * Same flow as the global handler, but reads data.match and posts the league list to
     * leagueListLive.
     */
    private fun handleProtoListResponse(response: PreviewResponse) {
        if (response.isSuccess) {
            if (handlingPage == 1) {
                items.clear()

                _leagueListLive.postValue(response.data?.league_list ?: listOf())
            }

            response.data?.match?.forEach {
                it.rate?.let { rate->
                    items.add(PaidContentUI.RateHeader(rate))
                    it.list?.let { list ->
                        items.addAll(
                            list.map { content ->
                                content.homeTeamName = rate.home_team_name ?: ""
                                content.awayTeamName = rate.away_team_name ?: ""
                                PaidContentUI.MatchAnalysis(content)
                            }
                        )
                    }

                    if (rate.total_count.toIntSafe() > 1) {
                        items.add(
                            PaidContentUI.MoreBtn(
                                rate.schedule_info_seq,
                                listType,
                                count = rate.total_count
                            ))
                    }
                }
            }
            _state.postValue(UiState.Success(items.toList(),false,response.data?.is_more ?: false))
        } else if (response.isEmpty) {
            _state.postValue(UiState.Empty)
        } else _state.postValue(response.message?.let { UiState.Error(it) } ?: UiState.Error())
    }

    private fun handleProtoListError(e: Throwable) {
        e.printStackTrace()
        // Same rollback as the global error path, keeping page at least 1.
        if (page > 1) page--
        _state.postValue(UiState.Error())
    }

    /**
     * Only stores the filter; the next replaceContents or pagingContents sends it.
     */
    fun setLeague(set:Set<String>){
        league = set.joinToString(",")
    }

    fun setSports(set:Set<String>){
        sports = set.joinToString (",")
    }

    val state: LiveData<UiState<List<PaidContentUI>>>
        get() = _state

    val leagueListLive: LiveData<List<LeagueList>>
        get() = _leagueListLive

    val globalLeagueListLive: LiveData<List<LeagueList>>
        get() = _globalLeagueListLive

    fun replaceContents() {
        // Loading is posted before page is reset and the request is sent.
        _state.postValue(UiState.Loading)
        page = 1
        requestPreviewList()
    }

    fun pagingContents() {
        // Incremented before the request so it asks for the next page; the error handlers undo
        // this on failure.
        page++
        requestPreviewList()
    }
}
