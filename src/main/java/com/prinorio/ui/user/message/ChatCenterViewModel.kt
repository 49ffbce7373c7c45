/*
 * Loads chat rooms page by page on an IO thread, drops rooms from blocked users and accumulates
 * the rest into one list that is posted as a UiState. Page, generation and the list are shared
 * with IO callbacks, so they are touched only under the lock on item. Each reset bumps the
 * generation so that older responses are dropped.
 */
package com.prinorio.ui.user.message

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.prinorio.base.BaseViewModel
import com.prinorio.custom.handler.BlockUserDataHandler
import com.prinorio.custom.state.UiState
import com.prinorio.data.source.remote.ChatRemoteDataSource
import com.prinorio.model.ChatCenterUI
import com.prinorio.network.respone.ChatRoomListResponse

import dagger.hilt.android.lifecycle.HiltViewModel

import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

@HiltViewModel
class ChatCenterViewModel @Inject constructor(
    private val chatRemoteDataSource: ChatRemoteDataSource
) : BaseViewModel() {

    private val _state = MutableLiveData<UiState<List<ChatCenterUI>>>(UiState.Uninitialized)
    val state: LiveData<UiState<List<ChatCenterUI>>> get() = _state

    private val item: MutableList<ChatCenterUI> = mutableListOf()
    private var page: Int = 1
    private var generation: Int = 0

    /**
     * Read once when the view model is built, so users blocked later are not picked up here.
     */
    private val blockList = BlockUserDataHandler.searchAllBlockUser().map { it.userKey }.toMutableSet()

    private fun getChatRoomList() {
        val (requestPage, requestGeneration) = synchronized(item) { page to generation }
        disposables.add(chatRemoteDataSource.getChatRoomList(requestPage.toString())
            .subscribeOn(Schedulers.io())
            .subscribe({
                // Applied only if no reset happened since sending: init sends generation 1,
                // refresh moves it to 2, and the late generation-1 reply is ignored.
                synchronized(item) { if (requestGeneration == generation) onChatRoomListLoaded(it, requestPage) }
            }, {
                synchronized(item) {
                    if (requestGeneration == generation) {
                        // Rolls back a failed page so the next paging call asks for it again, e.g.
                        // page 3 fails and page returns to 2. This is skipped if another paging
                        // call has already moved page on.
                        if (requestPage > 1 && requestPage == page) page--
                        onChatRoomListError(it)
                    }
                }
            }))
    }

    /**
     * The list is not cleared here. It is replaced when a successful first page arrives, so the
     * old rooms stay visible until then.
     */
    private fun resetPage() = synchronized(item) {
        page = 1
        generation++
    }

    fun initChatRoomList() {
        resetPage()
        getChatRoomList()
    }

    fun pagingChatRoomList() {
        synchronized(item) { page++ }
        getChatRoomList()
    }

    fun refreshChatRoomList() {
        _state.postValue(UiState.Loading)
        resetPage()
        getChatRoomList()
    }

    fun replaceChatRoomList() {
        resetPage()
        getChatRoomList()
    }

    private fun onChatRoomListLoaded(response: ChatRoomListResponse, requestPage: Int) {
        when {
            response.isSuccess() -> {
                if (page == 1) item.clear()
                val list = response.data?.list?.filter { it.user_key !in blockList }
                if (!list.isNullOrEmpty()) {
                    item.addAll(list.map { ChatCenterUI.ChatRoom(it) })
                }

                // A first page whose rooms all belong to blocked users ends up here as Empty.
                if (item.isEmpty()) {
                    _state.postValue(UiState.Empty)
                } else {
                    _state.postValue(UiState.Success(item.toList(), isMore = response.data?.is_more ?: false))
                }
            }

            // An empty reply after the first page means the end of the list, so the rooms already
            // loaded stay and paging stops.
            response.isEmpty() && page > 1 -> {
                _state.postValue(UiState.Success(item.toList(), isMore = false))
            }

            response.isEmpty() -> {
                _state.postValue(UiState.Empty)
            }

            response.isBlock() -> {
                _state.postValue(response.message?.let { UiState.Block(it) } ?: UiState.Block())
            }

            else -> {
                if (requestPage > 1 && requestPage == page) page--
                _state.postValue(response.message?.let { UiState.Error(it) } ?: UiState.Error())
            }
        }
    }

    private fun onChatRoomListError(e: Throwable?) {
        _state.postValue(e?.message?.let { UiState.Error(it) } ?: UiState.Error())
        e?.printStackTrace()
    }

}
