/*
 * Exposes a read-only LiveData radio-button state for the app version screen.
 */
package com.prinorio.ui.user.settings

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.prinorio.base.BaseViewModel
import com.prinorio.base.ScoreApp
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class AppVersionViewModel @Inject constructor(
) : BaseViewModel() {

    /**
     * Seeded from ScoreApp.preference.isRenew at construction, and nothing in this class changes
     * it afterwards.
     */
    private val _radioCheckLive = MutableLiveData<Boolean>(ScoreApp.preference.isRenew)
    val radioCheckLive: LiveData<Boolean> = _radioCheckLive

}
