/*
 * Loads, sends and deletes cheer posts for the lounge, and polls for new posts to show a badge.
 * Lists are fetched page by page, blocked users are filtered out, each item is decorated and
 * wrapped as an admin or user row, and the outcome is posted to cheerState. Sending goes through
 * optional image OCR and then registerCheer, which reads the m* reply fields set by
 * insertReplyProperties or clearPostProperties. Polling runs interval → getReferCheerList →
 * searchMention → findWriteHistory → updateMention or insertMention. Callbacks run off the main
 * thread, so every result is posted with postValue, and each subscription is added to disposables.
 */
package com.prinorio.ui.main.lounge

import android.util.Log

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.google.gson.Gson
import com.prinorio.base.BaseViewModel
import com.prinorio.base.ScoreApp
import com.prinorio.custom.handler.BlockUserDataHandler
import com.prinorio.custom.state.UiState
import com.prinorio.custom.view.UploadImagePath
import com.prinorio.data.source.remote.CheerRemoteDataSourceImpl
import com.prinorio.data.source.remote.KakaoRemoteDataSourceImpl
import com.prinorio.di.NetworkModule
import com.prinorio.model.CheerUI
import com.prinorio.model.cheer.Cheer
import com.prinorio.model.cheer.CheerResponse
import com.prinorio.room.MentionCommentData
import com.prinorio.room.RoomModule

import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers

import java.util.ArrayList
import java.util.concurrent.TimeUnit

import okhttp3.MultipartBody

/**
 * 응원글 상태 관리 뷰모델
 */
class CheerViewModel : BaseViewModel() {
    val TAG = "CheerViewModel"

    /**
     * Carries Loading, Success with the list plus first-page and has-more flags, Empty, or Error.
     */
    private val _cheerState = MutableLiveData<UiState<List<CheerUI>>>()
    val cheerState: LiveData<UiState<List<CheerUI>>> get() = _cheerState

    /**
     * Carries Loading, Success or Block with the server message, or Error; an unauthenticated
     * reply goes to authenticate instead.
     */
    private val _sendCheerState = MutableLiveData<UiState<String>>()
    val sendCheerState: LiveData<UiState<String>> get() = _sendCheerState

    /**
     * Holds the message from a delete response, posted whether or not the delete succeeded.
     */
    private val _removeCheerLive = MutableLiveData<String>()
    val removeCheerLive: LiveData<String> get() = _removeCheerLive

    /**
     * Starts false and is only ever set true, by searchMention; nothing in this class resets it.
     */
    private val _badgeLive = MutableLiveData(false)
    val badgeLive: LiveData<Boolean> get() = _badgeLive

    private val _authenticate = MutableLiveData<Boolean>()
    val authenticate: LiveData<Boolean> get() = _authenticate

    /**
     * One-based page that requestCheerList reads when it starts.
     */
    private var page = 1
    /**
     * Sent with every list request; stays empty until setDeviceWidth is called.
     */
    private var deviceWidth = ""

    // 응원글 작성 주요 정보
    var mScheduleInfoSeq: String = "freeboard"
    var mSports: String = ""
    var mReferUserKey: String = ""
    var mReferNickName: String = ""
    /**
     * Acts both as the list filter sent to the server and as the fallback for mScheduleInfoSeq;
     * changing it does not update mScheduleInfoSeq until clearPostProperties or
     * insertReplyProperties runs.
     */
    var cheerType: String = "freeboard"

    fun setDeviceWidth(width: String) {
        deviceWidth = width
    }

    /**
     * 응원글 최신 글 조회
     */
    fun refresh() {
        // Loading is posted before the reset so the UI can show a spinner; refreshNoAction below
        // skips this and keeps the current list on screen.
        _cheerState.postValue(UiState.Loading)
        page = 1
        requestCheerList()
    }

    fun refreshNoAction() {
        page = 1
        requestCheerList()
    }

    /**
     * 다음 페이지 조회
     */
    fun pagingCheerList() {
        // The page number is bumped before the request and is restored if the request fails.
        page++
        requestCheerList()
    }

    fun insertReplyProperties(cheer: Cheer) {
        // A null or empty schedule falls back to cheerType, so replying to a post with no schedule
        // targets the current board, e.g. "freeboard".
        mScheduleInfoSeq = if (cheer.scheduleInfoSeq.isNullOrEmpty()) cheerType else cheer.scheduleInfoSeq!!
        mSports = cheer.sports ?: ""
        mReferUserKey = cheer.userKey ?: ""
        mReferNickName = cheer.nickname ?: ""
    }

    /**
     * 새 응원글이 있을 경우 Badge UI 를 띄운다.
     */
    fun requestRefreshInterval() {
        // The period is the stored seconds times 1000, e.g. 30 gives 30000 ms; the first tick
        // comes after one full period. Each tick starts a new request even if an earlier one has
        // not finished.
        val disposable = Observable.interval(
            ScoreApp.getPreference().getReferRefreshIntervalSeconds() * 1000,
            TimeUnit.MILLISECONDS,
            Schedulers.io()
        )
            .subscribe {
                // Polls by cheerType, while findWriteHistory later stores the result under
                // mScheduleInfoSeq.
                getReferCheerList(cheerType)
            }
        disposables.add(disposable)
    }

    private fun getReferCheerList(scheduleInfoSeq: String) {
        val disposable = CheerRemoteDataSourceImpl(NetworkModule.provideRestRetrofitService(NetworkModule.provideRestRetrofit())).getMentionList(scheduleInfoSeq, "")
            .subscribeOn(Schedulers.io())
            .subscribe(
                { response ->
                    if (response != null && response.isSuccess) {
                        // Only the latest post number matters here; a failed reply or a missing
                        // lastNo does nothing.
                        response.cheerData?.lastNo?.let { mentionNo ->
                            searchMention(mentionNo)
                        }
                    }
                },
                {
                    it.printStackTrace()
                }
            )
        disposables.add(disposable)
    }

    private fun searchMention(currentMentionNo: String) {
        // A latest number with no stored match means there are posts the user has not seen, so the
        // badge is raised and the number is recorded; if a match exists nothing happens.
        val dao = RoomModule.provideMentionDAO(RoomModule.provideScoreDatabase(ScoreApp.applicationContext()))
        disposables
            .add(
                dao.findMentions(currentMentionNo)
                .subscribeOn(Schedulers.newThread())
                .subscribe ({ list ->
                    if (list.isEmpty()) {
                        _badgeLive.postValue(true)
                        findWriteHistory(currentMentionNo)
                    }
                },{ e ->
                    e?.printStackTrace()
                })
            )
    }

    /**
     * Uses the stored row for mScheduleInfoSeq to choose between updating that row and inserting a
     * new one, so each schedule keeps one saved latest number.
     */
    private fun findWriteHistory(currentMentionNo: String) {
        val dao = RoomModule.provideMentionDAO(RoomModule.provideScoreDatabase(ScoreApp.applicationContext()))
        disposables.add(
            dao.findHistory(mScheduleInfoSeq)
                .subscribeOn(Schedulers.newThread())
                .subscribe (
                    { list ->
                        when {
                            list.isNotEmpty() -> updateMention(currentMentionNo)
                            else -> insertMention(currentMentionNo)
                        }
                    },
                    { e ->
                        e?.printStackTrace()
                    }
                )
        )
    }

    private fun updateMention(mentionNo: String) {
        val dao = RoomModule.provideMentionDAO(RoomModule.provideScoreDatabase(ScoreApp.applicationContext()))
        disposables.add(
            dao.update(MentionCommentData(mScheduleInfoSeq, mentionNo))
                .subscribeOn(Schedulers.newThread())
                    .subscribe {
                        Log.d(TAG, "updateMention")
                    }
        )
    }

    private fun insertMention(mentionNo: String) {
        val dao = RoomModule.provideMentionDAO(RoomModule.provideScoreDatabase(ScoreApp.applicationContext()))
        disposables.add(
            dao.insert(MentionCommentData(mScheduleInfoSeq, mentionNo))
                .subscribeOn(Schedulers.newThread())
                    .subscribe {
                        Log.d(TAG, "insertMention")
                    }
        )
    }

    /**
     * 응원글 리스트 조회
     */
    fun requestCheerList() {
        // The page is captured so that callbacks act on the page this request asked for, even if
        // refresh or paging changes page meanwhile.
        val requestPage = page
        val disposable = CheerRemoteDataSourceImpl(NetworkModule.provideRestRetrofitService(NetworkModule.provideRestRetrofit()))
            .getCheerList(cheerType, requestPage.toString(), deviceWidth)
            .subscribeOn(Schedulers.io())
            .subscribe(
                { response ->
                    if (!response.isSuccess) restorePage(requestPage)
                    // A failed response still goes on to onCheerListResponse, which posts Empty or
                    // Error.
                    onCheerListResponse(response, requestPage == 1)
                },
                { error ->
                    restorePage(requestPage)
                    onCheerListError(error)
                }
            )

        disposables.add(disposable)
    }

    private fun restorePage(requestPage: Int) {
        // Undoes the paging bump only while page still equals the failed page. For example, if
        // page 3 fails it goes back to 2, but if a refresh has reset page to 1 in the meantime it
        // is left alone. Page 1 is never lowered to 0.
        if (requestPage > 1 && page == requestPage) page--
    }

    /**
     * 응답에 따른 응원글 정보 갱신 및 UI 상태 변경
     */
    private fun onCheerListResponse(response: CheerResponse, isFirstPage: Boolean) {
        if (response.isSuccess){
            var cheerUiList: ArrayList<CheerUI>? = null

            val cheerList = removeBlockUser(response.cheerData?.cheerList)
            // Used only for its side effect: each Cheer is changed in place before being wrapped,
            // and the mapped result is discarded.
            cheerList?.map { cheer ->
                with(cheer) {
                    val scheduleInfoSeq = this.scheduleInfoSeq
                    val home = this.home ?: ""
                    val homeScore = this.homeScore ?: ""
                    val away = this.away ?: ""
                    val awayScore = this.awayScore ?: ""


                    this.matchInfo = getMatchInfo(
                        scheduleInfoSeq = scheduleInfoSeq,
                        home = home,
                        homeScore = homeScore,
                        away = away,
                        awayScore = awayScore
                    )
                    // Marks posts written by the logged-in user by comparing user keys.
                    this.isWrite = this.userKey == ScoreApp.getPreference().getLoginTypeUserKey()
                    // True for posts tagged "all" or missing either team name.
                    this.isWriteAllCheer = this.dataTag == "all" || home.isEmpty() || away.isEmpty()
                }
            }
            // Admin posts and user posts are wrapped as different CheerUI types so the list can
            // show them differently.
            cheerUiList = cheerList?.map { cheer ->
                if (cheer.isAdmin) CheerUI.Admin(cheer)
                else CheerUI.User(cheer)
            } as ArrayList<CheerUI>?
            if (cheerUiList != null && cheerUiList.isNotEmpty())
                // isFirstPage tells the UI whether to replace or append. A missing isMore counts as
                // no more pages. A page left empty by block filtering posts Empty, even when
                // paging.
                _cheerState.postValue(UiState.Success(cheerUiList, isFirstPage, response.cheerData?.isMore ?: false))
                        else _cheerState.postValue(UiState.Empty)
        } else {
            // When the reply is not a success, the server's empty flag gives Empty; otherwise
            // Error is posted with the server message or the default.
            if (response.isEmpty) _cheerState.postValue(UiState.Empty)
            else {
                val message = response.message
                if (message != null) _cheerState.postValue(UiState.Error(message))
                else _cheerState.postValue(UiState.Error())
            }
        }
    }

    private fun removeBlockUser(cheerList: ArrayList<Cheer>?): List<Cheer>? {
        // The blocked-key set is rebuilt on every response; a null list stays null and ends up as
        // Empty.
        val blockUserList = BlockUserDataHandler.searchAllBlockUser().map { user -> user.userKey }.toSet()
        return cheerList?.filter { cheerData ->
            cheerData.userKey !in blockUserList
        }
    }

    /**
     * 서버측에서 가져온 응답 데이터와 UI 와 연관 시키기 위한 경기정보 생성 메서드
     */
    private fun getMatchInfo(scheduleInfoSeq: String?, home: String, homeScore: String, away: String, awayScore: String): String {
        // Without a schedule, no match line is made; otherwise home "A" 2 and away "B" 1 give
        // "<b>A</b> 2 vs 1 <b>B</b>".
        return if (scheduleInfoSeq.isNullOrEmpty()) ""
        else "<b>$home</b> $homeScore vs $awayScore <b>$away</b>"
    }

    private fun onCheerListError(e: Throwable?) {
        val message = e?.message
        if (message != null) _cheerState.postValue(UiState.Error(message))
        else _cheerState.postValue(UiState.Error())
        e?.printStackTrace()
    }

    /**
     * 이미지 OCR 결과 단어를 필터 단어로 registerCheer() 호출
     */
    fun requestKakaoOCR(imagePathList: List<MultipartBody.Part>, uploadImagePath: UploadImagePath, message: String) {
        // Loading is posted here and again inside registerCheer.
        _sendCheerState.postValue(UiState.Loading)
        val disposable = KakaoRemoteDataSourceImpl(NetworkModule.provideKakaoRetrofitService(NetworkModule.provideKakaoRetrofit()))
                .getOCRObservable(imagePathList)
                .subscribe({ kakaoOcrResult ->
                    val recognitionWords = kakaoOcrResult?.recognition_words
                    // Three outcomes: no recognized words gives null, only blank words gives "",
                    // and anything else gives a JSON array, e.g. ["goal"," ","win"] becomes
                    // ["goal","win"]. The trim drops spaces and control characters.
                    val filteredWords = if (recognitionWords == null) {
                        null
                    } else {
                        val result = recognitionWords.filter { word -> word.trim { it <= ' ' }.isNotEmpty() }
                        if (result.isEmpty()) "" else Gson().toJson(result)
                    }
                    registerCheer(uploadImagePath, message, filterWords = filteredWords)
                }, { error ->
                    run {
                        error?.printStackTrace()
                        // If OCR fails, the post is still sent, just without filter words.
                        registerCheer(uploadImagePath, message)
                    }
                })
        disposables.add(disposable)
    }

    /**
     * Reads the m* fields at call time, so reply targets must be set before this is called.
     */
    fun registerCheer(uploadImagePath: UploadImagePath, message: String, filterWords: String? = null) {
        _sendCheerState.postValue(UiState.Loading)
        val disposable = CheerRemoteDataSourceImpl(NetworkModule.provideRestRetrofitService(NetworkModule.provideRestRetrofit()))
                .registerCheer(mScheduleInfoSeq,
                        mSports,
                        message,
                        mReferUserKey,
                        mReferNickName,
                        cheerType,
                        uploadImagePath.imagePathList,
                        uploadImagePath.thumbImagePathList,
                        filterWords
                )
                .subscribeOn(Schedulers.io())
                .subscribe(
                        { response ->
                            onRegisterCheerResponse(response)
                        },
                        { error -> onRegisterCheerError(error) }
                )

        disposables.add(disposable)
    }

    /**
     * CheerResponse 에 따라 _sendCheerState 의 UI 상태를 변경해줌
     */
    private fun onRegisterCheerResponse(response: CheerResponse) {
        // Checks run in order: success, then block, then unauthenticated, then error. An
        // unauthenticated reply posts nothing to sendCheerState, so that state stays at Loading.
        if (response.isSuccess) _sendCheerState.postValue(UiState.Success(response.message ?: ""))
        else if (response.isBlock) _sendCheerState.postValue(UiState.Block(response.message ?: ""))
        else if (response.isUnauthenticated) _authenticate.postValue(false)
        else {
            val message = response.message
            if (message != null) _sendCheerState.postValue(UiState.Error(message))
            else _sendCheerState.postValue(UiState.Error())
        }
    }

    private fun onRegisterCheerError(e: Throwable?) {
        val message = e?.message
        if (message != null) _sendCheerState.postValue(UiState.Error(message))
        else _sendCheerState.postValue(UiState.Error())
        e?.printStackTrace()
    }

    fun clearPostProperties() {
        // Resets the target back to the current board so the next post is not sent as a reply.
        mScheduleInfoSeq = cheerType
        mSports = ""
        mReferUserKey = ""
        mReferNickName = ""
    }

    fun deleteCheer(no: String, dataTag: String) {
        // Errors are only printed, so a failed delete posts no state.
        val disposable = CheerRemoteDataSourceImpl(NetworkModule.provideRestRetrofitService(NetworkModule.provideRestRetrofit()))
            .deleteCheer(no, dataTag)
                .subscribeOn(Schedulers.io())
                .subscribe({ response ->
                        _removeCheerLive.postValue(response.message)
                }, { e ->
                    e.printStackTrace()
                })
        disposables.add(disposable)
    }
}
