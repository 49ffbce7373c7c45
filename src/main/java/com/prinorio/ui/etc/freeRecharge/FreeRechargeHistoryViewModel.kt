/*
 * Fetches a year's reward-point list on the IO scheduler and publishes the result as a UiState in
 * LiveData, which the history fragment observes. Both callbacks run off the main thread, so every
 * result is sent with postValue.
 */
package com.prinorio.ui.etc.freeRecharge

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.prinorio.base.BaseViewModel
import com.prinorio.custom.state.UiState
import com.prinorio.data.source.remote.PaymentRemoteDataSourceImpl
import com.prinorio.di.NetworkModule
import com.prinorio.network.respone.payment.Reward
import io.reactivex.schedulers.Schedulers

class FreeRechargeHistoryViewModel: BaseViewModel() {
    private val _rewardPointState = MutableLiveData<UiState<List<Reward>>>()
    /**
     * Exposes the state as read-only LiveData, so only this class can change it.
     */
    fun getRewardPointState(): LiveData<UiState<List<Reward>>> { return _rewardPointState }

    //data
    private var listItems: MutableList<Reward> = mutableListOf()

    /** 적립금 fetch **/
    fun getRewardPoint(year: String){
        // Builds a new data source and Retrofit service on every call.
        val paymentRemoteDataSourceImpl = PaymentRemoteDataSourceImpl(NetworkModule.provideRestRetrofitService(NetworkModule.provideRestRetrofit()))
        // The subscription joins the disposables the fragment assigned, so it is disposed when the
        // fragment's view is destroyed.
        disposables.add(paymentRemoteDataSourceImpl.getRewardPoint(year)
            .subscribeOn(Schedulers.io())
            .subscribe(
                { response ->
                    if (response.isSuccess){
                        // A missing list is shown as empty. A new listItems instance is posted
                        // on every success.
                        val items = (response.data?.list ?: listOf()).toMutableList()
                        listItems = items
                        _rewardPointState.postValue(UiState.Success(items))
                    } else {
                        // Uses the server's message when there is one. Otherwise it posts an Error
                        // with no message.
                        _rewardPointState.postValue(response.message?.let { UiState.Error(it) } ?: UiState.Error())
                    }
                }, { throwable ->
                    _rewardPointState.postValue(throwable.message?.let { UiState.Error(it) } ?: UiState.Error())
                }
            ))
    }
}
