/*
 * Loads the blocked-user list from BlockUserDataHandler on the io scheduler and caches it in items
 * as FriendUI.Block entries. Unblocking deletes one user through the same handler and removes that
 * user from the cache. Both paths lock items and post copies of it. Full loads go to state and
 * unblock results go to unblockFriendLive, while errors from either path go to state.
 */
package com.prinorio.ui.user.friend

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.prinorio.base.BaseViewModel
import com.prinorio.custom.handler.BlockUserDataHandler
import com.prinorio.custom.state.UiState
import com.prinorio.model.BlockFriend
import com.prinorio.model.FriendBlockItem
import com.prinorio.model.FriendUI
import com.prinorio.network.respone.Friend
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

@HiltViewModel
class FriendBlockViewModel @Inject constructor() : BaseViewModel() {

    private val _state = MutableLiveData<UiState<List<FriendUI>>>()
    val state: LiveData<UiState<List<FriendUI>>> get() = _state

    /**
     * Receives only the Empty or Success outcome of a successful unblock.
     */
    private val _unblockFriendLive = MutableLiveData<UiState<List<FriendUI>>>()
    val unblockFriendLive: LiveData<UiState<List<FriendUI>>> get() = _unblockFriendLive

    /**
     * The cache is shared by both subscriptions, which run on io threads, so every access is
     * inside synchronized(items).
     */
    private val items = arrayListOf<FriendUI>()

    fun initFriendBlockList() {
        requestFriendBlockList()
    }

    /**
     * Unlike initFriendBlockList, this posts Loading first so observers can show progress during a
     * reload.
     */
    fun replaceFriendBlockList() {
        _state.postValue(UiState.Loading)
        requestFriendBlockList()
    }

    private fun requestFriendBlockList() {
        // The handler call sits inside defer, so it is evaluated on subscription on the io scheduler.
        disposables.add(
            Observable.defer { Observable.fromArray(BlockUserDataHandler.searchAllBlockUser()) }
                .subscribeOn(Schedulers.io())
                .subscribe({ res: ArrayList<FriendBlockItem>? ->
                    synchronized(items) {
                    // Clearing first makes a reload replace the cache instead of appending to it;
                    // a null or empty result leaves the cache empty.
                    items.clear()

                    if (res.isNullOrEmpty()) _state.postValue(UiState.Empty)
                    else {
                        items.addAll(
                            res.map { fd ->
                                FriendUI.Block(BlockFriend(fd.userKey, fd.nickName, fd.profileUrl, fd.profileUrl))
                            }
                        )
                        // toList posts a snapshot, so a later unblock that mutates items cannot
                        // change a list an observer already holds.
                        _state.postValue(UiState.Success(items.toList()))
                    }
                    }
                }, { throwable: Throwable? ->
                    _state.postValue(throwable?.message?.let { UiState.Error(it) } ?: UiState.Error())
                })
        )
    }

    fun unblockFriend(item: Friend) {
        // The handler returns a Boolean: true means the user was deleted and the cache is updated,
        // while false is reported as an error.
        disposables.add(Observable.defer { Observable.just(BlockUserDataHandler.deleteBlockUser(item.user_key)) }
            .subscribeOn(Schedulers.io())
            .subscribe({ res ->
                if (res) synchronized(items) {
                    // Only Block entries are matched, by user_key; if none matches, the unchanged
                    // list is still posted.
                    items.find { it is FriendUI.Block && it.blockUser.user_key == item.user_key }
                        ?.let { items.remove(it) }
                    // For example, unblocking the only cached user leaves items empty, so Empty is
                    // posted instead of an empty Success.
                    if (items.isEmpty()) _unblockFriendLive.postValue(UiState.Empty)
                    else _unblockFriendLive.postValue(UiState.Success(items.toList()))
                } else {
                    _state.postValue(UiState.Error())
                }
            }, {
                _state.postValue(it?.message?.let { UiState.Error(it) } ?: UiState.Error())
            })
        )
    }

}
