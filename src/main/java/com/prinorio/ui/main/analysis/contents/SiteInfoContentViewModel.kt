package com.prinorio.ui.main.analysis.contents

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.prinorio.base.BaseViewModel
import com.prinorio.custom.state.UiState
import com.prinorio.data.source.remote.AnalysisRemoteDataSource
import com.prinorio.model.PaidContentUI
import com.prinorio.network.respone.LeagueList
import com.prinorio.network.respone.PreviewResponse
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

@HiltViewModel
class SiteInfoContentViewModel @Inject constructor(
    val repository: AnalysisRemoteDataSource,
) : BaseViewModel() {

    private val _state = MutableLiveData<UiState<List<PaidContentUI>>>(UiState.Uninitialized)
    val state: LiveData<UiState<List<PaidContentUI>>>
        get() = _state

    private val items = arrayListOf<PaidContentUI>()
    // 종목 / 리그 정보를 담은 리스트 라이브 데이터
    private val _leagueListLive = MutableLiveData<List<LeagueList>>()
    val leagueListLive: LiveData<List<LeagueList>>
        get() = _leagueListLive

    private var sports: String = ""
    private var league: String = ""
    @Volatile
    private var page = 1

    fun pagingContents() {
        page++
        requestPreviewList()
    }

    fun replaceContents() {
        _state.postValue(UiState.Loading)
        page = 1
        requestPreviewList()
    }

    /*
           서버에 데이터를 요청하고, 성공/실패 여부에 따라 상태를 업데이트합니다.
    */
    private fun requestPreviewList() {
        // Both handlers run one at a time on a single background thread, not the main thread. That
        // is why every state update uses postValue and not setValue. A response for a later page
        // than the current one belongs to the list before a reload and is dropped.
        val requestPage = page
        disposables.add(repository.getSiteInfoSummaryList(sports, league, requestPage.toString())
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.single())
            .subscribe (
                { if (requestPage <= page) handlePreviewResponse(it, requestPage) },
                ::handleError
            ))
    }

    /*
           요청 성공 시
           데이터를 UI 모델(PaidContentUI)로 매핑하고, 리스트에 追加(추가) 후 UI 상태를 Success로 변경합니다.
           데이터가 없으면 Empty, 에러가 있으면 Error 상태로 변경합니다.
     */
    private fun handlePreviewResponse(response : PreviewResponse, requestPage: Int){
        if (response.isSuccess){

            // The first page resets the accumulated list, so a refresh replaces it instead of
            // appending. The league list is published only here, so later pages never change the
            // filter options.
            if (requestPage == 1){
                items.clear()
                _leagueListLive.postValue(response.data?.league_list ?: emptyList())
            }

            response.data
                ?.let { data ->
                    data.siteinfo
                        ?.forEach { contentInfo ->

                            contentInfo.rate?.let {
                                // An entry without rate is skipped together with its list, so its
                                // detail rows never show up without a header.
                                items.add(PaidContentUI.RateHeader(it))
                                // 상세 항목
                                contentInfo.list?.map {
                                    // Each row is given the team names from its entry's rate
                                    // header. This modifies the response objects in place before
                                    // they are wrapped.
                                    it.home_team_name = contentInfo.rate.home_team_name
                                    it.away_team_name = contentInfo.rate.away_team_name
                                    return@map PaidContentUI.SiteInfo(it)
                                }?.run {
                                    items.addAll(this)
                                }
                            }
                        }
                }


            // toList() hands observers a copy, so later pages appending to items don't change a
            // list that was already posted.
            _state.postValue(UiState.Success(
                data = items.toList(),
                isMore = response.data?.is_more ?: false,
            ))

        }else if (response.isEmpty) {
            _state.postValue(UiState.Empty)
        } else {
            // A null message still produces an Error, just without a text.
            _state.postValue(response.message?.run { UiState.Error(this) } ?: UiState.Error())
        }
    }
    // 에러 처리
    private fun handleError(e: Throwable) {
        e.printStackTrace()
        if (page > 1) page--
        _state.postValue(UiState.Error())
    }

    fun setSports(set: Set<String>){
        // For example, {"a","b"} becomes "a,b". An empty set sends an empty filter, and the order
        // follows the set's iteration.
        sports = set.joinToString(",")
    }

    fun setLeague(set: Set<String>){
        league = set.joinToString(",")
    }
}
