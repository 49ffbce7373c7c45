/*
 * Fetches recommended toto picks for the paid content passed in through saved state, shuffles them
 * and splits them into pages of three. requestRecommendTotoContent starts the fetch on an IO
 * thread. handleResponse or handleError then fills randomList and posts a UiState that carries the
 * page count, or Empty. Callers then read pageCount, contentCount and contents; each read of
 * contents hands out the next page and wraps around to the first.
 */
package com.prinorio.ui.preview.detail

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import com.prinorio.base.BaseViewModel
import com.prinorio.custom.state.UiState
import com.prinorio.data.source.remote.AnalysisRemoteDataSource
import com.prinorio.model.TotoContent
import com.prinorio.network.respone.RecommendTotoResponse
import com.prinorio.util.CommonUtils
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

@HiltViewModel
class PreviewRecommendTotoViewModel @Inject constructor(
    handle: SavedStateHandle,
    private val analysisRemoteDataSource: AnalysisRemoteDataSource,
) : BaseViewModel() {

    /**
     * Read once from the saved-state key "paid_content". When it is absent, name and round are
     * null and the request sends empty strings for every parameter.
     */
    private var paidContent: TotoContent? =
        handle["paid_content"]

    private var randomList: List<List<TotoContent>> = emptyList()

    private val _state: MutableLiveData<UiState<Int>> = MutableLiveData(UiState.Uninitialized)

    val name: String?
        get() = CommonUtils.convertTotoCategoryToName(paidContent?.game_category)

    val round: String?
        get() = paidContent?.game_round

    var index = 0
        private set

    /**
     * Size of the first page, at most three; the last page can be smaller.
     */
    val contentCount: Int get() = randomList.firstOrNull()?.size ?: 0

    /**
     * Reading this property has a side effect: it returns the page at index and then advances
     * index, wrapping to 0 once it passes the last page. With three pages, four reads return pages
     * 0, 1, 2 and then 0 again.
     */
    val contents: List<TotoContent>
        get() {
            if (randomList.isEmpty()) return emptyList()
            if (index >= randomList.size) {
                index = 0
            }
            return randomList[index++]
        }

    val pageCount: Int get() = randomList.size

    val state: LiveData<UiState<Int>> = _state

    private fun handleResponse(response: RecommendTotoResponse) {
        // Example: seven picks are shuffled and chunked into pages of 3, 3 and 1, so Success
        // carries 3 and contentCount is 3.
        if (response.isSuccess) {
            val list =
                response.data
                    ?.toto
                    ?.firstOrNull()
                    ?.list
                    ?.shuffled()
                    ?.chunked(3) ?: emptyList()

            randomList = list

            if (response.data?.toto?.firstOrNull()?.list?.isNotEmpty() == true) {
                if (randomList.isEmpty()) {
                    // Fall back to the alternative grouping when the first one yields nothing
                    val list =
                        response.data
                            ?.toto
                            ?.firstOrNull()
                            ?.list
                            ?.shuffled()
                            ?.chunked(3)?.take(1)
                            ?: emptyList()

                    randomList = list
                    _state.postValue(UiState.Success(list.size))
                } else {
                    _state.postValue(UiState.Success(randomList.size))
                }
            } else {
                // A successful response with no toto entry or an empty list is reported as Empty,
                // the same as an unsuccessful one.
                _state.postValue(UiState.Empty)
            }
        } else {
            _state.postValue(UiState.Empty)
        }
    }

    private fun handleError(e: Throwable) {
        e.printStackTrace()
        // Errors have no state of their own; the screen sees the same Empty state as when there is
        // no data.
        _state.postValue(UiState.Empty)
    }

    fun requestRecommendTotoContent() {
        // Runs on the IO scheduler with no switch back to the main thread, which is why the
        // handlers deliver results with postValue.
        disposables.add(
            analysisRemoteDataSource.getRecommendTotoContent(
                paidContent?.game_category ?: "",
                paidContent?.game_year ?: "",
                paidContent?.game_round ?: "",
            )
                .subscribeOn(Schedulers.io()).subscribe(::handleResponse, ::handleError)
        )
    }
}
