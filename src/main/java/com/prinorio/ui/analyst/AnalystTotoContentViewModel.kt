/*
 * Loads an analyst's toto content page by page as a UiState list, where each category becomes a
 * RoundHeader followed by its content rows. replaceContents resets to page 1 and raises
 * generation, so replies to older requests are dropped. pagingContents asks for the next page.
 * Replies are handled on the io scheduler, so updates use postValue, and the category choices are
 * refreshed from each successful first page.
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
import com.prinorio.network.respone.CategoryList
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

@HiltViewModel
class AnalystTotoContentViewModel @Inject constructor(
    handle: SavedStateHandle,
    val repository: AnalysisRemoteDataSource
) : BaseViewModel() {
    private val _state = MutableLiveData<UiState<List<PaidContentUI>>>(UiState.Uninitialized)
    val state: LiveData<UiState<List<PaidContentUI>>> get() = _state

    /**
     * Rows gathered across pages, cleared only when a page-1 reply succeeds.
     */
    private val items = mutableListOf<PaidContentUI>()
    private var analystId: String = handle.get("analysis_id") ?: ""

    /**
     * Category filter choices, replaced only by a successful page-1 reply.
     */
    private val _gameCategoryList = MutableLiveData<List<CategoryList>>()
    val gameCategoryList: LiveData<List<CategoryList>> get() = _gameCategoryList

    /**
     * Comma-joined filter values, sent with each request.
     */
    private var sports: String = ""
    private var category: String = ""
    /**
     * The page last asked for. It is raised by pagingContents and lowered again when that page
     * fails.
     */
    private var page = 1
    @Volatile
    private var generation = 0

    private fun requestTotoList() {
        // Captured so the reply can be checked against later paging and refreshes.
        val requestPage = page
        val requestGen = generation
        disposables.add(
            repository.getTotoToAnalyst(analystId, sports, category, page.toString())
                .subscribeOn(Schedulers.io())
                .subscribe(
                    {
                        // A reply to a request made before the last refresh is dropped.
                        if (requestGen != generation) return@subscribe
                        // Only the success branch takes the lock on items.
                        if (it.isSuccess()) synchronized(items) {
                            if (requestPage == 1) {
                                items.clear()
                                _gameCategoryList.postValue(it.data?.category_list ?: listOf())
                            }
                            // Each entry with a category adds a header and then its rows. An entry
                            // without a category is dropped together with its list.
                            it.data?.toto?.forEach { toto ->
                                toto.category?.let { category ->
                                    items.add(
                                        PaidContentUI.RoundHeader(
                                            RoundHeaderModel(
                                                category,
                                                category.game_round,
                                                category.game_category?.substring(0, 2),
                                            )
                                        )
                                    )
                                    toto.list?.let {
                                        items.addAll(it.map { PaidContentUI.AnalystContent(it) })
                                    }
                                }
                            }
                            // Posts a copy of the list. isMore is false when the reply leaves it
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
                            // Example: page 3 fails while page is still 3, so page goes back to 2
                            // and the next paging asks for 3 again.
                            if (requestPage == page && page > 1) page--
                            _state.postValue(if (message != null) UiState.Error(msg = message) else UiState.Error())
                        }
                    },
                    {
                        it.printStackTrace()
                        // The page is stepped back only when no refresh has happened and page has
                        // not moved, so the failed page is asked for again on the next paging.
                        if (requestGen == generation && requestPage == page && page > 1) page--
                        _state.postValue(UiState.Error())
                    }
                )
        )
    }

    /**
     * Raises page, then requests it with the current filters.
     */
    fun pagingContents() {
        page++
        requestTotoList()
    }

    /**
     * Loading is posted first. After that, the raised generation makes replies to any earlier
     * request be ignored.
     */
    fun replaceContents() {
        _state.postValue(UiState.Loading)
        generation++
        page = 1
        requestTotoList()
    }

    /**
     * Example: {"a","b"} becomes "a,b". It is used from the next request on.
     */
    fun setCategory(set: Set<String>) {
        category = set.joinToString(",") { it }
    }

    fun setSports(set: Set<String>) {
        sports = set.joinToString(",") { it }
    }
}
