/*
 * Loads, page by page from FriendRemoteDataSource, the friend requests the user has sent, and lets
 * the user cancel one. Paging, refresh and cancel all work on the shared page counter and items
 * list. Each call subscribes on the io scheduler and handles its result on the main thread.
 * Loading results go to state and cancel results go to cancelFriendLive. Every subscription is
 * added to disposables.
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
class FriendSendViewModel @Inject constructor(
    private val friendRemoteDataSource: FriendRemoteDataSource
) : BaseViewModel() {

    private val _state: MutableLiveData<UiState<List<FriendUI>>> = MutableLiveData()
    val state: LiveData<UiState<List<FriendUI>>> get() = _state

    private val _cancelFriendLive: MutableLiveData<UiState<List<FriendUI>>> = MutableLiveData()
    val cancelFriendLive: LiveData<UiState<List<FriendUI>>> get() = _cancelFriendLive

    /**
     * Holds every page loaded so far, and a cancel removes entries from it, so later pages append
     * to the trimmed list.
     */
    private val items = mutableListOf<FriendUI>()
    /**
     * Page number sent with the next request; paging increments it first and failures roll it
     * back, so if page 3 fails the next paging call asks for page 3 again.
     */
    private var page = 1

    fun initFriendSendList() {
        requestFriendSendList()
    }

    fun pagingFriendSendList() {
        page++
        requestFriendSendList()
    }

    fun replaceFriendSendList() {
        // Only a refresh posts Loading; init and paging do not.
        _state.postValue(UiState.Loading)
        page = 1
        requestFriendSendList()
    }

    private fun requestFriendSendList() {
        disposables.add(
            friendRemoteDataSource.getSendFriendList(page.toString(),)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                ::handleFriendSendListResponse,
                ::requestFriendSendListFailure
            )
        )
    }

    private fun handleFriendSendListResponse(response: FriendListResponse) {
        if (response.isSuccess) {
            // Cleared only once page 1 succeeds, so a failed refresh leaves the old items in
            // place.
            if (page == 1) items.clear()

            response.data?.list?.let {
                items.addAll(it.map { friend ->
                    FriendUI.Send(friend)
                })
            }
            // toList posts a snapshot so later changes to items don't alter what observers hold; a
            // missing is_more counts as no more pages.
            _state.postValue(UiState.Success(items.toList(), isMore = response.data?.is_more ?: false))
        } else {
            when {
                // An empty later page ends paging but keeps the loaded items; only an empty first
                // page posts Empty.
                response.isEmpty && page > 1 -> _state.postValue(UiState.Success(items.toList(), isMore = false))
                response.isEmpty -> _state.postValue(UiState.Empty)
                else -> {
                    // Undo the paging increment so a retry requests the same page.
                    if (page > 1) page--
                    _state.postValue(response.message?.let { UiState.Error(it) } ?: UiState.Error())
                }
            }
        }
    }

    private fun requestFriendSendListFailure(e: Throwable) {
        if (page > 1) page--
        _state.postValue(e.message?.let { UiState.Error(it) } ?: UiState.Error())
    }

    // 친구 요청 취소
    fun cancelFriend(item : Friend){
        disposables.add(
            friendRemoteDataSource.cancelFriend(item.user_key)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {handleCancelFriendResponse(item,it)},
                    ::cancelFriendFailure
                )
        )}

    private fun handleCancelFriendResponse(friend : Friend ,response : FriendRequestResponse){
        if(response.isSuccess){
            // Matches by user_key; if nothing matches, the unchanged list is posted.
            val item = items.firstOrNull{it is FriendUI.Send && it.friend.user_key == friend.user_key }
            item?.let { items.remove(it) }
            if(items.isEmpty()){
                _cancelFriendLive.postValue(UiState.Empty)
            } else {
                _cancelFriendLive.postValue(UiState.Success(items.toList()))
            }
        } else {
            // On a failed cancel the entry stays in items.
            _cancelFriendLive.postValue(response.message?.let { UiState.Error(it) } ?: UiState.Error())
        }
    }

    private fun cancelFriendFailure(e : Throwable){
        _cancelFriendLive.postValue(e.message?.let { UiState.Error(it) } ?: UiState.Error())
    }

}
