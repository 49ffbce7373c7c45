/*
 * Loads the sports lottery list for the current category, year and round from the remote data
 * source, turns it into display rows, and posts them as UI state. requestLotteryList stores the
 * returned year and round, publishes them through gameRoundLive, builds rows with setupMatch and
 * toBigJPList, then derives gameState and minGameDate from the match states. Two interval pollers
 * take turns. State polling re-requests while the summary state is "i" or "d" and switches to date
 * polling on "a". Date polling waits until the earliest "a" match date has passed, requests once,
 * and switches back.
 */
package com.prinorio.ui.main.jp.sportslottery

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.prinorio.base.BaseViewModel
import com.prinorio.base.ScoreApp
import com.prinorio.base.livedata.MutableSingleLiveData
import com.prinorio.base.livedata.SingleLiveData
import com.prinorio.constants.Constants
import com.prinorio.custom.state.UiState
import com.prinorio.data.source.remote.LotteryRemoteDataSource
import com.prinorio.model.BigJPUI
import com.prinorio.model.ad.BannerInfo
import com.prinorio.model.match.SportsLotteryMatch
import com.prinorio.network.respone.SportsLotteryResponse
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.concurrent.TimeUnit
import javax.inject.Inject

@HiltViewModel
class BigViewModel @Inject constructor(val repository: LotteryRemoteDataSource) :
    BaseViewModel() {
    private val TAG = BigViewModel::class.java.simpleName
    private val HOUSE_BANNER_CYCLE = 30
    private val HOUSE_BANNER_FIRST_POSITION = 7

    private val _state = MutableSingleLiveData<UiState<List<BigJPUI>>>(UiState.Uninitialized)
    val state: SingleLiveData<UiState<List<BigJPUI>>>
        get() = _state


    private val _gameRoundLive = MutableLiveData<Map<String, String>>()

    val gameRoundLive: MutableLiveData<Map<String, String>>
        get() = _gameRoundLive

    private var _gameCategory = MutableLiveData<String>("jb1")
    val gameCategory: LiveData<String>
        get() = _gameCategory

    @Volatile
    var gameYear = ""
    @Volatile
    var gameRound = ""
    private var gameDateDisposable: Disposable? = null
    private var gameStateDisposable: Disposable? = null
    /**
     * Epoch milliseconds of the earliest game_date among matches in state "a" from the last
     * successful response, or null when no such match has a date.
     */
    private var minGameDate: Long? = null
    private val autoSeconds = ScoreApp.preference.refreshTime

    /**
     * Starts at "a", so a state-polling tick before any response arrives hands over to date
     * polling.
     */
    private var gameState = "a"

    private fun setupMatch(response: SportsLotteryResponse, isInit: Boolean) {
        response.data?.list?.forEach {
            it.gameYear = response.data?.game_year
            it.gameRound = response.data?.game_round
            // Matches whose state_exception is "d" are shown as state "d". Because gameState is
            // computed from these same objects afterwards, they also keep state polling running.
            if (it.state_exception == "d") {
                it.state = "d"
            }
        }

        val list = response.data?.list ?: emptyList()
        if (list.isEmpty()) {
            _state.postValue(UiState.Empty)
        } else {
            val bannerList = response.data?.banner?.list
            val games = toBigJPList(list, bannerList)

            // Inserted at index 0 so the header comes before every match and banner row.
            games.add(
                0,
                BigJPUI.Header(
                    s_date = response.data?.s_date,
                    e_date = response.data?.e_date,
                )
            )

            val rate = response.data?.rate
            // With no rate, only the expected hit amount row is added, with the flag true. With a
            // rate, a RefundInfo row comes first and the flag is false. Both cases add that row
            // only when rate_info is present.
            if (rate.isNullOrEmpty()) {
                response.data?.rate_info?.let {
                    games.add(
                        BigJPUI.ExpectedJPHitAmount(
                            it,
                            response.data?.a_date,
                            true
                        )
                    )
                }
            } else {
                games.add(BigJPUI.RefundInfo(rate))
                response.data?.rate_info?.let {
                    games.add(
                        BigJPUI.ExpectedJPHitAmount(
                            it,
                            response.data?.a_date,
                            false
                        )
                    )
                }
            }

            games.add(BigJPUI.Footer())
            _state.postValue(UiState.Success(games, isInit))
        }
    }

    private fun toBigJPList(list: List<SportsLotteryMatch>, bannerList: List<BannerInfo>?) =
        arrayListOf<BigJPUI>().apply {
            // Starting at 23 puts the first banner before the 7th match, then one before every
            // 30th match after that (37th, 67th, and so on). No banner is added when bannerList is
            // null or empty.
            var count = HOUSE_BANNER_CYCLE - HOUSE_BANNER_FIRST_POSITION
            list.forEach {
                count++
                if (count == HOUSE_BANNER_CYCLE && !bannerList.isNullOrEmpty()) {
                    add(BigJPUI.Banner(bannerList))
                    count = 0
                }
                it.category = gameCategory.value ?: "jb1"
                add(BigJPUI.BigJP(it))
            }
        }

    fun setGameCategory(category: String) {
        _gameCategory.value = category

    }

    fun startPolling() {
        startGameStatePolling()
    }

    fun refreshList(isInit: Boolean) {
        _state.setValue(UiState.Loading)

        // 최초 한번만
        if (isInit) {
            synchronized(this) {
                gameYear = ""
                gameRound = ""
            }
        }

        requestLotteryList(isInit)
    }

    /**
     * The default of true means calls from polling and update also mark their Success as initial.
     */
    fun requestLotteryList(isInit: Boolean = true) {
        // Reads both values under one lock so the request never pairs a year and a round from
        // different updates.
        val (year, round) = synchronized(this) { gameYear to gameRound }
        disposables.add(
            repository.getSportsLotteryList(
                gameCategory.value ?: "",
                year,
                round,
                null,
                null,
                null
            ).subscribeOn(Schedulers.io()).subscribe({
                if (it.isSuccess) {
                    // Missing values are stored as empty strings, and the posted map is built
                    // under the same lock.
                    val roundMap = synchronized(this@BigViewModel) {
                        gameYear = it.data?.game_year ?: ""
                        gameRound = it.data?.game_round ?: ""
                        mapOf(
                            "gameYear" to gameYear,
                            "gameRound" to gameRound
                        )
                    }

                    _gameRoundLive.postValue(roundMap)

                    // Runs before gameState is computed because it rewrites state exceptions that
                    // affect the summary.
                    setupMatch(it, isInit)

                    val states = it.data?.list?.map { it?.state }?.toHashSet() ?: hashSetOf()

                    // Priority order: any "i" wins, then "d", "a", "e", "c". An empty or
                    // unrecognized set gives "".
                    gameState = when {
                        states.contains("i") -> "i"
                        states.contains("d") -> "d"
                        states.contains("a") -> "a"
                        states.contains("e") -> "e"
                        states.contains("c") -> "c"
                        else -> ""
                    }

                    // The string is parsed with the default locale. The smallest resulting time
                    // becomes the start that date polling waits for.
                    minGameDate = it.data?.list?.filter { it.state.equals("a", true) }
                        ?.mapNotNull { it.game_date?.let { day -> SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).parse(day).time } }
                        ?.minWithOrNull(compareBy { it })
                } else if (it.isEmpty) {
                    _state.postValue(UiState.Empty)
                } else {
                    _state.postValue(it.message?.let { message -> UiState.Error(message) } ?: UiState.Error())
                }
            }, {
                it.printStackTrace()
                _state.postValue(UiState.Error())
            }))
    }

    private fun startGameDatePolling() {
        gameDateDisposable?.dispose()
        gameDateDisposable = null

        // The first tick fires after one full TIMER_SECOND interval, not immediately.
        gameDateDisposable = Observable.interval(
            Constants.Polling.TIMER_SECOND.toLong(),
            TimeUnit.SECONDS
        )
            .subscribeOn(Schedulers.io())
            .subscribe { _ ->
                Log.d(TAG, "startGameDatePolling() subscribe")
                if (isGameDateReached()) {
                    requestLotteryList()
                    // Stops date checks before state polling restarts. The request runs
                    // asynchronously, so gameState is refreshed by the time the first state tick
                    // fires only if the response returns first.
                    gameDateDisposable?.dispose()

                    startGameStatePolling()
                }
            }
        disposables.add(gameDateDisposable!!)
    }

    private fun startGameStatePolling() {
        gameStateDisposable?.dispose()
        gameStateDisposable = null
        gameStateDisposable =
            Observable.interval(autoSeconds, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .subscribe {
                    // "i" and "d" re-request on every tick, "a" hands over to date polling, and
                    // any other value, including "", stops polling entirely.
                    when (gameState) {
                        "i", "d" -> requestLotteryList()
                        "a" -> {
                            gameStateDisposable?.dispose()
                            startGameDatePolling()
                        }
                        else -> gameStateDisposable?.dispose()
                    }
                }
        disposables.add(gameStateDisposable!!)
    }

    private fun isGameDateReached(): Boolean {
        val currentDate = System.currentTimeMillis()

        val startGameDate = minGameDate


        // Without a known start date this stays false, so date polling keeps ticking.
        return startGameDate?.let {
            currentDate >= it
        } ?: false
    }

    /**
     * Shows loading, re-requests with the default isInit, then restarts state polling from
     * scratch.
     */
    fun update() {
        _state.setValue(UiState.Loading)
        disposables.detachSelf()
        requestLotteryList()
        startPolling()
    }

}
