package com.prinorio.ui.detail.detailrecord

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import com.prinorio.base.BaseViewModel
import com.prinorio.constants.Constants
import com.prinorio.custom.state.UiState
import com.prinorio.data.source.DetailRecordRepository
import com.prinorio.extension.toLongSafe
import com.prinorio.network.respone.detailrecord.DetailRecordResponse
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import javax.inject.Inject

@HiltViewModel
class DetailRecordViewModel @Inject constructor(
    private val handle: SavedStateHandle,
    private val detailRecordRepository: DetailRecordRepository
) : BaseViewModel() {
    private val tag: String = "DetailRecordViewModel"

    private var scheduleSeq: String = handle.get<String>("schedule_seq") ?: ""

    // 현재 경기 상태 코드
    private var gameState: String = "a"
    // 자동 새로고침 간격 (초)
    private var autoSeconds: Long = 10
    // 타이머용 Disposable
    private var gameDateDisposable: Disposable? = null // 경기 시간 대기용
    private var gameStateDisposable: Disposable? = null // 상태 확인용

    private val _state = MutableLiveData<UiState<DetailRecordResponse>>()
    val state: LiveData<UiState<DetailRecordResponse>> get() = _state

    // 경기 시작 시간 (밀리초)
    private var minGameDate: Long? = null
    private val _dateLive = MutableLiveData<Long>()
    val dateLive: LiveData<Long> get() = _dateLive

    fun refresh() {
        _state.postValue(UiState.Loading)
        // Loading is posted first, then the result follows at least 500 ms after the reply.
        requestDetailRecordAPI(500)
    }

    /**
     * 상세 기록 정보를 요청하는 함수 (API 호출)
     * 인자는 호출 전 대기 시간(밀리초), 바로 호출 시엔 0
     */
    fun requestDetailRecordAPI(buttonRefreshDelaySeconds: Long = 0) {
        // The delay applies after the response arrives, so the result is posted no sooner than the
        // given milliseconds after the reply.
        disposables.add(detailRecordRepository.requestDetailRecord(scheduleSeq)
            .delay(buttonRefreshDelaySeconds, TimeUnit.MILLISECONDS)
            .subscribeOn(Schedulers.io())
            .subscribe(::handleDetailRecordResponse, ::handleDetailRecordError))
    }

    /**
     * 자동 새로고침 간격을 설정하는 함수
     */
    fun setAutoSeconds(seconds: Long) {
        // This only takes effect at the next startGameStatePolling, because the interval period is
        // fixed at subscription.
        this.autoSeconds = seconds
    }

    /**
     * 경기 상태에 따라 주기적으로 갱신하는 폴링 시작
     */
    fun startPolling() {
        // Polling always begins with state polling. With the initial state "a", the first tick
        // after autoSeconds switches to date polling.
        startGameStatePolling()
    }

    private fun setScheduleSeq(newScheduleSeq: String) {
        // The value is also written to the handle, so a restored view model reads the new seq at
        // construction.
        handle["schedule_seq"] = newScheduleSeq
        scheduleSeq = newScheduleSeq
    }

    /**
     * 경기 날짜가 도달할 때까지 주기적으로 확인하는 폴링 시작
     */
    private fun startGameDatePolling() {
        // The earlier date timer is disposed, so repeated starts never leave two timers running.
        gameDateDisposable?.dispose()
        gameDateDisposable = null

        gameDateDisposable = Observable.interval(Constants.Polling.TIMER_SECOND.toLong(), TimeUnit.SECONDS)
            .subscribeOn(Schedulers.io())
            .subscribe(
                ::onGameDateTick
            )
        disposables.add(gameDateDisposable!!)
    }

    /**
     * 경기 날짜 도달 여부 체크
     */
    private fun isGameDateReached(): Boolean {
        val now = System.currentTimeMillis()
        // A null minGameDate counts as not reached, so date polling keeps waiting until a response
        // supplies a date.
        return minGameDate != null && now >= minGameDate!!
    }

    /**
     * 경기 날짜 체크 콜백
     */
    private fun onGameDateTick(tick: Long) {
        if (isGameDateReached()) {
            // 경기 시간이 되면: API 호출 후, Game State 폴링으로 전환
            requestDetailRecordAPI()
            gameDateDisposable?.dispose() // Date Polling 종료
            startGameStatePolling()
        } else {
            // Before the start time, the same start time is reposted on every tick.
            minGameDate?.let {
                _dateLive.postValue(it)
            }
        }
    }

    /**
     * Timer를 사용하여 주기적으로 상태 체크 및 API 호출
     * RxJava2 - Observable.interval 을 사용하여 자동 새로고침 구현
     */
    private fun startGameStatePolling() {
        // The earlier state timer is disposed, so only one state timer runs.
        gameStateDisposable?.dispose()
        gameStateDisposable = null

        gameStateDisposable = Observable.interval(autoSeconds, TimeUnit.SECONDS)
            .subscribeOn(Schedulers.io())
            .subscribe(
                ::onGameStateTick
            )
        disposables.add(gameStateDisposable!!)
    }

    /**
     * 주기마다 실행되는 콜백 로직
     */
    private fun onGameStateTick(tick: Long) {
        // This uses gameState from the last successful response. Anything other than "a", "i" or
        // "d", including "", ends polling.
        when (gameState) {
            "a" -> {
                // 예정 상태: Game Date 폴링으로 전환
                gameStateDisposable?.dispose() // State Polling 종료
                startGameDatePolling()
            }
            "i",
            "d" -> {
                // i, d 상태 : API 호출
                requestDetailRecordAPI()
            }
            else -> {
                // 그 외 상태: 폴링 종료
                gameStateDisposable?.dispose()
            }
        }
    }

    /**
     * 상세 기록 정보 요청 성공 콜백
     */
    private fun handleDetailRecordResponse(response: DetailRecordResponse) {
        if (response.isSuccess) {
            // A missing state becomes "", which stops state polling on the next tick.
            this.gameState = response.data?.topInfo?.state ?: ""
            // For example, a gameDate of "120" becomes 120000.
            this.minGameDate = response.data?.topInfo?.gameDate?.toLongSafe()?.let { it * 1000L } // second -> milliseconds

            _state.postValue(UiState.Success(response))
        } else {
            _state.postValue(response.message?.let { UiState.Error(it) } ?: UiState.Error())
        }
    }

    /**
     * 상세 기록 정보 요청 실패 콜백
     */
    private fun handleDetailRecordError(error: Throwable?) {
        error?.printStackTrace()
        // A null error or message posts the default Error.
        _state.postValue(error?.message?.let { UiState.Error(it) } ?: UiState.Error())
    }
}
