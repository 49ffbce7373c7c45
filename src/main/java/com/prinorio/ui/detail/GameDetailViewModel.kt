/*
 * Exposes an ad-switch state as read-only LiveData; loadSwitchAd and showSwitchAd post Load and
 * Show to it for observers.
 */
package com.prinorio.ui.detail

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.prinorio.base.BaseViewModel
import com.prinorio.custom.state.AdUiState
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class GameDetailViewModel @Inject constructor(
) : BaseViewModel() {

    private val _switchAdLive = MutableLiveData<AdUiState>()
    val switchAdLive: LiveData<AdUiState> get() = _switchAdLive

    fun loadSwitchAd() {
        // postValue works from any thread, but back-to-back posts can merge so observers see only
        // the last one.
        _switchAdLive.postValue(AdUiState.Load)
    }

    fun showSwitchAd() {
        _switchAdLive.postValue(AdUiState.Show)
    }
}
