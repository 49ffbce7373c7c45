/*
 * Holds the state of a combined-odds betting calculator screen. It fetches a round's game list,
 * filters it with the criteria held by CalculatorFilterHandler, tracks the games the user picks,
 * and derives total odds, return rate and payout for the entered stake. After a successful list
 * request it stores the response, sets year and round, publishes the sales period, rebuilds the
 * saved-slip tabs when no saved slip is being edited, and refreshes the league map. Picks live in
 * checkList, keyed by game number: onCheck and setCheckList fill it, and calculateOdds reads it.
 * Saved slips go through CalDao, and results reach the UI through LiveData posted from RxJava and
 * coroutine callbacks.
 */
package com.prinorio.ui.calculator.proto

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.room.EmptyResultSetException

import com.google.gson.Gson
import com.prinorio.R
import com.prinorio.base.BaseViewModel
import com.prinorio.custom.handler.CalculatorFilterHandler
import com.prinorio.data.source.remote.MainOddModelRemoteDataSource
import com.prinorio.extension.toChangeNumber
import com.prinorio.extension.toDoubleConvertOnePoint
import com.prinorio.extension.toIntSafe
import com.prinorio.extension.toResString
import com.prinorio.model.CalculateInfoModel
import com.prinorio.model.TabInfoModel
import com.prinorio.model.gamelist.MainListItem
import com.prinorio.network.respone.list.MainTotoListResponse
import com.prinorio.room.CalDao
import com.prinorio.room.CalculatorData
import com.prinorio.util.CommonUtils

import dagger.hilt.android.lifecycle.HiltViewModel

import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import kotlin.math.roundToLong

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Hilt supplies the DAO and the remote source. RxJava subscriptions are added to disposables from
 * BaseViewModel, while the database coroutines run in new CoroutineScope(Dispatchers.IO)
 * instances.
 */
@HiltViewModel
class CalculatorOfProtoViewModel @Inject constructor(val calDatabase: CalDao, private val mainOddModelRemoteDataSource: MainOddModelRemoteDataSource) :
    BaseViewModel() {

    val TAG = CalculatorOfProtoViewModel::class.simpleName

    /**
     * Starts at NOT_MODIFY, and while it stays there every successful list load rebuilds the tabs.
     * It is read and written through modifyNum and set back to NOT_MODIFY after a successful
     * delete.
     */
    private var modifyInsertNumber: Int = NOT_MODIFY //저장정보 불러오는 시점 보관하기
    var gameDateMap = mutableMapOf<Int, Long>()
    var gameDate: Long = 0
    var isSingleBetting: Boolean = false
    /**
     * gameYear and gameRound start empty, are sent with every list request, are overwritten from
     * each successful response, and are written into every saved row.
     */
    var gameYear: String = ""
    var gameRound: String = ""
    /**
     * Filled from last_game_year and last_game_round of each successful response.
     */
    var maxYear: String = ""
    var maxRound: String = ""
    var mainTotoResponse: MainTotoListResponse? = null //Api response
    /**
     * A pick whose checkState is "n" is removed by onCheck and skipped by setCheckList, so the
     * map's size is the number of picked games that calculateOdds reports.
     */
    var checkList = hashMapOf<Int, MainListItem>()
    /**
     * Kept apart from modifyInsertNumber. removeTab deletes the rows with this idx, and
     * resetCalculatorInfo posts this value.
     */
    var insertNumber: Int = NOT_MODIFY //modify number
    val leagueList = linkedMapOf<String, String>() //필터링에서 사용함. 필터링 키값: League_name, value: League_info_seq

    /**
     * Rebuilt only on the main thread inside createTab, with the total-league tab first;
     * tabInfoList receives a copy, not this list.
     */
    val tabList: ArrayList<TabInfoModel> = arrayListOf() //tab list

    /**
     * Carries insertNumber when resetCalculatorInfo is called.
     */
    var resetLive = MutableLiveData<Int>()
    /**
     * Carries string resource ids for save and delete results.
     */
    var msgLive = MutableLiveData<Int>()
    var isAgreePermission = MutableLiveData<Boolean>()
    var shareModel: CalculateInfoModel? = null
    /**
     * Holds the last total from getTotalRate, including the zero it returns when nothing is
     * picked.
     */
    var rateResult = 0.0
    /**
     * Posted after every onCheck.
     */
    var disableUIUpdateLive = MutableLiveData<Unit>()

    // LiveData for data from DB, API, and user input
    private val _selectorTitle = MutableLiveData<String>()
    private val _bettingPrice = MutableLiveData<String>()
    private val _gameCount = MutableLiveData<Int>()
    private val _expectedOdds = MutableLiveData<Double>()
    private val _expectedReturn = MutableLiveData<Long>()
    private val _expectedPrice = MutableLiveData<Long>()
    private val _tabInfoList = MutableLiveData<ArrayList<TabInfoModel>>()
    private val _removeTab = MutableLiveData<Int>()
    private val _salesTermTitle = MutableLiveData("")
    private val _isEnableTopMenu = MutableLiveData<Boolean>()
    private val _screenShare = MutableLiveData<Boolean>()
    private val _isVisiblePickBtn = MutableLiveData<Boolean>()
    private val _isExpandAppBar = MutableLiveData<Boolean>()
    private val _isShowLoading = MutableLiveData<Boolean>()

    /**
     * These setters use setValue, which LiveData allows only on the main thread; setExpandAppBar
     * below uses postValue and can be called from any thread.
     */
    fun setEnableTopMenu(isEnable: Boolean) {
        _isEnableTopMenu.setValue(isEnable)
    }

    fun setScreenShare(isShare: Boolean) {
        _screenShare.setValue(isShare)
    }

    fun setVisiblePickBtn(isVisible: Boolean) {
        _isVisiblePickBtn.setValue(isVisible)
    }

    fun setExpandAppBar(isExpand: Boolean) {
        _isExpandAppBar.postValue(isExpand)
    }

    /**
     * The stake is stored as text, and calculateOdds converts it back through toChangeNumber.
     */
    fun setBettingPrice(price: Int) {
        _bettingPrice.setValue(price.toString())
    }

    var modifyNum: Int
        get() = modifyInsertNumber
        set(num) {
            modifyInsertNumber = num
        }

    val selectorTitle: LiveData<String> get() = _selectorTitle
    val bettingPrice: LiveData<String> get() = _bettingPrice
    val gameCount: LiveData<Int> get() = _gameCount
    val expectedOdds: LiveData<Double> get() = _expectedOdds
    val expectedReturn: LiveData<Long> get() = _expectedReturn
    val expectedPrice: LiveData<Long> get() = _expectedPrice
    val tabInfoList: LiveData<ArrayList<TabInfoModel>> get() = _tabInfoList
    val removeTab: LiveData<Int> get() = _removeTab
    val salesTermTitle: LiveData<String> get() = _salesTermTitle
    val isEnableTopMenu: LiveData<Boolean> get() = _isEnableTopMenu
    val screenShare: LiveData<Boolean> get() = _screenShare
    val isVisiblePickBtn: LiveData<Boolean> get() = _isVisiblePickBtn
    val isExpandAppBar: LiveData<Boolean> get() = _isExpandAppBar
    val isShowLoading: LiveData<Boolean> get() = _isShowLoading


    /**
     * Reads the saved titles for the response's year and round on the IO dispatcher and builds one
     * tab per entry in reverse order. Titles use the gameRound field, so that field must be set
     * before this runs. For example, with two entries and gameRound "12", the tabs are "212회-"
     * then "112회-", and the total-league tab is then put at index 0.
     */
    private fun createTab(response: MainTotoListResponse) {
        CoroutineScope(Dispatchers.IO).launch {
            val data = calDatabase.getCalTitleList(response.data.game_year, response.data.game_round)
            val newTabs = arrayListOf<TabInfoModel>()

            for (i in (data.size - 1) downTo 0) {
                val idx = data[i]
                val title = (i + 1).toString() + gameRound + "회-"
                newTabs.add(
                    TabInfoModel(
                        title,
                        idx
                    )
                )
            }
            val totalLeague = R.string.total_league.toResString()
            newTabs.add(0, TabInfoModel(totalLeague))

            // The shared tabList is touched only on the main thread, so the clear, fill and
            // publish cannot interleave with UI reads.
            withContext(Dispatchers.Main) {
                tabList.clear()
                tabList.addAll(newTabs)
                _tabInfoList.setValue(ArrayList(tabList))
            }
        }
    }

    fun resetCalculatorInfo() {
        resetLive.postValue(insertNumber)
    }

    /**
     * An item is dropped only when its state is "c" in any case and its home_team_name equals the
     * literal. An item that matches just one of the two conditions is kept.
     */
    private fun filterGameCancelAndUndefined(itemList: ArrayList<MainListItem>): ArrayList<MainListItem> {
        val newList = ArrayList<MainListItem>()

        itemList.forEach {
            if (it.state.equals("c", true) && it.home_team_name == "미정") {
            } else {
                newList.add(it)
            }
        }

        return newList
    }

    /**
     * When the single bet type is off, the list comes back unchanged. When it is on, only items
     * whose pt1_rate.pt1_single_bet is exactly "y" are kept, so items with no pt1_rate are
     * dropped.
     */
    private fun filterGameFilterBetType(itemList: ArrayList<MainListItem>): ArrayList<MainListItem> {
        if (!CalculatorFilterHandler.isSingleBetType()) {
            return itemList
        }
        val newList = ArrayList<MainListItem>()

        itemList.forEach {
            val rate = it.pt1_rate
            if (rate != null) {
                if ("y" == it.pt1_rate?.pt1_single_bet) {
                    newList.add(it)
                }
            }
        }
        return newList
    }


    /**
     * An empty state list lets every item through. Otherwise an item passes when its state equals
     * one entry exactly, with case counted.
     */
    private fun filterGameFilterState(itemList: ArrayList<MainListItem>): ArrayList<MainListItem> {
        val stateList = CalculatorFilterHandler.getFilterStateList()

        val newList = ArrayList<MainListItem>()

        for (item in itemList) {
            var add = stateList.isEmpty()
            for (filter in stateList) {
                if (filter == item.state) {
                    add = true
                    break
                }
            }
            if (add)
                newList.add(item)
        }

        return newList
    }

    /**
     * An empty type list lets every item through; otherwise the first matching entry admits the
     * item.
     */
    private fun filterGameFilterType(itemList: ArrayList<MainListItem>): ArrayList<MainListItem> {
        val typeList = CalculatorFilterHandler.getFilterTypeList()
        val newList = ArrayList<MainListItem>()

        for (item in itemList) {
            var add = typeList.isEmpty()
            for (filter in typeList) {
                // An item passes on a direct handicap_yn match, or when it equals "h" plus handicap_yn
                // and the half-game flag holds "y".
                if (filter == item.pt1_rate?.handicap_yn) {
                    add = true
                    break
                }
                // Kotlin string concatenation turns a null handicap_yn into "hnull". For example,
                // the filter "hy" admits an item whose handicap_yn is "y" when its pt1HalfGame
                // contains "y".
                if (filter.contains("h" + item.pt1_rate?.handicap_yn)) {
                    val halfGame = item.pt1_rate?.pt1HalfGame
                    if (halfGame != null && halfGame.contains("y")) {
                        add = true
                        break
                    }
                }
            }
            if (add)
                newList.add(item)
        }
        return newList
    }

    /**
     * An empty sports list lets everything through; otherwise the item's sports must equal an
     * entry.
     */
    private fun filterGameFilterSports(itemList: ArrayList<MainListItem>): ArrayList<MainListItem> {
        val sportsList = CalculatorFilterHandler.getFilterSportsList()
        val newList = ArrayList<MainListItem>()

        for (item in itemList) {
            var add = sportsList.isEmpty()
            for (filter in sportsList) {
                if (filter == item.sports) {
                    add = true
                    break
                }
            }
            if (add)
                newList.add(item)
        }

        return newList
    }

    /**
     * This local list shadows the leagueList field and compares entries against league_info_seq.
     */
    private fun filterGameFilterLeague(itemList: ArrayList<MainListItem>): ArrayList<MainListItem> {
        val leagueList = CalculatorFilterHandler.getFilterLeagueList()
        val newList = ArrayList<MainListItem>()

        for (item in itemList) {
            var add = leagueList.isEmpty()
            for (filter in leagueList) {
                if (filter == item.league_info_seq) {
                    add = true
                    break
                }
            }
            if (add)
                newList.add(item)
        }

        return newList
    }

    /**
     * The filters run from the innermost call outward: bet type, sports, league, type, state, then
     * cancelled items. Each returns a new list, so the list passed in is not changed.
     */
    fun filterList(list: ArrayList<MainListItem>): ArrayList<MainListItem> {
        return filterGameCancelAndUndefined(
            filterGameFilterState(
                filterGameFilterType(filterGameFilterLeague(filterGameFilterSports(filterGameFilterBetType(list))))
            )
        )
    }

    /**
     * Recomputes everything from checkList and the current stake, then rebuilds shareModel from
     * the same values. For example, a rate of 3.0 and a stake of 1000 give an expected return of
     * (3000 - 1000) * 100 / 1000 = 200 and an expected price of 3000.
     */
    fun calculateOdds() {

        val rate = getTotalRate().also {
            rateResult = it
        }

        val battingPrice = bettingPrice.value
        val bet = if (!battingPrice.isNullOrEmpty()) {
            battingPrice.toChangeNumber().toDouble()
        } else 0.0

        // The return is a percentage of the stake, and it stays 0 for an empty stake, a zero rate
        // or a stake that is not positive, so the division never uses a zero bet.
        val expectReturn = if (!battingPrice.isNullOrEmpty() && rate != 0.0 && bet > 0f)
            (((rate * bet) - bet) * 100 / bet).roundToLong()
        else
            0L
        val expectedPrice = if (!battingPrice.isNullOrEmpty() && rate != 0.0 && bet > 0f)
            (rate * bet).roundToLong()
        else
            0L

        val selectedGame = checkList.size
        _gameCount.postValue(selectedGame)
        _expectedOdds.postValue(rate)
        _expectedReturn.postValue(expectReturn)
        _expectedPrice.postValue(expectedPrice)


        // A single pick shows two decimals, as in " 2.35"; more picks show one decimal. In both
        // cases the string starts with a space.
        val expectedOddsString = if (selectedGame == 1)
            " %.2f".format(rate)
        else
            " %.1f".format(rate)

        shareModel = CalculateInfoModel(
            CommonUtils.insertComma(bettingPrice.value),
            expectedOddsString,
            CommonUtils.insertComma(expectReturn.toString()),
            CommonUtils.insertComma(expectedPrice.toString()),
            checkList
        )
    }

    private fun getTotalRate(): Double {
        var sum = 0.0
        var hasRate = false
        for (key in checkList.keys) {
            var value = 0.0
            when (checkList[key]?.checkState) {
                "h" -> {
                    value = checkList[key]?.pt1_rate?.home_w_rate?.toDoubleOrNull() ?: 0.0
                    if (!hasRate) {
                        hasRate = true
                        sum = value
                        continue
                    } else {
                        sum *= value
                        continue
                    }
                }

                "d" -> {
                    value = checkList[key]?.pt1_rate?.home_d_rate?.toDoubleOrNull() ?: 0.0

                    if (!hasRate) {
                        hasRate = true
                        sum = value
                        continue
                    } else {
                        sum *= value
                        continue
                    }
                }

                "a" -> {
                    // An away pick reads home_l_rate.
                    value = checkList[key]?.pt1_rate?.home_l_rate?.toDoubleOrNull() ?: 0.0
                    if (!hasRate) {
                        hasRate = true
                        sum = value
                        continue
                    } else {
                        sum *= value
                        continue
                    }
                }

                "n" -> continue

                // any other checked state counts with a rate of 0
                else -> {
                    if (!hasRate) {
                        hasRate = true
                        sum = value
                        continue
                    } else {
                        sum *= value
                        continue
                    }
                }
            }


        }
        //1개만 있을 때 소수 2째 자리 있는 값 표시
        return if (checkList.size == 1) sum else sum.toDoubleConvertOnePoint()
    }

    /**
     * Builds the label from s_date and e_date of the stored response and posts it so that it can
     * be called from any thread.
     */
    private fun showSalesTermMsg() {
        val startDate = mainTotoResponse?.data?.s_date
        val endDate = mainTotoResponse?.data?.e_date
        val str = R.string.sale_period.toResString() + " : " + startDate + " ~ " + endDate

        _salesTermTitle.postValue(str)
    }

    /**
     * Serializes the picks as a JSON array of objects, such as [{"game_no":"12","forecast":"w"}].
     * The state "h" maps to "w", "d" stays "d", "a" maps to "l", and any other state gives an
     * empty forecast. The order follows the HashMap's key iteration.
     */
    fun getBattingInfo(): String {
        val list = arrayListOf<Map<String, String>>()
        for (key in checkList.keys) {
            var share = ""
            val forecast = checkList[key]?.checkState
            when (forecast) {
                "h" -> {
                    share = "w"
                }

                "d" -> {
                    share = "d"
                }

                "a" -> {
                    share = "l"
                }
            }

            val map = mutableMapOf<String, String>().apply {
                put("game_no", key.toString())
                put("forecast", share)
            }
            list.add(map)
        }
        return Gson().toJson(list)
    }

    /**
     * Takes each item's clone() from the stored response before filtering. It returns an empty
     * list when no response has arrived yet.
     */
    fun showTotalList(): ArrayList<MainListItem> {
        val list = ArrayList<MainListItem>()

        mainTotoResponse?.data?.list?.forEach {
            list.add(it.clone())
        }

        return filterList(list)
    }

    /**
     * Replaces all picks with clones of the given items whose checkState is neither null nor "n".
     * Two items with the same game number keep only the later one.
     */
    fun setCheckList(items: ArrayList<MainListItem>, insertNum: Int) {

        checkList.clear()
        val newList = arrayListOf<MainListItem>()
        items.forEach {
            if (it.checkState != null && it.checkState != "n") {
                newList.add(it)
            }
        }

        newList.forEach {
            this.checkList.put(it.game_no.toIntSafe(), it.clone())
        }

    }

    /**
     * Unlike setCheckList, this stores the passed item itself. A later check of the same game
     * replaces the entry, and the totals are recomputed after each change.
     */
    fun onCheck(item: MainListItem) {
        if (item.checkState == "n") {
            checkList.remove(item.game_no.toIntSafe())
        } else {
            checkList.put(item.game_no.toIntSafe(), item)
        }
        calculateOdds()
        disableUIUpdateLive.postValue(Unit)
    }

    private fun onRequestSportsToToListSuccess(data: MainTotoListResponse) {
        setShowLoading(false)

        // A state_exception of "d" overrides state before the response is stored, so the state
        // filter and the list both see "d".
        data.data.list.forEach {
            if (it.state_exception == "d") {
                it.state = "d"
            }
        }
        mainTotoResponse = data
        data.data.let {
            this.gameYear = it.game_year
            this.gameRound = it.game_round
            this.maxYear = it.last_game_year
            this.maxRound = it.last_game_round
            // The selector title receives "00" here and "01" on a request error.
            setSelectorTitle("00")
        }


        showSalesTermMsg()
        // Clearing tabList here runs on the main thread before createTab starts its asynchronous
        // rebuild. While a saved slip is being edited, the existing tabs are kept.
        if (modifyInsertNumber == NOT_MODIFY) {
            tabList.clear()
            createTab(data)
        }

        saveLeagueList(data.data)
    }

    private fun onRequestSportsToToListError(e: Throwable) {
        setShowLoading(false)
        e.printStackTrace()
        Log.e("Api error", "Throwable: " + e.message)
        setSelectorTitle("01")
    }

    /**
     * "전체" is put again for each item but keeps its first insertion position in the LinkedHashMap,
     * so it stays first. A later duplicate league name updates the value without moving the key.
     * An empty list leaves the map empty.
     */
    private fun saveLeagueList(data: MainTotoListResponse.Data) {
        leagueList.clear()
        data.list.forEach {
            leagueList.put("전체", "")
            it.league_name?.let { it1 -> leagueList.put(it1, it.league_info_seq ?: "") }
        }
    }

    //save
    fun saveCheckData(checkData: HashMap<Int, MainListItem>, price: Int) {
        // The new slip number is the highest stored number plus one, and flatMapCompletable starts
        // the insert only after that number is known.
        val requestDisposable = calDatabase.getHighestNum()
            .onErrorReturn {
                // An empty table maps to 0, so the first slip gets number 1.
                if (it is EmptyResultSetException)
                    return@onErrorReturn 0
                else {
                    it.printStackTrace()
                    // Any other lookup error maps to NOT_MODIFY, which insertCheckData turns into
                    // number 0.
                    return@onErrorReturn NOT_MODIFY
                }
            }
            .flatMapCompletable { calNumber ->
                insertCheckData(checkData, price, calNumber)
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                onSaveCheckDataComplete()
            },
                {
                    onSaveCheckDataError(it)
                })
        disposables.add(requestDisposable)
    }


    private fun insertCheckData(
        checkData: HashMap<Int, MainListItem>,
        cost: Int,
        calNumber: Int,
    ): Completable {
        // Every row of one slip shares the same idx and title. Picks in state "n" are left out,
        // and null fields are stored as empty strings.
        val newCalNumber = calNumber + 1
        val filterChecked = checkData.filter { it.value.checkState != "n" }
        val calData = filterChecked.values.map {
            CalculatorData(
                idx = newCalNumber,
                title = newCalNumber.toString(),
                price = cost,
                year = gameYear,
                round = gameRound,
                gameNo = it.game_no ?: "",
                gameSeq = it.schedule_info_seq ?: "",
                checkState = it.checkState ?: ""
            )
        }
        return calDatabase.insertCalDataList(calData)
    }

    /**
     * After the save completes, the list is requested again with the loading indicator shown,
     * which also refreshes the tabs when no slip is being edited.
     */
    private fun onSaveCheckDataComplete() {
        msgLive.postValue(R.string.save_success_msg)
        setExpandAppBar(true)
        requestSportsToToList(true)
    }

    private fun onSaveCheckDataError(e: Throwable) {
        msgLive.postValue(R.string.save_fail_msg)
        e.printStackTrace()
    }

    //get price
    fun showSavePrice(insertNumber: Int) {
        // The parameter shadows the insertNumber field. With the single bet type, the stake is
        // raised to at least 1000. Otherwise an insertNumber of -1 always yields 1000, and any
        // other value is raised to at least 100, so a stored 50 for slip 3 becomes 100.
        CoroutineScope(Dispatchers.IO).launch {
            var price = calDatabase.getCalPrice(insertNumber)
            if (CalculatorFilterHandler.isSingleBetType()) {
                if (price < 1000) {
                    price = 1000
                }
            } else {
                if (-1 == insertNumber) {
                    price = 1000
                } else if (price < 100) {
                    price = 100
                }
            }
            withContext(Dispatchers.Main) {
                setBettingPrice(price)
            }
        }
    }


    //remove
    fun removeTab() {
        // The index is copied before the asynchronous delete, so onRemoveTabSuccess reports the
        // index that was actually deleted, even if insertNumber changes in the meantime.
        val deletedIdx = insertNumber
        setShowLoading(true)
        // The handlers run on the main thread.
        val requestDisposable = calDatabase.deleteCalIdx(deletedIdx).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                onRemoveTabSuccess(it, deletedIdx)
            },
                {
                    onRemoveTabError(it)
                })
        disposables.add(requestDisposable)
    }

    private fun onRemoveTabSuccess(integer: Int, deletedIdx: Int) {
        setShowLoading(false)
        // A count of 0 means no row matched, which is reported as a failure. A positive count
        // clears the picks and leaves edit mode.
        if (integer > 0) {
            _removeTab.postValue(deletedIdx)
            checkList.clear()
            modifyNum = NOT_MODIFY
            msgLive.postValue(R.string.delete_success_msg)
        } else {
            msgLive.postValue(R.string.delete_fail_msg)
        }
    }

    private fun onRemoveTabError(e: Throwable) {
        setShowLoading(false)
        msgLive.postValue(R.string.delete_fail_msg)
    }

    //main list api
    fun requestSportsToToList(isShow: Boolean? = false) {
        // A null argument is treated as false. The request uses the current gameYear and gameRound
        // fields, which start empty before the first response.
        setShowLoading(isShow ?: false)
        val requestDisposable = mainOddModelRemoteDataSource.getTotoList(
            "pt1",
            gameYear,
            gameRound,
            "",
            ""
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    onRequestSportsToToListSuccess(it)
                },
                {
                    onRequestSportsToToListError(it)
                }
            )
        disposables.add(requestDisposable)
    }

    private fun setShowLoading(boolean: Boolean) {
        _isShowLoading.postValue(boolean)
    }

    /**
     * A null message is ignored rather than posted.
     */
    private fun setSelectorTitle(msg: String?) {
        msg?.let {
            _selectorTitle.postValue(it)
        }
    }

    companion object {
        const val MIN_YEAR = 2009
        const val MIN_ROUND = 0
        /**
         * NOT_MODIFY is the "no saved slip selected" value for modifyInsertNumber and
         * insertNumber; MAIN_TAB has the same value.
         */
        const val NOT_MODIFY = -1
        const val MAIN_TAB = -1
    }
}
