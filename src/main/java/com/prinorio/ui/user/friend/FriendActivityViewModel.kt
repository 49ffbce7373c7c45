/*
 * Holds four independent Unit LiveData signals, one per friend tab, that observers treat as
 * refresh triggers. Each refresh method sets Unit again, so every call notifies active observers.
 * A newly attached observer also receives the last value set. Because setValue is used, these
 * methods must be called on the main thread.
 */
package com.prinorio.ui.user.friend

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.prinorio.base.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class FriendActivityViewModel @Inject constructor(): BaseViewModel() {

    private val _refreshLive = MutableLiveData<Unit>()
    val refreshLive: LiveData<Unit> get() = _refreshLive
    fun refreshShowTab() {
        _refreshLive.value = Unit
    }

    private val _refreshFriendLive = MutableLiveData<Unit>()
    val refreshFriendLive: LiveData<Unit> get() = _refreshFriendLive
    fun refreshFriendTab() {
        _refreshFriendLive.value = Unit
    }

    private val _refreshFriendSendLive = MutableLiveData<Unit>()
    val refreshFriendSendLive: LiveData<Unit> get() = _refreshFriendSendLive
    fun refreshFriendSendTab() {
        _refreshFriendSendLive.value = Unit
    }

    private val _refreshFriendBlockLive = MutableLiveData<Unit>()
    val refreshFriendBlockLive: LiveData<Unit> get() = _refreshFriendBlockLive
    fun refreshFriendBlockTab() {
        _refreshFriendBlockLive.value = Unit
    }
}
