/*
 * Loads the match list for the current category from the remote source, builds it into UI rows and
 * publishes them as TotoUiState through LiveData. After each successful load it stores the year
 * and round, reduces all match states to one gameState, and records the earliest start time among
 * "a" matches. Two interval timers use these values. The state poller reloads while matches are
 * "i" or "d", hands off to the date poller on "a", and stops on anything else. The date poller
 * waits until the earliest start time passes, reloads once, then returns to state polling.
 */
package com.prinorio.ui.main.sportstoto

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.prinorio.R
import com.prinorio.base.BaseViewModel
import com.prinorio.base.ScoreApp
import com.prinorio.constants.Constants
import com.prinorio.custom.state.TotoUiState
import com.prinorio.data.source.remote.ProtoRemoteDataSource
import com.prinorio.extension.toResString
import com.prinorio.model.Toto
import com.prinorio.model.TotoUI
import com.prinorio.network.respone.ButtonInfo
import com.prinorio.network.respone.proto.ProtoResponse
import com.prinorio.ui.protocategory.ProtoDataHandler
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.concurrent.TimeUnit
import javax.inject.Inject

@HiltViewModel
class TotoViewModel @Inject constructor(
    private val repository: ProtoRemoteDataSource
) : BaseViewModel() {

    private val tag = this::class.simpleName

    /**
     * Starts as Uninitialized. refresh and update set it directly with value, while the network
     * callbacks use postValue.
     */
    private val _state = MutableLiveData<TotoUiState>(TotoUiState.Uninitialized)
    val state: LiveData<TotoUiState> = _state

    /**
     * Shows the loading string until a successful response replaces it with the year and round
     * title.
     */
    private val _gameRoundLive = MutableLiveData<String>(R.string.loading_title.toResString())
    val gameRoundLive: MutableLiveData<String> = _gameRoundLive

    private val _variableButtonLive = MutableLiveData<List<ButtonInfo>>()
    val variableButtonLive: MutableLiveData<List<ButtonInfo>> = _variableButtonLive

    /** 요청에 사용하는 카테고리 payload id */
    var category: String = "sc1"
    /**
     * Year and round are sent with every list request and overwritten from each successful
     * response, so later polls ask for the same round again.
     */
    var year = ""
    var round = ""
    /**
     * Read once when the view model is created, so a preference change only affects polling in a
     * new instance.
     */
    private val autoSeconds: Long = ScoreApp.preference.refreshTime         // 자동 새로고침 시간 (초 단위)
    /**
     * Starting at "a" makes the first state-poll tick switch to date polling.
     */
    private var gameState: String = "a" // 기본값 "a"
    /**
     * Stays null when no match is in state "a", and in that case the date poller never reloads.
     */
    private var minGameDate: Long? = null // 밀리초 단위
    private var gameDateDisposable: Disposable? = null
    private var gameStateDisposable: Disposable? = null

    /**
     * Copies round data and category onto each match and turns a state_exception of "d" into state
     * "d". This happens before the rows are built, so the rows see the changed values.
     */
    private fun setupMatch(response: ProtoResponse, isInit: Boolean) {

        response.data?.list?.forEach {
            it.gameYear = response.data.game_year
            it.gameRound = response.data.game_round
            it.convertVolleyballScore()
            it.category = category
            if (it.state_exception == "d") {
                it.state = "d"
            }
        }

        val matchList = response.data?.list ?: emptyList()

        // An empty list posts Empty only, but requestTotoList still recomputes gameState
        // afterwards.
        if (matchList.isEmpty()) {
            _state.postValue(TotoUiState.Empty)
            return
        }

        val items = when (category) {
            // 언더/오버(uo1)
            "uo1" -> Toto.of(matchList).toUnderOverList(response.data?.banner?.list) as MutableList<TotoUI>
            else -> Toto.of(matchList).toTotoList(response.data?.banner?.list) as MutableList<TotoUI>
        }

        // ─────────────────────────────────────────────────
        // 1. 헤더(기준일자 카드) 추가 (배너가 있으면 배너 다음)
        // ─────────────────────────────────────────────────
        val headerIndex = if (items.any { it is TotoUI.Banner }) 1 else 0
        // If there is a banner, the header goes right after it: [Banner, M1, M2] becomes [Banner,
        // Header, M1, M2]. Otherwise the header goes first.
        items.add(
            headerIndex,
            TotoUI.Header(response.data?.s_date, response.data?.e_date)
        )

        // ─────────────────────────────────────────────────
        // 2. 하단 정보 영역 추가
        // ─────────────────────────────────────────────────
        // rate가 있으면 환급 정보, 없으면 toto_info의 예상 적중금액
        if (response.data?.rate.isNullOrEmpty().not()) {
            // A non-empty rate takes priority. toto_info is used only without it, and if both are
            // missing no info row is added.
            items.add(TotoUI.RefundInfo(response.data?.rate))
        } else {
            response.data?.toto_info?.let {
                items.add(TotoUI.ExpectedHitAmount(it))
            }
        }
        // The footer is always the last row.
        items.add(TotoUI.Footer)

        _state.postValue(TotoUiState.Success(items, isInit))
    }


    /**
     * Disposes any earlier date timer so only one runs at a time.
     */
    private fun startGameDatePolling() {
        if (gameDateDisposable != null) {
            gameDateDisposable?.dispose()
            gameDateDisposable = null
        }
        gameDateDisposable =
            Observable.interval(Constants.Polling.TIMER_SECOND.toLong(), TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .subscribe {
                    val now = System.currentTimeMillis()
                    // Example: if minGameDate is 18:30 and a tick at 18:30:05 sees now >=
                    // minGameDate, it reloads once and switches back to state polling.
                    if (minGameDate != null && now >= minGameDate!!) {
                        requestTotoList(false)  // ✅ 목록 요청
                        // Disposing inside its own callback stops further ticks, so the reload
                        // happens only once per start time.
                        gameDateDisposable?.dispose()
                        startGameStatePolling()
                    }
                }
        disposables.add(gameDateDisposable!!)
    }

    private fun startGameStatePolling() {
        if (gameStateDisposable != null) {
            gameStateDisposable?.dispose()
            gameStateDisposable = null
        }
        gameStateDisposable =
            Observable.interval(autoSeconds, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .subscribe {
                    // Reads gameState at tick time. Because requests are asynchronous, a tick may
                    // still see the value from the previous response.
                    when (gameState) {
                        "a" -> {
                            gameStateDisposable?.dispose()
                            startGameDatePolling()
                        }

                        "d", "i" -> {
                            // Each tick sends a new request without waiting for the previous one
                            // to finish.
                            requestTotoList(false)
                        }

                        else -> {
                            // "c", "e" 등 → 폴링 종료
                            gameStateDisposable?.dispose()
                        }
                    }
                }
        disposables.add(gameStateDisposable!!)
    }

    /**
     * Reloads with the stored year and round, passing isInit as false.
     */
    fun refresh() {
        _state.value = TotoUiState.Loading
        requestTotoList(false)
    }

    /**
     * On error it posts an empty list, so observers always get a value.
     */
    fun requestButton() {
        disposables.add(repository.getVariableButton("toto")
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response ->
                _variableButtonLive.postValue(response?.data?.list ?: emptyList())
            }, { e ->
                _variableButtonLive.postValue(emptyList())
            })
        )
    }


    /**
     * There is no observeOn here, so the callback runs off the main thread and updates go through
     * postValue.
     */
    fun requestTotoList(isInit: Boolean = true) {
        disposables.add(repository.getProtoList(this.category, year, round)
            .subscribe({ response ->
                if (response.isSuccess) {
                    this.year = response.data?.game_year ?: ""
                    this.round = response.data?.game_round ?: ""
                    _gameRoundLive.postValue(
                        ScoreApp.resources()
                            .getString(R.string.round_filter_title,
                                response.data?.game_year ?: "-",
                                response.data?.game_round ?: "-"
                            )
                    )
                    // setupMatch changes the matches in place, so a state_exception of "d" already
                    // counts as "d" in the state set below.
                    setupMatch(response, isInit)
                    // 경기 상태 집합으로 gameState 결정
                    val stateSet = response.data?.list?.map { it.state }?.toSet() ?: emptySet()

                    // The first state found in this order wins: {a, i} gives "i", {a, c} gives
                    // "a". Any set without these states gives "", which the state poller treats as
                    // the signal to stop.
                    gameState = when {
                        "i" in stateSet -> "i"
                        "d" in stateSet -> "d"
                        "a" in stateSet -> "a"
                        "e" in stateSet -> "e"
                        "c" in stateSet -> "c"
                        else -> ""
                    }

                    // 가장 빠른 'a' 상태 경기의 시작 시간 계산
                    val format = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.KOREA)
                    // Example: two "a" matches at 19:00 and 18:30 give the millisecond value for
                    // 18:30.
                    minGameDate = response.data?.list
                        ?.filter { it.state.equals("a", ignoreCase = true) }
                        ?.mapNotNull { match ->
                            match.game_date?.let { format.parse(it)?.time }
                        }?.minWithOrNull(compareBy { it })
                } else if (response.isEmpty) {
                    _state.postValue(TotoUiState.Empty)
                } else {
                    // Uses the response message when there is one, otherwise the default error.
                    _state.postValue(response.message?.let { TotoUiState.Error(it) } ?: TotoUiState.Error())
                }
            }, {
                // A failed request leaves year, round, gameState and minGameDate unchanged.
                it.printStackTrace()
                _state.postValue(TotoUiState.Error())
            }))
    }

    fun startPolling() {
        startGameStatePolling()
    }

    fun update() {
        _state.value = TotoUiState.Loading
        disposables.detachSelf()
        // Uses the default isInit of true.
        requestTotoList()
        // Starts right after the request is sent, so the first ticks may still see the previous
        // gameState.
        startPolling()
    }

    /**
     * 카테고리 id에 따른 게임 타입 변경
     */
    fun updateGameType(categoryId: Int) {
        // 세부 카테고리 payload id 조회
        category = ProtoDataHandler.getCurrentSubCategoryPayloadId(categoryId)
        // 게임 타입이 바뀌었으므로 이전 회차 정보 초기화
        this.year = ""
        // Year and round are cleared before update so the first request for the new category does
        // not carry the old round.
        this.round = ""
        update()
    }

}
