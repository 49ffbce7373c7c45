/*
 * Loads paged betting-line content for one schedule from the analysis data source and exposes it
 * as LiveData UI state. replaceContents posts Loading and resets to page 1, and pagingContents
 * advances the page; both then call requestBettingLineList. That method runs the call on the io
 * scheduler and folds each response into the shared items list, adding a round header whenever
 * game_round changes. The page, items and tempHeader fields are read by the caller and by the io
 * callback, so they are guarded by synchronizing on items. Each posted Success carries a copy made
 * with toList, so later appends do not change the list an observer already holds.
 */
package com.prinorio.ui.detail.analysis

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import com.prinorio.base.BaseViewModel
import com.prinorio.custom.state.UiState
import com.prinorio.data.source.remote.AnalysisRemoteDataSource
import com.prinorio.model.PaidContentUI
import com.prinorio.model.RoundHeaderModel
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

@HiltViewModel
class BettingLineInGameDetailViewModel @Inject constructor(
    handle: SavedStateHandle,
    private val analysisRemoteDataSource: AnalysisRemoteDataSource
) : BaseViewModel() {
    private val _state: MutableLiveData<UiState<List<PaidContentUI>>> = MutableLiveData(UiState.Uninitialized)
    val state: LiveData<UiState<List<PaidContentUI>>> get() = _state

    /**
     * Holds the headers and rows from every page loaded so far, and also serves as the lock object
     * for page, items and tempHeader.
     */
    private val items = mutableListOf<PaidContentUI>()
    /**
     * Keeps the game_round of the last header added across pages, so a round that continues onto
     * the next page does not get a second header.
     */
    private var tempHeader: String? = null

    /**
     * Set to an empty string when the schedule_seq argument is absent.
     */
    private var scheduleSeq: String = handle["schedule_seq"] ?: ""
    private var page = 1

    private fun requestBettingLineList() {
        // Captures the page at request time so the callback can compare it with the page current
        // when the response arrives.
        val requestPage = page
        disposables.add(
            analysisRemoteDataSource.getBettingLineList(scheduleSeq, "", requestPage.toString())
                .subscribeOn(Schedulers.io())
                .subscribe(
                    { response ->
                        synchronized(items) {
                        // Drops a response for a page beyond the current one, for example a
                        // request for page 3 that returns after replaceContents has reset page to
                        // 1.
                        if (requestPage > page) return@synchronized
                        if(response.isSuccess){
                            if (requestPage == 1) {
                                tempHeader = null
                                items.clear()
                            }

                            response.data?.bettingline?.let { contentList ->
                                contentList.forEach { content ->
                                    if (tempHeader != content.game_round) {
                                        items.add(PaidContentUI.RoundHeader(RoundHeaderModel(round = content.game_round)))
                                        tempHeader = content.game_round
                                    }
                                    items.add(PaidContentUI.BettingLine(content))
                                }
                            }
                            _state.postValue(
                                UiState.Success(
                                    data = items.toList(),
                                    isMore = response.data?.is_more ?: false
                                )
                            )
                        }else{
                            // Undoes the increment from pagingContents so the next paging call
                            // asks for the same page again. For example, if page 3 fails, page
                            // drops to 2 and the next pagingContents requests 3 again. Page 1 is
                            // never lowered.
                            if (page == requestPage && requestPage > 1) page--
                            if (response.isEmpty){
                                // An empty page 1 means there is no content at all. An empty later
                                // page means the list has ended, so the rows loaded so far stay
                                // and isMore is false.
                                _state.postValue(if (requestPage == 1) UiState.Empty else UiState.Success(items.toList(), isMore = false))
                            }else{
                                _state.postValue(response.message?.let { UiState.Error(it) } ?: UiState.Error())
                            }
                        }
                        }
                    },
                    { throwable ->
                        throwable.printStackTrace()
                        // Applies the same page rollback as the unsuccessful-response path, under
                        // the same lock.
                        synchronized(items) { if (page == requestPage && requestPage > 1) page-- }
                        _state.postValue(UiState.Error())
                    }
                )
        )
    }

    fun pagingContents() {
        // Increments under the lock before the request, so requestBettingLineList captures the new
        // page number.
        synchronized(items) { page++ }
        requestBettingLineList()
    }

    fun replaceContents(){
        _state.postValue(UiState.Loading)
        synchronized(items) { page = 1 }

        requestBettingLineList()
    }
}
