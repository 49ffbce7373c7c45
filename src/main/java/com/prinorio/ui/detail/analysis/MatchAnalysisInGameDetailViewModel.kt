/*
 * Loads paged match-analysis content for one schedule as either the "match" or the "global" list,
 * and exposes headers and rows as LiveData UI state. replaceContents records the half-game choice,
 * posts Loading and resets to page 1, and pagingContents advances the page. Both route through
 * requestContents, which picks a loader by listType and sends nothing for any other value. Each
 * loader runs the call on the io scheduler, handles the result on the single scheduler, and
 * appends to the shared items list, adding a rate header whenever schedule_info_seq changes. The
 * match loader also sets halfGameCnt, norGameCnt and tabIndex for callers and chooses the "y"/"n"
 * content type.
 */
package com.prinorio.ui.detail.analysis

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import com.prinorio.base.BaseViewModel
import com.prinorio.custom.state.UiState
import com.prinorio.data.source.remote.AnalysisRemoteDataSource
import com.prinorio.extension.toIntSafe
import com.prinorio.model.PaidContentUI
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

@HiltViewModel
class MatchAnalysisInGameDetailViewModel @Inject constructor(
    handle: SavedStateHandle,
    private val analysisRemoteDataSource: AnalysisRemoteDataSource
) : BaseViewModel() {
    private val _state: MutableLiveData<UiState<List<PaidContentUI>>> = MutableLiveData(UiState.Uninitialized)
    val state: LiveData<UiState<List<PaidContentUI>>> get() = _state

    private val items = mutableListOf<PaidContentUI>()
    private var tempHeader: String? = null

    private var scheduleSeq: String = handle["schedule_seq"] ?: ""
    /**
     * Comes from the half_game argument and defaults to false. It affects the request only while
     * isInit is true.
     */
    private var isHalfGameFromDetail: Boolean = handle["half_game"] ?: false
    /**
     * Set by replaceContents and turned into the "y"/"n" content type of the match request.
     */
    private var isHalfGame: Boolean = false
    var isInit: Boolean = true

    /**
     * Stays null until a match header with a half-game entry is seen. It is then 1 when "y" was
     * requested and 0 otherwise.
     */
    var tabIndex: Int? = null

    /**
     * Parsed with toIntSafe from the matchCnt of each rate processed; every match item overwrites
     * them, so the last one in the response wins.
     */
    var halfGameCnt: Int = 0
    var norGameCnt: Int = 0

    private var page = 1

    private fun requestContents(listType: String) {
        if (listType == "match") {
            requestMatchAnalysisList()
        } else if (listType == "global") {
            requestGlobalAnalysisList()
        }
    }

    private fun requestGlobalAnalysisList() {
        // Captures the page at request time, so the callback can tell whether the page has moved
        // past it.
        val requestPage = page
        disposables.add(
            analysisRemoteDataSource.getMatchAnalysisList(scheduleSeq, "global", "", requestPage.toString())
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.single())
                .subscribe(
                    { response ->
                        if (requestPage > page) return@subscribe
                        // This point is reached only for a page not beyond the current one. On
                        // success, page 1 clears the list and the header tracking.
                        if(response.isSuccess){
                            if (requestPage == 1) {
                                tempHeader = null
                                items.clear()
                            }
                            // An item without a rate is skipped entirely, including its list of
                            // rows.
                            response.data?.global?.forEach { contentItem ->
                                contentItem.rate?.let { bettingHomeRe ->
                                    if (tempHeader != bettingHomeRe.schedule_info_seq) {
                                        items.add(PaidContentUI.RateHeader(bettingHomeRe))
                                        tempHeader = bettingHomeRe.schedule_info_seq
                                    }

                                    // Each row is stamped with the team names from its rate, or an
                                    // empty string when a name is missing, before it is wrapped
                                    // for the UI.
                                    contentItem.list?.let { contentList ->
                                        items.addAll(contentList.map { r ->
                                            r.homeTeamName = bettingHomeRe.home_team_name ?: ""
                                            r.awayTeamName = bettingHomeRe.away_team_name ?: ""
                                            PaidContentUI.MatchAnalysis(r)
                                        })
                                    }
                                }
                            }
                            _state.postValue(
                                UiState.Success(
                                    data = items.toList(),
                                    isMore = response.data?.is_more ?: false
                                )
                            )
                        }else{
                            // Rolls page back after a failed later page, so the next
                            // pagingContents retries the same page number.
                            if (page == requestPage && requestPage > 1) page--
                            if (response.isEmpty){
                                // An empty page 1 posts Empty. An empty later page keeps the
                                // loaded rows and posts isMore false.
                                _state.postValue(if (requestPage == 1) UiState.Empty else UiState.Success(items.toList(), isMore = false))
                            }else{
                                _state.postValue(response.message?.let { UiState.Error(it) } ?: UiState.Error())
                            }
                        }
                    },
                    { throwable ->
                        throwable.printStackTrace()
                        if (page == requestPage && requestPage > 1) page--
                        _state.postValue(UiState.Error())
                    }
                )
        )
    }

    private fun requestMatchAnalysisList() {
        // For example, replaceContents("match", true) while isInit is false or half_game is false
        // requests content type "y".
        val isPaidContents = if (isHalfGame) "y" else "n"

        // On first load from a half-game detail, the half-game list is requested
        val contentsType = if (isInit && isHalfGameFromDetail) {
            "y"
        } else {
            isPaidContents
        }

        val requestPage = page
        disposables.add(
            analysisRemoteDataSource.getMatchAnalysisList(scheduleSeq, "match", "", requestPage.toString(), contentsType)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.single())
                .subscribe(
                    { response ->
                        if (requestPage > page) return@subscribe
                        if(response.isSuccess){
                            if (requestPage == 1) {
                                tempHeader = null
                                items.clear()
                            }

                            response.data?.match?.forEach { match ->
                                match.rate?.let { bettingHomeRe ->
                                    halfGameCnt = bettingHomeRe.matchCnt?.y.toIntSafe()
                                    norGameCnt = bettingHomeRe.matchCnt?.n.toIntSafe()
                                    if (tempHeader != bettingHomeRe.schedule_info_seq) {
                                        items.add(PaidContentUI.RateHeader(bettingHomeRe))
                                        // A header gets a tab only if some game in its rate has
                                        // pt1HalfGame equal to "y", ignoring case. This local
                                        // value hides the isHalfGame field.
                                        val isHalfGame = bettingHomeRe.game?.any { it.pt1HalfGame.equals("y", true) } ?: false
                                        if (isHalfGame) {
                                            tabIndex = when (contentsType) {
                                                "y" -> 1
                                                else -> 0
                                            }
                                            tabIndex?.also {
                                                // The tab row goes right after its header and before
                                                // that header's analysis rows.
                                                items.add(PaidContentUI.NorHalfTab(it))
                                            }
                                        }

                                        // Recorded after the header and tab, so a repeated
                                        // schedule_info_seq adds neither one again.
                                        tempHeader = bettingHomeRe.schedule_info_seq
                                    }

                                    match.list?.let { contentList ->
                                        items.addAll(contentList.map { r ->
                                            r.homeTeamName = bettingHomeRe.home_team_name ?: ""
                                            r.awayTeamName = bettingHomeRe.away_team_name ?: ""
                                            PaidContentUI.MatchAnalysis(r)
                                        })
                                    }
                                }
                            }
                            _state.postValue(
                                UiState.Success(
                                    data = items.toList(),
                                    isMore = response.data?.is_more ?: false
                                )
                            )
                        }else{
                            // Undoes the pagingContents increment for a failed page above 1.
                            if (page == requestPage && requestPage > 1) page--
                            if (response.isEmpty){
                                _state.postValue(if (requestPage == 1) UiState.Empty else UiState.Success(items.toList(), isMore = false))
                            }else{
                                _state.postValue(response.message?.let { UiState.Error(it) } ?: UiState.Error())
                            }
                        }
                    },
                    { throwable ->
                        throwable.printStackTrace()
                        // Applies the same rollback on a network or parsing error before posting
                        // Error.
                        if (page == requestPage && requestPage > 1) page--
                        _state.postValue(UiState.Error())
                    }
                )
        )
    }

    fun pagingContents(listType: String) {
        // Increments before the request so the loader captures the new page.
        page++
        requestContents(listType)
    }

    fun replaceContents(listType: String, isHalfGame: Boolean){
        // Stored before the request because requestMatchAnalysisList reads it to pick the content
        // type.
        this.isHalfGame = isHalfGame
        _state.postValue(UiState.Loading)
        page = 1

        requestContents(listType)
    }
}
