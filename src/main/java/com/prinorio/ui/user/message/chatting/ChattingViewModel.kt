/*
 * Drives a chat screen. It loads pages of messages from the remote source, turns each raw message
 * into one of four ChatUI kinds by sender and by whether it has an image, and publishes the list
 * through LiveData. A four-second poll fetches page 1 again and puts only messages newer than the
 * last known sequence at the front. Loading, paging and polling share the item list, page,
 * currentSeq and chatSeq, and all three handle their results on Schedulers.single(), so changes to
 * item run on one thread. Polling adds nothing until a page-1 load has set currentSeq.
 */
package com.prinorio.ui.user.message.chatting

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import com.prinorio.base.BaseViewModel
import com.prinorio.base.ScoreApp
import com.prinorio.custom.handler.BlockUserDataHandler
import com.prinorio.custom.state.UiState
import com.prinorio.custom.state.UiState.Block
import com.prinorio.custom.state.UiState.Empty
import com.prinorio.custom.state.UiState.Error
import com.prinorio.custom.state.UiState.Loading
import com.prinorio.custom.state.UiState.Success
import com.prinorio.custom.state.UiState.Uninitialized
import com.prinorio.data.source.remote.ChatRemoteDataSource
import com.prinorio.model.ChatUI
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import okhttp3.MultipartBody
import java.util.concurrent.TimeUnit
import javax.inject.Inject

/**
 * The chat room and the other user come from SavedStateHandle keys read in init; a missing key
 * becomes an empty string.
 */
@HiltViewModel
class ChattingViewModel @Inject constructor(
    handle: SavedStateHandle,
    private val chatRemoteDataSource: ChatRemoteDataSource
) : BaseViewModel() {

    private val TAG = ChattingViewModel::class.simpleName

    private val _state = MutableLiveData<UiState<List<ChatUI>>>(Uninitialized)
    /**
     * Polling posts here instead of to _state, so observers can tell a full load apart from newly
     * arrived messages.
     */
    private val _pollingState = MutableLiveData<UiState<List<ChatUI>>>(Uninitialized)
    private val _sendMessageState = MutableLiveData<UiState<Unit>>(Uninitialized)
    val state: LiveData<UiState<List<ChatUI>>> get() = _state
    val pollingState : LiveData<UiState<List<ChatUI>>> get() = _pollingState
    val sendMessageState: LiveData<UiState<Unit>> get() = _sendMessageState

    /**
     * Block and exit both post here, on success or failure, with the response or exception
     * message, which may be null.
     */
    private val _exitLive = MutableLiveData<String?>()
    val exitLive: LiveData<String?> get() = _exitLive

    /**
     * Gets false only when a send response reports it is unauthenticated; other send outcomes go
     * to _sendMessageState.
     */
    private val _authenticate = MutableLiveData<Boolean?>()
    val authenticate: LiveData<Boolean?> get() = _authenticate

    /**
     * Sequence of the newest known message, taken from the first entry of page 1. While it is
     * null, or absent from the polled page, polling finds index -1 and adds nothing.
     */
    private var currentSeq: String? = null
    /**
     * Held newest-first in server order: page 1 first, then older pages appended after it. It is
     * published reversed, so oldest comes first.
     */
    private val item = mutableListOf<ChatUI>()
    private var page = 1
    /**
     * True when the last successful load reported state "y", in any letter case.
     */
    private var unableReceive = false

    private val userKey: String = ScoreApp.preference.getLoginTypeUserKey()
    /**
     * Each successful load replaces this with the server's chat_seq, or with an empty string if
     * the server sends none.
     */
    var chatSeq: String
        private set
    var otherUserKey: String
        private set
    private var otherNickName: String
    private var otherProfile: String

    private fun getChattingInfo(isDeleteCache: Boolean = false) {
        // Captured so a failure undoes the page step only if no other call has changed page since.
        // For example, if paging to 3 fails, page goes back to 2 and the next pagingChattingInfo
        // asks for 3 again.
        val requestPage = page
        disposables.add(
            chatRemoteDataSource.getChattingInfo(
                chatSeq = chatSeq,
                otherUserKey = otherUserKey,
                page = page.toString(),
                isDeleteCache
            ).subscribeOn(Schedulers.io())
                .observeOn(Schedulers.single())
                .subscribe({ response ->
                    if (response.isSuccess) {

                        // Page 1 replaces the list and resets the polling reference point.
                        if (page == 1) {
                            item.clear()
                            currentSeq = response.data?.list?.firstOrNull()?.seq // 폴링 시 새 메시지를 찾는 기준 시퀀스
                        }
                        chatSeq = response.data?.chat_seq ?: ""
                        ScoreApp.preference.displayChattingRoomSeq = chatSeq
                        unableReceive = "y".equals(response.data?.state, true)

                        // A message whose user_key matches the logged-in user is "My", otherwise
                        // "Interlocutor"; a non-empty img_1 picks the Image variant.
                        item.addAll(response.data?.list?.map { raw ->
                            if (raw.user_key == userKey)
                                if (!raw.img_1.isNullOrEmpty())
                                    ChatUI.MyImage(raw)
                                else
                                    ChatUI.MyChat(raw)
                            else
                                if (!raw.img_1.isNullOrEmpty())
                                    ChatUI.InterlocutorImage(raw)
                                else
                                    ChatUI.InterlocutorChat(raw)
                        } ?: listOf()
                        )

                        // asReversed is a live view; toList copies it, so later changes to item do
                        // not alter the posted list.
                        val data = item.asReversed().toList()
                        // is_more falls back to false, and page == 1 is passed so observers can
                        // tell a replacing load from an appended one.
                        val isMore = response.data?.is_more ?: false
                        val isReplace = page == 1

                        _state.postValue(Success(data, isReplace, isMore))
                    } else {
                        // Checked in order empty, block, then error; only the error path rolls
                        // back page.
                        if (response.isEmpty)
                            _state.postValue(Empty)
                        else if (response.isBlock)
                            _state.postValue(response.message?.let { Block(it) } ?: Block())
                        else {
                            if (requestPage == page && page > 1) page--
                            _state.postValue(response.message?.let { Error(it) } ?: Error())
                        }
                    }
                }, { e ->
                    e?.printStackTrace()
                    if (requestPage == page && page > 1) page--
                    _state.postValue(e?.message?.let { UiState.Error(it) } ?: UiState.Error())
                })
        )
    }

    private fun pollingChattingInfo() {
        disposables.add(
            chatRemoteDataSource.getChattingInfo(
                chatSeq = chatSeq,
                otherUserKey = otherUserKey,
                page = "1",
                isDeleteCache = false
            )
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.single())
                .subscribe({ response ->
                    if (response.isSuccess) {
                        // Example: the polled page is [s9, s8, s7] and currentSeq is s7, so
                        // currentIndex is 2. The loop adds s8 and then s9 at index 0, leaving item
                        // starting s9, s8, s7.
                        val currentChat = response.data?.list?.find { it.seq == currentSeq }
                        // The 0 fallback applies only when the list itself is null, which makes
                        // the loop below empty.
                        val currentIndex = response.data?.list?.indexOfFirst { it == currentChat } ?: 0

                        // 현재 시퀀스보다 앞에 있는 새 메시지를 오래된 것부터 앞에 추가
                        for (index in currentIndex - 1 downTo 0 step 1) {
                            response.data?.list?.get(index)?.let { raw ->
                                val chatUI = if (raw.user_key == userKey) {
                                    if (!raw.img_1.isNullOrEmpty()) ChatUI.MyImage(raw) else ChatUI.MyChat(raw)
                                } else {
                                    if (!raw.img_1.isNullOrEmpty()) ChatUI.InterlocutorImage(raw) else ChatUI.InterlocutorChat(raw)
                                }
                                item.add(0, chatUI)
                            }
                        }

                        // Posts and moves currentSeq forward only when at least one newer message
                        // was found.
                        if (0 < currentIndex) {
                            _pollingState.postValue(Success(item.asReversed().toList()))
                            currentSeq = response.data?.list?.firstOrNull()?.seq
                        }
                    } else {
                        // Polling failures are only logged; no state is changed.
                        Log.d(TAG, "polling error message : ${response.message}")
                    }
                }, { e ->
                    e?.printStackTrace()
                    Log.d(TAG, "polling error message : ${e?.message}")
                })
        )
    }

    fun pagingChattingInfo() {
        // Moved forward before the request; getChattingInfo moves it back if the request fails.
        page += 1
        getChattingInfo()
    }

    fun requestChattingInfo() {
        page = 1
        getChattingInfo()
    }

    fun replaceChattingInfo(isDeleteCache: Boolean = false) {
        // Loading is posted first, and isDeleteCache is passed straight to the data source.
        _state.postValue(Loading)
        page = 1
        getChattingInfo(isDeleteCache)
    }

    fun blockChatting() {
        disposables.add(
            chatRemoteDataSource.blockChatting(
                chatSeq,
                otherUserKey
            ).subscribeOn(Schedulers.io())
                .subscribe({ response ->
                    BlockUserDataHandler.insetBlockUser(otherUserKey, otherNickName, otherProfile)
                    _exitLive.postValue(response?.message)
                }, { e ->
                    _exitLive.postValue(e?.message)
                    e?.printStackTrace()
                })
        )
    }

    fun exitChatting(){
        disposables.add(
            chatRemoteDataSource.exitChatting(
                chatSeq,
                otherUserKey
            ).subscribeOn(Schedulers.io())
                .subscribe({ response ->
                    _exitLive.postValue(response?.message)
                }, { e ->
                    _exitLive.postValue(e?.message)
                    e?.printStackTrace()
                })
        )

    }

    /**
     * The list is not changed here; a sent message reaches item only through a later load or poll.
     */
    fun sendMessage(message: String, origin: List<MultipartBody.Part>, thumb: List<MultipartBody.Part>) {
        disposables.add(
            chatRemoteDataSource.sendChatMessage(
                chatSeq = chatSeq,
                otherUserKey = otherUserKey,
                content = message,
                origin = origin,
                thumb = thumb
            )
                .subscribeOn(Schedulers.io())
                .subscribe({ response ->
                    if (response.isSuccess)
                        // Outcomes are checked in order: success, block, unauthenticated, then
                        // error.
                        _sendMessageState.postValue(Success(Unit))
                    else if (response.isBlock)
                        _sendMessageState.postValue(response.message?.let { Block(it) } ?: Block())
                    else if (response.isUnauthenticated)
                        _authenticate.postValue(false)
                    else
                        _sendMessageState.postValue(response.message?.let { Error(it) } ?: Error())
                }, { e ->
                    _sendMessageState.postValue(e?.message?.let { Error(it) } ?: Error())
                    e?.printStackTrace()
                })
        )
    }

    fun startChattingPolling() {
        Log.d(TAG, "startChattingPolling()")
        disposables.add(
            Observable.interval(POLLING_SECOND, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .subscribe {
                    Log.d(TAG, "startGameDatePolling() subscribe")
                    pollingChattingInfo()
                }
        )
    }

    /**
     * Reflects only the most recent successful getChattingInfo, not polling.
     */
    fun unableReceive(): Boolean {
        return unableReceive
    }

    companion object {
        private const val POLLING_SECOND = 4L
    }

    init {
        // Runs after the property initializers above, so userKey is already set; these four
        // properties have no initializer of their own.
        chatSeq = handle["chat_seq"] ?: ""
        otherUserKey = handle["other_user_key"] ?: ""
        otherNickName = handle["other_user_name"] ?: ""
        otherProfile = handle["other_profile_thumb"] ?: ""
    }
}
