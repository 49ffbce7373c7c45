/*
 * Submits a new shared pick with its images and reports the result through LiveData. registerPick
 * uploads on the IO scheduler and delivers on the main thread. The companion handlers then map the
 * result: success becomes UiState.Success, an unauthenticated reply sets authenticate to false,
 * and any other failure or thrown error becomes UiState.Error.
 */
package com.prinorio.ui.main.freepick.pickshare

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.prinorio.base.BaseViewModel
import com.prinorio.custom.state.UiState
import com.prinorio.data.source.remote.FreepickRemoteDataSource
import com.prinorio.network.respone.BaseResponse

import dagger.hilt.android.lifecycle.HiltViewModel

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import okhttp3.MultipartBody

import javax.inject.Inject

@HiltViewModel
class PickWriteViewModel @Inject constructor(
    private val repository: FreepickRemoteDataSource
) : BaseViewModel() {

    companion object {
        private val TAG = "PickWriteViewModel"
        fun getTAG(): String {
            return TAG
        }

        /**
         * The model is passed in explicitly. A companion object can reach the private LiveData of
         * its class.
         */
        private fun onRegisterResponse(model: PickWriteViewModel, response: BaseResponse) {
            if (response.isSuccess) {
                model._state.postValue(UiState.Success(response))
            } else {
                // An unauthenticated reply posts nothing to state, so state keeps its previous
                // value.
                if(response.isUnauthenticated) {
                    model._authenticate.postValue(false)
                } else {
                    // Uses the server message when there is one, otherwise an Error with no
                    // message.
                    model._state.postValue(
                        response.message?.run {
                            UiState.Error(this)
                        } ?: run { UiState.Error() }
                    )
                }
            }
        }

        private fun onRegisterError(model: PickWriteViewModel, e: Throwable?) {
            e?.printStackTrace()
            model._state.postValue(UiState.Error())
        }
    }

    private val _state: MutableLiveData<UiState<BaseResponse>> = MutableLiveData(UiState.Uninitialized)
    val state: LiveData<UiState<BaseResponse>> get() = _state
    val _isLoading = MutableLiveData(false)
    val isLoading: LiveData<Boolean> get() = _isLoading
    private val _isPrivate: MutableLiveData<Boolean> = MutableLiveData(false)
    val isPrivate: LiveData<Boolean> get() = _isPrivate

    private val _authenticate : MutableLiveData<Boolean> = MutableLiveData()
    val authenticate: LiveData<Boolean> get() = _authenticate

    /**
     * The argument goes straight into _isPrivate, so setPublic(true) makes registerPick send "Y".
     */
    fun setPublic(isPublic: Boolean) {
        _isPrivate.value = isPublic
    }

    fun registerPick(
        gameYear: String,
        gameRound: String,
        battingInfo: String,
        battingPrice: String,
        comment: String,
        filterWords: String?,
        origin: ArrayList<MultipartBody.Part>,
        thumb: ArrayList<MultipartBody.Part>,
    ) {
        // true maps to "Y", while false or unset maps to "N".
        val privateState = if (isPrivate.value == true) "Y" else "N"
        // Commas are removed from the price, so "10,000" is sent as "10000". A null filterWords is
        // sent as the literal text "null".
        disposables.add(
            repository.registerPickSharing(comment, origin, thumb,gameYear, gameRound, battingInfo, battingPrice.replace(",", ""), filterWords ?: "null", privateState)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ onRegisterResponse(this, it) }, { onRegisterError(this, it) })
        )
    }
}
