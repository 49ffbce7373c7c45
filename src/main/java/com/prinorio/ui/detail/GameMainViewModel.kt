/*
 * Drives a game detail screen: it loads the game detail, keeps it fresh by polling, watches the
 * cheer mention list, and handles push registration, votes, cheer posts and image OCR. Each
 * request runs on an RxJava io or new-thread scheduler and reports its outcome by posting a
 * UiState to one of the LiveData pairs below, which the screen observes. Most subscriptions go
 * into the inherited disposables container. Callers set scheduleSeq, and isLive, gameNo, category,
 * gameYear and gameRound for the proto endpoint, before calling requests. Polling passes control
 * between two interval loops according to gameState and minGameDate, and those two fields are
 * refreshed by every detail response.
 */
package com.prinorio.ui.detail

import android.util.Log
import android.widget.Toast
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.prinorio.base.BaseViewModel
import com.prinorio.base.ScoreApp
import com.prinorio.constants.Constants
import com.prinorio.custom.handler.MyGameDataHandler
import com.prinorio.custom.state.UiState
import com.prinorio.data.source.remote.CheerRemoteDataSource
import com.prinorio.data.source.remote.GameDetailRemoteDataSource
import com.prinorio.data.source.remote.KakaoRemoteDataSource
import com.prinorio.data.source.remote.PushRemoteDataSource
import com.prinorio.model.cheer.CheerData
import com.prinorio.model.cheer.CheerResponse
import com.prinorio.model.gamedetail.GameDetailModel
import com.prinorio.model.gamedetail.Vote
import com.prinorio.room.MentionCommentData
import com.prinorio.room.MentionDao
import com.prinorio.util.CommonUtils
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import okhttp3.MultipartBody

/**
 * Hilt builds this view model and supplies the four remote data sources and the Room DAO that
 * records mention history.
 */
@HiltViewModel
class GameMainViewModel @Inject constructor(
    private val gameDetailRemoteDataSource: GameDetailRemoteDataSource,
    private val cheerRemoteDataSource: CheerRemoteDataSource,
    private val pushRepository: PushRemoteDataSource,
    private val kakaoRemoteDataSource: KakaoRemoteDataSource,
    private val mentionDatabase: MentionDao,
) : BaseViewModel() {
    private val tag = GameMainViewModel::class.simpleName

    /**
     * Starts as Uninitialized. refreshGameDetail sets it to Loading, and requestGameDetailAPI sets
     * it to Success or Error.
     */
    private val _state = MutableLiveData<UiState<GameDetailModel>>(UiState.Uninitialized)
    val state: LiveData<UiState<GameDetailModel>> = _state

    private val _voteState = MutableLiveData<UiState<Vote>>()
    val voteState: LiveData<UiState<Vote>> = _voteState

    private val _cheerRegisterState = MutableLiveData<UiState<String>>()
    val cheerRegisterState: LiveData<UiState<String>> = _cheerRegisterState

    private val _kakaoOCRState = MutableLiveData<UiState<String?>>()
    val kakaoOCRState: LiveData<UiState<String?>> = _kakaoOCRState

    /**
     * Starts as Uninitialized. requestCheerList moves it to Success, Empty or Error.
     */
    private val _cheerListState = MutableLiveData<UiState<CheerData>>(UiState.Uninitialized)
    val cheerListState: LiveData<UiState<CheerData>> = _cheerListState

    private val _cheerReportState = MutableLiveData<UiState<String>>()
    val cheerReportState: LiveData<UiState<String>> = _cheerReportState

    private val _cheerDeleteState = MutableLiveData<UiState<String>>()
    val cheerDeleteState: LiveData<UiState<String>> = _cheerDeleteState

    /**
     * Posted only when the latest mention number from the server is not yet stored locally, so one
     * lastNo leads to at most one post while its row stays stored.
     */
    private val _mentionState = MutableLiveData<UiState<CheerResponse>>()
    val mentionState: LiveData<UiState<CheerResponse>> = _mentionState

    private val _pushState = MutableLiveData<UiState<Unit>>()
    val pushState: LiveData<UiState<Unit>> = _pushState

    /**
     * Read once when the view model is built. After that, only loginSuccess changes it, always to
     * true.
     */
    private val _loginLive = MutableLiveData(CommonUtils.isLoggedIn())
    val loginLive: LiveData<Boolean> = _loginLive

    /**
     * Posted only by registerCheer, with false, when the server reports the user as
     * unauthenticated. In that case cheerRegisterState gets no value.
     */
    private val _authenticate = MutableLiveData<Boolean>()
    val authenticate: LiveData<Boolean> = _authenticate

    var highlight: String? = ""
    var gameRound: String = ""
    /**
     * Used only by the proto detail request. The live request ignores it.
     */
    var category: String = "live"
    /**
     * Picks the detail endpoint in getDetail: live by scheduleSeq, or proto by gameNo, category,
     * gameYear and gameRound.
     */
    var isLive = true
    var gameNo: String = ""
    /**
     * Sent as a string page number by requestCheerList. refreshCheerList resets it to 1.
     */
    var page = 1
    var gameYear: String = ""
    var leagueSeq: String = ""
    var sports: String = ""
    var commentStatus: String = ""
    var deviceWidth = ""
    /**
     * Polling state. "a" hands off to date polling, "i" and "d" keep refetching, and any other
     * value, including the empty string set when a response lacks it, stops state polling. It
     * starts as "a", so a tick before the first detail response switches to date polling.
     */
    var gameState: String = "a"
    private var simpleDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US)

    /**
     * Game start time in milliseconds, or null until a detail response carries a gameDate. While
     * it is null, date polling ticks do nothing.
     */
    private var minGameDate: Long? = null

    /**
     * Handle for the date polling loop, kept so a restart or switch can dispose the running loop
     * before starting another.
     */
    private var gameDateDisposable: Disposable? = null
    private var gameStateDisposable: Disposable? = null

    /**
     * Key for the live detail, push, cheer and vote requests, and for the local history and
     * mention rows.
     */
    var scheduleSeq = ""

    /**
     * Sets hasExistMyCheer to whether local history rows exist for scheduleSeq. If the query
     * fails, the flag keeps its value.
     */
    fun initWriteHistory() {
        mentionDatabase.findHistory(scheduleSeq)
            .subscribeOn(Schedulers.newThread())
            .subscribe(
                {
                    hasExistMyCheer = it.isNotEmpty()
                }, {
                    it?.printStackTrace()
                }
            )
    }

    /**
     * Gates requestMentionList. It starts true, so mention polling queries the server until
     * initWriteHistory finds no history. registerCheer sets it back to true after a successful
     * post.
     */
    private var hasExistMyCheer = true

    /**
     * Checks whether this mention number is already stored. Only if it is not, it stores the
     * number through findWriteHistory and posts the response. The store and the post start
     * together, without waiting for each other.
     */
    private fun searchMention(currentMentionNo: String, response: CheerResponse) {
        mentionDatabase.findMentions(currentMentionNo)
            .subscribeOn(Schedulers.newThread())
            .subscribe(
                {
                    if (it.isEmpty()) {
                        findWriteHistory(currentMentionNo)
                        _mentionState.postValue(UiState.Success(response))
                    }
                }, {
                    it?.printStackTrace()
                }
            )
    }

    /**
     * Chooses update when any history row exists for scheduleSeq, and insert otherwise, so the
     * first mention for a schedule creates its row.
     */
    private fun findWriteHistory(currentMentionNo: String) {
        mentionDatabase.findHistory(scheduleSeq)
            .subscribeOn(Schedulers.newThread())
            .subscribe(
                {
                    if (it.isNotEmpty()) {
                        updateMention(currentMentionNo)
                    } else {
                        insertMention(currentMentionNo)
                    }
                }, { it?.printStackTrace() }
            )
    }

    /**
     * Stores the pair of scheduleSeq and the mention number. Only the success path is observed,
     * and it logs.
     */
    private fun insertMention(mentionNo: String) {
        val data = MentionCommentData(scheduleSeq, mentionNo)
        mentionDatabase.insert(data)
            .subscribeOn(Schedulers.newThread())
            .subscribe {
                Log.d(tag, "insertMention")
            }
    }

    /**
     * Same pairing as insertMention, but goes through the DAO's update.
     */
    private fun updateMention(mentionNo: String) {
        val data = MentionCommentData(scheduleSeq, mentionNo)
        mentionDatabase.update(data)
            .subscribeOn(Schedulers.newThread())
            .subscribe {
                Log.d(tag, "updateMention")
            }
    }

    /**
     * Period, in seconds, of the game state polling loop. It is read from preferences once, when
     * the view model is created.
     */
    private val autoSeconds = ScoreApp.preference.gameDeatailRefreshIntervalSeconds
    /**
     * Period, in seconds, of the mention polling loop, read once the same way.
     */
    private val mentionSecond = ScoreApp.preference.referRefreshIntervalSeconds

    fun loginSuccess() {
        _loginLive.value = true
    }

    /**
     * Game state polling always starts. Mention polling starts only when a login user key is
     * stored, meaning the key is non-empty.
     */
    fun startPolling() {
        startGameStatePolling()
        if (ScoreApp.preference.loginTypeUserKey.isNotEmpty()) {
            startMentionPolling()
        }
    }

    private fun getDetail(dataSource: GameDetailRemoteDataSource): Single<GameDetailModel> {
        return if (isLive) {
            dataSource.getLiveDetail(scheduleSeq)
        } else {
            dataSource.getProtoDetail(gameNo, category, gameYear, gameRound)
        }
    }

    /**
     * Posts Success or Error to state. Whatever the success flag, it then copies gameState,
     * minGameDate, highlight and commentStatus from response.data. These copies steer the polling
     * loops, and missing fields become an empty string or null.
     */
    fun requestGameDetailAPI() {
        disposables.add(
            getDetail(gameDetailRemoteDataSource)
                .subscribeOn(Schedulers.io())
                .subscribe(
                    { response ->
                        if (response.isSuccess) {
                            _state.postValue(UiState.Success(response))
                        } else {
                            _state.postValue(
                                if (response.getMessage() != null)
                                    UiState.Error(response.getMessage() ?: "")
                                else
                                    UiState.Error()
                            )
                        }
                        gameState = response.data?.detailInfo?.state ?: ""
                        // Server gameDate is in seconds and is compared with
                        // System.currentTimeMillis(), so it is scaled to milliseconds. For
                        // example, 90 becomes 90000.
                        minGameDate = response.data?.detailInfo?.gameDate?.times(1000)
                        highlight = response.data?.detailInfo?.highlightUrl ?: ""
                        commentStatus = response.data?.liveComment?.comment_status ?: ""
                    },
                    { error ->
                        _state.postValue(
                            if (error?.message != null)
                                UiState.Error(error.message ?: "")
                            else
                                UiState.Error()
                        )
                        error?.printStackTrace()
                    }
                )
        )
    }

    /**
     * Replaces any running date loop with one that ticks every Constants.Polling.TIMER_SECOND
     * seconds. On the first tick at or after minGameDate, it fetches the detail, stops itself and
     * switches to game state polling.
     */
    private fun startGameDatePolling() {
        Log.d(tag, "startGameDatePolling()")
        gameDateDisposable?.dispose()
        gameDateDisposable = null
        gameDateDisposable = Observable.interval(
            Constants.Polling.TIMER_SECOND.toLong(),
            TimeUnit.SECONDS,
        ).subscribeOn(Schedulers.io())
            .subscribe {
                Log.d(tag, "startGameDatePolling() subscribe")
                minGameDate?.let { gameDate ->
                    if (System.currentTimeMillis() >= gameDate) {
                        requestGameDetailAPI()
                        gameDateDisposable?.dispose()
                        // The new state loop reads gameState on its first tick. If the response
                        // has not arrived and the value is still "a", control comes back here, and
                        // because the start time has passed, the next tick requests again.
                        startGameStatePolling()
                    }
                }
            }
        // Non-null here because the handle was assigned just above. Adding it to disposables lets
        // it be disposed together with the others.
        disposables.add(gameDateDisposable!!)
    }

    /**
     * Replaces any running state loop with one that ticks every autoSeconds. For example, with
     * autoSeconds at 10 and gameState "i", the detail is requested every 10 seconds until a
     * response sets another state.
     */
    private fun startGameStatePolling() {
        gameStateDisposable?.dispose()
        gameStateDisposable = null
        gameStateDisposable = Observable.interval(
            autoSeconds,
            TimeUnit.SECONDS,
        ).subscribeOn(Schedulers.io())
            .subscribe {
                when (gameState) {
                    "a" -> {
                        // Stops this loop before date polling takes over, so only one of the two
                        // loops acts on ticks.
                        gameStateDisposable?.dispose()
                        startGameDatePolling()
                    }
                    "i" -> {
                        requestGameDetailAPI()
                    }
                    "d" -> {
                        requestGameDetailAPI()
                    }
                    else -> {
                        // 기타 경우
                        gameStateDisposable?.dispose()
                    }
                }
            }
        disposables.add(gameStateDisposable!!)
    }

    /**
     * Asks for the mention list every mentionSecond seconds. This loop has no handle of its own,
     * so it is stopped only through disposables.
     */
    private fun startMentionPolling() {
        Log.d(tag, "startMentionPolling()")
        disposables.add(
            Observable.interval(
                mentionSecond,
                TimeUnit.SECONDS,
            ).subscribeOn(Schedulers.io())
                .subscribe {
                    Log.d(tag, "requestMentionList() subscribe")
                    requestMentionList()
                },
        )
    }

    /**
     * Skipped while hasExistMyCheer is false. A successful response that carries a lastNo goes to
     * searchMention, which decides whether to store and publish it.
     */
    private fun requestMentionList() {
        if (!hasExistMyCheer) return
        disposables.add(
            cheerRemoteDataSource.getMentionList(scheduleSeq, "")
                .subscribeOn(Schedulers.io())
                .subscribe(
                    {
                        if (it.isSuccess) {
                            it.cheerData?.lastNo?.let { no ->
                                searchMention(no, it)
                            }
                        }
                    },
                    {
                        it?.printStackTrace()
                    },
                ),
        )
    }

    /**
     * Results are observed on the main thread because the success path shows a Toast. On success,
     * the game is also recorded through MyGameDataHandler.insertMyGame before pushState is posted.
     */
    fun registerPush(startPush: Boolean, endPush: Boolean, infoPush: Boolean) {
        disposables.add(
            pushRepository.registGamePush(scheduleSeq, startPush, endPush, infoPush)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { response ->
                        if (response.isSuccess) {
                            MyGameDataHandler.insertMyGame(scheduleSeq)
                            Toast.makeText(
                                ScoreApp.applicationContext(),
                                response.msg,
                                Toast.LENGTH_SHORT
                            ).show()
                            _pushState.postValue(UiState.Success(Unit))
                        } else {
                            _pushState.postValue(
                                if (response.msg != null)
                                    UiState.Error(response.msg ?: "")
                                else
                                    UiState.Error()
                            )
                        }
                    },
                    { error ->
                        error?.printStackTrace()
                        _pushState.postValue(
                            if (error?.message != null)
                                UiState.Error(error.message ?: "")
                            else
                                UiState.Error()
                        )
                    },
                ),
        )
    }

    /**
     * Sends the same registration call with all three push flags false. On success, it removes the
     * game through MyGameDataHandler.deleteMyGameInfo.
     */
    fun unRegisterPush() {
        disposables.add(
            pushRepository.registGamePush(scheduleSeq, false, false, false)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { response ->
                        if (response.isSuccess) {
                            MyGameDataHandler.deleteMyGameInfo(scheduleSeq)
                            Toast.makeText(
                                ScoreApp.applicationContext(),
                                response.msg,
                                Toast.LENGTH_SHORT
                            ).show()
                            _pushState.postValue(UiState.Success(Unit))
                        } else {
                            _pushState.postValue(
                                if (response.msg != null)
                                    UiState.Error(response.msg ?: "")
                                else
                                    UiState.Error()
                            )
                        }
                    },
                    { error ->
                        error?.printStackTrace()
                        _pushState.postValue(
                            if (error?.message != null)
                                UiState.Error(error.message ?: "")
                            else
                                UiState.Error()
                        )
                    },
                ),
        )
    }

    /**
     * Posts Loading first, then Success with the converted Vote, or Error with the server or
     * throwable message when one is present.
     */
    fun requestVoteSubmitAPI(voteType: String) {
        _voteState.postValue(UiState.Loading)
        disposables.add(
            gameDetailRemoteDataSource.submitVote(scheduleSeq, voteType)
                .subscribeOn(Schedulers.io())
                .subscribe(
                    { response ->
                        if (response.isSuccess) {
                            // A success response without data is reported as an error, because
                            // there is no Vote to show.
                            if (response.data == null) {
                                _voteState.postValue(
                                    if (response.getMessage() != null)
                                        UiState.Error(response.getMessage() ?: "")
                                    else
                                        UiState.Error()
                                )
                            } else {
                                // data was checked non-null on the line above.
                                _voteState.postValue(
                                    UiState.Success(response.data!!.toVote())
                                )
                            }
                        } else {
                            _voteState.postValue(
                                if (response.getMessage() != null)
                                    UiState.Error(response.getMessage() ?: "")
                                else
                                    UiState.Error()
                            )
                        }
                    },
                    { error ->
                        _voteState.postValue(
                            if (error?.message != null)
                                UiState.Error(error.message ?: "")
                            else
                                UiState.Error()
                        )
                        error?.printStackTrace()
                    },
                ),
        )
    }

    /**
     * The result is picked by whether the response has a message. A message gives Success with
     * that text, and no message gives a plain Error.
     */
    @Deprecated("응원글 신고(사용하지 않음) -> CheerOptionDialog")
    fun reportCheer(no: String, dataTag: String) {
        _cheerReportState.postValue(UiState.Loading)
        disposables.add(
            cheerRemoteDataSource.reportCheer(no, dataTag, "")
                .subscribeOn(Schedulers.io())
                .subscribe(
                    { response ->
                        _cheerReportState.postValue(
                            if (response.message != null)
                                UiState.Success(response.message ?: "")
                            else
                                UiState.Error()
                        )
                    },
                    { error ->
                        _cheerReportState.postValue(
                            if (error?.message != null)
                                UiState.Error(error.message ?: "")
                            else
                                UiState.Error()
                        )
                        error?.printStackTrace()
                    },
                ),
        )
    }

    /**
     * Like reportCheer, Success or Error depends only on whether getMessage() returns a value.
     */
    fun deleteCheer(no: String, dataTag: String) {
        _cheerDeleteState.postValue(UiState.Loading)
        disposables.add(
            cheerRemoteDataSource.deleteCheer(no, dataTag)
                .subscribeOn(Schedulers.io())
                .subscribe(
                    { response ->
                        _cheerDeleteState.postValue(
                            if (response.getMessage() != null)
                                UiState.Success(response.getMessage() ?: "")
                            else
                                UiState.Error()
                        )
                    },
                    { error ->
                        _cheerDeleteState.postValue(
                            if (error?.message != null)
                                UiState.Error(error.message ?: "")
                            else
                                UiState.Error()
                        )
                        error?.printStackTrace()
                    },
                ),
        )
    }

    /**
     * scheduleSeq is passed as both the first and the sixth argument. Response flags are checked
     * in order: success, block, unauthenticated, then everything else as Error.
     */
    fun registerCheer(
        sports: String,
        comment: String,
        referUserKey: String,
        referUserNickname: String,
        imagePathList: ArrayList<MultipartBody.Part>,
        thumbImagePathList: ArrayList<MultipartBody.Part>,
        filterWords: String?,
    ) {
        disposables.add(
            cheerRemoteDataSource.registerCheer(
                scheduleSeq,
                sports,
                comment,
                referUserKey,
                referUserNickname,
                scheduleSeq,
                imagePathList,
                thumbImagePathList,
                filterWords,
            ).subscribeOn(Schedulers.io())
                .subscribe(
                    { response ->
                        if (response.isSuccess) {
                            // Re-enables mention polling and stores the new post's lastNo locally.
                            // That way, a later poll that returns this same number finds it stored
                            // and does not post it to mentionState.
                            hasExistMyCheer = true
                            insertMention(response.cheerData?.lastNo ?: "")
                            _cheerRegisterState.postValue(UiState.Success(response.cheerData?.lastNo ?: ""))
                        } else if (response.isBlock) {
                            _cheerRegisterState.postValue(
                                if (response.getMessage() != null)
                                    UiState.Block(response.getMessage() ?: "")
                                else
                                    UiState.Block()
                            )
                        } else if (response.isUnauthenticated) {
                            _authenticate.postValue(false)
                        } else {
                            _cheerRegisterState.postValue(
                                if (response.getMessage() != null)
                                    UiState.Error(response.getMessage() ?: "")
                                else
                                    UiState.Error()
                            )
                        }
                    },
                    { error ->
                        _cheerRegisterState.postValue(
                            if (error?.message != null)
                                UiState.Error(error.message ?: "")
                            else
                                UiState.Error()
                        )
                        error?.printStackTrace()
                    },
                ),
        )
    }

    /**
     * Requests the page held in page, using scheduleSeq, leagueSeq, sports and deviceWidth. A
     * success without cheerData is posted as Error, and an empty flag as Empty.
     */
    fun requestCheerList() {
        disposables.add(
            cheerRemoteDataSource.getCheerList(
                scheduleSeq,
                leagueSeq,
                sports,
                page.toString(),
                deviceWidth,
            ).subscribeOn(Schedulers.io())
                .subscribe(
                    { response ->
                        if (response.isSuccess) {
                            _cheerListState.postValue(
                                if (response.cheerData != null)
                                    UiState.Success(response.cheerData!!)
                                else
                                    UiState.Error()
                            )
                        } else if (response.isEmpty) {
                            _cheerListState.postValue(UiState.Empty)
                        } else {
                            _cheerListState.postValue(
                                if (response.getMessage() != null)
                                    UiState.Error(response.getMessage() ?: "")
                                else
                                    UiState.Error()
                            )
                        }
                    },
                    { error ->
                        _cheerListState.postValue(
                            if (error?.message != null)
                                UiState.Error(error.message ?: "")
                            else
                                UiState.Error()
                        )
                        error?.printStackTrace()
                    },
                ),
        )
    }

    /**
     * Restarts the list from the first page. The previous list state stays until the response
     * arrives.
     */
    fun refreshCheerList() {
        page = 1
        requestCheerList()
    }

    /**
     * Posts Loading before the request so the screen can show progress. requestGameDetailAPI on
     * its own does not.
     */
    fun refreshGameDetail() {
        _state.postValue(UiState.Loading)
        requestGameDetailAPI()
    }

    /**
     * Posts Loading, then turns the recognized words into a JSON string, which is posted as
     * Success.
     */
    fun requestKakaoOCR(imagePathListForOcrUpload: ArrayList<MultipartBody.Part>) {
        _kakaoOCRState.postValue(UiState.Loading)
        disposables.add(
            kakaoRemoteDataSource.getOCRObservable(imagePathListForOcrUpload)
                .subscribeOn(Schedulers.io())
                .subscribe(
                    {
                        // Trimming characters at or below a space, as String.trim does, drops
                        // words that are only whitespace or control characters. For example,
                        // ["ab", "  ", "c"] keeps ["ab", "c"].
                        val resultList = it?.recognition_words?.filter { word -> word.trim { ch -> ch <= ' ' }.isNotEmpty() }
                        // null when there was no recognition result at all, empty string when nothing usable was recognized
                        val result = resultList?.let { list ->
                            if (list.isEmpty()) {
                                ""
                            } else {
                                // Gson writes the kept words as a JSON array string, so ["ab",
                                // "c"] becomes ["ab","c"] in text form.
                                Gson().toJson(list)
                            }
                        }
                        _kakaoOCRState.postValue(UiState.Success(result))
                    },
                    {
                        _kakaoOCRState.postValue(
                            if (it?.message != null)
                                UiState.Error(it.message ?: "")
                            else
                                UiState.Error()
                        )
                        it?.printStackTrace()
                    },
                ),
        )
    }
}
