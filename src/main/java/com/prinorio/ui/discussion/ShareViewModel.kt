/*
 * Holds the same Unit signal, obtained per fragment by DiscussionFragment, which observes it and
 * forwards each emission to DiscussionViewModel.
 */
package com.prinorio.ui.discussion

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.prinorio.base.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class ShareViewModel @Inject constructor() : BaseViewModel() {

    private val _loungeInterstitialAdLive = MutableLiveData<Unit>()
    val loungeInterstitialAdLive: LiveData<Unit> = _loungeInterstitialAdLive

    /**
     * setValue must run on the main thread.
     */
    fun showLoungeInterstitialAd() {
        _loungeInterstitialAdLive.setValue(Unit)
    }
}
