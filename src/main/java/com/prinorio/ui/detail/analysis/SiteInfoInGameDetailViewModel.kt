/*
 * Loads the site-info list for one schedule page by page and exposes it as a single flat list of
 * rate headers and site entries through `state`. `replaceContents` restarts from page 1 with a
 * Loading state, and `pagingContents` moves to the next page. Both call `requestSiteInfoList`,
 * which handles results on a single background thread and appends them to the shared `items` list.
 * Responses for a page beyond the current one are dropped, and a failed page is rolled back so the
 * next paging call asks for it again.
 */
package com.prinorio.ui.detail.analysis

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import com.prinorio.base.BaseViewModel
import com.prinorio.custom.state.UiState
import com.prinorio.data.source.remote.AnalysisRemoteDataSource
import com.prinorio.model.PaidContentUI
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

@HiltViewModel
class SiteInfoInGameDetailViewModel @Inject constructor(
    handle: SavedStateHandle,
    private val analysisRemoteDataSource: AnalysisRemoteDataSource
) : BaseViewModel() {


    private val _state = MutableLiveData<UiState<List<PaidContentUI>>>(UiState.Uninitialized)
    val state: LiveData<UiState<List<PaidContentUI>>>
        get() = _state

    /**
     * Accumulated list across pages; it is cleared only when a successful page-1 response arrives.
     */
    private val items: MutableList<PaidContentUI> = mutableListOf()

    private var scheduleSeq: String = handle.get<String>("schedule_seq").orEmpty()
    private var page: Int = 1

    /**
     * Last header's schedule_info_seq, kept across pages so a schedule that continues onto the
     * next page does not get a second header.
     */
    private var tempHeader: String? = null

    private fun requestSiteInfoList() {
        // Captured so the response can be compared with `page`, which may have changed while the
        // request ran.
        val requestPage = page
        disposables.add(
            analysisRemoteDataSource
                .getSiteInfoList(scheduleSeq, "", requestPage.toString())
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.single())
                .subscribe({
                    // Results arrive off the main thread, hence postValue throughout.
                    if (requestPage > page) return@subscribe
                    if (it.isSuccess()) {
                        // Page 1 replaces everything, so both the list and the header tracker
                        // start over.
                        if (requestPage == 1) {
                            tempHeader = null
                            items.clear()
                        }

                        it.data?.siteinfo?.forEach { siteinfo ->
                            siteinfo.rate?.let { header ->
                                // Add a header only when the schedule changes
                                if (tempHeader != header.schedule_info_seq) {
                                    items.add(PaidContentUI.RateHeader(header))
                                    tempHeader = header.schedule_info_seq
                                }
                                siteinfo.list?.let { items ->
                                    this@SiteInfoInGameDetailViewModel.items.addAll(
                                        items.map {
                                            // Each entry is mutated to carry the team names of the
                                            // rate header it sits under.
                                            it.home_team_name = header.home_team_name
                                            it.away_team_name = header.away_team_name
                                            PaidContentUI.SiteInfo(it)
                                        }
                                    )
                                }
                            }

                        }

                        // A copy is posted so observers never see later appends to `items`.
                        _state.postValue(UiState.Success(this.items.toList(), isMore = it.data?.is_more == true))
                    } else if(it.isEmpty()) {
                        // An empty later page keeps what is already shown but stops further
                        // paging.
                        _state.postValue(if (requestPage == 1) UiState.Empty else UiState.Success(items.toList(), isMore = false))
                    } else {
                        // Rolled back only if no newer request has moved `page`. For example, if
                        // page 3 fails, `page` goes back to 2 and the next paging call requests 3
                        // again.
                        if (page == requestPage && requestPage > 1) page--
                        _state.postValue(it.message?.let { message -> UiState.Error(message) } ?: UiState.Error())
                    }
                }, {
                    it.printStackTrace()
                    if (page == requestPage && requestPage > 1) page--
                    _state.postValue(UiState.Error())
                })
        )
    }

    fun pagingContents() {
        ++page
        requestSiteInfoList()
    }

    fun replaceContents() {
        // Loading is shown before the reset, and the list stays until page 1 succeeds.
        _state.postValue(UiState.Loading)

        page = 1
        requestSiteInfoList()
    }

}
