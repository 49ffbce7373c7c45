/*
 * ViewModel for a shared pick's detail screen: it loads the pick, its paged replies and an
 * optional live game score, and handles likes, replies, reports, deletions and friend removal.
 * Each public method starts an Rx request on the io scheduler, and the result goes to a private
 * static handler in the companion object that receives the model explicitly. The handlers publish
 * through LiveData with postValue, so they work whether or not the chain switches back to the main
 * thread. `seq`, `scheduleSeq`/`gameNo` and `commentSeq` must be set before the requests that read
 * them. `page` is shared by the scroll listener, the reply request and its handlers.
 */
package com.prinorio.ui.main.freepick.pickshare

import android.util.Log

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.prinorio.R
import com.prinorio.base.BaseViewModel
import com.prinorio.base.ScoreApp
import com.prinorio.base.function.F1
import com.prinorio.custom.handler.BlockUserDataHandler
import com.prinorio.custom.listener.PageScrollListener
import com.prinorio.custom.state.UiState
import com.prinorio.data.source.remote.CommonRemoteDataSource
import com.prinorio.data.source.remote.FriendRemoteDataSource
import com.prinorio.extension.toResString
import com.prinorio.network.respone.BaseResponse
import com.prinorio.network.respone.picksharing.LiveComment
import com.prinorio.network.respone.picksharing.LiveScore
import com.prinorio.network.respone.picksharing.LiveScoreResponse
import com.prinorio.network.respone.picksharing.PickDetailReplyResponse
import com.prinorio.network.respone.picksharing.PickDetailResponse
import com.prinorio.network.respone.picksharing.PickLikeResponse
import com.prinorio.network.respone.user.FriendRequestResponse
import com.prinorio.util.RxEventBus

import dagger.hilt.android.lifecycle.HiltViewModel

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import java.util.concurrent.TimeUnit

import javax.inject.Inject

import retrofit2.HttpException

/**
 * Hilt-injected ViewModel. Every subscription is added to `disposables` from BaseViewModel,
 * alongside the request subscriptions and the polling subscription.
 */
@HiltViewModel
class PickDetailViewModel @Inject constructor(
    private val commonRemoteDataSource: CommonRemoteDataSource,
    private val friendRemoteDataSource: FriendRemoteDataSource,
) : BaseViewModel() {
    val TAG = PickDetailViewModel::class.java.simpleName

    /**
     * Reply list bound to the UI. A successful page-1 load clears it, and later pages append to
     * it. Replies by blocked users are removed before they are added.
     */
    val replyItems = ObservableArrayList<PickDetailReplyResponse.Reply>()
    /**
     * Filled only by a successful detail response, from the author fields of its content.
     */
    var userInfo: UserInfo? = null

    // 필드에 작성
    val comment = ObservableField<String>()

    /**
     * Copied onto the response content on each successful detail load, so the content object
     * carries it to observers.
     */
    var isFromUserHome = false

    /**
     * Set to true when loading the detail, page 1 of the replies, or posting a reply starts. Each
     * of those handlers sets it back to false; the live score request never touches it.
     */
    var isLoadingLive = MutableLiveData(false)
    /**
     * Set to true on a live score error, a detail request error, or a non-block detail failure.
     * Nothing in this class sets it back to false.
     */
    var isFaileLive = MutableLiveData(false)

    private val _updateTitleLive = MutableLiveData<String>()
    val updateTitleLive: LiveData<String> get() = _updateTitleLive

    private val _detailResponse = MutableLiveData<PickDetailResponse?>()
    val detailResponse: LiveData<PickDetailResponse?> get() = _detailResponse

    private val _state = MutableLiveData<UiState<PickDetailResponse>>()
    val state: LiveData<UiState<PickDetailResponse>> get() = _state

    private val _scoreList = MutableLiveData<LiveScore?>()
    val scoreList: LiveData<LiveScore?> get() = _scoreList

    private val _liveComment = MutableLiveData<LiveComment?>()
    val liveComment: LiveData<LiveComment?> get() = _liveComment

    private val _isLike = MutableLiveData<Boolean>()
    val isLike: LiveData<Boolean> get() = _isLike

    private val _likeCnt = MutableLiveData(0)
    val likeCnt: LiveData<Int> get() = _likeCnt

    private val _commentCnt = MutableLiveData(0)
    val commentCnt: LiveData<Int> get() = _commentCnt

    private val _blockUserLive = MutableLiveData<Boolean>()
    val blockUserLive: LiveData<Boolean> get() = _blockUserLive

    private val _authenticate = MutableLiveData<Boolean>()
    val authenticate: LiveData<Boolean> get() = _authenticate

    /**
     * `seq` identifies the pick for the detail, reply, like, delete and report calls. `commentSeq`
     * is read only by reportReply. `commentStatus` and `sports` are written by the live score
     * handler.
     */
    var sports = ""
    var seq = ""
    var userKey = ""
    var commentSeq = ""
    var commentStatus = ""
    // 현재 경기 상태
    var gameState = ""

    /**
     * Read once when the ViewModel is built. It is the polling period in seconds, so a value of 10
     * means ticks at 10 s, 20 s, 30 s and so on.
     */
    private val autoSeconds = ScoreApp.preference.refreshTime
    private var gameDateDisposable: Disposable? = null
    /**
     * Public and replaced by each polling start. The poll handler disposes it itself once the game
     * state leaves the polled states.
     */
    var gameStateDisposable: Disposable? = null
    private var minGameDate: Long? = null

    // 스크롤 페이징
    private var page = 1

    /**
     * Fed by the live score handler and set to "a" when the server state is null. The poll handler
     * and manualRefreshDetail branch on its value.
     */
    private val _gameStateLiveData = MutableLiveData<String>()
    val gameStateLiveData: LiveData<String> get() = _gameStateLiveData

    /**
     * getLiveScore sends a request only when both of these are non-empty. setLiveScore sets them.
     */
    var scheduleSeq: String = ""
    var gameNo: String = ""

    data class UserInfo(
        val userKey: String?,
        val userNick: String?,
        val profileThumb: String?,
    )

    /**
     * Turns paging off before it increments `page`, so only one next-page request runs at a time.
     * The reply success handler turns paging back on when `is_more` is true, and the error handler
     * turns it back on after undoing the increment.
     */
    val pageScrollListener = object : PageScrollListener() {
        override fun onNextPaging() {
            setPagingEnable(false)
            page++
            requestPickReply()
        }

        override fun onTop(isTop: Boolean) {
        }
    }

    /**
     * Disposes any running interval first, so only one poll timer is active. The first tick
     * arrives after a full `autoSeconds` period, and the ticks are handled on an io thread.
     */
    private fun startGameStatePolling() {
        gameStateDisposable?.dispose()
        gameStateDisposable = null

        gameStateDisposable = Observable.interval(autoSeconds, TimeUnit.SECONDS)
            .subscribeOn(Schedulers.io())
            .subscribe { onGameStatePoll(this, it) }

        // Also kept in the shared disposables container, next to the per-request subscriptions.
        disposables.add(gameStateDisposable!!)
    }

    /**
     * On both success and error, `isFinishContents` is posted to blockUserLive, so observers react
     * whatever the outcome. The response is only logged.
     */
    fun deleteFriend(userKey: String, isFinishContents: Boolean) {
        disposables.add(friendRemoteDataSource.deleteFriend(userKey)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { onDeleteFriendSuccess(this, isFinishContents, it) },
                { onDeleteFriendError(this, isFinishContents, it) }
            )
        )
    }

    /**
     * Deletes the pick identified by `seq`. On error the exception is only printed and the
     * callback is never called.
     */
    fun deletePick(callback: F1<BaseResponse>) {
        disposables.add(
            commonRemoteDataSource.deletePick(seq)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { onDeletePickSuccess(callback, it) },
                    { logDeletePickError(it) }
                )
        )
    }

    /**
     * On success, isLike becomes false and the like count is taken from the server. No local
     * decrement is done.
     */
    fun deletePickLike(callback: F1<BaseResponse>) {
        disposables.add(
            commonRemoteDataSource.deletePickLike(seq)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { onDeletePickLikeSuccess(this, callback, it) },
                    { logDeletePickLikeError(it) }
                )
        )
    }

    /**
     * On success, the reply list reloads from page 1 and the comment count drops by one, never
     * going below zero.
     */
    fun deleteReply(replySeq: String, callback: F1<BaseResponse>) {
        disposables.add(commonRemoteDataSource.deletePickReply(replySeq)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { onDeleteReplySuccess(callback, this, it) },
                { onDeleteReplyError(this, it) }
            )
        )
    }

    /**
     * There is no observeOn here, so the handlers run on an io thread and rely on postValue.
     */
    fun getLiveScore() {
        when {
            scheduleSeq.isNotEmpty() && gameNo.isNotEmpty() -> {
                disposables.add(
                    commonRemoteDataSource.getLiveScore(scheduleSeq, gameNo)
                        .subscribeOn(Schedulers.io())
                        .subscribe(
                            { onLiveScoreSuccess(this, it) },
                            { onLiveScoreError(this, it) }
                        )
                )
            }
            else -> {
                // Nothing is requested in this case; the missing identifiers are only logged.
                Log.d(TAG, "scheduleSeq is $scheduleSeq, gameNo is $gameNo")
            }
        }
    }

    /**
     * Reloads both the detail and the replies with the caller's `refresh` flag.
     */
    fun manualRefreshDetail(refresh: Boolean) {
        requestPickDetail(refresh)
        // `page` is reset before the reply request, so its success handler clears the list instead
        // of appending to it.
        page = 1
        requestPickReply(refresh)

        // The live score is refetched only for states "i" and "a", and "a" is also what a null
        // server state becomes. The poll handler instead continues on "i" and "d".
        if (gameStateLiveData.value == "i" || gameStateLiveData.value == "a") {
            getLiveScore()
        }
    }

    /**
     * On success, isLike becomes true and the like count comes from the response. The callback
     * runs whatever the result.
     */
    fun registerPickLike(callback: F1<BaseResponse>) {
        disposables.add(
            commonRemoteDataSource.registerPickLike(seq)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { onRegisterPickLikeSuccess(this, callback, it) },
                    { logRegisterPickLikeError(it) }
                )
        )
    }

    /**
     * A null or empty `comment` returns at once, with no loading flag and no callback.
     */
    fun registerPickReply(callback: F1<BaseResponse>) {
        if (comment.get().isNullOrEmpty()) {
            Log.e(TAG, "EditText is Empty")
            return
        }

        // Cleared by either the success or the error handler of this request.
        isLoadingLive.postValue(true)

        disposables.add(
            commonRemoteDataSource.registerPickReply(seq, comment.get()!!)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { onRegisterPickReplySuccess(callback, this, it) },
                    { onRegisterPickReplyError(this, it) }
                )
        )
    }

    // 차단한 사용자가 작성한 댓글을 목록에서 제거
    fun removeBlockUser(list: ArrayList<PickDetailReplyResponse.Reply>) {
        // Blocked users come from BlockUserDataHandler. A reply is dropped when its `user_key`
        // equals a blocked `userKey`.
        val blockUserList = BlockUserDataHandler.searchAllBlockUser()
        val deleteItem = ArrayList<PickDetailReplyResponse.Reply>()

        // Matches are collected first and removed afterwards, so `list` is not changed while it is
        // being filtered. For example, with blocked key A and replies by A, B, A, two items are
        // collected and only B remains.
        deleteItem.addAll(
            blockUserList.flatMap { blockItem ->
                list.filter { blockItem.userKey == it.user_key }
            }
        )

        deleteItem.forEach {
            list.remove(it)
        }
    }

    /**
     * Reports the whole pick (`seq`). On error the exception is only printed and the callback is
     * never called.
     */
    fun reportPick(reportType: String, callback: F1<BaseResponse>) {
        disposables.add(
            commonRemoteDataSource.reportPick(seq, reportType)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { onReportPickSuccess(callback, it) },
                    { onReportPickError(it) }
                )
        )
    }

    /**
     * Reports the reply in `commentSeq`, which the caller must set first. On error the message is
     * logged and the callback is not called.
     */
    fun reportReply(reportType: String, callback: F1<BaseResponse>) {
        disposables.add(
            commonRemoteDataSource.reportPickReply(commentSeq, reportType)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { onReportReplySuccess(callback, it) },
                    { onReportReplyError(this, it) }
                )
        )
    }

    /**
     * Results return on an io thread, and every handler update uses postValue.
     */
    fun requestPickDetail(refresh: Boolean) {
        isLoadingLive.postValue(true)

        disposables.add(
            commonRemoteDataSource.getPickDetail(seq, refresh)
                .subscribeOn(Schedulers.io())
                .subscribe(
                    { onRequestPickDetailSuccess(this, it) },
                    { onRequestPickDetailError(this, it) }
                )
        )
    }

    /**
     * `page` is read when the request is built, and read again by the handlers to decide between
     * clearing and appending. Only the first page shows the loading flag.
     */
    fun requestPickReply(refresh: Boolean = false, callback: F1<Boolean>? = null) {
        if (page == 1) {
            isLoadingLive.postValue(true)
        }

        disposables.add(
            commonRemoteDataSource.getPickReply(seq, page.toString(), refresh)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { onRequestPickReplySuccess(callback, this, it) },
                    { onRequestPickReplyError(this, callback, it) }
                )
        )
    }

    /**
     * Must be called before getLiveScore, which otherwise only logs.
     */
    fun setLiveScore(scheduleSeqTemp: String, gameNoTemp: String) {
        scheduleSeq = scheduleSeqTemp
        gameNo = gameNoTemp
    }

    /**
     * 경기 상태 polling을 시작.
     */
    fun startPolling() {
        gameStateDisposable?.dispose()

        startGameStatePolling()
    }

    /**
     * Static handlers that take the ViewModel as a parameter. Only those that receive the model
     * touch its state.
     */
    companion object {
        @JvmStatic
        private fun onLiveScoreError(model: PickDetailViewModel, e: Throwable?) {
            e?.printStackTrace()
            // Set on any live score failure. Nothing here clears it.
            model.isFaileLive.postValue(true) //라이브 연결 실패
        }

        @JvmStatic
        private fun onLiveScoreSuccess(model: PickDetailViewModel, response: LiveScoreResponse) {
            // A failed response changes nothing. On success, `gameState` falls back to "" while
            // gameStateLiveData falls back to "a", so a null state keeps polling off but lets a
            // manual refresh fetch the live score again.
            if (response.isSuccess) {
                response.data.livescore?.let {
                    model.sports = it.sports ?: ""
                    model.gameState = it.state ?: ""

                    model._scoreList.postValue(it)
                    model._gameStateLiveData.postValue(it.state ?: "a")
                }

                response.data.liveComment?.let {
                    model.commentStatus = it.commentStatus ?: ""
                }

                // Posted even when it is null, which clears an earlier live comment.
                model._liveComment.postValue(response.data.liveComment)
            }
        }

        @JvmStatic
        private fun onDeleteReplyError(model: PickDetailViewModel, t: Throwable?) {
            t?.printStackTrace()
            t?.message?.let {
                Log.e(model.TAG, "Throwable message: $it")
            }
        }

        @JvmStatic
        private fun onDeleteReplySuccess(f: F1<BaseResponse>, model: PickDetailViewModel, response: BaseResponse) {
            // The callback runs before the reload, whether the deletion succeeded or not.
            f.invoke(response)

            if (response.isSuccess) {
                model.page = 1
                model.requestPickReply(true)
                // A count of 3 becomes 2. A count of 0 gives -1, which fails `takeIf { it > 0 }`
                // and is posted as 0. A count of 1 gives 0, which also fails the check and falls
                // back to 0.
                model._commentCnt.postValue(((model.commentCnt.value ?: 0) - 1).takeIf { it > 0 } ?: 0)
            }
        }

        @JvmStatic
        private fun logDeletePickLikeError(e: Throwable?) {
            e?.printStackTrace()
        }

        @JvmStatic
        private fun onDeletePickLikeSuccess(model: PickDetailViewModel, f: F1<BaseResponse>, response: PickLikeResponse) {
            if (response.isSuccess) {
                model._isLike.postValue(false)
                // The server's count replaces the current one, and it defaults to 0 when missing.
                model._likeCnt.postValue(response.data.likeCnt ?: 0)
            }

            f.invoke(response)
        }

        @JvmStatic
        private fun logDeletePickError(e: Throwable?) {
            e?.printStackTrace()
        }

        @JvmStatic
        private fun onDeletePickSuccess(f: F1<BaseResponse>, response: BaseResponse) {
            f.invoke(response)
        }

        @JvmStatic
        private fun onDeleteFriendError(model: PickDetailViewModel, isFinishContents: Boolean, e: Throwable) {
            model._blockUserLive.postValue(isFinishContents)

            // The status code is used only for an HttpException. Any other error logs an empty
            // code.
            val httpException = e as? HttpException

            val errorCode = httpException?.code()?.toString() ?: ""
            // The formatted msg_error string takes the code and the message, in that order.
            Log.d(model.TAG, String.format(toResString(R.string.msg_error), errorCode, e.message ?: ""))
        }

        @JvmStatic
        private fun onDeleteFriendSuccess(model: PickDetailViewModel, isFinishContents: Boolean, response: FriendRequestResponse) {
            model._blockUserLive.postValue(isFinishContents)
            // Success logs through the same msg_error format, using the response's own code and
            // message.
            Log.d(model.TAG, String.format(toResString(R.string.msg_error), response.code ?: "", response.message ?: ""))
        }

        @JvmStatic
        private fun onReportReplyError(model: PickDetailViewModel, t: Throwable?) {
            t?.printStackTrace()
            t?.message?.let {
                Log.e(model.TAG, "Throwable message: $it")
            }
        }

        @JvmStatic
        private fun onReportReplySuccess(f: F1<BaseResponse>, response: BaseResponse) {
            f.invoke(response)
        }

        @JvmStatic
        private fun onReportPickError(t: Throwable?) {
            t?.printStackTrace()
        }

        @JvmStatic
        private fun onReportPickSuccess(f: F1<BaseResponse>, response: BaseResponse) {
            f.invoke(response)
        }

        @JvmStatic
        private fun onRegisterPickReplySuccess(f: F1<BaseResponse>, model: PickDetailViewModel, response: BaseResponse) {
            // On success, the reply list reloads from page 1 and the comment count rises by one
            // locally. An unauthenticated response posts false to `authenticate`.
            if (response.isSuccess) {
                model.page = 1
                model.requestPickReply(true)
                model._commentCnt.postValue((model.commentCnt.value ?: 0) + 1)
            } else if (response.isUnauthenticated) {
                model._authenticate.postValue(false)
            }

            // Runs on every response. The comment field is then cleared even after a failure, and
            // the loading flag is reset.
            f.invoke(response)
            model.comment.set("")
            model.isLoadingLive.postValue(false)
        }

        @JvmStatic
        private fun onRegisterPickReplyError(model: PickDetailViewModel, t: Throwable?) {
            t?.printStackTrace()
            // The callback is not called on error, and the typed comment is kept.
            model.isLoadingLive.postValue(false)
        }

        @JvmStatic
        private fun logRegisterPickLikeError(e: Throwable?) {
            e?.printStackTrace()
        }

        @JvmStatic
        private fun onRegisterPickLikeSuccess(model: PickDetailViewModel, f: F1<BaseResponse>, response: PickLikeResponse) {
            if (response.isSuccess) {
                model._isLike.postValue(true)
                model._likeCnt.postValue(response.data.likeCnt ?: 0)
            }

            f.invoke(response)
        }

        @JvmStatic
        private fun onRequestPickReplySuccess(f: F1<Boolean>?, model: PickDetailViewModel, response: PickDetailReplyResponse) {
            if (response.isSuccess) {
                response.data?.let {
                    // The list is cleared only after a successful response, so a failed refresh
                    // leaves the old replies visible.
                    if (model.page == 1) model.replyItems.clear()
                    // A missing `is_more` disables further paging.
                    model.pageScrollListener.setPagingEnable(it.is_more ?: false)

                    it.replyList?.let { replyList ->
                        model.removeBlockUser(replyList)
                        model.replyItems.addAll(replyList)
                    }

                    // The total count is broadcast keyed by this pick's `seq`, for listeners
                    // outside this screen.
                    it.total_count?.let { totalCnt ->
                        RxEventBus.sendCommentCtnEvent(mapOf(model.seq to totalCnt))
                    }
                }
                // True is reported on any successful response, even when `data` is null.
                f?.invoke(true)
            } else {
                f?.invoke(false)
            }
            model.isLoadingLive.postValue(false)
        }

        @JvmStatic
        private fun onRequestPickReplyError(model: PickDetailViewModel, f: F1<Boolean>?, e: Throwable?) {
            e?.printStackTrace()

            // The increment made by the scroll listener is undone so that the next scroll retries
            // the same page. For example, if page 3 fails, `page` returns to 2, paging is enabled,
            // and the next scroll asks for 3 again. A page-1 failure leaves `page` at 1.
            if (model.page > 1) {
                model.page--
                model.pageScrollListener.setPagingEnable(true)
            }

            model.isLoadingLive.postValue(false)
            f?.invoke(false)
        }

        @JvmStatic
        private fun onRequestPickDetailSuccess(model: PickDetailViewModel, response: PickDetailResponse) {
            if (response.isSuccess) {
                model.userInfo = UserInfo(
                    userKey = response.data?.content?.user_key,
                    userNick = response.data?.content?.nickname,
                    profileThumb = response.data?.content?.profile_thumb
                )
                // The flag is set on the content object before the response is posted, so
                // observers see it.
                response.data?.content?.isFromUserHome = model.isFromUserHome
                model._updateTitleLive.postValue(response.data?.content?.nickname)
                model._detailResponse.postValue(response)
                // The view count is broadcast keyed by `seq` as a string.
                response.data?.content?.view_cnt?.let { viewCnt ->
                    RxEventBus.sendViewCntEvent(mapOf(model.seq to viewCnt.toString()))
                }
                // Missing like or count fields default to false and 0.
                model._isLike.postValue(response.data?.content?.like_yn ?: false)
                model._likeCnt.postValue(response.data?.content?.like_cnt ?: 0)
                model._commentCnt.postValue(response.data?.content?.comment_cnt ?: 0)

                model.userKey = response.data?.content?.user_key ?: ""

                // Success is posted last, after all the related fields above have been posted.
                model._state.postValue(UiState.Success(response))
            } else {
                // A blocked pick gives UiState.Block and leaves isFaileLive alone. Every other
                // failure sets isFaileLive and posts UiState.Error, passing the server message
                // when there is one.
                if (response.isBlock) {
                    model._state.postValue(if (response.message != null) UiState.Block(response.message!!) else UiState.Block())
                } else {
                    model.isFaileLive.postValue(true) //데이타 연결 실패
                    model._state.postValue(if (response.message != null) UiState.Error(response.message!!) else UiState.Error())
                }
            }
            model.isLoadingLive.postValue(false)
        }

        @JvmStatic
        private fun onRequestPickDetailError(model: PickDetailViewModel, t: Throwable?) {
            t?.printStackTrace()
            // A transport error posts a bare UiState.Error with no message.
            model._state.postValue(UiState.Error())
            model.isFaileLive.postValue(true)
            model.isLoadingLive.postValue(false)
        }

        @JvmStatic
        private fun onGameStatePoll(model: PickDetailViewModel, aLong: Long?) {
            // Runs on an io thread at each tick. States "i" and "d" fetch the live score again.
            // Any other value, including null before the first live score arrives, disposes the
            // timer, so calling startPolling before any score has been loaded stops polling at the
            // first tick.
            when (model.gameStateLiveData.value) {
                "i", "d" -> {
                    model.getLiveScore()
                }
                else -> {
                    model.gameStateDisposable?.dispose()
                }
            }
        }
    }
}
