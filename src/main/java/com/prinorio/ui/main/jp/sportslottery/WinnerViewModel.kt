/*
 * Fetches the sports lottery list for the chosen category and round and turns it into a header,
 * match rows with house banners mixed in, and a footer. The result is published as a UiState.
 * Requests run on the io scheduler and post their results to LiveData. A successful response
 * stores its year and round under the view model's lock, so later requests ask for that same
 * round. Two interval pollers take turns: one re-fetches while the overall state is "i" or "d",
 * and the other waits for the earliest "a" match's start time, then fetches and hands control
 * back.
 */
package com.prinorio.ui.main.jp.sportslottery

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.prinorio.base.BaseViewModel
import com.prinorio.base.ScoreApp
import com.prinorio.base.livedata.MutableSingleLiveData
import com.prinorio.base.livedata.SingleLiveData
import com.prinorio.constants.Constants
import com.prinorio.custom.state.UiState
import com.prinorio.data.source.remote.LotteryRemoteDataSource
import com.prinorio.model.WinnerUI
import com.prinorio.model.ad.BannerInfo
import com.prinorio.model.match.SportsLotteryMatch
import com.prinorio.network.respone.SportsLotteryResponse
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.disposables.Disposable
import io.reactivex.Observable
import io.reactivex.observers.DisposableObserver
import io.reactivex.schedulers.Schedulers
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.concurrent.TimeUnit
import javax.inject.Inject

@HiltViewModel
class WinnerViewModel @Inject constructor(
    val repository: LotteryRemoteDataSource
) : BaseViewModel() {

    private val TAG = "WinnerViewModel"

    /** 카테고리 */
    private val _gameCategory = MutableLiveData("jw1")
    /**
     * Read on every request, with a null value sent as an empty category.
     */
    val gameCategory: LiveData<String> get() = _gameCategory

    fun setGameCategory(category: String) {
        _gameCategory.value = category
    }

    /** 회차 정보 */
    private val _gameRoundLive = MutableLiveData<Map<String, String>>()
    /**
     * After each successful fetch, this receives a map with the two keys gameYear and gameRound.
     */
    val gameRoundLive get() = _gameRoundLive
    /**
     * Together with gameRound, this is only written inside synchronized blocks and read back as a
     * pair, so one request never combines one response's year with another response's round.
     */
    @Volatile
    var gameYear = ""
    @Volatile
    var gameRound = ""

    /** UI 상태 */
    private val _state = MutableSingleLiveData<UiState<List<WinnerUI>>>(UiState.Uninitialized)
    val state: SingleLiveData<UiState<List<WinnerUI>>> get() = _state

    /** 갱신 주기 (초) */
    private val autoSeconds: Long = ScoreApp.preference.refreshTime

    /** 전체 경기의 GameStatus */
    private var gameState = "a"

    /** 배너 노출 주기 (카운트는 CYCLE - FIRST_POSITION부터 시작) */
    private val HOUSE_BANNER_FIRST_POSITION = 7
    /**
     * The counter starts at 30 - 7 = 23 and is incremented before each match, so it reaches 30 on
     * the 7th match. The first banner therefore goes right before the 7th match, and later banners
     * come every 30 matches after that.
     */
    private val HOUSE_BANNER_CYCLE = 30

    /** LiveData & 갱신 세팅 정보 Update */
    fun update() {
        // 로딩 처리
        _state.setValue(UiState.Loading)

        // 폴링 Disposables 해제
        disposables.detachSelf()

        // 데이터 추출
        requestLotteryList()

        // 자동갱신 폴링 시작
        startPolling()
    }

    /** 초기 데이터 추출 */
    fun refreshList(isInit: Boolean) {
        // 로딩 처리
        _state.setValue(UiState.Loading)
        // Clearing the stored year and round makes the next request send them empty instead of the
        // round that was shown last.
        if (isInit) {
            synchronized(this) {
                gameYear = ""
                gameRound = ""
            }
        }
        requestLotteryList(true)
    }

    /** 스포츠 복권 목록 요청 */
    fun requestLotteryList(isInit: Boolean = true) {
        // Takes a snapshot of the pair under the lock before the request is built, since a
        // response may overwrite both fields meanwhile.
        val (year, round) = synchronized(this) { gameYear to gameRound }
        disposables.add(
            repository.getSportsLotteryList(
                category = gameCategory.value ?: "",
                year = year,
                round = round,
                null,
                null,
                null
            )
                .subscribeOn(Schedulers.io())
                .subscribe({
                    if (it.isSuccess) {
                        // Locks on the view model instance rather than the lambda, which matches
                        // the lock used in refreshList and at request time.
                        val roundMap = synchronized(this@WinnerViewModel) {
                            gameYear = it.data?.game_year ?: ""
                            gameRound = it.data?.game_round ?: ""
                            mapOf(
                                "gameYear" to gameYear,
                                "gameRound" to gameRound
                            )
                        }
                        _gameRoundLive.postValue(roundMap)
                        // setupMatch posts either Empty or Success. The overall state and the
                        // earliest start time computed below are then left for the pollers to
                        // read.
                        setupMatch(it, isInit)
                        val stateList = it.data?.list?.map { item ->
                            item.state
                        }?.toSet() ?: setOf()

                        // Picks one overall state by priority. For example, a set {"a", "i"} gives
                        // "i", which makes the state poller keep re-fetching instead of handing
                        // off to the date poller.
                        gameState = when {
                            stateList.contains("i") -> "i"
                            stateList.contains("d") -> "d"
                            stateList.contains("a") -> "a"
                            stateList.contains("e") -> "e"
                            stateList.contains("c") -> "c"
                            else -> ""
                        }
                        // minGameDate becomes the smallest start time in epoch milliseconds among
                        // matches in state "a". It is null when there is none, and then the date
                        // poller never fires.
                        val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
                        // a 상태가 여러개인 경우가 있기 때문에 최소값을 구함
                        minGameDate = it.data?.list?.filter { match ->
                            match.state.equals("a", true)
                        }?.mapNotNull { minDateMatch ->
                            minDateMatch.game_date?.let { date ->
                                sdf.parse(date)?.time
                            }
                        }?.minWithOrNull(compareBy<Long?> { time -> time })
                    } else if (it.isEmpty) {
                        _state.postValue(UiState.Empty)
                    } else {
                        _state.postValue(it.message?.let { message -> UiState.Error(message) } ?: UiState.Error())
                    }
                }, { ex ->
                    ex.printStackTrace()
                    // Every error from the stream is collapsed into a generic Error with no
                    // message.
                    _state.postValue(UiState.Error())
                })
        )
    }

    /** 데이터 삽입을 위한 JW1 JW2 데이터 전처리 */
    private fun setupMatch(result: SportsLotteryResponse, init: Boolean) {
        // Changes the response's matches in place. A state_exception of "d" replaces the match
        // state before the caller builds its state set, so those matches count as "d".
        result.data?.list?.onEach { match ->
            match.gameYear = result.data?.game_year
            match.gameRound = result.data?.game_round
            if (match.state_exception == "d") {
                match.state = "d"
            }
        }
        val list = result.data?.list ?: listOf()
        if (list.isEmpty()) {
            // 데이터가 없을 경우 나타냄
            _state.postValue(UiState.Empty)
        } else {
            // 배너 위치 전처리
            val bannerList = result.data?.banner?.list
            val jpList = toWinnerJPList(list, bannerList)

            // 나타날 데이터들을 _state에 저장
            jpList.add(0, WinnerUI.Header(result.data?.s_date, result.data?.e_date))
            // The Header is inserted at index 0 and the Footer appended, so match and banner rows
            // always sit between them.
            jpList.add(WinnerUI.Footer())
            _state.postValue(
                UiState.Success(
                    data = jpList,
                    isRefresh = init
                )
            )
        }
    }

    /** 경기 시작 시간 확인 폴링 */
    private var gameDateDisposable: Disposable? = null

    /** 가장 빠른 경기시작시간 for 폴링 */
    private var minGameDate: Long? = null
    /**
     * Disposes any earlier date poller first, so that two of them never tick at once.
     */
    private fun startGameDatePolling() {
        gameDateDisposable?.dispose()
        gameDateDisposable = null
        gameDateDisposable = Observable.interval(Constants.Polling.TIMER_SECOND.toLong(), TimeUnit.SECONDS)
            .subscribeOn(Schedulers.io())
            .subscribe {
                // 현재 시간이 폴링 시작 시간보다 크면 [gameStateDisposable] 폴링 시작
                if ((minGameDate?.let { date -> System.currentTimeMillis() >= date } == true)) {
                    requestLotteryList()
                    // Disposing inside its own tick stops further ticks, so each date poller
                    // fetches at most once before handing over to the state poller.
                    gameDateDisposable?.dispose()
                    startGameStatePolling()
                }
            }

        // Registered with the shared disposables, so the teardown in update also reaches it.
        disposables.add(gameDateDisposable!!)
    }

    /** GameStatus 기준 폴링 시작 */
    private var gameStateDisposable: Disposable? = null
    private fun startGameStatePolling() {
        gameStateDisposable?.dispose()
        gameStateDisposable = null
        // The first tick comes only after autoSeconds and uses the gameState left by the most
        // recent fetch.
        gameStateDisposable = Observable.interval(autoSeconds, TimeUnit.SECONDS)
            .subscribeOn(Schedulers.io())
            .subscribe {
                // "a" hands over to the date poller, and "i" or "d" fetch again and keep ticking.
                // Any other value, such as "e", "c" or empty, stops all polling until startPolling
                // is called again.
                when (gameState) {
                    "a" -> {
                        gameStateDisposable?.dispose()
                        startGameDatePolling()
                    }
                    "i", "d" -> {
                        requestLotteryList()
                    }
                    else -> {
                        gameStateDisposable?.dispose()
                    }
                }
            }

        disposables.add(gameStateDisposable!!)
    }

    /** 자동갱신 폴링 시작 */
    fun startPolling() {
        startGameStatePolling()
    }

    /** jw1, jw2 데이터와 배너를 Merge하는 함수 */
    private fun toWinnerJPList(list: List<SportsLotteryMatch>, bannerList: List<BannerInfo>?): ArrayList<WinnerUI> {
        val jpList = arrayListOf<WinnerUI>()
        var count = 0
        (HOUSE_BANNER_CYCLE - HOUSE_BANNER_FIRST_POSITION).let {
            // 첫 삽입 자리 세팅
            count += it
        }
        list.forEach { data ->
            // HOUSE_BANNER_CYCLE마다 하우스 배너 삽입
            count++
            if (count == HOUSE_BANNER_CYCLE) {
                // When banners are missing or empty at count 30, count is not reset, so it climbs
                // past 30 and no banner is inserted for the rest of this list.
                if (!bannerList.isNullOrEmpty()) {
                    jpList.add(WinnerUI.Banner(bannerList))
                    count = 0
                }
            }
            // Each match is added after any banner due on the same count, so a banner precedes the
            // match that triggered it.
            jpList.add(WinnerUI.WinnerJP(data))
        }
        return jpList
    }
}
