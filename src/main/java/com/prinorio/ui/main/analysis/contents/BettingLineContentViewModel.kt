/*
 * Builds a paged list of betting-line summaries, grouped under round headers. replaceContents
 * resets to page 1 and pagingContents advances the page, and both go through requestPreviewList.
 * That method captures the page number and handles each response on a single scheduler, so the
 * shared items list is changed one response at a time. A header is inserted whenever game_round
 * differs from the last header written. That header carries over between pages, so a round that
 * continues onto the next page gets no second header. setSort and setSports only store values for
 * the next request.
 */
package com.prinorio.ui.main.analysis.contents

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.prinorio.base.BaseViewModel
import com.prinorio.custom.state.UiState
import com.prinorio.data.source.remote.AnalysisRemoteDataSource
import com.prinorio.model.PaidContentUI
import com.prinorio.model.RoundHeaderModel

import dagger.hilt.android.lifecycle.HiltViewModel

import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

@HiltViewModel
class BettingLineContentViewModel @Inject constructor(
    val repository: AnalysisRemoteDataSource
) : BaseViewModel() {

    private val _state: MutableLiveData<UiState<List<PaidContentUI>>> =
        MutableLiveData(UiState.Uninitialized)
    val state: LiveData<UiState<List<PaidContentUI>>> get() = _state
    /**
     * Accumulates rows across pages and is cleared only when a page-1 response succeeds.
     */
    private val items = mutableListOf<PaidContentUI>()

    private var page: Int = 1
    private var sports: String = ""
    private var sort: String = "date"
    /**
     * The last round header written, kept across pages so grouping continues.
     */
    private var tempHeader: String? = null

    private fun requestPreviewList() {
        // Captured so the response can be checked against page once it arrives.
        val requestPage = page
        disposables.add(
            repository.getBettingLineSummaryList(sort, sports, requestPage.toString())
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.single())
                .subscribe({ response ->
                    // A later page requested before a reload belongs to the previous list.
                    if (requestPage > page) return@subscribe
                    if(response.isSuccess) {
                        // For example, rounds A, A, B yield header A, A, A, header B, B.
                        if(requestPage == 1) {
                            items.clear()
                            tempHeader = null
                        }
                        response.data?.bettingline?.forEach { item ->
                            if (tempHeader != item.game_round) {
                                items.add(PaidContentUI.RoundHeader(
                                    RoundHeaderModel(
                                        round = item.game_round
                                )))
                                tempHeader = item.game_round
                            }
                            items.add(PaidContentUI.BettingLine(item))

                        }
                        // A copy is posted so that later appends do not change a list observers
                        // already hold.
                        _state.postValue(UiState.Success(items.toList(), isMore = response.data?.is_more ?: false))
                    } else {
                        if(response.isEmpty) {
                            _state.postValue(UiState.Empty)
                        } else {
                            // Rolls the page back only if no newer request moved it. If page 3
                            // fails, page becomes 2, and the next pagingContents asks for 3 again.
                            if (requestPage == page && page > 1) page--
                            _state.postValue(response.message?.let {
                                UiState.Error(it)
                            } ?: UiState.Error())
                        }
                    }
                }, {
                    it.printStackTrace()
                    if (requestPage == page && page > 1) page--
                    _state.postValue(UiState.Error())
                })
        )
    }

    fun setSort(sort: String) {
        this.sort = sort
    }

    fun setSports(set: Set<String>) {
        // For example, {x, y} becomes "x,y", in the set's iteration order.
        sports = set.joinToString(separator = ",")
    }

    fun pagingContents() {
        page++
        requestPreviewList()
    }

    fun replaceContents() {
        // Loading is posted before the reset, and the old items stay until the page-1 response
        // clears them.
        _state.postValue(UiState.Loading)
        page = 1
        requestPreviewList()
    }
}
