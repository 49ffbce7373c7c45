/*
 * Loads the odds match list for the current `sports` and `date` values and flattens it into UI
 * rows, which it publishes through `state`. The rows run in this order: an optional my-pick
 * section, then a header for each game state, then league headers with their matches, an optional
 * native ad row and a footer. `requestGlobal` is the hub: it runs after refreshes, after push
 * changes and on polling ticks, and it records `gameState` and `minGameDate`. The two interval
 * timers read those fields on background threads to decide whether to re-request, hand off to each
 * other or stop. Push on/off calls go through `pushRepository`, and `MyGameDataHandler` is updated
 * only after the server reports success.
 */
package com.prinorio.ui.main.globalodds

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.prinorio.R
import com.prinorio.base.BaseViewModel
import com.prinorio.base.ScoreApp
import com.prinorio.constants.Constants
import com.prinorio.custom.handler.DeletedLeagueDataHandler
import com.prinorio.custom.handler.LeagueOrderDataHandler
import com.prinorio.custom.handler.MyGameDataHandler
import com.prinorio.custom.state.UiState
import com.prinorio.data.source.remote.GlobalOddsRemoteDataSource
import com.prinorio.data.source.remote.PushRemoteDataSource
import com.prinorio.model.GlobalOddsUI
import com.prinorio.model.LeagueHeaderModel
import com.prinorio.model.SportsEvent
import com.prinorio.model.match.GlobalOddsMatch
import com.prinorio.network.respone.ButtonInfo
import com.prinorio.ui.adfree.AdFreeManager
import com.prinorio.util.CommonUtils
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
class GlobalOddsViewModel @Inject constructor(private val repository: GlobalOddsRemoteDataSource,  private val pushRepository: PushRemoteDataSource) :
    BaseViewModel() {

    /**
     * Timer that waits for the earliest pre-game start time. It is disposed and replaced on each
     * `startGameDatePolling` call.
     */
    private var gameDateDisposable: Disposable? = null
    /**
     * Fixed-interval timer that re-requests while matches are live or delayed. It is disposed and
     * replaced on each `startGameStatePolling` call.
     */
    private var gameStateDisposable: Disposable? = null
    /**
     * Epoch millis of the earliest parsable pre-game start in the last successful response, or
     * null if there is none. Failed responses leave the previous value in place.
     */
    private var minGameDate: Long? = null

    /**
     * Index from `getNativeAdPosition` on the last success. It is stored even when no ad row was
     * inserted because the index was 0 or the user is ad-free.
     */
    private var thisAdPosition: Int = 0

    /**
     * When true, `getMyPickList` returns nothing and every match is marked with `enabledSystemPush
     * = false`.
     */
    private var turnOffSystemPush: Boolean = false

    private val tag = GlobalOddsViewModel::class.simpleName

    private val _state: MutableLiveData<UiState<List<GlobalOddsUI>>> = MutableLiveData(UiState.Uninitialized)
    val state: LiveData<UiState<List<GlobalOddsUI>>> get() = _state

    private val _variableButtonLive: MutableLiveData<List<ButtonInfo>> = MutableLiveData(emptyList())
    val variableButtonLive: MutableLiveData<List<ButtonInfo>> get() = _variableButtonLive

    private val _toastLive: MutableLiveData<Int> = MutableLiveData()
    val toastLive: MutableLiveData<Int> get() = _toastLive

    private val _turnOnNotificationLive = MutableLiveData<UiState<String>>()
    val turnOnNotificationLive: LiveData<UiState<String>> get() = _turnOnNotificationLive

    private val _turnOffNotificationLive = MutableLiveData<UiState<String>>()
    val turnOffNotificationLive: LiveData<UiState<String>> get() = _turnOffNotificationLive

    /**
     * Read once at construction, so later preference changes do not alter the period of state
     * polling in this instance.
     */
    private val autoSeconds = ScoreApp.preference.refreshTime
    /**
     * Highest-priority state in the last response. It starts as "a", so a state-polling tick
     * before any response hands control to date polling.
     */
    private var gameState: String = "a"

    /**
     * Evaluated once, so a subscription change takes effect only in a new view model.
     */
    private val isAdFree = AdFreeManager.instance.hasAdFreeSubscription()

    fun getAdPosition(): Int {
        return thisAdPosition
    }

    /**
     * Expects a map keyed by `league_info_seq` and removes entries from it. Leagues known to
     * `LeagueOrderDataHandler` come first, in its order. The rest follow in the map's iteration
     * order, which is insertion order for the `mutableMapOf` maps passed in by
     * `getStateLeagueList`.
     */
    private fun getLeagueList(leagueMap: MutableMap<String, out List<GlobalOddsMatch>>): List<GlobalOddsUI> {
        val resultLeagueList = mutableListOf<GlobalOddsUI>()
        // 정렬된 리그 순서를 적용
        val leagueList: MutableList<List<GlobalOddsMatch>> = mutableListOf()
        // Ordered entries are matched by `leagueId` against the `league_info_seq` keys. Entries
        // with a null id are ignored.
        LeagueOrderDataHandler.getTopOrderedInfosFromDate().forEach { leagueInfo ->
            leagueInfo?.leagueId?.let {
                if (leagueMap.containsKey(it)) {
                    // The key was checked just above, so the lookup finds a list.
                    val definedLeagueEvents = leagueMap[it] !!
                    leagueList.add(definedLeagueEvents)
                    // Removing the league here keeps it from being added a second time by the
                    // `addAll` of leftover leagues.
                    leagueMap.remove(it)
                }
            }
        }
        // 기존 운영자가 정의한 리그 아닌 리그들
        leagueList.addAll(leagueMap.values)


        // Passed as the header's flag: false for the first league header built in this call and
        // true for every later one. The flag resets with each call, so it resets for each state
        // group.
        var isFirst = false
        leagueList.forEach { leagueEvents ->
            val leagueGames = mutableListOf<GlobalOddsMatch>()

            // An empty league list gets no header and contributes no rows.
            val first = leagueEvents.firstOrNull()
            // header 담담 부분
            first?.let { match ->
                val title = CommonUtils.convertDateFormat(
                    match.game_date,
                    "yyyy-MM-dd HH:mm:ss",
                    "yyyy-MM-dd",
                    Locale.getDefault()
                )
                val isDefineOrder = LeagueOrderDataHandler.isOrderInfoExist(match.league_info_seq)
                // The header's callback re-runs `requestGlobal`, so actions inside a header reload
                // the whole list.
                resultLeagueList.add(GlobalOddsUI.GroupHeaderLeague(LeagueHeaderModel(title, match.sports, match.league_info_seq, match.league_name, isFirst, isDefineOrder){requestGlobal()}) )
                isFirst = true
            }

            leagueEvents.forEach { match ->
                leagueGames.add(match)
            }

            // Each league's matches follow its header in their original order.
            leagueGames.forEach { match: GlobalOddsMatch ->
                resultLeagueList.add(
                    GlobalOddsUI.Match(match)
                )
            }
        }
        return resultLeagueList
    }

    /**
     * Side effect: every match gets `updateState` set to whether it is a saved my-game. That
     * includes matches that are not picked.
     */
    private fun getMyPickList(matchList: List<GlobalOddsMatch>): List<GlobalOddsUI> = mutableListOf<GlobalOddsUI>().apply {

            if(turnOffSystemPush){
                // This returns from `getMyPickList` itself with an empty list, so `updateState` is
                // left untouched when system push is off.
                return ArrayList()
            }
            val globalOddsList = ArrayList<GlobalOddsMatch>()
            matchList.forEach { match ->
                val isMyGame = MyGameDataHandler.isMyGame(match.game_no)
                match.updateState = isMyGame
                if (isMyGame) {
                    globalOddsList.add(match)
                }
            }

            // 운영자가 보여주지 않도록 정의한 league를 필터
            val sportsEvent = globalOddsList.filterNot { match -> DeletedLeagueDataHandler.isDeleteLeague(match.league_info_seq!!) }

            val myPickList = sportsEvent.map { match ->
                GlobalOddsUI.Match(match)
            }

            // The my-game header is added only when at least one pick survives the deleted-league
            // filter.
            if (myPickList.isNotEmpty()) {

                add(GlobalOddsUI.GroupHeaderMyGame)
                addAll(myPickList)
            }
        }


    /**
     * Counts league headers and returns the index of the second one. A state header reached after
     * exactly one league header wins instead. Example: rows [State0, League1, Match2, State3,
     * League4] give count 1 at index 1, position 3 at the state header (count becomes 2), then
     * count 3 at index 4, so the result is 3. Fewer than two league headers return 0.
     */
    private fun getNativeAdPosition(sportsEvent: List<GlobalOddsUI>): Int {


        var position = 0
        var count = 0  // 지나온 헤더 개수를 셈


        sportsEvent.forEachIndexed { index: Int, event: GlobalOddsUI ->

            when (event) {

                is GlobalOddsUI.GroupHeaderGameState -> {


                    // Bumping the count to 2 here means the next league header makes it 3, so it
                    // does not overwrite this position.
                    if (count == 1) {
                        position = index // index에 광고를 추가하려면 해당 위치로 설정
                        count++  // 카운트 1 증가
                    }
                }

                is GlobalOddsUI.GroupHeaderLeague -> {


                    count++
                    if (count == 2) {
                        position = index // index에 광고를 추가하려면 광고가 들어갈 위치로 설정
                    }

                }

                else -> {

                }
            }
        }

        return position
    }

    /**
     * Buckets matches by state in the fixed order i, a, d, e, c, which is the insertion order of
     * the map. Each bucket is grouped by league through `getLeagueList`. Only the first state
     * header emitted gets `top = true`, and only when `isTopPosition` was true.
     */
    private fun getStateLeagueList(matchList: List<GlobalOddsMatch>, isTopPosition: Boolean): List<GlobalOddsUI> {

        var top = isTopPosition

        val resultList = mutableListOf<GlobalOddsUI>()

        val map = mutableMapOf<String, MutableList<GlobalOddsMatch>>()

        map["i"] = mutableListOf()   // 경기중
        map["a"] = mutableListOf()   // 경기전
        map["d"] = mutableListOf()   // 지연
        map["e"] = mutableListOf()   // 종료
        map["c"] = mutableListOf()   // 취소


        matchList.forEach { match ->
            val state = match.state
            // Matches whose state is not one of the five keys are dropped from the grouped
            // section.
            if (!map.containsKey(state)) {
                return@forEach
            }
            map[state]?.add(match)
        }

        map.forEach { entry ->
            val state = entry.key
            val leagueList = entry.value

            // 경기상태별 분리된 매치를 다시 리그별로 분리
            val leagueEvents = mutableMapOf<String, MutableList<GlobalOddsMatch>>()
            leagueList.forEach { match: GlobalOddsMatch ->

                if (DeletedLeagueDataHandler.isDeleteLeague(match.league_info_seq!!)) {
                    return@forEach
                }


                leagueEvents.getOrPut(match.league_info_seq!!) { mutableListOf() }.apply {
                    add(match)
                }

            }

            val leagueGames = getLeagueList(leagueEvents)

            // Buckets with no remaining leagues get no state header and do not use up the top
            // flag.
            if(leagueGames.isNotEmpty()){
                resultList.add( GlobalOddsUI.GroupHeaderGameState(state, top) )

                top = false
            }

            resultList.addAll(leagueGames)
        }
        return resultList
    }

    /**
     * Sets Loading synchronously, which must happen on the main thread, then reloads. Polling
     * timers are not touched.
     */
    fun refresh() {

        _state.value = UiState.Loading

        requestGlobal()
    }

    fun requestButton() {
        // Failure posts an empty list, so previously shown buttons are cleared rather than kept.
        disposables.add(repository.getVariableButton()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                val list = it?.data?.list ?: emptyList()
                _variableButtonLive.postValue(list)
            }, {
                _variableButtonLive.postValue(emptyList())
            }))

    }

    /**
     * An empty set does nothing. One game uses the single-game call; two or more use the list
     * call. On success, both calls reload the list and show the same toast.
     */
    fun requestGamePushUnRegistration(gameNoSet: Set<String>){

        if(gameNoSet.isNotEmpty()){

            if(gameNoSet.size == 1){


                val firstGameNo = gameNoSet.first() ?: ""

                turnOffGamePush(firstGameNo)

            }else{

                turnOffGamePushList(gameNoSet)
            }

        }
    }

    /**
     * The call has no `observeOn`, so the handlers below run on an IO thread. That is why they use
     * `postValue` and write the polling fields from the background. `sports` and `date` are read
     * when this method is called.
     */
    fun requestGlobal() {
        disposables.add(repository.getGlobalOddsList(sports, date)
            .subscribeOn(Schedulers.io())
            .subscribe({
                if (it.isSuccess()) {
                    // Matches are prepared before grouping. A `state_exception` of "d" overrides
                    // `state`, so such matches land in the delayed group and count toward delayed
                    // polling.
                    it.data?.list?.forEach {
                        it.convertVolleyballScore()
                        it.enabledSystemPush = !turnOffSystemPush
                        if (it.state_exception == "d") {
                            it.state = "d"
                        }
                    }


                    val sportsEvent = SportsEvent.of(it.data?.list).toFilterGameState()

                    val result: MutableList<GlobalOddsUI> = mutableListOf<GlobalOddsUI>()

                    // 경기상태 중에 내가 픽한 경기 최상위로
                    val myPickList = getMyPickList(sportsEvent)
                    // True when there are no picks. In that case the first state header becomes
                    // the top one; otherwise the my-pick section sits above it.
                    val isMyPick = myPickList.isEmpty()
                    result.addAll(myPickList)

                    // 마이픽 + 경기상태 + 리그 목록
                    result.addAll(getStateLeagueList(sportsEvent, isMyPick))

                    // Ad삽입
                    val position = getNativeAdPosition(result)
                    thisAdPosition = position
                    // A position of 0 means no ad row. Inserting the ad shifts every later row by
                    // one, which callers of `getAdPosition` must account for.
                    if(position > 0 && !isAdFree){
                        result.add(position, GlobalOddsUI.Native)
                    }
                    // The footer is appended only to a non-empty list, so an empty result posts
                    // Empty with no rows at all.
                    if (result.isEmpty()) {
                        _state.postValue(UiState.Empty)
                    } else {
                        result.add(GlobalOddsUI.Footer)
                        _state.postValue(UiState.Success(result))
                    }

                    // 남은 경기 상태 중 우선순위가 가장 높은 상태로 polling 상태 결정
                    val states: Set<String?> = it.data?.list?.map { it.state }?.toSet() ?: setOf()

                    gameState = if ("i" in states) {
                        "i"
                    } else if ("d" in states) {
                        "d"
                    } else if ("a" in states) {
                        "a"
                    } else if ("e" in states) {
                        "e"
                    } else if ("c" in states) {
                        "c"
                    } else {
                        ""
                    }

                    val formatter = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
                    // 경기전 경기 중 가장 빠른 시작 시간

                    val filterList = it.data?.list?.filter { it.state.equals("a", true) }
                    // The earliest start among pre-game matches. For example, starts at 18:00 and
                    // 20:00 give the 18:00 value in millis, which `startGameDatePolling` compares
                    // with the current time.
                    minGameDate = filterList?.mapNotNull {
                        it.game_date?.let { formatter.parse(it)?.time }
                    }?.minWithOrNull(compareBy { it })

                } else {
                    // A failed response that is empty is shown as Empty rather than Error.
                    // Otherwise the server message is used if present.
                    if (it.isEmpty()) {
                        _state.postValue(UiState.Empty)
                    } else {
                        _state.postValue(it.message?.let { UiState.Error(it) } ?: UiState.Error())
                    }
                }
            }, {
                // A transport or handler error posts Error with the throwable's message when it
                // has one.
                it.printStackTrace()
                _state.postValue(it.message?.let { UiState.Error(it) } ?: UiState.Error())
            }))
    }

    /**
     * Query parameter for `requestGlobal`. Set it through `updateSportsType`, or before calling
     * `update`, so the next request uses it.
     */
    var sports: String = ""

    /**
     * Query date, set by `updateDate` and sent as given to the remote call.
     */
    var date: String = ""

    /**
     * Polling always begins in the game-state mode. Date polling is reached only through it.
     */
    fun startPolling() {
        startGameStatePolling()
    }

    /**
     * Checks every `TIMER_SECOND` seconds. Once the earliest pre-game start has passed, it reloads
     * once and switches back to state polling.
     */
    private fun startGameDatePolling() {
        gameDateDisposable?.dispose()
        gameDateDisposable = null

        gameDateDisposable = Observable.interval(Constants.Polling.TIMER_SECOND.toLong(), TimeUnit.SECONDS)
            .subscribeOn(Schedulers.io())
            .subscribe {
                // The poller keeps ticking without doing anything until a response has set
                // minGameDate, unless a response left no pre-game matches, which hands back to state polling.
                val currentGameTime = minGameDate ?: run {
                    if (gameState != "a") {
                        gameDateDisposable?.dispose()
                        startGameStatePolling()
                    }
                    return@subscribe
                }

                // Once the start time is reached, a fresh response should move that match out of
                // pre-game, and the state timer then polls it as live.
                if (System.currentTimeMillis() >= currentGameTime) {
                    // 데이터 호출
                    requestGlobal()

                    // This timer is disposed before state polling restarts, so only one of the two
                    // timers keeps working.
                    gameDateDisposable?.dispose()

                    // 다시 게임 상태 polling 시작
                    startGameStatePolling()
                }
            }
        // Also tracked in `disposables`, so it is cleared together with the view model's other
        // subscriptions.
        disposables.add(gameDateDisposable!!)
    }

    /**
     * The first tick comes after `autoSeconds`. "a" hands off to date polling, "i" or "d" reload
     * on each tick, and "e", "c" or an empty state stop polling entirely.
     */
    private fun startGameStatePolling() {

        gameStateDisposable?.dispose()
        gameStateDisposable = null

        gameStateDisposable = Observable.interval(autoSeconds, TimeUnit.SECONDS)
            .subscribeOn(Schedulers.io())
            .subscribe {
                when(gameState){

                    "a" -> {
                        gameStateDisposable?.dispose()

                        // 다음 게임 정보 조회 시작
                        startGameDatePolling()
                    }
                    "i", "d" -> {
                        requestGlobal()
                    }
                    else -> {
                        // 전부 종료면 polling 끝
                        gameStateDisposable?.dispose()
                    }
                }
                Unit
            }
        disposables.add(gameStateDisposable!!)
    }

    /**
     * Sends registration with all three flags false. Only on success are the local record removed,
     * the list reloaded so the my-pick section changes, and the release toast shown.
     */
    private fun turnOffGamePush(gameNo: String) {

        disposables.add(
            pushRepository.registGamePush(gameNo, false, false, false)
                .subscribeOn(Schedulers.io())
                .subscribe({ model ->

                    if (model.isSuccess()) {

                        MyGameDataHandler.deleteMyGameInfo(gameNo)
                        requestGlobal()
                        _toastLive.postValue(R.string.game_push_relase)

                    } else {
                        _toastLive.postValue(R.string.msg_try_again)
                    }

                }, {
                    it.printStackTrace()
                    _toastLive.postValue(R.string.msg_try_again)
                })
        )
    }

    /**
     * The batch form of `turnOffGamePush`. On success it removes every game in the set from local
     * records with a single call.
     */
    private fun turnOffGamePushList(gameNoSet: Set<String>) {

        disposables.add(
            pushRepository.turnOffGamePushList(gameNoSet.filterNotNull().toList(), false, false, false) // 해지
                .subscribeOn(Schedulers.io())
                .subscribe({ model ->

                    if (model.isSuccess()) {
                        MyGameDataHandler.deleteMyGameInfo(gameNoSet)
                        requestGlobal()
                        _toastLive.postValue(R.string.game_push_relase)

                    } else {
                        _toastLive.postValue(R.string.msg_try_again)
                    }

                }, {
                    it.printStackTrace()
                    _toastLive.postValue(R.string.msg_try_again)
                })
        )
    }

    /**
     * Same server call as `turnOffGamePush`, but it does not reload the list. The outcome, with
     * the server's message, goes to `turnOffNotificationLive`.
     */
    fun turnOffNotification(gameNo: String) {
        disposables.add(
            pushRepository.registGamePush(gameNo, false, false, false)
                .subscribeOn(Schedulers.io())
                .subscribe({ model ->
                    if (model.isSuccess()) {
                        MyGameDataHandler.deleteMyGameInfo(gameNo)

                        _turnOffNotificationLive.postValue(UiState.Success(model.msg))
                    } else {
                        _turnOffNotificationLive.postValue(
                            model.msg?.let { UiState.Error(it) } ?: UiState.Error()
                        )
                    }
                }, {
                    it?.printStackTrace()
                    _turnOffNotificationLive.postValue(
                        it?.message?.let { UiState.Error(it) } ?: UiState.Error())
                })
        )
    }

    /**
     * Affects only the next `requestGlobal`: the my-pick section and `enabledSystemPush` flags
     * change once the list reloads.
     */
    fun updateSystemPushState(turnOn: Boolean){

        turnOffSystemPush = !turnOn
    }

    fun turnOffSystemPush(): Boolean{

        return turnOffSystemPush
    }

    /**
     * Registers with all flags true. The game is inserted into local my-games only after the
     * server succeeds, and the list is not reloaded.
     */
    fun turnOnNotification(gameNo: String) {
        disposables.add(
            pushRepository.registGamePush(gameNo, true, true, true)
                .subscribeOn(Schedulers.io())
                .subscribe({ model ->
                    if (model.isSuccess()) {
                        MyGameDataHandler.insertMyGame(gameNo)

                        _turnOnNotificationLive.postValue(UiState.Success(model.msg))
                    } else {
                        _turnOnNotificationLive.postValue(model.msg?.let { UiState.Error(it) } ?: UiState.Error())
                    }
                }, {
                    it?.printStackTrace()
                    _turnOnNotificationLive.postValue(it?.message?.let { UiState.Error(it) } ?: UiState.Error())
                })
        )
    }

    /**
     * Shows Loading, reloads, and restarts polling from the game-state mode.
     * `startGameStatePolling` disposes the previous state timer first.
     */
    fun update(){

        _state.value = UiState.Loading

        disposables.detachSelf()

        requestGlobal()

        startPolling()
    }

    /**
     * Unlike `update`, this does not post Loading, so the old rows stay visible until the new
     * date's response arrives.
     */
    fun updateDate(formatDate: String){

        this.date = formatDate

        disposables.detachSelf()

        requestGlobal()

        startPolling()
    }

    /**
     * Stores the sport, then goes through `update` for Loading, the reload and the polling
     * restart.
     */
    fun updateSportsType(type: String) {

        this.sports = type

        update()
    }



}
