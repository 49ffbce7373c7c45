/*
 * Holds the state for a schedule's analysis screen and loads it from PotentialAnalysisRepository
 * using the schedule sequence plus the current tab and filter values, exposing results through
 * LiveData as UiState. One repository call feeds two streams: the main analysis result, and the
 * top score board, whose handler also records gameState and minGameDate. startPolling begins a
 * timer chain driven by gameState: value "a" switches to clock polling until minGameDate is
 * reached, "i" or "d" keeps re-requesting the score board, and any other value stops polling.
 * Callbacks can run on background threads, so every LiveData update uses postValue.
 */
package com.prinorio.ui.detail.potential

import android.text.format.DateUtils
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import com.prinorio.base.BaseViewModel
import com.prinorio.constants.Constants
import com.prinorio.custom.state.UiState
import com.prinorio.data.source.PotentialAnalysisRepository
import com.prinorio.extension.toLongSafe
import com.prinorio.network.respone.potential.PotentialAnalysisResponse
import com.prinorio.network.respone.potential.TopInfo
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import javax.inject.Inject

@HiltViewModel
class PotentialAnalysisViewModel @Inject constructor(
    private val handle: SavedStateHandle,
    private val potentialAnalysisRepository: PotentialAnalysisRepository,
) : BaseViewModel() {
    private val tag = "PotentialAnalysisViewModel"

    /**
     * Restored from the SavedStateHandle key "schedule_seq", or empty when absent; the setter
     * writes back to the same key so the value survives process recreation.
     */
    private var scheduleSeq = handle.get<String>("schedule_seq").orEmpty()
        private set(value) {
            handle["schedule_seq"] = value
            field = value
        }

    /**
     * 유망주 분석에서 사용자가 선택한 탭 타입
     */
    var tabType = TAB_HEAD_TO_HEAD
        private set

    /**
     * Sent to the repository unchanged; each filter setter below re-requests with all current
     * filter values together.
     */
    var matchFilterType = "10"
        private set

    /** 유망주 분석에서 사용자가 선택한 통계 타입 */
    var leagueFilterType = "total"
        private set

    /**
     * Only changed through requestCheckBoxData and sent as the last repository argument.
     */
    private var homeAwayType = "n"

    /**
     * 상단 요약 스코어 보드 타입
     */
    var gameState = "a"
        /**
         * Set from each successful top score response and read on every state-poll tick; an empty
         * or unknown value ends polling.
         */
        private set

    /**
     * Read only when startGameStatePolling subscribes, so a change made after polling starts takes
     * effect only on the next restart.
     */
    private var autoSeconds = 10L

    private var gameDateDisposable: Disposable? = null

    private var gameStateDisposable: Disposable? = null

    /**
     * Game start time in epoch milliseconds; stays null until a top score response carries a
     * gameDate, and while null the date poll never fires.
     */
    private var minGameDate: Long? = null

    private val _state = MutableLiveData<UiState<PotentialAnalysisResponse>>()

    private val _topScoreBoardLive = MutableLiveData<UiState<TopInfo>>()

    private val _dateLive = MutableLiveData<Long>()


    // ###################################################################################
    // region: public [func] - Setter
    // ###################################################################################

    fun setAutoSeconds(autoSeconds: Long) {
        this.autoSeconds = autoSeconds
    }

    // endregion


    // ###################################################################################
    // region: public [func] - Operator
    // ###################################################################################

    /**
     * 헤드 투 헤드 데이터 호출함수.
     */
    fun showHeadToHead() {
        tabType = TAB_HEAD_TO_HEAD
        requestPotentialAnalysisAPI()
    }

    /**
     * 최신 경기 데이터 호출함수.
     */
    fun showLatestMatch() {
        tabType = TAB_LATEST_MATCH
        requestPotentialAnalysisAPI()
    }

    /**
     * 기록 데이터 호출함수.
     */
    fun showRecordStatistics() {
        tabType = TAB_RECORD_STATISTICS
        requestPotentialAnalysisAPI()
    }

    /**
     * 체크박스 갱신 및 호출 함수
     */
    fun requestCheckBoxData(checkType: String) {
        homeAwayType = checkType
        requestPotentialAnalysisAPI()
    }

    /**
     * 유망주분석 리스트 재설정 및 호출함수.
     */
    fun changeMatchFilter(type: String) {
        matchFilterType = type
        requestPotentialAnalysisAPI()
    }

    /**
     * 강호,하위 및 전체 리스트 재설정과 호출함수.
     */
    fun changeLeagueFilter(type: String) {
        leagueFilterType = type
        requestPotentialAnalysisAPI()
    }

    fun startPolling() {
        startGameStatePolling()
    }

    // endregion


    // ###################################################################################
    // region: public [func] - API Call
    // ###################################################################################

    fun requestPotentialAnalysisAPI(buttonRefreshDelaySeconds: Long = 0) {
        // The delay argument is applied in milliseconds, so refresh's 500 holds the result back by
        // 500 ms; the default 0 passes it through at once.
        disposables.add(
            potentialAnalysisRepository.requestPotentialAnalysisAPI(scheduleSeq, tabType, matchFilterType, leagueFilterType, homeAwayType)
                .delay(buttonRefreshDelaySeconds, TimeUnit.MILLISECONDS)
                .subscribe(
                    this::handlePotentialAnalysisResponse,
                    this::handlePotentialAnalysisError,
                )
        )
    }

    /**
     * Makes the same repository call as requestPotentialAnalysisAPI but sends the result to the
     * top score handlers, which also update gameState and minGameDate.
     */
    fun requestTopScore(buttonRefreshDelaySeconds: Long = 0) {
        disposables.add(
            potentialAnalysisRepository.requestPotentialAnalysisAPI(scheduleSeq, tabType, matchFilterType, leagueFilterType, homeAwayType)
                .delay(buttonRefreshDelaySeconds, TimeUnit.MILLISECONDS)
                .subscribe(
                    this::handleTopScoreResponse,
                    this::handleTopScoreError,
                )
        )
    }

    fun refresh() {
        // Only the main state shows Loading; the score board keeps its last value until the new
        // response arrives.
        _state.postValue(UiState.Loading)
        requestPotentialAnalysisAPI(500)
        requestTopScore(500)
    }

    // endregion


    // ###################################################################################
    // region: private [func] - Handler
    // ###################################################################################

    /**
     * 경기 상태(EndGame 가 될 때 까지) 가져오는 폴링 시작.
     */
    private fun startGameStatePolling() {
        gameStateDisposable?.dispose()
        gameStateDisposable = null

        // Interval emits the first tick only after autoSeconds (10 by default), then repeats at
        // that period until disposed.
        gameStateDisposable = Observable.interval(autoSeconds, TimeUnit.SECONDS)
            .subscribeOn(Schedulers.io())
            .subscribe(
                this::onGameStatePollTick,
            )

        // The disposable is also kept in disposables, so clearing that container stops the poll as
        // well.
        disposables.add(gameStateDisposable!!)
    }

    /**
     * 경기 시간 가져오는 폴링 실행 종료될 때까지.
     */
    private fun startGameDatePolling() {
        gameDateDisposable?.dispose()
        gameDateDisposable = null

        gameDateDisposable = Observable.interval(Constants.Polling.TIMER_SECOND.toLong(), TimeUnit.SECONDS)
            .subscribeOn(Schedulers.io())
            .subscribe(
                this::handleGameDateTick
            )

        disposables.add(gameDateDisposable!!)
    }

    /**
     * 폴링 종료 처리 함수.
     */
    private fun onGameStatePollTick(tick: Long) {
        // Uses gameState from the latest top score response; before any response it is still "a",
        // so the first tick switches straight to date polling.
        when (gameState) {
            "a" -> {
                gameStateDisposable?.dispose()
                startGameDatePolling()
            }

            "i", "d" -> {
                // The poll keeps running here, so the score board reloads every autoSeconds while
                // the state stays "i" or "d".
                requestTopScore()
            }

            else -> {
                gameStateDisposable?.dispose()
            }
        }
    }

    private fun handlePotentialAnalysisResponse(response: PotentialAnalysisResponse) {
        if (!response.isSuccess) {
            // Falls back to a message-less error when the server gives none.
            _state.postValue(response.message?.let { UiState.Error(msg = it) } ?: UiState.Error())
            return
        }
        // success
        _state.postValue(UiState.Success(response))
    }

    private fun handlePotentialAnalysisError(error: Throwable) {
        _state.postValue(error.message?.let { UiState.Error(error.message!!) } ?: UiState.Error())
    }

    private fun handleTopScoreResponse(response: PotentialAnalysisResponse) {
        // A success flag without topInfo still counts as an error, so the score board never gets a
        // null payload.
        if (!response.isSuccess || response.data?.topInfo == null) {
            _topScoreBoardLive.postValue(response.message?.let { UiState.Error(msg = it) }
                ?: UiState.Error())
            return
        }

        // success
        val data = response.data!!.topInfo!!
        gameState = data.state.orEmpty()
        // gameDate is in seconds and becomes milliseconds, e.g. "120" gives 120 * 1000 = 120000; a
        // value toLongSafe cannot read leaves minGameDate null.
        minGameDate = data.gameDate?.toLongSafe()?.times(DateUtils.SECOND_IN_MILLIS)
        _topScoreBoardLive.postValue(UiState.Success(data))
    }

    private fun handleTopScoreError(error: Throwable) {
        _topScoreBoardLive.postValue(
            error.message?.let { UiState.Error(it) }
                ?: UiState.Error()
        )
    }

    /**
     * 현재 시간과 경기 시작 시간 비교 함수
     */
    private fun handleGameDateTick(tick: Long) {
        Log.d(tag, "startGameDatePolling() subscribe")

        fun isGameDateReached(): Boolean {
            val currentTime = System.currentTimeMillis()
            // Null minGameDate counts as not reached, so the timer simply keeps ticking.
            return minGameDate?.let { currentTime >= it } ?: false
        }

        if (isGameDateReached()) {
            // Before -> Playing
            requestTopScore()
            // Stops the date poll and restarts the state poll, which uses gameState from the
            // response requested just above, if that response has arrived by its next tick.
            gameDateDisposable?.dispose()
            startGameStatePolling()
        } else {
            // 타이머 돌리기 위한 경기일 update
            minGameDate?.let { _dateLive.postValue(it) }
        }
    }

    // endregion


    // ###################################################################################
    // region: public [val] field
    // ###################################################################################

    val dateLive: LiveData<Long> = _dateLive

    val state: LiveData<UiState<PotentialAnalysisResponse>> = _state

    val topScoreBoardLive: LiveData<UiState<TopInfo>> = _topScoreBoardLive

    // endregion

    companion object {
        private const val TAB_HEAD_TO_HEAD = "match"
        private const val TAB_LATEST_MATCH = "latest"
        private const val TAB_RECORD_STATISTICS = "statistics"
    }
}
