/*
 * Loads the user's ball balance and buys preview content through the remote data sources, turning
 * each response into a UiState posted to LiveData. Calls run on the IO scheduler and are held in
 * disposables, which the owner must assign before calling. While it is null, the safe call skips
 * the request entirely. buySubject only relays the chosen PaidContent to its subscribers;
 * requestPurchase is the method that calls the payment source.
 */
package com.prinorio.ui.popup.bottomsheet

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.prinorio.custom.state.UiState
import com.prinorio.data.source.remote.PaymentRemoteDataSource
import com.prinorio.data.source.remote.UserRemoteDataSource
import com.prinorio.model.PaidContent
import com.prinorio.network.respone.user.MyBallData

import dagger.hilt.android.lifecycle.HiltViewModel

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject

import javax.inject.Inject

@HiltViewModel
class ContentPaymentBottomSheetViewModel @Inject constructor(
    private val paymentRemoteDataSource: PaymentRemoteDataSource,
    private val userRepository: UserRemoteDataSource
) : ViewModel() {

    private val TAG = ContentPaymentBottomSheetViewModel::class.simpleName

    var disposables: CompositeDisposable? = null


    private val _ballLive = MutableLiveData<UiState<MyBallData?>>()
    val ballLive: LiveData<UiState<MyBallData?>>
        get() = _ballLive

    private val _buyPreviewLive = MutableLiveData<UiState<String>>()
    val buyPreviewLive: LiveData<UiState<String>>
        get() = _buyPreviewLive
    /**
     * Hot subject with no replay, so subscribers see only items emitted after they subscribe.
     */
    val buySubject = PublishSubject.create<PaidContent>()

    fun buyPreview(paidContent: PaidContent) {
        buySubject.onNext(paidContent)
    }

    fun getMyBall() {
        disposables?.add(userRepository.getMyBall()
            .subscribeOn(Schedulers.io())
            .subscribe({
                // A successful response whose data is null is posted as an error, not as a Success
                // with null.
                if (it.isSuccess && it.data != null) {
                    _ballLive.postValue(UiState.Success(it.data))
                } else {
                    // Uses the server message when there is one, otherwise the default Error.
                    _ballLive.postValue(it.message?.let {
                        UiState.Error(it)
                    } ?: UiState.Error())
                }
            }, {
                _ballLive.postValue(UiState.Error())
                it.printStackTrace()
            })
        )
    }

    fun requestPurchase(paidContent: PaidContent) {
        disposables?.add(paymentRemoteDataSource.buyPreview(paidContent)
            .subscribeOn(Schedulers.io())
            .subscribe({
                if (it.isSuccess) {
                    // A success with no read_key still posts Success, carrying an empty string.
                    _buyPreviewLive.postValue(UiState.Success(it.data?.read_key ?: ""))
                } else {
                    _buyPreviewLive.postValue(it.message?.let {
                        UiState.Error(it)
                    } ?: UiState.Error())

                }
            }, {
                it.printStackTrace()
                _buyPreviewLive.postValue(UiState.Error())
            })
        )
    }

}
