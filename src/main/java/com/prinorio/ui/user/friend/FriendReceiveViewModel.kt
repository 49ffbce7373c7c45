/*
 * Manages the received friend requests: loads them page by page and accepts or refuses single
 * requests, all against one shared row list. A page counter is advanced before a paging request
 * and rolled back when the request fails. Load results go to state; accept and refuse each report
 * on their own LiveData through answer, which on success drops the answered row and posts a copy
 * of the rest.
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
class FriendReceiveViewModel @Inject constructor(
    private val friendRemoteDataSource: FriendRemoteDataSource
) : BaseViewModel() {

    private val _state: MutableLiveData<UiState<List<FriendUI>>> = MutableLiveData()
    val state: LiveData<UiState<List<FriendUI>>> get() = _state

    /**
     * Accept and refuse have separate streams, so a screen can tell which action a Loading or
     * result belongs to.
     */
    private val _acceptLive: MutableLiveData<UiState<List<FriendUI>>> = MutableLiveData()
    val acceptLive: LiveData<UiState<List<FriendUI>>> get() = _acceptLive

    private val _refuseLive: MutableLiveData<UiState<List<FriendUI>>> = MutableLiveData()
    val refuseLive: LiveData<UiState<List<FriendUI>>> get() = _refuseLive

    private val items = mutableListOf<FriendUI>()
    /**
     * Page of the latest list request; replaceReceiveFriendList resets it to 1, which clears the
     * rows on success.
     */
    private var page = 1

    fun initReceiveFriendList() {
        requestReceiveFriendList()
    }

    fun pagingReceiveFriendList() {
        // Example: after page 2 loaded, this requests page 3; if that fails, page returns to 2.
        page++
        requestReceiveFriendList()
    }

    fun replaceReceiveFriendList() {
        _state.postValue(UiState.Loading)
        page = 1
        requestReceiveFriendList()
    }

    private fun requestReceiveFriendList() {
        disposables.add(
            friendRemoteDataSource.getReceiveFriendList(page.toString())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(::onReceiveListLoaded, ::onReceiveListError)
        )
    }

    private fun onReceiveListLoaded(response: FriendListResponse) {
        if (response.isSuccess) {
            // Rows from page 1 replace all rows; later pages are appended, each wrapped as a
            // Receive row.
            if (page == 1) items.clear()
            response.data?.list?.let { list -> items.addAll(list.map { FriendUI.Receive(it) }) }
            if (items.isEmpty()) {
                _state.postValue(UiState.Empty)
            } else {
                _state.postValue(UiState.Success(items.toList(), isMore = response.data?.is_more ?: false))
            }
        } else {
            when {
                // An empty reply beyond page 1 ends paging while keeping the rows; on page 1 it
                // shows the empty state.
                response.isEmpty && page > 1 -> _state.postValue(UiState.Success(items.toList(), isMore = false))
                response.isEmpty -> _state.postValue(UiState.Empty)
                else -> {
                    // An error reply undoes the page step so the same page can be retried.
                    if (page > 1) page--
                    _state.postValue(response.message?.let { UiState.Error(it) } ?: UiState.Error())
                }
            }
        }
    }

    private fun onReceiveListError(e: Throwable) {
        if (page > 1) page--
        _state.postValue(e.message?.let { UiState.Error(it) } ?: UiState.Error())
    }

    // 친구 요청 수락
    fun acceptFriend(item: Friend) {
        // Loading is posted before the call starts; the result or error later lands on the same
        // LiveData.
        _acceptLive.postValue(UiState.Loading)
        disposables.add(
            friendRemoteDataSource.acceptFriend(item.user_key)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ onAcceptResponse(item, it) }, { onAcceptError(it) })
        )
    }

    // 친구 요청 거절
    fun refuseFriend(item: Friend) {
        _refuseLive.postValue(UiState.Loading)
        disposables.add(
            friendRemoteDataSource.refuseFriend(item.user_key)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ onRejectResponse(item, it) }, { onRejectError(it) })
        )
    }

    /**
     * Both answers share answer(); only the LiveData that reports the result differs.
     */
    private fun onAcceptResponse(friend: Friend, response: FriendRequestResponse) = answer(_acceptLive, friend, response)

    private fun onRejectResponse(friend: Friend, response: FriendRequestResponse) = answer(_refuseLive, friend, response)

    private fun onAcceptError(e: Throwable) {
        _acceptLive.postValue(e.message?.let { UiState.Error(it) } ?: UiState.Error())
    }

    private fun onRejectError(e: Throwable) {
        _refuseLive.postValue(e.message?.let { UiState.Error(it) } ?: UiState.Error())
    }

    /**
     * An answered request leaves the list, whether it was accepted or refused.
     */
    private fun answer(live: MutableLiveData<UiState<List<FriendUI>>>, friend: Friend, response: FriendRequestResponse) {
        if (response.isSuccess) {
            // Matches by user_key among Receive rows only; the first match is removed, and with no
            // match the unchanged rows are posted.
            items.firstOrNull { it is FriendUI.Receive && it.friend.user_key == friend.user_key }?.let { items.remove(it) }
            if (items.isEmpty()) {
                live.postValue(UiState.Empty)
            } else {
                live.postValue(UiState.Success(items.toList()))
            }
        } else {
            // A failed answer leaves the rows as they are and posts the server message, or a
            // default error when there is none.
            live.postValue(response.message?.let { UiState.Error(it) } ?: UiState.Error())
        }
    }
}
