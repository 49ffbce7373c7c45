/*
 * ViewModel for editing a saved betting calculator slip. It loads the game list from the remote
 * source and narrows it with the filters held in CalculatorFilterEditHandler. It tracks picked
 * games in checkList and recomputes odds, return rate and expected payout whenever a pick or the
 * price changes. Saving deletes the stored rows for the slip index and inserts fresh ones. Set the
 * slip index with setModifyNum before the fetch methods run, and set gameYear and gameRound before
 * requestSportsToToList, which then replaces them with the server's values.
 */
package com.prinorio.ui.calculator.proto

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.prinorio.R
import com.prinorio.base.BaseViewModel
import com.prinorio.custom.handler.CalculatorFilterEditHandler
import com.prinorio.data.source.remote.MainOddModelRemoteDataSource
import com.prinorio.extension.toChangeNumber
import com.prinorio.extension.toDoubleConvertOnePoint
import com.prinorio.extension.toIntSafe
import com.prinorio.extension.toResString
import com.prinorio.model.gamelist.MainListItem
import com.prinorio.network.respone.list.MainTotoListResponse
import com.prinorio.room.CalDao
import com.prinorio.room.CalculatorData
import com.prinorio.util.CommonUtils
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import kotlin.math.roundToLong
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@HiltViewModel
class CalculatorEditViewModel @Inject constructor(
    val calDatabase: CalDao,
    private val mainOddModelRemoteDataSource: MainOddModelRemoteDataSource,
) : BaseViewModel() {

    private val TAG = "CalculatorEditViewModel"

    /**
     * Latest successful game-list response; it stays null until the first load succeeds, and
     * showSalesTermMsg reads its dates.
     */
    var mainTotoResponse: MainTotoListResponse? = null
    /**
     * Guard that drops overlapping game-list requests; it is cleared on both success and error.
     */
    private var isLoading: Boolean = false

    /**
     * Sent as request parameters and overwritten by the response, so modifyCheckData saves the
     * server's year and round.
     */
    var gameYear: String = ""
    var gameRound: String = ""

    /**
     * Picks keyed by game_no after toIntSafe; a second item with the same number replaces the
     * first.
     */
    var checkList: HashMap<Int, MainListItem> = hashMapOf()
    var checkCompareList: ArrayList<MainListItem> = arrayListOf()

    //예상할 금액
    private val _bettingPrice = MutableLiveData<String>()
    /**
     * Holds comma-formatted text after initBettingPrice but plain digits after setBettingPrice;
     * calculateOdds parses either form with toChangeNumber.
     */
    val bettingPrice: LiveData<String>
        get() = _bettingPrice

    //수정할경우 idx 번호
    private var modifyInsertNumber = 0
    /**
     * Slip index used by both fetch methods; it starts at 0 until set.
     */
    fun setModifyNum(number: Int) {
        modifyInsertNumber = number
    }

    fun getModifyNum(): Int {
        return modifyInsertNumber
    }

    /**
     * Insertion order is kept, so the "전체" entry with an empty seq stays first in the map.
     */
    val leagueList = linkedMapOf<String, String>()

    /**
     * Emitted after every pick change so the screen can refresh.
     */
    var disableUIUpdateLive = MutableLiveData<Unit>()

    private val _gameCount = MutableLiveData<Int>()
    val gameCount: LiveData<Int>
        get() = _gameCount

    private val _expectedOdds = MutableLiveData<Double>()
    val expectedOdds: LiveData<Double>
        get() = _expectedOdds

    private val _expectedReturn = MutableLiveData<Long>()
    val expectedReturn: LiveData<Long>
        get() = _expectedReturn

    private val _expectedPrice = MutableLiveData<Long>()
    val expectedPrice: LiveData<Long>
        get() = _expectedPrice

    private val _listUpdateLive = MutableLiveData<Boolean>()
    val listUpdateLive: LiveData<Boolean>
        get() = _listUpdateLive


    private val _msgLive = MutableLiveData<Int>()
    val msgLive: LiveData<Int>
        get() = _msgLive

    private val _salesTermTitle = MutableLiveData("")
    val salesTermTitle: LiveData<String>
        get() = _salesTermTitle

    private var isEditSingleBetting = false

    fun isEditSingleBetting(): Boolean = isEditSingleBetting

    private val _calDataSingle = MutableLiveData<List<CalculatorData>>()
    val calDataSingle: LiveData<List<CalculatorData>>
        get() = _calDataSingle

    private val _calDataSingleTwo = MutableLiveData<List<CalculatorData>>()
    val calDataSingleTwo: LiveData<List<CalculatorData>>
        get() = _calDataSingleTwo


    /**
     * Values are posted because the query runs on an io thread; on error an empty list is posted
     * so observers still receive a value.
     */
    fun fetchCalDataSingle() {
        val disposable = calDatabase
            .getCalDataSingle(getModifyNum())
            .subscribeOn(Schedulers.io())
            .subscribe({
                _calDataSingle.postValue(it)
            }, {
                _calDataSingle.postValue(listOf())
            })

        disposables.add(disposable)
    }

    /**
     * Runs the same query as fetchCalDataSingle but feeds a separate LiveData, so a second
     * observer can load on its own.
     */
    fun fetchCalDataSingleTwo() {
        val disposable = calDatabase
            .getCalDataSingle(getModifyNum())
            .subscribeOn(Schedulers.io())
            .subscribe({
                _calDataSingleTwo.postValue(it)
            }, {
                _calDataSingleTwo.postValue(listOf())
            })

        disposables.add(disposable)
    }

    // 게임 상태 불량 필터
    private fun filterGameCancelAndUndefined(itemList: ArrayList<MainListItem>): ArrayList<MainListItem> {
        // Drops only items that are both cancelled (state "c", any case) and whose home team is
        // "미정"; an item matching just one condition stays.
        return itemList.filter {
            val notCancelOrUndefined =
                !(it.state.equals("c", true) && it.home_team_name == "미정")
            notCancelOrUndefined
        } as ArrayList<MainListItem>
    }

    //게임 베팅 타입 필터
    private fun filterGameFilterEditBetType(itemList: ArrayList<MainListItem>): ArrayList<MainListItem> {
        // Outside single-bet mode the same list instance is returned unfiltered.
        if (CalculatorFilterEditHandler.isSingleBetType().not()) return itemList

        return itemList.filter { item ->
            item.pt1_rate?.pt1_single_bet == "y"
        } as ArrayList<MainListItem>
    }

    //게임 리그 타입 필터
    private fun filterGameFilterEditLeague(itemList: ArrayList<MainListItem>): ArrayList<MainListItem> {
        // An empty filter list means no restriction; otherwise the item's league_info_seq must
        // equal one of the entries.
        val response = CalculatorFilterEditHandler.getFilterLeagueList()

        return itemList.filter { item ->
            response.isEmpty() || response.any { filter ->
                filter == item.league_info_seq
            }
        } as ArrayList<MainListItem>
    }

    //게임 스포츠 타입 필터
    private fun filterGameFilterEditSports(itemList: ArrayList<MainListItem>): ArrayList<MainListItem> {
        // Same rule as the league filter, applied to the sports field.
        val response = CalculatorFilterEditHandler.getFilterSportsList()

        return itemList.filter { item ->
            response.isEmpty() || response.any { filter ->
                filter == item.sports
            }
        } as ArrayList<MainListItem>
    }

    //게임 진행타입 필터
    private fun filterGameFilterEditState(itemList: ArrayList<MainListItem>): ArrayList<MainListItem> {
        // Same rule applied to the game state.
        val response = CalculatorFilterEditHandler.getFilterStateList()
        return itemList.filter { item ->
            response.isEmpty() || response.any { filter ->
                filter == item.state
            }
        } as ArrayList<MainListItem>
    }

    //게임 타입 필터
    private fun filterGameFilterEditType(itemList: ArrayList<MainListItem>): ArrayList<MainListItem> {
        // An item passes if a filter equals its handicap_yn, or if a filter contains "h" followed
        // by handicap_yn and its half-game flag contains "y". For example, with handicap_yn "y",
        // the filter "hy" keeps only half-game items.
        val response = CalculatorFilterEditHandler.getFilterTypeList()
        return itemList.filter { item ->
            response.isEmpty() || response.any { filter ->
                filter == item.pt1_rate?.handicap_yn || (filter.contains("h${item.pt1_rate?.handicap_yn}") && item.pt1_rate?.pt1HalfGame?.contains(
                    "y"
                ) == true)
            }
        } as ArrayList<MainListItem>
    }

    //총 맥스 배당 구함
    private fun getTotalRate(): Double {
        // Multiplies the rate of each pick: "h" uses home_w_rate, "d" uses home_d_rate and "a"
        // uses home_l_rate. An unknown state or an unparseable rate contributes 0.0, which makes
        // the whole product 0.0. An empty map returns 0.0.
        var rate = 0.0
        var hasRate = false
        checkList.keys.forEach { key ->
            if (checkList[key]?.checkState != "n") {
                val value = when (checkList[key]?.checkState) {
                    "h" -> {
                        checkList[key]?.pt1_rate?.home_w_rate?.toDoubleOrNull() ?: 0.0
                    }

                    "d" -> {
                        checkList[key]?.pt1_rate?.home_d_rate?.toDoubleOrNull() ?: 0.0
                    }

                    "a" -> {
                        checkList[key]?.pt1_rate?.home_l_rate?.toDoubleOrNull() ?: 0.0
                    }

                    else -> {
                        0.0
                    }
                }

                // Until a pick has been multiplied, the first pick becomes
                // the running product. For example, picks of 1.5 and 2.0 give 3.0.
                rate = if (!hasRate) {
                    hasRate = true
                    value
                } else {
                    rate * value
                }
            }
        }

        return if (checkList.size == 1) rate
        else rate.toDoubleConvertOnePoint()
    }

    // 판매 기간.title 설정
    private fun showSalesTermMsg() {
        // Dates come from the latest response; if it is null, the string template inserts "null".
        val title =
            "${R.string.sale_period.toResString()} : ${mainTotoResponse?.data?.s_date} ~ ${mainTotoResponse?.data?.e_date}"
        _salesTermTitle.postValue(title)
    }

    //리그 리스트
    private fun saveLeagueList(responseData: MainTotoListResponse.Data) {
        // Cleared so that reloads do not pile up. An empty game list leaves the map empty, with no
        // "전체" entry. Items without a league name are skipped, and a repeated name keeps the last
        // seq.
        leagueList.clear()

        responseData.list.forEach {
            leagueList.put("전체", "")
            it.league_name?.let { name ->
                leagueList.put(name, it.league_info_seq ?: "")
            }
        }
    }


    //총계산 적중률
    fun calculateOdds() {
        // Both results are 0 when there is no price or the rate is 0. Otherwise earnRate reduces
        // to (rate − 1) × 100. For example, a rate of 2.5 and a price of 1000 give an expected
        // payout of 2500 and a return of 150.
        val rate = getTotalRate()
        val checkPrice = bettingPrice.value
        val originalPrice =
            if (checkPrice.isNullOrEmpty().not()) checkPrice!!.toChangeNumber() else 0.0

        //수익률
        val earnRate =
            if ((checkPrice.isNullOrEmpty()
                    .not()) && (rate != 0.0 && originalPrice > 0.0)
            ) (((rate * originalPrice) - originalPrice) * 100) / originalPrice else 0.0

        //적중 예상금액
        val expectPrice =
            if ((checkPrice.isNullOrEmpty()
                    .not()) && (rate != 0.0 && originalPrice > 0.0)
            ) rate * originalPrice else 0.0

        // Counts every entry in checkList, including any with the state "n".
        _gameCount.postValue(checkList.size)

        _expectedOdds.postValue(rate)
        _expectedReturn.postValue(earnRate.roundToLong())
        _expectedPrice.postValue(expectPrice.roundToLong())
    }

    //응모금액 변경시
    fun setBettingPrice(price: Int) {
        // Setting value requires the main thread, and it does not recompute odds; the caller must
        // call calculateOdds afterwards.
        _bettingPrice.value = price.toString()
    }

    //배당리스트 업데이트
    fun setListUpdateLive(isUpdate: Boolean) {
        _listUpdateLive.value = isUpdate
    }


    //경기에서 진행구분 을 선택 그룹
    fun changeCheckList(item: MainListItem) {
        // Unpicking removes the game; any other state adds or replaces it.
        if (item.checkState == "n") {
            checkList.remove(item.game_no.toIntSafe())
        } else {
            checkList[item.game_no.toIntSafe()] = item
        }
        // Odds are recomputed before the UI is notified, so observers see the updated totals.
        calculateOdds()
        disableUIUpdateLive.postValue(Unit)
    }

    //필터 처리
    fun filterEidtList(list: ArrayList<MainListItem>): ArrayList<MainListItem> {
        // Each step narrows the previous result: bet type, sports, league, type, state, then the
        // cancelled-and-undefined check.
        var resultList = list
        resultList = filterGameFilterEditBetType(resultList)
        resultList = filterGameFilterEditSports(resultList)
        resultList = filterGameFilterEditLeague(resultList)
        resultList = filterGameFilterEditType(resultList)
        resultList = filterGameFilterEditState(resultList)
        resultList = filterGameCancelAndUndefined(resultList)

        return resultList
    }

    fun initBettingPrice(insertNumber: Int) {
        // Enforces a minimum stored price of 1000 in single-bet mode and 100 otherwise. For
        // example, a stored 500 becomes 1000 in single mode and stays 500 otherwise.
        CoroutineScope(Dispatchers.IO).launch {
            var calPrice = calDatabase.getCalPrice(insertNumber)
            calPrice = if (CalculatorFilterEditHandler.isSingleBetType()) {
                if (calPrice < 1000) 1000 else calPrice
            } else {
                if (calPrice < 100) 100 else calPrice
            }

            // Switches to Main because the price is set through value rather than postValue.
            withContext(Dispatchers.Main) {
                _bettingPrice.value = CommonUtils.insertComma(calPrice.toString())
            }
        }
    }

    //전체 게임리스트를 받음
    fun requestSportsToToList(callback: (() -> Unit)? = null) {
        // A call made while a request is in flight returns at once, and its callback never runs;
        // the callback also does not run on error.
        if (isLoading) return
        isLoading = true

        val type = "pt1"
        val year = gameYear
        val round = gameRound

        val request = mainOddModelRemoteDataSource
            .getTotoList(type, year, round, "", "")
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // Rows with state_exception "d" are given the state "d" before storing, so the
                // state filter treats them as state "d".
                it.data.list.forEach { row: MainListItem ->
                    if (row.state_exception == "d") {
                        row.state = "d"
                    }
                }

                mainTotoResponse = it
                it.data?.apply {
                    gameYear = game_year
                    gameRound = game_round
                }

                showSalesTermMsg()
                saveLeagueList(it.data)
                isLoading = false

                callback?.invoke()
            }, {
                it.printStackTrace()
                Log.e("Api error", "getTotoList")
                isLoading = false
            })
        disposables.add(request)
    }

    fun setEditSingleBetting(isEdit: Boolean) {
        isEditSingleBetting = isEdit
    }

    /**
     * Deletes every row for modifyNum first, so saved rows are replaced rather than duplicated. It
     * then inserts one row for each pick whose state is not "n", each with the same price, year
     * and round. A failure in either step posts the failure message. On success the game list is
     * reloaded, which is skipped if a load is already running.
     */
    fun modifyCheckData(modifyNum: Int, checkData: HashMap<Int, MainListItem>, price: Int) {
        val disposable =
            calDatabase.deleteCalIdx(modifyNum)
                .flatMap {
                    val checkedItems = checkData
                        .filter { it.value.checkState != "n" }
                        .values
                    val calDataList = checkedItems
                        .mapNotNull {
                            CalculatorData(
                                modifyNum,
                                "$modifyNum",
                                price,
                                gameYear,
                                gameRound,
                                gameNo = it.game_no ?: "",
                                gameSeq = it.schedule_info_seq ?: "",
                                checkState = it.checkState ?: "",
                            )
                        }

                    // toSingleDefault turns the insert's completion into a Single carrying the
                    // checked items, which the flatMap chain requires.
                    calDatabase.insertCalDataList(calDataList)
                        .toSingleDefault(checkedItems.toList())
                }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    requestSportsToToList()

                    _msgLive.postValue(R.string.save_success_msg)
                }, {
                    _msgLive.postValue(R.string.save_fail_msg)
                })

        disposables.add(disposable)
    }
}
