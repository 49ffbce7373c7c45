/*
 * Loads a paged list of toto content for one game and exposes it to the screen as a UiState.
 * replaceContents starts over from page 1 and pagingContents asks for the next page. Both go
 * through requestTotoList, which fetches on the io scheduler and hands the result to
 * handleListResponse or handleListError. Results are merged into items as section headers followed
 * by entries, and each post sends a copy of that list.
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
import com.prinorio.network.respone.PreviewResponse
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

@HiltViewModel
class TotoInGameDetailViewModel @Inject constructor(
    handle: SavedStateHandle,
    private val analysisRemoteDataSource: AnalysisRemoteDataSource
) : BaseViewModel() {
    private val _state = MutableLiveData<UiState<List<PaidContentUI>>>(UiState.Uninitialized)
    val state: LiveData<UiState<List<PaidContentUI>>> get() = _state
    private var scheduleSeq: String = handle.get<String>("schedule_seq") ?: ""

    private var gameCategory: String = handle.get<String>("game_category") ?: ""
    /**
     * The last page asked for. pagingContents raises it before the request, and failure handling
     * lowers it again.
     */
    private var page = 1

    fun pagingContents() {
        page++
        requestTotoList()
    }

    fun replaceContents() {
        _state.postValue(UiState.Loading)
        page = 1
        requestTotoList()
    }

    private fun requestTotoList() {
        // Captures the page for this request so the callbacks can tell whether a reset or another
        // page request has happened since.
        val requestPage = page
        // Callbacks run on Schedulers.single(), one shared thread, so the handlers below run one
        // at a time.
        disposables.add(analysisRemoteDataSource.getTotoListToGameDetail(scheduleSeq, "", gameCategory, "${requestPage}")
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.single())
            .subscribe({ handleListResponse(it, requestPage) }, { handleListError(it, requestPage) }))
    }

    /**
     * Holds every page loaded so far. It is cleared only when a page-1 response succeeds.
     */
    private val items = mutableListOf<PaidContentUI>()
    /**
     * The game_category of the last header added. A category that carries over into the next page
     * therefore gets no second header.
     */
    private var tempHeader: String? = null


    private fun handleListResponse(result: PreviewResponse, requestPage: Int) {
        // Example: page 3 is in flight and replaceContents sets page to 1. Since 3 > 1, the late
        // page-3 result is dropped.
        if (requestPage > page) return
        if (result.isSuccess) {
            if (requestPage == 1) { tempHeader = null; items.clear() }
            result.data?.toto?.forEach { category ->
                val roundHeader = category.category
                if (roundHeader != null) {
                    if (tempHeader != roundHeader.game_category) {
                        items += PaidContentUI.RoundHeader(RoundHeaderModel(roundHeader, roundHeader.game_round, roundHeader.game_category?.substring(0,2)))
                        tempHeader = roundHeader.game_category
                    }
                    category.list?.let { list -> items += list.map { PaidContentUI.Toto(it) } }
                }
            }

            _state.postValue(
                UiState.Success(
                    items.toList(),
                    isMore = result.data?.is_more == true
                )
            )
        } else if (result.isEmpty) {
            // An empty first page shows Empty. An empty later page keeps the loaded items and
            // stops further paging.
            _state.postValue(if (requestPage == 1) UiState.Empty else UiState.Success(items.toList(), isMore = false))
        } else {
            // Undoes the increment only if nothing newer changed page, and never for page 1.
            // Example: page 2 fails, so page goes back to 1 and the next pagingContents retries
            // page 2.
            if (page == requestPage && requestPage > 1) page--
            _state.postValue(result.message?.let { UiState.Error(it) } ?: UiState.Error())
        }
    }

    private fun handleListError(e: Throwable, requestPage: Int) {
        e.printStackTrace()
        if (page == requestPage && requestPage > 1) page--
        _state.postValue(UiState.Error())
    }
}
