/*
 * Loads the odds for one draw from the remote data source and publishes the outcome as UiState
 * LiveData for the activity. The four identifier fields must be set before getWinnerRateList runs.
 * The request runs on the IO scheduler, and each response or error posts exactly one state.
 */
package com.prinorio.ui.main.jp.lotteryinfo

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.prinorio.base.BaseViewModel
import com.prinorio.custom.state.UiState
import com.prinorio.data.source.remote.LotteryInfoRemoteDataSource
import com.prinorio.model.WinnerOddsJPUI
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

@HiltViewModel
class WinnerOddsJPViewModel @Inject constructor(
    val repository: LotteryInfoRemoteDataSource
) : BaseViewModel() {

    private val _state =
        MutableLiveData<UiState<List<WinnerOddsJPUI>>>(UiState.Uninitialized)
    val state: LiveData<UiState<List<WinnerOddsJPUI>>>
        get() = _state

    var gameNo = ""
    var gameCategory = ""
    var gameYear = ""
    var gameRound = ""

    /**
     * Builds the list as a header, then one row per rate entry, then a footer when the nested rate
     * info is present. For example, three entries plus nested info give five items. No entries
     * gives Empty, and a non-success response or a thrown error gives Error.
     */
    fun getWinnerRateList() {
        // There is no observeOn, so the callbacks run on an IO thread; that is why postValue is
        // used instead of setValue.
        disposables.add(repository.getWinnerOddsJP(gameNo, gameCategory, gameYear, gameRound)
            .subscribeOn(Schedulers.io())
            .subscribe(
                {
                    if (it.isSuccess()) {
                        val list = arrayListOf<WinnerOddsJPUI>()
                        val rateInfo = it.data?.rateInfo
                        val rate = rateInfo?.rate
                        list.add(WinnerOddsJPUI.Header())
                        if ((rate?.size ?: 0) > 0) {
                            rate?.forEach { oddsJp ->
                                val rateNo = rateInfo?.rateInfo?.rateNo ?: ""
                                // Flags only the entry whose rateNo equals the nested info's
                                // rateNo, and clears the flag on every other entry.
                                oddsJp.selectItem = rateNo == oddsJp.rateNo
                                list.add(WinnerOddsJPUI.WinnerOddsJP(oddsJp))
                            }
                            rateInfo?.rateInfo?.let { rateInfo ->
                                list.add(WinnerOddsJPUI.Footer(rateInfo))
                            }

                            _state.postValue(UiState.Success(list))
                        } else {
                            _state.postValue(UiState.Empty)
                        }
                    } else {
                        _state.postValue(UiState.Error())
                    }
                },
                {
                    it.printStackTrace()
                    _state.postValue(UiState.Error())
                }
            ))
    }
}
