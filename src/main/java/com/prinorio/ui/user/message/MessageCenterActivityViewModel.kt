/*
 * Carries requests from the message center's pages to the activity: which tab to show, which chat
 * room to open and which tab to refresh, each held as the last value set.
 */
package com.prinorio.ui.user.message

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.prinorio.base.BaseViewModel
import com.prinorio.network.respone.ChatRoomInfo

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

@HiltViewModel
class MessageCenterActivityViewModel @Inject constructor(

) : BaseViewModel() {

    private val _moveTabLive = MutableLiveData<String>()
    private val _movePageLive = MutableLiveData<ChatRoomInfo>()
    private val _refreshPageLive = MutableLiveData<String>()

    val moveTabLive: LiveData<String> get() = _moveTabLive
    val movePageLive: LiveData<ChatRoomInfo> get() = _movePageLive
    val refreshPageLive: LiveData<String> get() = _refreshPageLive

    fun moveChattingFragment(roomInfo: ChatRoomInfo) {
        // Uses setValue, so this must be called on the main thread. Observers also get this room
        // again after they re-subscribe.
        _movePageLive.value = roomInfo
    }

    fun moveTab(simpleName: String) {
        _moveTabLive.value = simpleName
    }

    fun refreshTab(tag: String) {
        _refreshPageLive.value = tag
    }

}
