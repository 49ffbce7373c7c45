/*
 * Loads the ball history for one filter code from WalletHistoryRepository and publishes it as a
 * UiState through state, which WalletHistoryActivity observes. Each call subscribes anew and adds
 * its Disposable to disposables.
 */
package com.prinorio.ui.etc

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.prinorio.base.BaseViewModel
import com.prinorio.custom.state.UiState
import com.prinorio.data.source.WalletHistoryRepository
import com.prinorio.domain.BallPaymentInformation
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class WalletHistoryViewModel @Inject constructor(
  private val walletHistoryRepository: WalletHistoryRepository
) : BaseViewModel() {

  private val _state = MutableLiveData<UiState<List<BallPaymentInformation>>>()
  val state: LiveData<UiState<List<BallPaymentInformation>>>
    get() = _state

  fun fetchBallHistory(type: String) {
    walletHistoryRepository.fetchBallHistory(type)
      .subscribe({
        // An empty list posts Empty instead of a Success with no rows.
        if (it.isEmpty()) {
          _state.postValue(UiState.Empty)
        } else {
          _state.postValue(UiState.Success(it))
        }
      }, {
        // A throwable with a null message still posts an error, as UiState.Error() with no
        // argument.
        it.message?.let { e ->
          _state.postValue(UiState.Error(e))
        } ?: _state.postValue(UiState.Error())
        it.printStackTrace()
      })
      .also {
        disposables.add(it)
      }
  }
}
