/*
 * Submits an account withdrawal with the chosen reason words and texts through
 * WithdrawalRepository. It publishes the outcome as a UiState in withdrawLive. The subscription is
 * added to the inherited disposables. Results use postValue, so the callbacks may run on any
 * thread.
 */
package com.prinorio.ui.user.settings.withdraw

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.prinorio.base.BaseViewModel
import com.prinorio.custom.state.UiState
import com.prinorio.data.source.WithdrawalRepository
import com.prinorio.network.respone.BaseResponse
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class WithdrawalViewModel @Inject constructor(
  private val withdrawalRepository: WithdrawalRepository
) : BaseViewModel() {

  private val _withdrawLive = MutableLiveData<UiState<BaseResponse>>()
  val withdrawLive: LiveData<UiState<BaseResponse>> get() = _withdrawLive

  fun withdrawUser(reasonWord: List<String>, reasonText: List<String>) {
    disposables.add(
      withdrawalRepository.withdraw(reasonWord, reasonText)
        .subscribe(
          {
            if (it.isSuccess()) {
              _withdrawLive.postValue(UiState.Success(it))
            } else {
              // A failed response becomes an Error carrying its message, or a plain Error when the
              // message is null.
              _withdrawLive.postValue(
                it.message?.let { msg ->
                  UiState.Error(msg)
                } ?: UiState.Error()
              )
              Log.e(TAG, "response fail code : ${it.code} msg : ${it.message}")
            }
          },
          {
            it?.printStackTrace()
            // A stream error becomes an Error with no message, unlike a failed response.
            _withdrawLive.postValue(UiState.Error())
          }
        )
    )
  }

  companion object {
    private val TAG = WithdrawalViewModel::class.simpleName
  }

}
