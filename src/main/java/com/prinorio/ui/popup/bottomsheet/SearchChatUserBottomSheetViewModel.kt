/*
 * Keeps a paged list of chat users for a bottom sheet in one of two modes: a page-numbered friend
 * list while nickName is empty, or a nickname search paged by a lastSeq cursor. Both requests run
 * on the io scheduler, drop users whose key is in the block set, add rows to the shared items list
 * while holding its lock, and post Empty, Success with a copy of the rows, or Error to state.
 * disposables must be set before any request is made.
 */
package com.prinorio.ui.popup.bottomsheet

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.prinorio.custom.handler.BlockUserDataHandler
import com.prinorio.custom.state.UiState
import com.prinorio.custom.state.UiState.Empty
import com.prinorio.custom.state.UiState.Error
import com.prinorio.custom.state.UiState.Success
import com.prinorio.data.source.remote.FriendRemoteDataSource
import com.prinorio.model.ChatUserListUI
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.io.UnsupportedEncodingException
import java.net.URLEncoder
import javax.inject.Inject

@HiltViewModel
class SearchChatUserBottomSheetViewModel @Inject constructor(
    private val friendRemoteDataSource: FriendRemoteDataSource
) : ViewModel() {
    /**
     * While this is null, the safe call skips evaluating its argument, so no request is built or
     * sent.
     */
    var disposables: CompositeDisposable? = null
    /**
     * Blocked keys are read once, when the view model is built, and every response is filtered
     * against this set.
     */
    private val blockList: MutableSet<String> = BlockUserDataHandler.searchAllBlockUser()
        .map { it.userKey }
        .toMutableSet()
    private val _state = MutableLiveData<UiState<List<ChatUserListUI>>>()
    val state: LiveData<UiState<List<ChatUserListUI>>> get() = _state
    /**
     * Rows shared by both modes; they are read and written together with nickName and pageSeq
     * while holding this list's lock, because responses arrive on io threads.
     */
    private val items = mutableListOf<ChatUserListUI>()
    /**
     * Search cursor: empty for the first search page, then the last_seq from the previous
     * response.
     */
    private var pageSeq = ""
    private var nickName = ""
    private var page = 1

    fun isFriendList(): Boolean {
        return nickName.isEmpty()
    }

    /**
     * Friend mode moves page forward before requesting it, for example from 1 to 2; search mode
     * sends the stored cursor.
     */
    fun pagingList() {
        if(nickName.isEmpty()) {
            page++
            requestFriendListForChat()
        } else {
            searchChatUserFromFriends()
        }
    }

    /**
     * Rows are not cleared here; they are replaced when the page-1 response succeeds.
     */
    fun replaceFriendList() {
        nickName = ""
        page = 1
        requestFriendListForChat()
    }

    /**
     * Clearing the word, cursor and rows under the lock makes older search responses fail the
     * match check and get dropped.
     */
    fun searchList(word: String) {
        synchronized(items) {
            nickName = word
            pageSeq = ""
            items.clear()
        }
        searchChatUserFromFriends()
    }

    private fun requestFriendListForChat() {
        // Remembers which page this call asked for, so a failure only rolls back its own
        // increment.
        val requestPage = page
        disposables?.add(
            friendRemoteDataSource.getFriendListForChat(page = page.toString())
                .subscribeOn(Schedulers.io())
                .subscribe({ friendList ->
                    synchronized(items) {
                    // A search started in the meantime owns the rows, so this friend response is
                    // dropped.
                    if(nickName.isNotEmpty()) return@subscribe
                    if(friendList.isSuccess()) {
                        // Page 1 replaces the rows instead of adding to them.
                        if(page == 1) {
                            items.clear()
                        }

                        friendList.data?.list?.filter { !blockList.contains(it.user_key) }
                            ?.map { ChatUserListUI.Friend(friend = it) }?.let {
                            items.addAll(it)
                        }
                        if(items.isEmpty()) {
                            _state.postValue(Empty)
                        } else {
                            _state.postValue(
                                Success(
                                    items.toList(),
                                    isMore = friendList.data?.is_more ?: false
                                )
                            )
                        }
                    } else {
                        if(friendList.isEmpty()) {
                            _state.postValue(Empty)
                        } else {
                            // A failed page is asked for again on the next paging.
                            if(page == requestPage) page--
                            _state.postValue(friendList.message?.let { message -> Error(message) } ?: Error())
                        }
                    }
                    }
                }) {
                    // For example, if the request for page 3 fails while page is still 3, page
                    // goes back to 2 and the next paging asks for 3 again.
                    if(page == requestPage) page--
                    _state.postValue(it.message?.let { message -> Error(message) } ?: Error())
                }
        )
    }

    private fun searchChatUserFromFriends() {
        // Reads the word and the cursor together, so the request and the later match check use the
        // same pair.
        val (word, seq) = synchronized(items) { nickName to pageSeq }
        val text = try {
            // The nickname is sent encoded as UTF-8 form text, so a space becomes "+".
            URLEncoder.encode(word, "UTF-8")
        } catch(e: UnsupportedEncodingException) {
            _state.postValue(e.message?.let { message -> Error(message) } ?: Error())
            return
        }
        disposables?.add(
            friendRemoteDataSource.searchFriendForChat(nick = text, lastSeq = seq)
                .subscribeOn(Schedulers.io())
                .subscribe({
                    synchronized(items) {
                    // Drops a reply for an earlier word or an older cursor.
                    if(word != nickName || seq != pageSeq) return@subscribe
                    if(it.isSuccess()) {
                        // When last_seq is missing, the cursor falls back to empty.
                        pageSeq = it.data?.last_seq ?: ""
                        it.data?.list?.filter { search -> !blockList.contains(search.user_key) }
                            ?.map { search ->
                                ChatUserListUI.Friend(friend = search)
                            }?.let {
                                items.addAll(it)
                            }
                        if(items.isEmpty()) {
                            _state.postValue(Empty)
                        } else {
                            _state.postValue(
                                Success(
                                    items.toList(),
                                    isMore = it.data?.is_more ?: false
                                )
                            )
                        }
                    } else {
                        // A failed search leaves the rows and the cursor unchanged, so the next
                        // paging sends the same cursor again.
                        _state.postValue(it.message?.let { message -> Error(message) } ?: Error())
                    }
                    }
                }) {
                    _state.postValue(it?.message?.let { message -> Error(message) } ?: Error())
                }
        )
    }
}
