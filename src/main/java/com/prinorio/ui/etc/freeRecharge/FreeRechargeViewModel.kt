/*
 * Loads the user's reward point data and exchanges points through the payment remote source,
 * exposing results as LiveData UI states and a bindable reward list. Each request builds its own
 * data source, runs on the IO scheduler and is tracked in the base class's disposables so it can
 * be cleared with the view model. A handled exchange result, success or failure, always starts a
 * fresh point lookup, and successful responses of both calls replace listItems in place.
 */
package com.prinorio.ui.etc.freeRecharge

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.prinorio.R
import com.prinorio.base.BaseViewModel
import com.prinorio.custom.state.UiState
import com.prinorio.data.source.remote.PaymentRemoteDataSourceImpl
import com.prinorio.di.NetworkModule
import com.prinorio.extension.toResString
import com.prinorio.network.respone.payment.ExchangePointResponse
import com.prinorio.network.respone.payment.Reward
import com.prinorio.network.respone.payment.RewardPointData
import com.prinorio.network.respone.payment.RewardPointResponse
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit

class FreeRechargeViewModel : BaseViewModel() {

    internal val tag = "FreeRechargeViewModel"

    /*
    * 리워드포인트 조회 ArrayList Clear 기준 status
    * */
    private val _rewardPointState = MutableLiveData<UiState<RewardPointData>>()
    val rewardPointState: LiveData<UiState<RewardPointData>> = _rewardPointState

    private val _exchangePointState = MutableLiveData<UiState<String>>()
    val exchangePointState: LiveData<UiState<String>> = _exchangePointState

    var listItems: ObservableArrayList<Reward> = ObservableArrayList()
    var rewardPoint: ObservableField<Int> = ObservableField(0)
    var haveBall: ObservableField<Int> = ObservableField(0)

    /**
     * Posts Loading, then fetches reward points with an empty argument, holding the result back by
     * delay seconds (0 means no wait). No observeOn is applied, so the handlers run on an IO
     * thread, which is why every state update uses postValue.
     */
    fun getRewardPoint(delay: Long = 0) {

        _rewardPointState.postValue(UiState.Loading)

        disposables.add(
            PaymentRemoteDataSourceImpl(NetworkModule.provideRestRetrofitService(NetworkModule.provideRestRetrofit()))
                .getRewardPoint("")
                .delay(delay, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .subscribe(::handleRewardPointResponse, ::handleRewardPointError)
        )
    }

    private fun handleRewardPointResponse(response: RewardPointResponse) {
        if (response.isSuccess) {
            response.data?.let { data ->

                listItems.clear()

                // The list is cleared first so old rewards never mix with new ones; a non-empty
                // list gives Success, while an empty or null one gives Empty and leaves the list
                // cleared.
                if (!data.list.isNullOrEmpty()) {
                    listItems.addAll(data.list!!)
                    _rewardPointState.postValue(UiState.Success<RewardPointData>(data))
                } else {
                    _rewardPointState.postValue(UiState.Empty)
                }
            }
        } else {
            // Falls back to an Error with no message when the server sends none.
            _rewardPointState.postValue(response.message?.let { UiState.Error(it) } ?: UiState.Error())
        }
    }

    private fun handleRewardPointError(t: Throwable) {
        _rewardPointState.postValue(t.message?.let { UiState.Error(it) } ?: UiState.Error())
    }

    /**
     * The exchange outcome is reported through exchangePointState by the handlers below.
     */
    fun exchangePoint() {

        _rewardPointState.postValue(UiState.Loading)

        disposables.add(
            PaymentRemoteDataSourceImpl(NetworkModule.provideRestRetrofitService(NetworkModule.provideRestRetrofit()))
                .exchangeRewardPoint()
                .subscribeOn(Schedulers.io())
                .subscribe(::handleExchangePointResponse, ::handleExchangePointError)
        )
    }

    private fun handleExchangePointResponse(response: ExchangePointResponse?) {
        // A null response or null data only refreshes the points and posts nothing to
        // exchangePointState.
        if (response?.data == null) getRewardPoint()
        response?.let {
            response.data?.let { data ->
                getRewardPoint()

                listItems.clear()

                // Replaces the list with the rewards returned by the exchange, or empties it when
                // that list is null, while the refresh started above reloads the point data.
                listItems.addAll(data.list ?: emptyList())
                _exchangePointState.postValue(UiState.Success<String>(toResString(R.string.recharge_exchage_success)))

            }
        }
    }

    private fun handleExchangePointError(t: Throwable) {
        // Points are reloaded even on failure so the screen shows the latest point data.
        getRewardPoint()
        _exchangePointState.postValue(t.message?.let { UiState.Error(it) } ?: UiState.Error())
    }
}
