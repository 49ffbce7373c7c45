/*
 * Loads a sports toto match list for the current sub-category, year and round from the remote data
 * source, filters and converts it into display rows, and publishes them with the round label, date
 * chips, carry-over info and a favourite-button flag through LiveData. requestProtoList is the
 * central path: it stores the response, takes the match states and the earliest pending start
 * time, and hands off to setupMatch, which decorates, filters and converts the matches before
 * posting a Success, Empty or Error state. getCarryInfo feeds totoCarryList, which setupMatch
 * merges into pt1 lists, and it rebuilds the last stored response once the carry data arrives. Two
 * interval timers, game-state polling and game-date polling, pass control back and forth through
 * gameState and minGameDate and reload the list while games are pending or live. The category,
 * year and round of the last good load are written to the saved-state handle.
 */
package com.prinorio.ui.main.sportstoto

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import com.prinorio.R
import com.prinorio.base.BaseViewModel
import com.prinorio.base.ScoreApp
import com.prinorio.base.livedata.MutableSingleLiveData
import com.prinorio.base.livedata.SingleLiveData
import com.prinorio.constants.Constants
import com.prinorio.custom.adapter.DateAdapter
import com.prinorio.custom.handler.FavoritesGameHandler
import com.prinorio.custom.handler.ProtoFilterHandler
import com.prinorio.custom.state.ProtoUiState
import com.prinorio.data.source.remote.ProtoRemoteDataSource
import com.prinorio.extension.toResString
import com.prinorio.model.Proto
import com.prinorio.model.ProtoUI
import com.prinorio.model.match.SportsTotoMatch
import com.prinorio.network.respone.ButtonInfo
import com.prinorio.network.respone.proto.Data
import com.prinorio.network.respone.proto.ProtoResponse
import com.prinorio.network.respone.proto.TotoCarryInfo
import com.prinorio.network.respone.proto.TotoCarryInfoUiModel
import com.prinorio.ui.protocategory.ProtoDataHandler
import com.prinorio.util.CommonUtils
import com.prinorio.util.TimeUtils
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.GregorianCalendar
import java.util.Locale
import java.util.concurrent.TimeUnit
import javax.inject.Inject

/**
 * The SavedStateHandle backs payloadOfCategory, year and round. Every repository call subscribes
 * on the io scheduler and is tracked in disposables, so each result reaches the LiveData fields
 * through postValue.
 */
@HiltViewModel
class ProtoViewModel @Inject constructor(
    private val handle: SavedStateHandle,
    val repository: ProtoRemoteDataSource
) : BaseViewModel() {

    private val tag = ProtoViewModel::class.simpleName

    /**
     * Starts as Uninitialized; requestProtoList and setupMatch later move it to Loading, Empty,
     * Error or Success.
     */
    private val _state by lazy { MutableSingleLiveData<ProtoUiState>(ProtoUiState.Uninitialized) }
    val state: SingleLiveData<ProtoUiState>
        get() = _state

    private val _gameTypeLive = MutableLiveData(ProtoDataHandler.getCurrentSubCategoryDisplayName(1))
    val gameTypeLive: LiveData<String?>
        get() = _gameTypeLive
    /**
     * Shows the loading title until the first successful response posts the formatted year and
     * round.
     */
    private val _gameRoundLive = MutableLiveData(R.string.loading_title.toResString())
    val gameRoundLive: MutableLiveData<String>
        get() = _gameRoundLive

    private val _dateLive: MutableLiveData<List<DateAdapter.DateInfo>> = MutableLiveData()
    val dateLive: MutableLiveData<List<DateAdapter.DateInfo>>
        get() = _dateLive

    private val _variableButtonLive: MutableLiveData<List<ButtonInfo>> by lazy { MutableLiveData() }
    val variableButtonLive: MutableLiveData<List<ButtonInfo>>
        get() = _variableButtonLive

    private val _favoriteButtonLive = MutableLiveData(false)
    val favoriteButtonLive: MutableLiveData<Boolean>
        get() = _favoriteButtonLive

    private val _totoCarryInfo: MutableLiveData<List<TotoCarryInfo>> = MutableLiveData()
    val totoCarryInfo: LiveData<List<TotoCarryInfo>> get() = _totoCarryInfo
    /**
     * Holds the active carry-over entries flattened by toTotoCarryInfo. setupMatch passes them to
     * toWinnerList, so a pt1 list built before getCarryInfo returns has no carry rows.
     */
    private val totoCarryList = ArrayList<TotoCarryInfoUiModel>()

    /**
     * Each setter writes the saved-state handle before the field, so a restored ViewModel starts
     * with the category, year and round of the last successful load; "pt1" and empty strings are
     * the fallbacks.
     */
    var payloadOfCategory: String = handle.get<String>("payload_id") ?: "pt1"
        set(value) {
            handle.set("payload_id", value)
            field = value
        }
    var year: String = handle.get<String>("game_year") ?: ""
        set(value) {
            handle.set("game_year", value)
            field = value
        }
    var round: String = handle.get<String>("game_round") ?: ""
        set(value) {
            handle.set("game_round", value)
            field = value
        }

    /**
     * This payload id drives requests and list building. Unlike payloadOfCategory it is not
     * persisted, and only setGameType and updateGameType re-read it from ProtoDataHandler.
     */
    var category: String = ProtoDataHandler.getCurrentSubCategoryPayloadId(1)

    /**
     * Read once at construction, so a changed refresh time only applies to a new ViewModel.
     */
    private val autoSeconds = ScoreApp.preference.refreshTime

    private var protoResponse: ProtoResponse? = null

    /**
     * Highest-priority match state of the last successful response. It picks the action on each
     * state-polling tick and blocks carry-info rebuilds while it contains "i".
     */
    private var gameState = "a"

    /**
     * Set by a refreshed list until the view has moved to it, so a rebuild posted before then (the
     * carry info's, which can replace the pending post) still moves the list.
     */
    @Volatile var refreshPending = false

    /**
     * Filled from each match's search_keyword on an initial pt1 load; searchKeyword is the term
     * that setupMatch actually applies.
     */
    val searchKeywordSet = mutableSetOf<String>()
    private var searchKeyword = ""

    private var gameDateDisposable: Disposable? = null
    private var gameStateDisposable: Disposable? = null
    private var minGameDate: Long? = null

    /**
     * Keeps the carry entries whose sDate–eDate window contains now, stores them flattened for the
     * winner list and posts them. On failure it posts an empty list and leaves totoCarryList
     * unchanged.
     */
    fun getCarryInfo() {
        disposables.add(
            repository.getCarryInfo()
                .subscribeOn(Schedulers.io())
                .subscribe({ response ->
                    val tempList = arrayListOf<TotoCarryInfo>()
                    response?.data?.list?.forEach {
                        if (TimeUtils.isNowBetweenDates(it.sDate, it.eDate)) {
                            tempList.add(it)
                        }
                    }
                    totoCarryList.clear()
                    totoCarryList.addAll(toTotoCarryInfo(tempList))
                    val tempList2 = arrayListOf<TotoCarryInfo>()
                    response?.data?.list?.forEach {
                        if (TimeUtils.isNowBetweenDates(it.sDate, it.eDate)) {
                            tempList2.add(it)
                        }
                    }
                    _totoCarryInfo.postValue(tempList2)
                    // Rebuilds the stored list so it picks up the new carry rows, except while a
                    // match is in play, when state polling reloads on every tick instead.
                    if (!gameState.contains("i")) protoResponse?.let { setupMatch(it, false) }
                }, {
                    _totoCarryInfo.postValue(emptyList())
                })
        )
    }

    fun requestButton() {
        disposables.add(
            repository.getVariableButton("main")
                .subscribeOn(Schedulers.io())
                .subscribe({
                    // A null response, data or list still yields an empty list, so observers
                    // always receive a list.
                    _variableButtonLive.postValue(it?.data?.list ?: emptyList())
                }, {
                    _variableButtonLive.postValue(emptyList())
                })
        )
    }

    /**
     * isInit is true for first loads, searches and updates. refresh and polling pass false, which
     * skips the date, league and keyword setup and leaves refreshPending untouched.
     */
    fun requestProtoList(isInit: Boolean = true) {
        disposables.add(
            repository.getProtoList(category, year, round)
                .subscribeOn(Schedulers.io())
                .subscribe(
                    { response ->
                        if (response.isSuccess()) {
                            protoResponse = response
                            // Only initial pt1 loads rebuild the date chips, the league map and
                            // the keyword set.
                            if (isInit && category == "pt1") {
                                _dateLive.postValue(getSelectDateList(response))
                                setupLeagueInfo(response)
                                setupSearchKeyword(response)
                            }
                            // Commits the year and round the server actually returned, or empty
                            // strings when they are missing. Later refreshes and polling then
                            // request that same round.
                            payloadOfCategory = category
                            year = response.data?.game_year ?: ""
                            round = response.data?.game_round ?: ""
                            gameRoundLive.postValue(
                                ScoreApp.resources().getString(
                                    R.string.round_filter_title, response.data?.game_year
                                        ?: "-", response.data?.game_round ?: "-"
                                )
                            )
                            // Priority example: states {"a","i","e"} give "i", and {"c","e"} give
                            // "e". No matches or only unknown states give "", which stops state
                            // polling on its next tick. These are raw states read before
                            // setupMatch applies state_exception.
                            val gameRounds = response.data?.list?.map { it.state }?.toSet() ?: emptySet()
                            gameState = when {
                                gameRounds.contains("i") -> "i"
                                gameRounds.contains("d") -> "d"
                                gameRounds.contains("a") -> "a"
                                gameRounds.contains("e") -> "e"
                                gameRounds.contains("c") -> "c"
                                else                     -> ""
                            }
                            setupMatch(response, isInit)
                            val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.KOREA)
                            // Earliest start time of matches still in state "a"; those with a null
                            // game_date are skipped. With none left this is null, and date polling
                            // then never fires.
                            // SimpleDateFormat.parse throws on an unparseable date, which lands in
                            // the error handler before showFavorBtn runs.
                            minGameDate = response.data?.list
                                ?.filter { it.state.equals("a", ignoreCase = true) }
                                ?.mapNotNull {
                                    it.game_date?.let { date ->
                                        simpleDateFormat.parse(date)?.time
                                    }
                                }?.minWithOrNull(compareBy<Long?> { it })
                            showFavorBtn(response.data)
                        } else {
                            // A non-success response splits into Empty for an empty result, and
                            // otherwise Error carrying the server message when one exists.
                            if (response.isEmpty) {
                                _state.postValue(ProtoUiState.Empty)
                                return@subscribe
                            }
                            _state.postValue(
                                response.message?.run {
                                    ProtoUiState.Error(this)
                                } ?: ProtoUiState.Error()
                            )
                        }
                    }, {
                        // Network failures and exceptions thrown inside the success branch end
                        // here as a generic Error.
                        it.printStackTrace()
                        _state.postValue(ProtoUiState.Error())
                    }
                )
        )
    }

    /**
     * Reloads the same category, year and round without the initial setup, posting Loading first.
     */
    fun refresh() {
        _state.postValue(ProtoUiState.Loading)
        requestProtoList(false)
    }

    /**
     * The term is stored before the request, so setupMatch for that response builds the search
     * list. Because the init path runs, a pt1 search also rebuilds the date chips and the keyword
     * set.
     */
    fun search(word: String) {
        _state.setValue(ProtoUiState.Loading)
        searchKeyword = word
        requestProtoList()
    }

    /**
     * Syncs the label and category from ProtoDataHandler without any request; year and round keep
     * their values.
     */
    fun setGameType() {
        _gameTypeLive.setValue(ProtoDataHandler.getCurrentSubCategoryDisplayName(1))
        category = ProtoDataHandler.getCurrentSubCategoryPayloadId(1)
    }

    fun startPolling() {
        startGameStatePolling()
    }

    /**
     * Clears the search term, calls disposables.detachSelf(), then issues a fresh initial request
     * and restarts state polling.
     */
    fun update() {
        searchKeyword = ""
        _state.setValue(ProtoUiState.Loading)
        disposables.detachSelf()
        requestProtoList()
        startPolling()
    }

    /**
     * Blank year and round go out with the next request, so the response decides which round is
     * shown and stored.
     */
    fun updateGameType() {
        _gameTypeLive.setValue(ProtoDataHandler.getCurrentSubCategoryDisplayName(1))
        category = ProtoDataHandler.getCurrentSubCategoryPayloadId(1)
        year = ""
        round = ""
        update()
    }

    /**
     * The "전체" key with an empty seq is inserted on the first match. A LinkedHashMap keeps that
     * first position when the key is put again. An empty list stores an empty map, and a league
     * name seen twice keeps its last seq.
     */
    private fun setupLeagueInfo(data: ProtoResponse) {
        val leagueInfoMap = linkedMapOf<String, String>()
        data.data?.list?.forEach {
            leagueInfoMap["전체"] = ""
            it.league_name?.let { leagueName ->
                leagueInfoMap[leagueName] = it.league_info_seq ?: ""
            }
        }
        ScoreApp.preference.leagueListInfo = leagueInfoMap
    }

    /**
     * Example: keywords "a|b" and "b|c" leave {a, b, c}, since the set drops duplicates.
     */
    private fun setupSearchKeyword(data: ProtoResponse) {
        searchKeywordSet.clear()
        data.data?.list?.forEach { match ->
            match.search_keyword?.split("|")?.let { keywords ->
                searchKeywordSet.addAll(keywords)
            }
        }
    }

    /**
     *
     * GameState의 변화 감지.
     */
    private fun startGameStatePolling() {
        // Cancels any running state poll; the new subscription is also added to disposables for
        // bulk disposal.
        gameStateDisposable?.dispose()
        gameStateDisposable = null
        disposables.add(
            Observable
                .interval(autoSeconds, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .subscribe {
                    // The first tick comes after autoSeconds, so gameStateDisposable is already
                    // assigned. "a" hands over to date polling and stops this timer. "i" and "d"
                    // reload on each tick. Any other state stops polling until update or the date
                    // timer restarts it.
                    when (gameState) {
                        "a"  -> {
                            gameStateDisposable?.dispose()
                            startGameDatePolling()
                        }

                        "i"  -> {
                            requestProtoList(false)
                        }

                        "d"  -> {
                            requestProtoList(false)
                        }

                        else -> {
                            gameStateDisposable?.dispose()
                        }
                    }
                }
                .apply {
                    gameStateDisposable = this
                }
        )
    }

    /**
     *
     * GameDate의 변화 감지.
     */
    private fun startGameDatePolling() {
        gameDateDisposable?.dispose()
        gameDateDisposable = null
        // Checks every TIMER_SECOND seconds whether the earliest pending game should have started.
        gameDateDisposable = Observable
            .interval(Constants.Polling.TIMER_SECOND.toLong(), TimeUnit.SECONDS)
            .subscribeOn(Schedulers.io())
            .subscribe {
                val currentData = System.currentTimeMillis()
                val minDate = minGameDate
                // Example: minGameDate is 20:00 and a tick at 20:00:03 reloads, stops this timer
                // and restarts state polling, which then sees the new gameState. A null
                // minGameDate never fires.
                if (minDate != null && currentData >= minDate) {
                    requestProtoList(false)
                    gameDateDisposable?.dispose()
                    startGameStatePolling()
                }
            }
        disposables.add(gameDateDisposable!!)
    }

    /**
     * Mutates the response's match objects in place, so a later rebuild from getCarryInfo sees the
     * same decorated matches.
     */
    private fun setupMatch(response: ProtoResponse, isInit: Boolean) {
        response.data?.list?.forEach { match ->
            match.apply {
                gameYear = response.data!!.game_year
                gameRound = response.data!!.game_round
                convertVolleyballScore()
                // The favourite callback re-checks the whole response, so toggling one match
                // updates the shared button flag.
                onFavorUpdate = {
                    showFavorBtn(response.data)
                }
                // A state_exception of "d" overrides state, so the state filter and the list rows
                // treat the match as "d".
                state_exception.takeIf { it == "d" }?.let {
                    state = "d"
                }
            }
        }

        // pt2 ignores the user filters. Other categories apply bet, sports, league, game type and
        // state filters in that order, then drop cancelled placeholder matches.
        val filterData = Proto.of(
            if (category == "pt2") {
                response.data?.list
            } else {
                response.data?.list
                    ?.filterBet()
                    ?.filterSports()
                    ?.filterLeague()
                    ?.filterGameType()
                    ?.filterGameState()
                    ?.filterGameCancelAndUndefined()
            }
        )

        // An empty result after filtering posts Empty instead of Success and leaves polling
        // running.
        if (filterData.isEmpty()) {
            _state.postValue(ProtoUiState.Empty)
            return
        }

        // pt1 without a search term gives the winner list with banners and carry rows, wrapped in
        // a header and footer. A search gives the search list with neither. pt2 gives the wrapped
        // record list. Any other category posts Success with an empty list rather than Empty.
        val result: List<ProtoUI> = when {
            category == "pt1" -> {
                if (searchKeyword.isEmpty()) {
                    (filterData.toWinnerList(
                        response.data?.banner?.list,
                        totoCarryList
                    ) as MutableList<ProtoUI>).apply {
                        add(0, ProtoUI.Header(response.data?.s_date, response.data?.e_date))
                        add(ProtoUI.Footer)
                    }
                } else {
                    filterData.toSearchList(searchKeyword)
                }
            }

            category == "pt2" -> {
                (filterData.toRecordList(
                    response.data?.banner?.list
                ) as MutableList<ProtoUI>).apply {
                    add(0, ProtoUI.Header(response.data?.s_date, response.data?.e_date))
                    add(ProtoUI.Footer)
                }
            }

            else              -> {
                emptyList<ProtoUI>()
            }
        }

        // Builds that are not initial leave the flag as it is and pass its current value along.
        if (isInit) refreshPending = true
        _state.postValue(ProtoUiState.Success(proto = result, isRefresh = refreshPending))
    }

    /**
     * Builds one chip per distinct day of the month. Days 5, 3, 5 give chips for 5 and 3, sorted
     * by date into 3, 5. The key is only the day number, so the 3rd of two different months shares
     * the chip of whichever comes first.
     */
    private fun getSelectDateList(response: ProtoResponse): MutableList<DateAdapter.DateInfo> {
        val dateList = mutableListOf<DateAdapter.DateInfo>()
        val tempMonth = mutableSetOf<String>()
        val calendar = GregorianCalendar()
        response.data?.list?.forEach { proto ->
            CommonUtils.convertStringToDate(proto.game_date).apply { // GET DATE
                calendar.time = this
                "${calendar.get(Calendar.DATE)}".run { // day of month
                    if (!tempMonth.contains(this)) {
                        tempMonth.add(this)
                        dateList.add(DateAdapter.DateInfo(this@apply, this))
                    }
                }
            }
        }
        if (dateList.size > 1) dateList.sortBy { it.date }
        return dateList
    }

    /**
     * True when any match that has both schedule_info_seq and game_no is a stored favourite.
     * Matches missing either id are skipped.
     */
    private fun showFavorBtn(data: Data?) {
        _favoriteButtonLive.postValue(
            data?.list?.find { match ->
                match.schedule_info_seq != null && match.game_no != null &&
                    FavoritesGameHandler.isFavoritesGame(
                        match.schedule_info_seq!!,
                        match.game_no!!
                    )
            } != null
        )
    }

    /**
     * An empty selection keeps every match. Otherwise a match stays if handicap_yn is selected, or
     * if "h" plus handicap_yn is selected and pt1HalfGame contains "y"; && binds before ||.
     * Example: selection {"hy"} with handicap "y" and half game "y" keeps the match, and half game
     * "n" drops it.
     */
    private fun List<SportsTotoMatch>.filterGameType(): List<SportsTotoMatch> {
        val resultList = mutableListOf<SportsTotoMatch>()
        forEach { match ->
            val typeList = ProtoFilterHandler.getFilterTypeList().toSet()
            val isAppend = typeList.isEmpty() ||
                typeList.contains(match.pt1_rate?.handicap_yn) ||
                typeList.contains("h${match.pt1_rate?.handicap_yn}") && match.pt1_rate?.pt1HalfGame?.contains("y") ?: false
            if (isAppend) resultList.add(match)
        }
        return resultList
    }

    /**
     * Like the sports, league and state filters below, an empty selection keeps everything;
     * otherwise the field must exactly match a selected value.
     */
    private fun List<SportsTotoMatch>.filterBet(): List<SportsTotoMatch> {
        val resultList = mutableListOf<SportsTotoMatch>()
        forEach { match ->
            val filterSingleList = ProtoFilterHandler.getFilterBetType().toSet()
            val isAppend = filterSingleList.isEmpty() || filterSingleList.contains(match.pt1_rate?.pt1_single_bet)
            if (isAppend) resultList.add(match)
        }
        return resultList
    }

    private fun List<SportsTotoMatch>.filterSports(): List<SportsTotoMatch> {
        val resultList = mutableListOf<SportsTotoMatch>()
        forEach { match ->
            val filterSportsList = ProtoFilterHandler.getFilterSportsList().toSet()
            val isAppend = filterSportsList.isEmpty() || filterSportsList.contains(match.sports)
            if (isAppend) resultList.add(match)
        }
        return resultList
    }

    private fun List<SportsTotoMatch>.filterLeague(): List<SportsTotoMatch> {
        val resultList = mutableListOf<SportsTotoMatch>()
        forEach { match ->
            val filterLeList = ProtoFilterHandler.getFilterLeagueList().toSet()
            val isAppend = filterLeList.isEmpty() || filterLeList.contains(match.league_info_seq)
            if (isAppend) resultList.add(match)
        }
        return resultList
    }

    private fun List<SportsTotoMatch>.filterGameState(): List<SportsTotoMatch> {
        val resultList = mutableListOf<SportsTotoMatch>()
        forEach { match ->
            val filterStateList = ProtoFilterHandler.getFilterStateList().toSet()
            val isAppend = filterStateList.isEmpty() || filterStateList.contains(match.state)
            if (isAppend) resultList.add(match)
        }
        return resultList
    }

    private fun List<SportsTotoMatch>.filterGameCancelAndUndefined(): List<SportsTotoMatch> {
        val resultList = mutableListOf<SportsTotoMatch>()
        forEach { match ->
            val isAppend = when {
                // Drops only cancelled matches (state "c" in any case) whose home team is "미정";
                // every other match is kept.
                match.state.equals("c", ignoreCase = true) && match.home_team_name == "미정" -> false
                else -> true
            }

            if (isAppend) resultList.add(match)
        }
        return resultList
    }

    /**
     * Turns each proto entry into one row that copies its parent's dates, round info, carry count
     * and expected money. A null proto list contributes nothing.
     */
    private fun toTotoCarryInfo(list: List<TotoCarryInfo>) = list.flatMap { carryInfo ->
        carryInfo.proto?.map { proto ->
            TotoCarryInfoUiModel(
                isTotoCarryOver = true,
                category = null,
                scheduleInfoSeq = proto.scheduleInfoSeq,
                gameInfo = proto.gameInfo,
                sDate = carryInfo.sDate,
                eDate = carryInfo.eDate,
                roundInfo = carryInfo.roundInfo,
                carryOverCount = carryInfo.carryOverCount,
                expectMoney = carryInfo.expectMoney
            )
        } ?: emptyList()
    }

}
