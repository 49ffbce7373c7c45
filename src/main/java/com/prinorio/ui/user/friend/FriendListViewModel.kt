/*
 * Loads the user's friend list page by page from FriendRemoteDataSource and deletes friends,
 * keeping the loaded rows in one list that both flows read and change. Paging moves a page counter
 * forward before each request and back after a failure, so a retry asks for the same page again.
 * List results go to state and delete results to deleteFriendLive; successes post a copy of the
 * rows.
 */
package com.prinorio.ui.user.friend

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.prinorio.base.BaseViewModel
import com.prinorio.custom.state.UiState
import com.prinorio.data.source.remote.FriendRemoteDataSource
import com.prinorio.model.FriendUI
import com.prinorio.network.respone.Friend
import com.prinorio.network.respone.user.FriendListResponse
import com.prinorio.network.respone.user.FriendRequestResponse
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

@HiltViewModel
class FriendListViewModel @Inject constructor(
    private val friendRemoteDataSource: FriendRemoteDataSource
) : BaseViewModel() {

    private val _state: MutableLiveData<UiState<List<FriendUI>>> = MutableLiveData()
    val state: LiveData<UiState<List<FriendUI>>> get() = _state

    private val _deleteFriendLive: MutableLiveData<UiState<List<FriendUI>>> = MutableLiveData()
    val deleteFriendLive: LiveData<UiState<List<FriendUI>>> get() = _deleteFriendLive

    private val items = mutableListOf<FriendUI>()
    /**
     * Page of the latest request; 1 means a successful reply rebuilds the rows from scratch.
     */
    private var page = 1

    /**
     * Requests the current page without resetting it or posting Loading.
     */
    fun initFriendList() {
        requestFriendList()
    }

    fun pagingFriendList() {
        page++
        requestFriendList()
    }

    fun replaceFriendList() {
        _state.postValue(UiState.Loading)
        page = 1
        requestFriendList()
    }

    private fun requestFriendList() {
        disposables.add(
            friendRemoteDataSource.getFriendList(page.toString())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(::onFriendListLoaded, ::onFriendListError)
        )
    }

    private fun onFriendListLoaded(response: FriendListResponse) {
        if (response.isSuccess) {
            // Page 1 replaces the rows; later pages append to them.
            if (page == 1) items.clear()
            response.data?.list?.let { list -> items.addAll(list.map { FriendUI.Friend(it) }) }
            if (items.isEmpty()) {
                _state.postValue(UiState.Empty)
            } else {
                _state.postValue(UiState.Success(items.toList(), isMore = response.data?.is_more ?: false))
            }
        } else {
            when {
                // An empty reply past page 1 means the end was reached: the loaded rows stay shown
                // with isMore false.
                response.isEmpty && page > 1 -> _state.postValue(UiState.Success(items.toList(), isMore = false))
                response.isEmpty -> _state.postValue(UiState.Empty)
                else -> {
                    // Rolls back the failed page, e.g. page 3 failing returns page to 2, so the
                    // next paging call asks for 3 again.
                    if (page > 1) page--
                    _state.postValue(response.message?.let { UiState.Error(it) } ?: UiState.Error())
                }
            }
        }
    }

    private fun onFriendListError(e: Throwable) {
        // Stream errors roll back the page the same way as an error reply.
        if (page > 1) page--
        _state.postValue(e.message?.let { UiState.Error(it) } ?: UiState.Error())
    }

    // 친구 삭제
    fun deleteFriend(item: Friend) {
        _deleteFriendLive.postValue(UiState.Loading)
        disposables.add(
            friendRemoteDataSource.deleteFriend(item.user_key)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ onDeleteResponse(item, it) }, ::onDeleteError)
        )
    }

    private fun onDeleteResponse(friend: Friend, response: FriendRequestResponse) {
        if (response.isSuccess) {
            // Only the first Friend row with the same user_key is removed; if none matches, the
            // unchanged rows are still posted.
            items.firstOrNull { it is FriendUI.Friend && it.friend.user_key == friend.user_key }?.let { items.remove(it) }
            if (items.isEmpty()) {
                _deleteFriendLive.postValue(UiState.Empty)
            } else {
                _deleteFriendLive.postValue(UiState.Success(items.toList()))
            }
        } else {
            _deleteFriendLive.postValue(response.message?.let { UiState.Error(it) } ?: UiState.Error())
        }
    }

    private fun onDeleteError(e: Throwable) {
        _deleteFriendLive.postValue(e.message?.let { UiState.Error(it) } ?: UiState.Error())
    }
}
