/*
 * Loads a paged list of mentions for one schedule sequence from the remote source and publishes it
 * through state as a UiState. refresh resets page to 1 and pagingMentionList advances it. Both go
 * through requestMentionList, whose result lands in onMentionListResponse or onMentionListError on
 * the main thread. Each page is filtered of blocked users, given match text and a write flag, and
 * appended to items, which is cleared only when page is 1. updateReadYN separately marks this
 * schedule's mentions as read through MentionDao.
 */
package com.prinorio.ui.user.refer

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import com.prinorio.base.BaseViewModel
import com.prinorio.custom.handler.BlockUserDataHandler
import com.prinorio.custom.state.UiState
import com.prinorio.data.source.remote.CheerRemoteDataSource
import com.prinorio.model.InboxUI
import com.prinorio.model.cheer.Cheer
import com.prinorio.model.cheer.CheerResponse
import com.prinorio.room.MentionDao
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

@HiltViewModel
class InboxFragmentViewModel @Inject constructor(
    private val handle: SavedStateHandle,
    private val dataSource: MentionDao,
    private val cheerRemoteDataSource: CheerRemoteDataSource,
) : BaseViewModel() {

    private val TAG = "InboxFragmentViewModel"

    private val _state = MutableLiveData<UiState<List<InboxUI>>>()
    val state: LiveData<UiState<List<InboxUI>>>
        get() = _state

    // 값을 바꾸면 SavedStateHandle 에도 저장됨
    private var scheduleSeq = handle.get<String>("schedule_seq").orEmpty()
        private set(value) {
            handle["schedule_seq"] = value
            field = value
        }

    /**
     * 1-based number of the most recently requested page. It is stepped back when a later page
     * fails.
     */
    private var page = 1

    /**
     * Accumulates loaded mentions across pages; the posted list is rebuilt from all of it on every
     * success.
     */
    private var items = mutableListOf<Cheer>()

    /** 경기 정보 **/
    private fun getMatchInfo(
        scheduleInfoSeq: String?,
        home: String,
        homeScore: String,
        away: String,
        awayScore: String
    ): String {
        // Only a non-null, non-empty scheduleInfoSeq yields text. For example, home A 3 and away B
        // 1 give "<b>A</b> 3 vs 1 <b>B</b>"; otherwise the result is an empty string.
        scheduleInfoSeq?.let {
            if (it.isNotEmpty()) {
                return "<b>$home</b> $homeScore vs $awayScore <b>$away</b>"
            }
        }
        return ""
    }

    //유저 차단 처리 소스 입니다.
    private fun removeBlockUser(cheerList: ArrayList<Cheer>?): List<Cheer>? {
        // 차단한 User Key List 리스트를 가져옵니다.
        val blockUserKeys = BlockUserDataHandler.searchAllBlockUser()
            .map { it.userKey }
            .toSet()
        // 응원 리스트가 Null 인경우
        if (cheerList == null) return null

        //filterNot - 주어진 함수에 대해 false 를 리턴하는 항목들로 구성된 목록을 반환합니다.
        return cheerList.filterNot { cheer -> //수열 내에 포함되지 않는 요소를 반환합니다.
            blockUserKeys.contains(cheer.userKey) ?: false
            //차단한 유저의 요소는 cheerList 안에 포함되지 않도록 거름
        }
    }

    private fun onMentionListResponse(response: CheerResponse, requestPage: Int) {
        if (response.isSuccess) {
            // Checks the page field, not requestPage, so a first-page response replaces the
            // accumulated items instead of appending to them.
            if (page == 1) items.clear()

            val data = removeBlockUser(response.cheerData?.cheerList)
            data?.forEach { cheer ->
                cheer.matchInfo = getMatchInfo(
                    cheer.scheduleInfoSeq,
                    cheer.home.orEmpty(), cheer.homeScore.orEmpty(),
                    cheer.away.orEmpty(), cheer.awayScore.orEmpty()
                )

                // With "all", the flag is false only for a tagged, non-"all" match that has both
                // teams. For example, dataTag "x", home A and away B give false, while dataTag
                // "all" gives true. For any other scheduleSeq it is always true.
                when (scheduleSeq == "all") {
                    true -> cheer.isWriteAllCheer =
                        !(cheer.dataTag != "all" && !cheer.home.isNullOrEmpty() && !cheer.away.isNullOrEmpty())

                    false -> cheer.isWriteAllCheer = true
                }
            }
            // A null cheerList appends nothing, leaving earlier pages in place.
            items.addAll(data ?: emptyList())

            // Tests the accumulated items, so an empty later page re-posts the earlier items
            // instead of Empty.
            if (items.isEmpty()) {
                _state.postValue(UiState.Empty)
            } else {

                val list = items.mapTo(mutableListOf<InboxUI>()) {
                    InboxUI.Reply(it)
                }

                // A Footer entry always trails the replies.
                list.add(InboxUI.Footer)

                val isMore = response.cheerData?.isMore ?: false
                // The second argument is true only for page 1, and isMore defaults to false when
                // cheerData is missing.
                _state.postValue(UiState.Success(list, page == 1, isMore))
            }
        } else {
            if (response.isEmpty) {
                _state.postValue(UiState.Empty)
            } else {
                // Steps back only if no newer request has moved page and page 1 is never
                // decremented. For example, a failed request for page 3 while page is 3 sets it to
                // 2, so the next paging call asks for page 3 again.
                if (requestPage == page && page > 1) page--
                _state.postValue(response.message?.let { UiState.Error(it) } ?: UiState.Error())
            }
        }
    }

    private fun onMentionListError(e: Throwable?, requestPage: Int) {
        e?.printStackTrace()
        // Same rollback rule as a failed response.
        if (requestPage == page && page > 1) page--
        _state.postValue(e?.message?.let { UiState.Error(it) } ?: UiState.Error())
    }

    private fun onUpdateCheckMention(it: Int?) {
        Log.e(TAG, "update CheckMention $it")
    }

    private fun logUpdateError(it: Throwable) {
        it.printStackTrace()
    }

    fun pagingMentionList() {
        // Incremented before the request, so requestMentionList sends the next page number.
        page++
        requestMentionList()
    }

    fun refresh() {
        // Loading is posted before page is reset, and items are cleared only once the first-page
        // response arrives.
        _state.postValue(UiState.Loading)
        page = 1
        requestMentionList()
    }

    fun requestMentionList() {
        // Captured so that the handlers can tell whether their request is still the latest one.
        val requestPage = page
        disposables.add(cheerRemoteDataSource.getMentionList(scheduleSeq, page.toString()) //경기 시퀀스와 현재 페이지값 전송
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { response -> onMentionListResponse(response, requestPage) },
                { error -> onMentionListError(error, requestPage) }
            ))
    }

    fun updateReadYN() {
        // Runs on a new thread with no main-thread observation, so the result is only logged.
        disposables.add(dataSource.updateCheckMention(scheduleSeq, true)
            .subscribeOn(Schedulers.newThread())
            .subscribe(
                { onUpdateCheckMention(it) },
                { logUpdateError(it) }
            ))
    }
}
