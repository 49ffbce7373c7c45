/*
 * Fetches odds for one schedule sequence on the IO scheduler and turns the response into list
 * state plus top info for the screen. setSeq has to be called before getOdds, since the request
 * reads the stored sequence; the rate type stays "n" and the game number stays empty. Callbacks
 * run off the main thread, which is why results go out through postValue.
 */
package com.prinorio.ui.main.jp.globaldividend

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.prinorio.base.BaseViewModel
import com.prinorio.custom.state.UiState
import com.prinorio.data.source.remote.OddsRemoteDataSource
import com.prinorio.model.GlobalOddsJPUI
import com.prinorio.network.respone.RateInfoResponse
import com.prinorio.ui.globalodd.model.TopInfo
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

@HiltViewModel
class GlobalOddsJPViewModel @Inject constructor(
    private val oddsRemoteDataSource: OddsRemoteDataSource
) : BaseViewModel() {

    /**
     * Starts as Uninitialized, so observers see that until the first result arrives.
     */
    private val _state: MutableLiveData<UiState<List<GlobalOddsJPUI>>> = MutableLiveData(UiState.Uninitialized)
    val state: LiveData<UiState<List<GlobalOddsJPUI>>>
        get() = _state

    private val _topInfo: MutableLiveData<TopInfo> = MutableLiveData()
    val topInfo: LiveData<TopInfo>
        get() = _topInfo

    private var scheduleInfoSeq = ""
    private var rateType = "n"
    private var gameNo = ""

    private fun onOddsResponse(response: RateInfoResponse?) {
        // A null or unsuccessful response posts nothing, and the state keeps its previous value.
        response ?: return
        if(response.isSuccess()) {
            val items = arrayListOf<GlobalOddsJPUI>()
            val bookList = response.data.rate_info?.list ?: emptyList()
            if(bookList.isEmpty()) {
                _state.postValue(UiState.Empty)
            } else {
                // The header always comes first, so three entries give four items.
                items.add(GlobalOddsJPUI.Header())
                bookList.forEach {
                    items.add(GlobalOddsJPUI.GlobalOddsJP(it))
                }
                _state.postValue(UiState.Success(items))
            }
            // Top info is posted whether the list was empty or not.
            _topInfo.postValue(response.data.top_info)
        }
    }

    /**
     * Failures are printed and posted as an Error state.
     */
    private fun onOddsError(e: Throwable) {
        e.printStackTrace()
        _state.postValue(UiState.Error())
    }

    fun getOdds() {
        // There is no observeOn, so both callbacks run on an IO thread.
        disposables.add(oddsRemoteDataSource.getOdds(scheduleInfoSeq, rateType, gameNo)
            .subscribeOn(Schedulers.io())
            .subscribe(
                { onOddsResponse(it) },
                { onOddsError(it) }
            )
        )
    }

    fun setSeq(seq: String) {
        scheduleInfoSeq = seq
    }
}
