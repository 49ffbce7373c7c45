/*
 * Loads an analyst's paid match analyses page by page and exposes them as a UiState list, where
 * each rate header is followed by its content rows. replaceContents starts over at page 1 and
 * pagingContents adds the next page. Both go through requestMatchAnalysisList, which picks the
 * match or global reader by listType. The two readers share items, page and generation, and lock
 * on items to guard them. Replies are handled on the io scheduler, so every LiveData update goes
 * through postValue. Filters given to setSports and setLeague only apply from the next request.
 */
package com.prinorio.ui.analyst

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import com.prinorio.base.BaseViewModel
import com.prinorio.custom.state.UiState
import com.prinorio.data.source.remote.AnalysisRemoteDataSource
import com.prinorio.model.PaidContentUI
import com.prinorio.network.respone.LeagueList
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

@HiltViewModel
class AnalystMatchAnalysisContentViewModel @Inject constructor(
    handle: SavedStateHandle,
    val repository: AnalysisRemoteDataSource
) : BaseViewModel() {
    /**
     * Stays Uninitialized until the first replaceContents posts Loading.
     */
    private val _state = MutableLiveData<UiState<List<PaidContentUI>>>(UiState.Uninitialized)
    val state: LiveData<UiState<List<PaidContentUI>>> get() = _state

    /**
     * Rows gathered across pages, cleared only when a page-1 reply succeeds. Its lock also guards
     * page and generation.
     */
    private val items = mutableListOf<PaidContentUI>()
    /**
     * Read once from the saved-state key "analysis_id" and sent with every request.
     */
    private var analystId: String = handle.get("analysis_id") ?: ""

    // "match" or "global"
    var listType = "match"

    /**
     * League filter choices, replaced only by a successful page-1 reply for the match list.
     */
    private val _leagueListLive = MutableLiveData<List<LeagueList>>()
    val leagueListLive: LiveData<List<LeagueList>> get() = _leagueListLive

    /**
     * League filter choices, replaced only by a successful page-1 reply for the global list.
     */
    private val _globalLeagueListLive = MutableLiveData<List<LeagueList>>()
    val globalLeagueListLive: LiveData<List<LeagueList>> get() = _globalLeagueListLive

    /**
     * The page last asked for. It is raised before a next-page request and lowered again when that
     * request fails.
     */
    @Volatile
    private var page = 1
    /**
     * Raised by each replaceContents. A reply that carries an older value is ignored, so a slow
     * reply made under earlier filters cannot mix into the new list.
     */
    @Volatile
    private var generation = 0
    /**
     * Comma-joined filter values, sent as they are with each request.
     */
    private var sports: String = ""
    private var league: String = ""

    /**
     * Any listType other than these two sends no request, and state keeps whatever was last
     * posted.
     */
    private fun requestMatchAnalysisList() {
        when (listType) {
            "match" -> {
                requestProtoList()
            }

            "global" -> {
                requestGlobalList()
            }
        }
    }

    private fun requestProtoList() {
        // Page and generation are captured now so the reply can be checked against values that may
        // change before it arrives.
        val requestPage = page
        val requestGen = generation
        disposables.add(
            repository.getMatchAnalysisToAnalyst(
                analystId, listType, sports, league,
                requestPage.toString()
            ).subscribeOn(Schedulers.io())
                .subscribe(
                    {
                        // Holding the lock makes the generation check and the list changes one
                        // step with respect to replaceContents and pagingContents.
                        synchronized(items) {
                        if (requestGen != generation) return@subscribe
                        if (it.isSuccess()) {
                            if (requestPage == 1) {
                                items.clear()
                                // League choices are refreshed only with the first page.
                                _leagueListLive.postValue(it.data?.league_list ?: listOf())
                            }
                            // Each group with a rate becomes a RateHeader followed by its rows. A
                            // group without a rate is dropped together with its list.
                            it.data?.match?.forEach { proto ->
                                proto.rate?.let { rate ->
                                    items.add(PaidContentUI.RateHeader(rate))
                                    proto.list?.map { content ->
                                        content.homeTeamName = rate.home_team_name ?: ""
                                        content.awayTeamName = rate.away_team_name ?: ""
                                        PaidContentUI.AnalystContent(content)
                                    }?.let { items.addAll(it) }

                                }
                            }
                            // Posts a copy of the list, so later pages do not change what
                            // observers already hold. isMore is false when the reply leaves it
                            // out.
                            _state.postValue(
                                UiState.Success(
                                    items.toList(),
                                    isMore = it.data?.is_more ?: false
                                )
                            )
                        } else if (it.isEmpty()) {
                            // An empty later page ends paging and keeps the rows already shown.
                            if (requestPage > 1 && items.isNotEmpty()) {
                                _state.postValue(UiState.Success(items.toList(), isMore = false))
                            } else {
                                _state.postValue(UiState.Empty)
                            }
                        } else {
                            val message = it.getMessage()
                            // Example: page 3 fails while page is still 3, so page becomes 2 and
                            // the next pagingContents asks for 3 again. If page has moved since
                            // the request, it is left alone.
                            if (requestPage == page && page > 1) page--
                            _state.postValue(if (message != null) UiState.Error(msg = message) else UiState.Error())
                        }
                        }
                    },
                    {
                        // A transport or parsing failure becomes a generic Error. The list stays
                        // as it was and a failed next page is stepped back so it is asked for again.
                        it.printStackTrace()
                        synchronized(items) {
                            // Failures from an earlier generation are ignored without posting
                            // anything.
                            if (requestGen != generation) return@subscribe
                            if (requestPage == page && page > 1) page--
                        }
                        _state.postValue(UiState.Error())
                    }
                )
        )
    }

    /**
     * Same flow as requestProtoList, but it reads the global groups and fills
     * globalLeagueListLive. The request itself differs only by the listType it passes.
     */
    private fun requestGlobalList() {
        val requestPage = page
        val requestGen = generation
        disposables.add(
            repository.getMatchAnalysisToAnalyst(
                analystId, listType, sports, league,
                requestPage.toString()
            ).subscribeOn(Schedulers.io())
                .subscribe(
                    {
                        synchronized(items) {
                        if (requestGen != generation) return@subscribe
                        if (it.isSuccess()) {
                            if (requestPage == 1) {
                                items.clear()
                                _globalLeagueListLive.postValue(it.data?.league_list ?: listOf())
                            }
                            // Each global group with a rate becomes a RateHeader followed by its
                            // rows, named from that rate.
                            it.data?.global?.forEach { proto ->
                                proto.rate?.let { rate ->
                                    items.add(PaidContentUI.RateHeader(rate))
                                    proto.list?.map { content ->
                                        content.homeTeamName = rate.home_team_name ?: ""
                                        content.awayTeamName = rate.away_team_name ?: ""
                                        PaidContentUI.AnalystContent(content)
                                    }?.let { items.addAll(it) }

                                }
                            }
                            _state.postValue(
                                UiState.Success(
                                    items.toList(),
                                    isMore = it.data?.is_more ?: false
                                )
                            )
                        } else if (it.isEmpty()) {
                            // An empty later page ends paging and keeps the rows already shown.
                            if (requestPage > 1 && items.isNotEmpty()) {
                                _state.postValue(UiState.Success(items.toList(), isMore = false))
                            } else {
                                _state.postValue(UiState.Empty)
                            }
                        } else {
                            val message = it.getMessage()
                            // Steps a failed next page back so it is asked for again.
                            if (requestPage == page && page > 1) page--
                            _state.postValue(if (message != null) UiState.Error(msg = message) else UiState.Error())
                        }
                        }
                    },
                    {
                        it.printStackTrace()
                        synchronized(items) {
                            if (requestGen != generation) return@subscribe
                            if (requestPage == page && page > 1) page--
                        }
                        _state.postValue(UiState.Error())
                    }
                )
        )
    }


    /**
     * Raises page under the lock, then asks for it with the current listType and filters.
     */
    fun pagingContents() {
        synchronized(items) { page++ }
        requestMatchAnalysisList()
    }

    /**
     * Loading is posted first. The generation bump makes replies to earlier requests be dropped.
     * Changes to listType or the filters reach the list through this call.
     */
    fun replaceContents() {
        _state.postValue(UiState.Loading)
        synchronized(items) {
            generation++
            page = 1
        }
        requestMatchAnalysisList()
    }

    /**
     * Example: {"a","b"} becomes "a,b". It is used from the next request on.
     */
    fun setLeague(set: Set<String>) {
        league = set.joinToString(",") { it }
    }

    /**
     * Joined with commas in the same way as the league filter, and used from the next request on.
     */
    fun setSports(set: Set<String>) {
        sports = set.joinToString(",") { it }
    }
}
