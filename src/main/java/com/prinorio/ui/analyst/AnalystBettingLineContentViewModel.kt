/*
 * Loads an analyst's betting-line list page by page through AnalysisRemoteDataSource and publishes
 * snapshots as UiState through state. Each page is flattened into items, with a round header
 * inserted wherever game_round changes. replaceContents cancels the running request and restarts
 * at page 1, and pagingContents requests the next page. Responses arrive on an io thread, so the
 * handlers share @Synchronized locking with the entry points and publish with postValue.
 */
package com.prinorio.ui.analyst

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import com.prinorio.base.BaseViewModel
import com.prinorio.custom.state.UiState
import com.prinorio.data.source.remote.AnalysisRemoteDataSource
import com.prinorio.model.PaidContentUI
import com.prinorio.model.RoundHeaderModel
import com.prinorio.network.respone.AnalystDetailResponse
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

@HiltViewModel
class AnalystBettingLineContentViewModel @Inject constructor(
    handle: SavedStateHandle,
    val repository: AnalysisRemoteDataSource
) : BaseViewModel() {

    private val _state = MutableLiveData<UiState<List<PaidContentUI>>>(UiState.Uninitialized)
    val state: LiveData<UiState<List<PaidContentUI>>>
        get() = _state

    private val items = mutableListOf<PaidContentUI>()

    /**
     * A missing "analysis_id" becomes an empty string, which is still sent with each request.
     */
    private var analystId: String =
        handle.get<String>("analysis_id") ?: ""
    private var sort: String = "date"
    private var sports: String = ""
    private var page = 1
    private var lastRound = ""
    private var request: Disposable? = null

    @Synchronized
    fun pagingContents() {
        // Incremented before the request and stepped back if that page fails, so a retry asks for
        // the same page again.
        page++
        requestBettingLineList()
    }

    @Synchronized
    fun replaceContents() {
        request?.dispose()
        _state.postValue(UiState.Loading)
        page = 1
        requestBettingLineList()
    }

    fun setSort(sort: String) {
        this.sort = sort
    }

    fun setSports(set: Set<String>) {
        // For example, {"soccer","baseball"} becomes "soccer,baseball", and an empty set becomes
        // "".
        sports = set.joinToString(",")
    }

    private fun requestBettingLineList() {
        // Captures the page at send time so the failure paths can tell whether page has moved
        // since.
        val requestPage = page
        disposables.add(
            repository.getBettingLineToAnalyst(
                analystId,
                sort,
                sports,
                page.toString()
            )
                .subscribeOn(Schedulers.io())
                .subscribe({ handleBettingLineResponse(it, requestPage) }, { handleBettingLineError(it, requestPage) })
                .also { request = it }
        )
    }

    @Synchronized
    private fun handleBettingLineResponse(response: AnalystDetailResponse, requestPage: Int) {
        if (response.isSuccess()) {
            // Page 1 replaces the list, and later pages append to it.
            if (page == 1) items.clear()
            response.data?.bettingline?.let { contents ->
                // Insert a round header whenever the game round changes
                var round = if (page == 1) "" else lastRound
                for (content in contents) {
                    if (content.game_round != round) {
                        items.add(
                            PaidContentUI.RoundHeader(
                                RoundHeaderModel(
                                    round = content.game_round.orEmpty()
                                )
                            )
                        )
                        round = content.game_round.orEmpty()
                    }
                    items.add(PaidContentUI.AnalystContent(content))
                }
                lastRound = round
            }
            // toList posts a copy, so later appends do not change data an observer already holds.
            _state.postValue(
                UiState.Success(
                    data = items.toList(),
                    isMore = response.data?.is_more ?: false
                )
            )
        } else if (response.isEmpty()) {
            // An empty later page keeps what is already shown and ends paging, while an empty
            // first page shows the Empty state.
            if (page > 1 && items.isNotEmpty()) {
                _state.postValue(UiState.Success(data = items.toList(), isMore = false))
            } else {
                _state.postValue(UiState.Empty)
            }
        } else {
            // Steps back only if no newer request has moved page. For example, a page 3 failure
            // after replaceContents has set page to 1 leaves page at 1.
            if (requestPage == page && page > 1) page--
            _state.postValue(response.getMessage()?.let { message ->
                UiState.Error(message)
            } ?: run {
                // A response without a message falls back to Error's default.
                UiState.Error()
            })
        }
    }

    @Synchronized
    private fun handleBettingLineError(error: Throwable, requestPage: Int) {
        error.printStackTrace()
        if (requestPage == page && page > 1) page--
        _state.postValue(UiState.Error())
    }
}
