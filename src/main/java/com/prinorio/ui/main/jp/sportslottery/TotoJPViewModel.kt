/*
 * Loads one sports lottery round from the remote data source, turns it into UI rows (header,
 * matches with interleaved banners, refund and expected-amount info, footer) and publishes them
 * through a single-event state. requestLotteryList subscribes on the io scheduler, stores the
 * returned year and round under a lock so later requests ask for that same round, posts the round
 * info, builds rows in setupMatch, then derives gameState and the earliest start time of "a"
 * matches. startPolling alternates between two interval timers. The state timer refetches while
 * any match is "i" or "d" and hands over to the date timer on "a". The date timer refetches once
 * the earliest start time has passed, then hands back; any other state stops polling.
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
import com.prinorio.model.TotoJPUI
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
class TotoJPViewModel @Inject constructor(val repository: LotteryRemoteDataSource) : BaseViewModel() {
    private val TAG = "TotoJPViewModel"

    /**
     * Banner rows are placed by a counter. With these values, banners go before the 7th, 37th,
     * 67th… match, as traced in toTotoJPList.
     */
    private val HOUSE_BANNER_CYCLE: Int = 30
    private val HOUSE_BANNER_FIRST_POSITION: Int = 7

    /**
     * Starts as Uninitialized until the first refresh sets Loading.
     */
    private val _state = MutableSingleLiveData<UiState<List<TotoJPUI>>>(UiState.Uninitialized)

    private val _gameRoundLive = MutableLiveData<Map<String, String>>()
    private var gameDateDisposable: Disposable? = null
    private var gameStateDisposable: Disposable? = null
    /**
     * Epoch milliseconds of the earliest parsable game_date among "a" matches. If it stays null,
     * the date timer never fires a refetch.
     */
    private var minGameDate: Long? = null
    private var _gameCategory: MutableLiveData<String> = MutableLiveData<String>("jt1")
    val gameCategory: LiveData<String> get() = _gameCategory

    /**
     * gameYear and gameRound are read and written together inside synchronized(this), so the
     * io-thread callback and UI callers always see a matching year/round pair.
     */
    @Volatile
    var gameYear: String = ""
    @Volatile
    var gameRound: String = ""
    /**
     * Read once when the view model is created, so later preference changes do not affect a
     * running instance.
     */
    private val autoSeconds = ScoreApp.preference.refreshTime
    val gameRoundLive: MutableLiveData<Map<String, String>> get() = _gameRoundLive
    val state: SingleLiveData<UiState<List<TotoJPUI>>>
        get() = _state
    private var gameState = "a" // 기본값 a

    fun refreshList(initialization: Boolean) {
        _state.setValue(UiState.Loading)
        // Only the year/round reset depends on the argument. The request below is always made with
        // initialization = true.
        if(initialization) {
            synchronized(this) {
                gameYear = ""
                gameRound = ""
            }
        }
        requestLotteryList(true)
    }

    fun requestLotteryList(initialization: Boolean = true) {
        // Takes the pair under the lock, so a response arriving mid-read cannot mix an old year
        // with a new round.
        val (year, round) = synchronized(this) { gameYear to gameRound }
        disposables.add(
            repository.getSportsLotteryList(
                category = _gameCategory.value ?: "",
                year = year,
                round = round,
                type = null,
                leagueInfoSeq = null,
                sports = null
            )
                .subscribeOn(Schedulers.io())
                .subscribe(
                    {
                        when {
                            it.isSuccess -> {
                                // Uses the view model as the monitor, the same lock that
                                // refreshList and the snapshot above use. A bare `this` here would
                                // refer to the lambda.
                                val roundInfo = synchronized(this@TotoJPViewModel) {
                                    gameYear = it.data?.game_year ?: ""
                                    gameRound = it.data?.game_round ?: ""
                                    mapOf(
                                        "gameYear" to gameYear,
                                        "gameRound" to gameRound
                                    )
                                }
                                _gameRoundLive.postValue(roundInfo)

                                // Runs before gameState is recomputed, so any state override
                                // applied in setupMatch is counted below.
                                setupMatch(it, initialization)

                                // gameState is chosen by priority i > d > a > e > c. For example,
                                // states {a, i} give "i", so polling keeps refetching; an empty or
                                // missing list gives "", which stops polling.
                                val stateSet = it.data?.list?.map { match -> match.state }?.toSet() ?: setOf()
                                gameState = when {
                                    stateSet.contains("i") -> "i"
                                    stateSet.contains("d") -> "d"
                                    stateSet.contains("a") -> "a"
                                    stateSet.contains("e") -> "e"
                                    stateSet.contains("c") -> "c"
                                    else -> ""
                                }

                                // Dates are parsed in the device's default time zone.
                                val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
                                minGameDate = it.data?.list
                                    ?.filter { match -> match.state.equals("a", ignoreCase = true) }?.mapNotNull { match -> match.game_date?.let { date -> dateFormat.parse(date)?.time } }
                                    ?.minWithOrNull(compareBy { time -> time })
                            }
                            // Reached only when isSuccess is false.
                            it.isEmpty -> {
                                _state.postValue(UiState.Empty)
                            }
                            else -> {
                                _state.postValue(
                                    it.message?.let { msg ->
                                        UiState.Error(msg)
                                    } ?: UiState.Error()
                                )
                            }
                        }
                    },
                    { throwable ->
                        throwable.printStackTrace()
                        _state.postValue(UiState.Error())
                    }
                )
        )
    }

    fun setGameCategory(category: String) {
        _gameCategory.value = category
    }

    fun startPolling() {
        startGameStatePolling()
    }
    /**
     * Shows Loading, refetches the current year/round and restarts the state timer.
     */
    fun update() {
        _state.setValue(UiState.Loading)
        disposables.detachSelf()
        requestLotteryList()
        startPolling()
    }

    private fun setupMatch(response: SportsLotteryResponse, initialization: Boolean) {
        response.data?.list?.forEach { match ->
            match.gameYear = response.data?.game_year
            match.gameRound = response.data?.game_round
            // A "d" in state_exception overrides the displayed state and also counts as "d" when
            // gameState is derived.
            if (match.state_exception == "d") match.state = "d"
        }
        val list = response.data?.list ?: emptyList()
        // An empty list posts Empty and returns, so no Success is posted for that response.
        if (list.isEmpty()) {
            _state.postValue(UiState.Empty)
            return
        }
        val banners = response.data?.banner?.list
        val items = list.toTotoJPList(banners)
        // The header is inserted at index 0 after banners have been interleaved, so it does not
        // shift the banner positions.
        items.add(
            0,
            TotoJPUI.Header(response.data?.s_date, response.data?.e_date)
        )

        val rates = response.data?.rate
        // With rates, RefundInfo is followed by ExpectedJPHitAmount flagged false. Without rates,
        // only ExpectedJPHitAmount appears, flagged true. Either way it is added only when
        // rate_info exists.
        if (!rates.isNullOrEmpty()) {
            items.add(TotoJPUI.RefundInfo(rates))
            if (response.data?.rate_info != null) items.add(
                TotoJPUI.ExpectedJPHitAmount(
                    response.data?.rate_info,
                    response.data?.a_date,
                    false
                )
            )
        } else {
            if (response.data?.rate_info != null) items.add(
                TotoJPUI.ExpectedJPHitAmount(
                    response.data?.rate_info,
                    response.data?.a_date,
                    true
                )
            )
        }
        // The footer is always the last row.
        items.add(TotoJPUI.Footer())
        _state.postValue(UiState.Success(items, initialization))
    }

    private fun startGameStatePolling() {
        // Disposes any earlier state timer first, so two timers never run at once.
        gameStateDisposable?.dispose()
        gameStateDisposable = null
        // interval emits first after autoSeconds and then every autoSeconds.
        gameStateDisposable = Observable.interval(autoSeconds, TimeUnit.SECONDS)
            .subscribeOn(Schedulers.io())
            .subscribe {
                when (gameState) {
                    "a" -> {
                        // Stops this timer from inside its own tick before handing control to the
                        // date timer.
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

    private fun startGameDatePolling() {
        gameDateDisposable?.dispose()
        gameDateDisposable = null
        // Checks the earliest start time every TIMER_SECOND seconds.
        gameDateDisposable = Observable.interval(Constants.Polling.TIMER_SECOND.toLong(), TimeUnit.SECONDS)
            .subscribeOn(Schedulers.io())
            .subscribe {
                val currentTime = System.currentTimeMillis()
                val gameDate = minGameDate
                // Once wall-clock time reaches the earliest "a" start, it refetches once and
                // switches back to the state timer.
                if (gameDate != null && currentTime >= gameDate) {
                    requestLotteryList()

                    gameDateDisposable?.dispose()
                    startGameStatePolling()
                }
            }
        disposables.add(gameDateDisposable!!)
    }

    private fun List<SportsLotteryMatch>.toTotoJPList(banners: List<BannerInfo>?): ArrayList<TotoJPUI> {
        return arrayListOf<TotoJPUI>().apply {
            // The counter starts at 30 − 7 = 23. The 7th match raises it to 30, so a banner is
            // added before that match and the counter resets to 0. The next banner comes 30
            // matches later. If banners are empty, the counter keeps climbing past 30 and no
            // banner is ever added.
            var bannerIndex = HOUSE_BANNER_CYCLE - HOUSE_BANNER_FIRST_POSITION
            this@toTotoJPList.forEach { item ->
                bannerIndex++

                val isHouseBannerExposure = bannerIndex == HOUSE_BANNER_CYCLE && !banners.isNullOrEmpty()
                if (isHouseBannerExposure) {
                    TotoJPUI.Banner(banner = banners.orEmpty())
                        .let {
                            this.add(it)
                            bannerIndex = 0
                        }
                }
                // Stamps each match with the current category, or "-" when none is set.
                item.category = gameCategory.value ?: "-"
                this.add(TotoJPUI.TotoJP(item))
            }
        }
    }
}
