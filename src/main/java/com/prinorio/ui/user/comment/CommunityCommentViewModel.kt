/*
 * Loads one user's community comments from CheerRemoteDataSource page by page and publishes them
 * as UiState through LiveData. refresh posts Loading and resets to page 1, while pagingComment
 * moves to the next page; both then call requestUserCommunityComment, which subscribes on the io
 * scheduler. Items from every loaded page build up in cheerList, and each success posts the whole
 * list. Callbacks change cheerList and page only while holding the lock on cheerList, and they
 * drop responses for a page that is no longer current.
 */
package com.prinorio.ui.user.comment

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import com.prinorio.base.BaseViewModel
import com.prinorio.custom.state.UiState
import com.prinorio.data.source.remote.CheerRemoteDataSource
import com.prinorio.model.CheerHistoryUI
import com.prinorio.network.respone.cheer.MemberCheerInfo
import com.prinorio.network.respone.cheer.MemberCheerResponse
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

@HiltViewModel
class CommunityCommentViewModel @Inject constructor(
    private val handle: SavedStateHandle,
    private val cheerRemoteDataSource: CheerRemoteDataSource
) : BaseViewModel() {
    private var userKey = handle.get<String>("user_key") ?: ""

    private val _communityCommentState = MutableLiveData<UiState<List<CheerHistoryUI>>>()
    val communityCommentState: LiveData<UiState<List<CheerHistoryUI>>> = _communityCommentState

    /**
     * Holds the items of every page loaded since page 1 was last fetched; only handleResponse
     * mutates it, and only under its own lock.
     */
    private val cheerList: MutableList<MemberCheerInfo> = mutableListOf()

    /**
     * Callers change page while the io-thread callbacks read it.
     */
    @Volatile
    private var page = 1

    fun pagingComment() {
        // The page moves forward before the request and is stepped back if the request fails.
        page += 1
        requestUserCommunityComment()
    }

    fun refresh() {
        _communityCommentState.postValue(UiState.Loading)
        page = 1
        requestUserCommunityComment()
    }

    fun requestUserCommunityComment() {
        // The captured page lets a late response be ignored: for example, a page 3 result that
        // arrives after refresh has set page to 1.
        val requestedPage = page
        disposables.add(
            cheerRemoteDataSource.getUserCommunityComment(
                userKeyOfQueryTarget = userKey,
                page = page.toString()
            )
                .subscribeOn(Schedulers.io())
                .subscribe(
                    { synchronized(cheerList) { if (requestedPage == page) handleResponse(it) } },
                    {
                        // If page 3 fails, page goes back to 2, so the next pagingComment asks for
                        // 3 again; it never drops below 1.
                        synchronized(cheerList) { if (requestedPage == page && page > 1) page-- }
                        handleError(it)
                    }
                )
        )
    }

    private fun handleResponse(response: MemberCheerResponse) {
        if (response.isSuccess()) {
            // Page 1 replaces the accumulated list instead of appending to it.
            if (page == 1) {
                cheerList.clear()
            }
            cheerList.addAll(response.data?.list ?: emptyList())
            if(cheerList.isEmpty()){
                _communityCommentState.postValue(UiState.Empty)
            } else {
                // With 20 comments, Success carries 21 rows, because the footer is added.
                val mappedList = cheerList.map { CheerHistoryUI.Community(it) }.toMutableList<CheerHistoryUI>()
                // Footer row is always appended after the comments
                mappedList.add(CheerHistoryUI.Footer)

                // A missing data or is_more counts as no more pages.
                val isMore = response.data?.is_more == true
                _communityCommentState.postValue(UiState.Success(mappedList, isMore = isMore))
            }
        } else if (response.isEmpty()) {
            _communityCommentState.postValue(UiState.Empty)
        } else {
            if (page > 1) page--
            val message = response.message
            _communityCommentState.postValue(
                if (message != null) UiState.Error(message) else UiState.Error()
            )
        }
    }

    private fun handleError(e: Throwable?) {
        val message = e?.message
        if(message != null){
            _communityCommentState.postValue(UiState.Error(message))
        } else {
            _communityCommentState.postValue(UiState.Error())
        }
        e?.printStackTrace()
    }

    private fun setUserKey(user_key: String) {
        handle.set("user_key", user_key)
        userKey = user_key
    }
}
