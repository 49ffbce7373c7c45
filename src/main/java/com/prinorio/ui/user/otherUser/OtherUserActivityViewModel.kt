/*
 * Carries the chat room the activity should open. Each call to moveChattingFragment emits one
 * value, and the activity opens a new chat page for it.
 */
package com.prinorio.ui.user.otherUser

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.prinorio.base.BaseViewModel
import com.prinorio.network.respone.ChatRoomInfo
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class OtherUserActivityViewModel @Inject constructor() : BaseViewModel() {
    private val _movePageLive = MutableLiveData<ChatRoomInfo>()
    val movePageLive: LiveData<ChatRoomInfo> get() = _movePageLive

    /**
     * Setting the value must happen on the main thread. Sending the same room twice still opens
     * two pages.
     */
    fun moveChattingFragment(roomInfo: ChatRoomInfo) {
        _movePageLive.value = roomInfo
    }
}
