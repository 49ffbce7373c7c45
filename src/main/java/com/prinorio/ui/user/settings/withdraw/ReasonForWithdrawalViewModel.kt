/*
 * Loads the withdrawal reasons from WithdrawalRepository and publishes them as UiState LiveData:
 * first Loading, then Success with the list or Error. The subscription goes into BaseViewModel's
 * disposables.
 */
package com.prinorio.ui.user.settings.withdraw

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.prinorio.base.BaseViewModel
import com.prinorio.custom.state.UiState
import com.prinorio.data.source.WithdrawalRepository
import com.prinorio.domain.ReasonForWithdrawal
import dagger.hilt.android.lifecycle.HiltViewModel
import java.net.UnknownHostException
import javax.inject.Inject

@HiltViewModel
class ReasonForWithdrawalViewModel @Inject constructor(
    private val withdrawalRepository: WithdrawalRepository,
) : BaseViewModel() {
    private val _state = MutableLiveData<UiState<List<ReasonForWithdrawal>>>()
    val state: LiveData<UiState<List<ReasonForWithdrawal>>> = _state

    fun fetchReasonForWithdrawal() {
        // Loading
        _state.postValue(UiState.Loading)
        // postValue can be called from any thread, and retry(3) resubscribes up to three times, so
        // the error handler runs only after four failed attempts.
        disposables.add(
            withdrawalRepository.fetchReasonForWithdrawal()
                .retry(3)
                .subscribe({ list ->
                    _state.postValue(UiState.Success(list))
                }, { e: Throwable? ->
                    e?.printStackTrace()
                    // A null error or an unknown-host error with a message gives Error(message,
                    // 3), for example UnknownHostException("x") gives Error("x", 3). Without a
                    // message it gives plain Error().
                    if (e == null || e is UnknownHostException) {
                        val message = (e as UnknownHostException?)?.message
                        _state.postValue(if (message != null) UiState.Error(message, 3) else UiState.Error())
                    } else {
                        val message = e.message
                        _state.postValue(if (message != null) UiState.Error(message) else UiState.Error())
                    }
                })
        )
    }

}
