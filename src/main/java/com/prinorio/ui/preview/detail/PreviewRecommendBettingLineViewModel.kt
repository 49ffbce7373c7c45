/*
 * Loads recommended betting lines for the paid content passed in through saved state, shuffles
 * them and splits them into pages of four for the UI to pull one at a time.
 * requestRecommendBettingLineContent fetches on the IO scheduler and posts either Success carrying
 * the page count or Empty to state. name, contentCount and pageCount read the same fields, so they
 * reflect the response only once Success is posted.
 */
package com.prinorio.ui.preview.detail

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import com.prinorio.base.BaseViewModel
import com.prinorio.custom.state.UiState
import com.prinorio.data.source.remote.AnalysisRemoteDataSource
import com.prinorio.model.BettingLineContent
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

@HiltViewModel
class PreviewRecommendBettingLineViewModel @Inject constructor(
    handle: SavedStateHandle,
    private val analysisRemoteDataSource: AnalysisRemoteDataSource
) : BaseViewModel() {

    /**
     * Only written with postValue, because the subscribe callbacks run on the IO thread, where
     * setValue is not allowed.
     */
    private val _state = MutableLiveData<UiState<Int>>(UiState.Uninitialized)
    val state: LiveData<UiState<Int>>
        get() = _state

    /**
     * Read once from the "paid_content" key; if it is absent, the request sends empty strings for
     * all three parameters.
     */
    private var paidContent: BettingLineContent? = handle.get<BettingLineContent>("paid_content")

    /**
     * Each inner list is one page of at most four entries. For example, 10 lines give pages of 4,
     * 4 and 2.
     */
    private var randomBettingLineList: List<List<BettingLineContent>> = emptyList()

    var bettingLineIndex = 0
        private set
    val name: String?
        get() = paidContent?.name

    /**
     * This is the size of the first page, so it stays 4 in the 4, 4, 2 example.
     */
    val contentCount: Int
        get() = randomBettingLineList.firstOrNull()?.size ?: 0

    val pageCount: Int
        get() = randomBettingLineList.size

    // Returns the next page, wrapping around to the first one after the last.
    fun getBettingLineContents(): List<BettingLineContent> {
        return if (randomBettingLineList.isEmpty()) {
            emptyList()
        } else {
            // The bound is checked before reading, so with 3 pages successive calls return pages
            // 0, 1, 2, 0.
            if (bettingLineIndex >= randomBettingLineList.size) {
                bettingLineIndex = 0
            }
            randomBettingLineList[bettingLineIndex++]
        }
    }

    fun requestRecommendBettingLineContent() {
        disposables.add(
            analysisRemoteDataSource.getRecommendBettingLineContent(
                paidContent?.id ?: "",
                paidContent?.game_year ?: "",
                paidContent?.game_round ?: ""
            )
                .subscribeOn(Schedulers.io())
                .subscribe(
                    {
                        // Both branches post a state, so observers leave Uninitialized once the
                        // call ends.
                        if (it.isSuccess()) {
                            randomBettingLineList =
                                it.data?.bettingline?.shuffled()?.chunked(4) ?: emptyList()

                            if (it.data?.bettingline.isNullOrEmpty()) {
                                _state.postValue(UiState.Empty)
                            } else {
                                if (randomBettingLineList.isEmpty()) {
                                    randomBettingLineList =
                                        it.data?.bettingline?.shuffled()?.chunked(4)?.take(1)
                                            ?: emptyList()
                                    _state.postValue(UiState.Success(randomBettingLineList.size))
                                } else {
                                    _state.postValue(UiState.Success(randomBettingLineList.size))
                                }
                            }
                        } else {
                            _state.postValue(UiState.Empty)
                        }
                    },
                    {
                        it.printStackTrace()
                        // Errors are shown the same way as an empty result.
                        _state.postValue(UiState.Empty)
                    }
                )
        )
    }
}
