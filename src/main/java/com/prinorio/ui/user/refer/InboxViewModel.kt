/*
 * Carries a refresh signal. Each refreshList call sets refreshLive to Unit through setValue, so it
 * must run on the main thread.
 */
package com.prinorio.ui.user.refer

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.prinorio.base.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class InboxViewModel @Inject constructor() : BaseViewModel() {

    private val _refreshLive = MutableLiveData<Unit>()
    val refreshLive: LiveData<Unit>
        get() = _refreshLive

    fun refreshList() {
        _refreshLive.value = Unit
    }
}
