/*
 * Holds the filters and the result for the pick-share ranking list and loads the list from
 * RankRemoteDataSource. Setters keep the rank type, period type and week in LiveData.
 * requestPickShareRank reads them when it is called, runs the request on the IO scheduler, and
 * posts back a loading flag and a UiState. With nothing set, it asks for the monthly like-count
 * ranking.
 */
package com.prinorio.ui.user.memberRank

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.prinorio.base.BaseViewModel
import com.prinorio.custom.state.UiState
import com.prinorio.data.source.remote.RankRemoteDataSource
import com.prinorio.network.respone.rank.PickShareRankResponse
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

@HiltViewModel
class PickShareRankViewModel @Inject constructor(
    private val repository: RankRemoteDataSource
): BaseViewModel() {
    val TAG = "PickShareRankViewModel"

    /**
     * Starts as Uninitialized and becomes Success or Error only after a request finishes.
     */
    private val _state = MutableLiveData<UiState<PickShareRankResponse?>>(UiState.Uninitialized)
    val state: LiveData<UiState<PickShareRankResponse?>> get() = _state

    private val _rankType = MutableLiveData<String>(TYPE_LIKE_COUNT)
    val rankType: LiveData<String> get() = _rankType

    // 주차 타입 : 주간/월간
    private val _weekType = MutableLiveData<String>(WEEK_TYPE_MONTH)
    val weekType: LiveData<String> get() = _weekType

    // 주차 정보
    private val _week = MutableLiveData<String>()
    val week: LiveData<String> get() = _week

    private val _isLoading = MutableLiveData(false)
    val isLoading: LiveData<Boolean> get() = _isLoading

    fun setRankType(rankType: String) {
        _rankType.value = rankType
    }

    fun setWeek(week: String?) {
        _week.value = week
    }

    fun setWeekType(weekType: String) {
        _weekType.value = weekType
    }

    /**
     * setWeekType uses setValue, so the monthly period is in place before the request reads it;
     * call this on the main thread.
     */
    fun refresh() {
        setWeekType(WEEK_TYPE_MONTH)
        requestPickShareRank()
    }

    fun requestPickShareRank() {
        // postValue is used because the callbacks run on the IO thread. The flag is cleared on
        // both success and failure.
        _isLoading.postValue(true)
        // Null values fall back to the defaults. The week is sent only for the weekly type "w";
        // with "m" it goes as null, whatever week holds.
        val byWhen = weekType.value ?: WEEK_TYPE_MONTH
        disposables.add(
            repository.getPickShareRankList(
                type = rankType.value ?: TYPE_LIKE_COUNT,
                week = if (byWhen == WEEK_TYPE_WEEK) week.value else null,
                weekType = byWhen
            )
                .subscribeOn(Schedulers.io())
                .subscribe(
                    {
                        _isLoading.postValue(false)
                        if (it.isSuccess) {
                            _state.postValue(UiState.Success(it))
                        } else {
                            // A failed response with a null message becomes an Error with no
                            // message.
                            _state.postValue(
                                it?.message?.let { message -> UiState.Error(message) }
                                    ?: run { UiState.Error() }
                            )
                        }
                    },
                    {
                        _isLoading.postValue(false)
                        _state.postValue(UiState.Error())
                        it?.printStackTrace()
                    }
                )
        )
    }

    companion object {
        const val TYPE_LIKE_COUNT = "like_cnt" /* 좋아요 수 */

        const val WEEK_TYPE_WEEK = "w"
        const val WEEK_TYPE_MONTH = "m"
    }
}
