/*
 * Loads a paged list of toto summaries for the chosen sports and category filters. Each round
 * becomes a header row, then its detail rows, then a more button when its total count is above
 * one. replaceContents starts over at page one and pagingContents asks for the next page; both
 * read the filters last set by setSports and setCategory when the request is built. Page and
 * generation change only while holding the lock on items, and a response is handled under that
 * lock only if no reload happened since its request was sent.
 */
package com.prinorio.ui.main.analysis.contents

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.prinorio.base.BaseViewModel
import com.prinorio.custom.state.UiState
import com.prinorio.data.source.remote.AnalysisRemoteDataSource
import com.prinorio.extension.toIntSafe
import com.prinorio.model.PaidContentUI
import com.prinorio.model.RoundHeaderModel
import com.prinorio.network.respone.CategoryList
import com.prinorio.network.respone.PreviewResponse
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

@HiltViewModel
class TotoContentViewModel @Inject constructor(
    val repository: AnalysisRemoteDataSource,
) : BaseViewModel() {

    private val _state = MutableLiveData<UiState<List<PaidContentUI>>>(UiState.Uninitialized)
    val state: LiveData<UiState<List<PaidContentUI>>>
        get() = _state

    // 종목 / 카테고리 정보를 담은 리스트 라이브 데이터
    private val _gameCategoryList = MutableLiveData<List<CategoryList>>()
    val gameCategoryList: LiveData<List<CategoryList>>
        get() = _gameCategoryList

    /**
     * Keeps the rows built so far across pages and also serves as the lock for page, generation
     * and its own contents.
     */
    private val items = arrayListOf<PaidContentUI>()
    private var sports: String = ""
    private var category: String = ""
    private var page = 1
    /**
     * Incremented on each reload. A response whose captured generation differs belongs to an
     * earlier list and is ignored.
     */
    private var generation = 0

    fun pagingContents() {
        synchronized(items) { page++ }
        requestPreviewList()
    }

    /**
     * Posts Loading first, then bumps generation so a request still in flight for the old list is
     * discarded when it returns.
     */
    fun replaceContents() {
        _state.postValue(UiState.Loading)
        synchronized(items) {
            generation++
            page = 1
        }
        requestPreviewList()
    }

    /*
           서버에 데이터를 요청하고, 성공/실패 여부에 따라 상태를 업데이트합니다.
    */
    private fun requestPreviewList() {
        // Reads page and generation in one lock so the request and its later check agree; after a
        // reload from page 3, this captures page 1 and the new generation.
        val (requestPage, requestGeneration) = synchronized(items) { page to generation }
        disposables.add(repository.getTotoSummaryList(sports, category, requestPage.toString())
                .subscribeOn(Schedulers.io())
                .subscribe (
                    { synchronized(items) { if (requestGeneration == generation) handlePreviewResponse(it) } },
                    { synchronized(items) { if (requestGeneration == generation) handleError(it) } }
                ))

    }

    /*
        요청 성공 시
        데이터를 UI 모델(PaidContentUI)로 매핑하고, 리스트에 追加(추가) 후 UI 상태를 Success로 변경합니다.
        데이터가 없으면 Empty, 에러가 있으면 Error 상태로 변경합니다.
    * */
    private fun handlePreviewResponse(response : PreviewResponse){
        // Runs on an io scheduler thread inside the lock, which is why every state change uses
        // postValue.
        if (response.isSuccess){

            // 아래항 첫번째 페이지의 응답을 담은 경우
            if (page == 1){
                items.clear()
                _gameCategoryList.postValue(response.data?.category_list ?: emptyList())
            }

            response.data
                ?.let { data ->
                    data.toto?.forEach { category ->

                        // 회차 정보
                        category.category?.let {
                            // This takes the first two characters, so "ABC" gives "AB". A null
                            // game_category gives a null code, and a value shorter than two
                            // characters is kept as is.
                            val categoryCode = category.category.game_category?.take(2)

                            items.add(PaidContentUI.RoundHeader(
                                RoundHeaderModel(category.category, category.category.game_round, categoryCode)
                            ))

                            // 상세 항목
                            category.list?.map {
                                return@map PaidContentUI.Toto(it)
                            }?.run {
                                items.addAll(this)
                            }
                            // 더보기 버튼
                            if (category.category.total_count.toIntSafe() > 1) {
                                items.add(PaidContentUI.MoreBtn(null, "toto", category.category, category.category.total_count))
                            }
                        }
                    }
                }

            // toList posts a copy, so rows added by later pages do not change a list already
            // delivered to observers.
            _state.postValue(UiState.Success(
                data = items.toList(),
                isMore = response.data?.is_more ?: false,
            ))
        }else if (response.isEmpty){
            _state.postValue(UiState.Empty)
        }else{
            // Steps the page back so the next pagingContents asks for the same page again: a
            // failure on page 3 leaves page at 2, and paging then requests 3. An empty response
            // keeps the page.
            if (page > 1) page--
            _state.postValue(response.message?.run { UiState.Error(this) } ?: UiState.Error())
        }
    }

    // 에러 처리
    private fun handleError(e: Throwable) {
        e.printStackTrace()
        if (page > 1) page--
        _state.postValue(UiState.Error())
    }

    /**
     * Joins the set with commas, so {"a","b"} becomes "a,b"; the value takes effect from the next
     * request.
     */
    fun setSports(set: Set<String>){
        sports = set.joinToString(",")
    }

    fun setCategory(set: Set<String>){
        category = set.joinToString(",")
    }
}
