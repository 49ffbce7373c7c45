/*
 * Loads a user's game comments page by page from CheerRemoteDataSource and publishes them as
 * UiState on gameCommentState. pagingComment and refresh move the page counter, then call
 * requestUserGameComment, whose callbacks run on the IO scheduler and pass results to
 * handleCheerResponse or handleCheerError. The callback threads and the callers share page,
 * generation, handlingPage and cheerList, so every access to them sits inside
 * synchronized(cheerList).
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
class GameCommentViewModel @Inject constructor(
    private val handle: SavedStateHandle,
    private val cheerRemoteDataSource: CheerRemoteDataSource
) : BaseViewModel() {

    /**
     * Read from the saved state under "user_key", with an empty key when absent.
     */
    private var userKey = handle.get<String>("user_key") ?: ""

    private val _gameCommentState = MutableLiveData<UiState<List<CheerHistoryUI>>>()
    val gameCommentState: LiveData<UiState<List<CheerHistoryUI>>>
        get() = _gameCommentState

    private val cheerList = mutableListOf<MemberCheerInfo>()
    private var page = 1
    /**
     * Each refresh raises this number, and callbacks drop any reply captured under another
     * generation. For example, a reply requested at 2 that arrives after a refresh to 3 is ignored
     * and cannot overwrite the fresh list.
     */
    private var generation = 0
    /**
     * The page of the reply being handled, set just before handleCheerResponse so it knows whether
     * to replace or extend the list.
     */
    private var handlingPage = 1

    private fun getMatchInfo(
        scheduleInfoSeq: String?,
        home: String,
        homeScore: String,
        away: String,
        awayScore: String
    ) = if (scheduleInfoSeq.isNullOrEmpty()) {
        ""
    } else {
        "<b>$home</b> $homeScore vs $awayScore <b>$away</b>"
    }

    private fun handleCheerResponse(response: MemberCheerResponse) {
        if (response.isSuccess) {
            // Page 1 replaces the accumulated items, and later pages append to them.
            if (handlingPage == 1) {
                cheerList.clear()
            }
            val items = response.data?.list ?: emptyList()
            cheerList.addAll(items)
            if (cheerList.isEmpty()) {
                _gameCommentState.postValue(UiState.Empty)
            } else {
                val list = cheerList.map { CheerHistoryUI.Basic(it) }
                // A non-empty result always ends with a single Footer item after the Basic items.
                val resultState = list.toMutableList<CheerHistoryUI>().apply {
                    add(CheerHistoryUI.Footer)
                }.toList()
                val hasMore = response.data?.is_more == true
                _gameCommentState.postValue(UiState.Success(resultState, false, hasMore))
            }
        } else {
            if (response.isEmpty) {
                _gameCommentState.postValue(UiState.Empty)
            } else {
                // Rolls back a failed later page so the next pagingComment asks for it again. For
                // example, page 3 fails while page is still 3, page drops to 2, and the next
                // paging requests 3 again. Nothing is rolled back if page has already moved past
                // it.
                if (handlingPage > 1 && page == handlingPage) page--
                val state = response.message?.let { UiState.Error(it) } ?: UiState.Error()
                _gameCommentState.postValue(state)
            }
        }
    }

    private fun handleCheerError(e: Throwable) {
        val errorState = e.message?.let { UiState.Error(it) } ?: UiState.Error()
        _gameCommentState.postValue(errorState)
        e.printStackTrace()
    }

    private fun setUserKey(userKey: String) {
        handle.set("user_key", userKey)
        this.userKey = userKey
    }

    fun pagingComment() {
        synchronized(cheerList) { page++ }
        requestUserGameComment()
    }

    fun refresh() {
        // postValue is used because the callbacks below also post from an IO thread.
        _gameCommentState.postValue(UiState.Loading)
        synchronized(cheerList) {
            page = 1
            generation++
        }
        requestUserGameComment()
    }

    fun requestUserGameComment() {
        // Takes page and generation in one lock so the request and its staleness check agree.
        val (requestPage, requestGen) = synchronized(cheerList) { page to generation }
        disposables.add(
            cheerRemoteDataSource.getUserGameComment(userKey, requestPage.toString())
                .subscribeOn(Schedulers.io())
                .subscribe(
                    {
                        synchronized(cheerList) {
                            if (requestGen == generation) {
                                handlingPage = requestPage
                                handleCheerResponse(it)
                            }
                        }
                    },
                    {
                        synchronized(cheerList) {
                            if (requestGen == generation) {
                                // The same rollback as for an unsuccessful response, applied to
                                // thrown errors.
                                if (requestPage > 1 && page == requestPage) page--
                                handleCheerError(it)
                            }
                        }
                    }
                )
        )
    }
}
