/*
 * Loads one round of "pt1" matches from the repository, keeps the last response, and publishes the
 * matches that pass the favorites and filter chain as a ProtoUiState headed by a date-range
 * header. requestSportsToToList fetches the round and derives gameState and minGameDate, while
 * updateSportsToToList re-filters the cached response without a request. A date strip in items
 * starts with an all-days entry selected, and changeDate moves the single selection that
 * filterDateList reads. Two timers take turns: the state timer refreshes while gameState is i or
 * d, hands over to the minute timer when it is a, and stops otherwise. The minute timer refreshes
 * once the earliest scheduled start has passed and then restarts the state timer.
 */
package com.prinorio.ui.favorites

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.prinorio.base.BaseViewModel
import com.prinorio.custom.handler.FavoritesFilterHandler
import com.prinorio.custom.handler.FavoritesGameHandler
import com.prinorio.custom.state.ProtoUiState
import com.prinorio.data.source.remote.ProtoRemoteDataSource
import com.prinorio.model.DateInfo
import com.prinorio.model.Proto
import com.prinorio.model.ProtoUI
import com.prinorio.model.match.SportsTotoMatch
import com.prinorio.network.respone.proto.Data
import com.prinorio.util.CommonUtils
import com.prinorio.util.CompareUtil
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.GregorianCalendar
import java.util.Locale
import java.util.concurrent.TimeUnit
import javax.inject.Inject

@HiltViewModel
class FavoritesViewModel @Inject constructor(
    val repository: ProtoRemoteDataSource
) : BaseViewModel() {

    /**
     * Period of the minute timer; Observable.interval first emits one full period after it starts,
     * not at once.
     */
    private val TIMER_SECOND = 60L
    private val TAG = "FavoritesViewModel"
    /**
     * UI States
     */
    private val _state = MutableLiveData<ProtoUiState>(ProtoUiState.Uninitialized)
    val state: LiveData<ProtoUiState>
        get() = _state

    private val _dateList = MutableLiveData<ArrayList<DateInfo>>()
    /**
     * Posted when showDateList rebuilds the strip; dateUpdate carries the same items instance
     * after a selection change.
     */
    val dateList: LiveData<ArrayList<DateInfo>> = _dateList

    private val _dateUpdate = MutableLiveData<ArrayList<DateInfo>>()
    val dateUpdate: LiveData<ArrayList<DateInfo>> = _dateUpdate

    /**
     * Backing list of the date strip: index 0 is the all-days entry and the days follow in order.
     * It is posted by reference, so observers see later isSelect changes.
     */
    private val items = arrayListOf<DateInfo>()

    // prototype
    private var responseData: Data? = null

    // 예정 경기들의 시작 시간중 가장최소값
    private var minGameDate : Long? = null

    // 현재 경기들의 상태 중 우선순위가 가장 높은 상태 (i > d > a > e > c)
    private var gameState = "a"

    // compare List
    private var mainListCheckItem: CompareUtil.MainListCheckItem? = null

    /**
     * Each timer is kept so that a new start can dispose the running one before creating another.
     */
    private var gameDateDisposable: Disposable? = null // 시간폴링을 담아야함
    private var gameStateDisposable: Disposable? = null
    /**
     * Sent with each request and then replaced by the round the response reports, so later polls
     * ask for that same round.
     */
    var gameYear = ""

    var gameRound = ""

    var maxYear = ""

    var maxRound = ""

    /**
     * Index of the selected strip entry; showDateList resets it to 0 because the all-days entry
     * starts selected, and changeDate uses it to clear the old selection.
     */
    private var beforePosition = 0

    /**
     * Period of the state timer, read only when startGameStatePolling runs, so a new value applies
     * from the next start.
     */
    var autoSeconds: Long = 30

    ///////////////////////////////////////////////
    // 누락된 날짜 채우기
    ///////////////////////////////////////////////
    private fun combineDateToMap(list: List<SportsTotoMatch>?): Map<String, Int> {
        // Each match's date-time is cut to its day string with a placeholder value of 0; a null
        // list gives an empty map.
        return list?.asSequence()?.map {
            CommonUtils.convertDateFormat(it.game_date, "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd", Locale.getDefault()) to 0
        }?.toMap() ?: mapOf()
    }

    private fun fillDate(list: List<SportsTotoMatch>?) {
        // Duplicate days collapse into one key. The date list spans from the earliest to the
        // latest match day, including days without matches.
        val dateSet = combineDateToMap(list)
        // A match without game_date gives an empty key, which has no day to place.
        val days = dateSet.keys.filter { it.isNotEmpty() }.sorted()
        val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        val firstDate = if (days.isEmpty()) null
        else {
            dateFormat.parse(days.first())
        }
        val lastDate = if (days.isEmpty()) null
        else {
            dateFormat.parse(days.last())
        }
        // The count includes both ends: a first day and a last day three days later differ by 3
        // days, giving 4 entries. Rounding absorbs an hour gained or lost between the two
        // midnights under daylight saving.
        firstDate?.let { first ->
            val dayCount = if (lastDate == null) days.size
            else Math.round((lastDate.time - first.time).toDouble() / TimeUnit.DAYS.toMillis(1)).toInt() + 1
            showDateList(first, dayCount)
        }
    }

    ///////////////////////////////////////////////
    // 즐겨찾기 처리 및 필터링
    ///////////////////////////////////////////////

    /**
     * 선택한 날짜에 포함되는 경기만 반환
     */
    private fun filterDateList(itemList: List<SportsTotoMatch>): List<SportsTotoMatch> {
        // With no strip or no selection every match passes. Otherwise the one selected entry's
        // formatDate is compared with each match's day, and the all-days value "전체" lets all
        // matches through.
        return if (items.size > 0 && items.any { it.isSelect }) {
            val selectedDate = items.single { it.isSelect }.formatDate
            itemList.filter {
                CommonUtils.convertDateFormat(
                    it.game_date,
                    "yyyy-MM-dd HH:mm:ss",
                    "yyyy-MM-dd",
                    Locale.getDefault()
                ) == selectedDate || selectedDate == "전체"
            }
        } else itemList
    }

    /**
     * 즐겨찾기 추가된 게임만 반환
     */
    private fun filterFavoritesGame(itemList: List<SportsTotoMatch>): List<SportsTotoMatch> {
        return itemList.filter {
            // The favorite key is schedule_info_seq as year and game_no as round; a match missing
            // either is dropped.
            val year = it.schedule_info_seq
            val round = it.game_no
            if (!year.isNullOrEmpty() && !round.isNullOrEmpty())
                FavoritesGameHandler.isFavoritesGame(year, round)
            else false
        }
    }

    /**
     *  경기 중단과 미정 표시되는 리스트는 보이면 안됨
     */
    private fun filterGameCancelAndUndefined(itemList: List<SportsTotoMatch>): List<SportsTotoMatch> {
        return itemList.filter {
            // A match is removed only when it is in state c, in any letter case, and its home team
            // is "미정"; other c matches stay.
            !(it.state.equals("c", ignoreCase = true) && it.home_team_name == "미정")
        }
    }

    /**
     * 경기 필터 (베팅 타입)
     */
    private fun filterGameFilterBetType(itemList: List<SportsTotoMatch>): List<SportsTotoMatch> {
        val betTypeList = FavoritesFilterHandler.getFilterBetType()

        // An empty selection keeps every match; otherwise pt1_single_bet must equal a chosen type,
        // and a match without pt1_rate compares as null.
        return if (betTypeList.isEmpty()) itemList else {
            itemList.filter {
                betTypeList.any { betType -> it.pt1_rate?.pt1_single_bet == betType }
            }
        }
    }

    /**
     * 경기 필터 (리그)
     */
    private fun filterGameFilterLeague(itemList: List<SportsTotoMatch>): List<SportsTotoMatch> {
        val leagueList = FavoritesFilterHandler.getFilterLeagueList()

        // An empty league selection passes every match; otherwise league_info_seq must equal a
        // chosen league. The sport, state and type filters below follow the same rule.
        return itemList.filter {
            leagueList.isEmpty() || leagueList.any { league ->
                league == it.league_info_seq
            }
        }
    }

    /**
     * 경기 필터 종목
     */
    private fun filterGameFilterSports(itemList: List<SportsTotoMatch>): List<SportsTotoMatch> {
        val sportsList = FavoritesFilterHandler.getFilterSportsList()

        return itemList.filter {
            sportsList.isEmpty() || sportsList.any { sports ->
                sports == it.sports
            }
        }
    }

    /**
     * 경기 필터 상태
     */
    private fun filterGameFilterState(itemList: List<SportsTotoMatch>): List<SportsTotoMatch> {
        val stateList = FavoritesFilterHandler.getFilterStateList()

        return itemList.filter {
            stateList.isEmpty() || stateList.any { state ->
                state == it.state
            }
        }
    }

    private fun filterGameFilterType(itemList: List<SportsTotoMatch>): List<SportsTotoMatch> {
        val typeList = FavoritesFilterHandler.getFilterTypeList()

        return itemList.filter {
            typeList.isEmpty() || typeList.any { type ->
                type == it.pt1_rate?.handicap_yn
            }
        }
    }

    /**
     * Works on the cached responseData, so it yields an empty list before the first response.
     * Every stage only removes matches by its own test, so the nesting order changes how much work
     * is done, not the result.
     */
    private fun filterList(): List<SportsTotoMatch> {
        val list = responseData?.list ?: emptyList<SportsTotoMatch>()

        return filterGameCancelAndUndefined(
            filterGameFilterState(
                filterGameFilterType(
                    filterGameFilterLeague(
                        filterGameFilterSports(
                            filterFavoritesGame(
                                filterGameFilterBetType(
                                    filterDateList(list)
                                )
                            )
                        )
                    )
                )
            )
        )
    }
    ///////////////////////////////////////////////
    // 날짜 리스트 관련 처리
    ///////////////////////////////////////////////


    /**
     * 여러경기를 담고있는 리스트에서 첫번째 날짜를 뽑아
     * [startingDate]부터 [dateCount]일만큼 날짜들로 리스트 만들기
     */
    private fun showDateList(startingDate: Date, dateCount: Int) {
        items.clear()
        items.addAll(getDateList(startingDate, dateCount))
        // The all-days entry is added after the days so it lands at index 0, and it starts
        // selected so every day passes until changeDate picks another.
        items.add(0, DateInfo(Date(0L), "All", "전체", true))
        beforePosition = 0

        // postValue lets this run from the io thread of the request callback.
        _dateList.postValue(items)
    }

    /**
     * 현재 날짜기준으로 일정 시간마다 체크
     */
    private fun startGameDatePolling() {
        gameDateDisposable?.dispose()
        gameDateDisposable = null

        gameDateDisposable = Observable.interval(TIMER_SECOND, TimeUnit.SECONDS)
            .subscribeOn(Schedulers.io())
            .subscribe {
                // While minGameDate is null, as when no scheduled match has a start time, each
                // tick does nothing and the timer keeps running.
                val rightNow = System.currentTimeMillis()

                // 예정 경기들 중 가장 빠른 시작 시간에 도달하면 데이터 요청
                minGameDate?.let { mgd ->
                    if (rightNow >= mgd) {
                        // Refresh without rebuilding the strip, stop this timer and hand back to
                        // the state timer, whose first tick comes autoSeconds later.
                        requestSportsToToList(false)
                        gameDateDisposable?.dispose()
                        startGameStatePolling()
                    }
                }
            }

        disposables.add(gameDateDisposable!!)
    }

    /**
     * [autoSeconds]마다 업데이트
     * 데이터 요청 후 게임 상태에 따라 날짜시간 보여줄지 체크
     */
    private fun startGameStatePolling() {
        gameStateDisposable?.dispose()
        gameStateDisposable = null
        gameStateDisposable = Observable.interval(autoSeconds, TimeUnit.SECONDS)
            .subscribeOn(Schedulers.io())
            .subscribe({
                // Acts on the gameState left by the most recently completed request.
                when(gameState) {
                    /**
                     * 진행중이거나 예정상태의 경기가 있음 그리고 진행중인 경기 상태
                     */
                    "i", "d" -> {
                        requestSportsToToList(false)
                    }
                    /**
                     * 예정 상태의 경기가 있음, 그리고 진행중, 진행예정 상태가 없음
                     * 여기서 날짜 특정시간(경기 최소 시작시간) 도달까지 대기
                     */
                    "a" -> {
                        // Only scheduled matches remain, so switch to the minute timer that waits
                        // for minGameDate.
                        gameStateDisposable?.dispose()
                        startGameDatePolling()
                    }

                    /**
                     * 끝난 상태들만 있음
                     * e : 끝난 상태, c : 경기중지 및 취소
                     */
                    else -> {
                        // Finished states only, or an empty gameState when the round had none of
                        // the known letters; polling stays stopped until startPolling runs again.
                        gameStateDisposable?.dispose()
                    }
                }
            }, { })

        disposables.add(gameStateDisposable!!)
    }

    /**
     * 날짜 리스트의 특정 날짜시 호출
     */
    fun changeDate(position: Int) {
        // Both indices must lie inside the current strip. Matches are not re-filtered here;
        // updateSportsToToList does that from the cached response.
        items[beforePosition].isSelect = false
        items[position].isSelect = true

        _dateUpdate.postValue(items)
        beforePosition = position
    }

    /**
     * @param isUpdateDate : 갱신처리, 옵션 (해당날짜 만들어야할때)
     */
    fun requestSportsToToList(isUpdateDate : Boolean) {
        // Runs on an io thread and posts every result; a failure posts Error with the throwable's
        // message, or an empty string when it has none.
        disposables.add(repository.getProtoList("pt1", gameYear, gameRound).subscribeOn(Schedulers.io()).subscribe({
            it?.data?.let {data ->
                responseData = data

                val stateSet = data.list?.asSequence()?.map  { it.state }?.toSet() ?: emptySet()

                // Highest-priority state present, compared case-sensitively: a round holding e and
                // a gives a. The state_exception override below runs after this, so it does not
                // change gameState for this response.
                gameState = when {
                    stateSet.contains("i") -> "i"
                    stateSet.contains("d") -> "d"
                    stateSet.contains("a") -> "a"
                    stateSet.contains("e") -> "e"
                    stateSet.contains("c") -> "c"
                    else -> ""
                }

                // Start times are read in the device's default time zone; minGameDate stays null
                // when no scheduled match has a start time.
                val df = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.KOREA)
                // Scheduled matches without game_date are skipped, so they do not hide the
                // earliest known start.
                minGameDate = data.list?.asSequence()?.filter {
                    it.state.equals("a", ignoreCase = true)
                }?.mapNotNull {
                    it.game_date?.let { gameDate -> df.parse(gameDate)?.time }
                }?.toList()?.minWithOrNull(compareBy<Long?> { it })

                this.gameYear = data.game_year
                this.gameRound = data.game_round
                maxYear = data.last_game_year
                maxRound = data.last_game_round

                data.list?.forEach { match ->
                    match.gameYear = it.data.game_year
                    match.gameRound = it.data.game_round
                    match.convertVolleyballScore()
                    match.onFavorUpdate = { }
                    // A match whose state_exception is d takes state d, which
                    // filterGameFilterState then tests.
                    if (match.state_exception == "d") match.state = "d"
                }

                mainListCheckItem = CompareUtil.MainListCheckItem(
                    CompareUtil.getNearTime(data.list ?: listOf()),
                    CompareUtil.getGameListState(data.list)
                )

                // Polling refreshes pass false, so the user's selected day survives them; only
                // explicit rebuild requests reset the strip.
                if(isUpdateDate) {
                    fillDate(it.data?.list)
                }
                // The header with s_date and e_date is inserted even when the filtered list is
                // empty, but Empty is posted in that case; Success carries isUpdateDate as its
                // refresh flag.
                val proto = Proto.of(filterList())
                val list = proto.toFavoritesList(listOf(), listOf()) as MutableList<ProtoUI>
                list.add(0, ProtoUI.Header(it.data.s_date, it.data.e_date))

                if (proto.isEmpty()) {
                    _state.postValue(ProtoUiState.Empty)
                } else {
                    _state.postValue(ProtoUiState.Success(list, isUpdateDate))
                }
            }
        }, {
            _state.postValue(ProtoUiState.Error(it.message.orEmpty()))
            it.printStackTrace()
        }))
    }

    fun startPolling() {
        // Before any request completes, gameState is still "a", so the first tick would switch to
        // the minute timer.
        startGameStatePolling()
    }

    fun updateSportsToToList() {
        // Rebuilds the screen from the cached response after a date or filter change without a
        // network call; before any response the header gets empty strings.
        val proto = Proto.of(filterList())
        val list = proto.toFavoritesList(listOf(), listOf()) as MutableList<ProtoUI>
        list.add(0, ProtoUI.Header(responseData?.s_date.orEmpty(), responseData?.e_date.orEmpty()))

        if (proto.isEmpty()) {
            _state.postValue(ProtoUiState.Empty)
        } else {
            _state.postValue(ProtoUiState.Success(list, isRefresh = false))
        }
    }

    private fun getDateList(startingDate: Date, maxCount: Int): List<DateInfo> {
        val list = ArrayList<DateInfo>()
        val locale = Locale.getDefault()
        val format = SimpleDateFormat("yyyy-MM-dd", locale)
        // The calendar is reset to startingDate after each entry, so add moves i days from the
        // start instead of accumulating: with i = 2 the entry is two days after the start, and add
        // carries across month and year ends.
        val calendar = GregorianCalendar()

        calendar.time = startingDate

        repeat(maxCount) { i ->
            calendar.add(Calendar.DAY_OF_YEAR, i)
            val date = Date(calendar.timeInMillis)
            val day = calendar[Calendar.DAY_OF_MONTH].toString()
            val formatDate = format.format(date)
            list.add(DateInfo(date, day, formatDate))

            calendar.time = startingDate
        }
        return list
    }
}
