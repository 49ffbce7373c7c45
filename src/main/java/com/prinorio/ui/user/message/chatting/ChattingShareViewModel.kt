/*
 * Carries a data-less signal: each changeInfo call emits Unit so changeInfoLive observers react to
 * the event alone.
 */
package com.prinorio.ui.user.message.chatting

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.prinorio.base.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class ChattingShareViewModel @Inject constructor(): BaseViewModel() {

    private val _changeInfoLive = MutableLiveData<Unit>()
    val changeInfoLive: LiveData<Unit>
        get() = _changeInfoLive

    fun changeInfo(){
        // Direct assignment requires calling from the main thread.
        _changeInfoLive.value = Unit
    }
}
