/*
 * Backs a pick screen where the user checks games from a round list and sees combined odds and
 * expected payout for a bet amount. Adapter check listeners keep checkedItems in step with the
 * user's picks. Each change runs updateResults, which multiplies the picked rates, reads
 * battingPrice, and writes the text observables and calculateInfo. onClick routes button taps: it
 * moves year and round forward or backward and reloads through loadGames, opens the game selector,
 * or posts showCalculatorEvent once calculateInfo passes its checks. loadGames fetches a round on
 * an IO thread, then stores the response and clears calculateInfo on the main thread, so
 * updateResults must run again before the calculator can open.
 */
package com.prinorio.ui.calculator

import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.Toast
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import com.prinorio.R
import com.prinorio.base.BaseViewModel
import com.prinorio.base.ScoreApp
import com.prinorio.custom.adapter.ProtoGameListAdapter
import com.prinorio.custom.adapter.ProtoListAdapter
import com.prinorio.model.CalculateInfoModel
import com.prinorio.model.TabInfoModel
import com.prinorio.model.gamelist.MainListItem
import com.prinorio.network.repository.Repo
import com.prinorio.network.respone.list.MainTotoListResponse
import com.prinorio.room.CalculateRecordDao
import com.prinorio.ui.etc.GameSelectorView
import com.prinorio.util.AppConstants2
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.math.BigDecimal
import java.math.RoundingMode
import kotlin.math.roundToLong

class CalculatorOfProtoViewModel(val calDatabase: CalculateRecordDao): BaseViewModel() {

    lateinit var pagerAdapter: CalculatorPagerAdapter

    /**
     * Set by each successful loadGames and left unchanged when a load fails.
     */
    var mainTotoResponse: MainTotoListResponse? = null

    /**
     * Holds the result of the last updateResults: formatted bet, odds, return and payout strings
     * plus the checked map. It is null after each successful load until the next pick change, and
     * the calculator button reads its checkList.
     */
    var calculateInfo: CalculateInfoModel? = null

    /**
     * Year and round of the loaded list are kept as strings and converted at each use; forward and
     * backward change them before reloading. The forward step wraps after seasonRounds and may not
     * go past the year in maxYearRound.
     */
    var year: String = ""
    var round: String = ""
    var maxYearRound: String = ""
    var seasonRounds: String = ""

    /**
     * True for the whole of a loadGames request; it blocks new loads and the forward and backward
     * buttons until the response or error arrives.
     */
    var isLoading: Boolean = false
    var isLoadingMore: Boolean = false
    var isReady: Boolean = false

    /**
     * Combined odds from the last updateResults; 0.0 when nothing is picked or when a picked state
     * has no readable rate.
     */
    var resultOdds: Double = 0.0

    /**
     * Picked games are keyed by the converted game_no, so each game holds at most one entry and a
     * re-pick replaces it. Iteration order is not defined, and the product in updateResults does
     * not depend on it.
     */
    var checkedItems = hashMapOf<Int, MainListItem>()
    var listItems = arrayListOf<MainListItem>()

    var selectedPosition: Int = -1

    /**
     * Stays -1 until a tab is chosen; the calculator button refuses to open while it is -1, and a
     * tap on the empty view reposts it through tabPositionEvent.
     */
    var selectedTabPosition = -1

    val filterSettings = linkedMapOf<String, String>()
    val tabs = arrayListOf<TabInfoModel>()

    val loadingMessage = ObservableField<String>("loading..")

    var battingPrice = ObservableField<String>("")                // 베팅금액
    /**
     * Each text observable starts from the zero case of its format and is rewritten on every
     * updateResults.
     */
    var betCountText = ObservableField<String>(
        ScoreApp.appContext().getString(R.string.total_bet, 0)
    )
    var expectedReturnText = ObservableField<String>(
        ScoreApp.appContext().getString(R.string.total_odd, 0.0)
    )
    var expectedReturnResult = ObservableField<String>(
        ScoreApp.appContext().getString(
            R.string.bet_result,
            "0"
        )
    )
    var expectedPriceResult = ObservableField<String>(
        ScoreApp.appContext().getString(
            R.string.expected_result,
            "0"
        )
    )

    var searchText = ObservableField<String>("")

    /**
     * Events are posted rather than set, so observers receive them on the main thread even when a
     * post comes from another thread.
     */
    var tabPositionEvent = MutableLiveData<Int>()
    var roundEvent = MutableLiveData<Int>()
    var showCalculatorEvent = MutableLiveData<Boolean>()
    var resetEvent = MutableLiveData<String>()
    var changeEvent = MutableLiveData<Unit>()
    var loadingEvent = MutableLiveData<Boolean>()

    var isVisibleLive = MutableLiveData<Boolean>(true)

    val itemClickListener = object : ProtoListAdapter.OnItemCheckListener {
        // Unchecking ("n") removes the game, and any other state adds or replaces it. Results are
        // recomputed before changeEvent is posted, so observers see the updated text.
        override fun onItemChecked(item: MainListItem)
        {
            if (item.checkState == "n") {
                checkedItems.remove(kotlin.jvm.internal.c0.C0(item.game_no))
            }
            else {
                checkedItems[kotlin.jvm.internal.c0.C0(item.game_no)] = item
            }
            updateResults()
            changeEvent.postValue(Unit)
        }
    }

    val gameClickListener = object : ProtoGameListAdapter.OnItemCheckListener {
        // Handles picks from the game list adapter exactly as itemClickListener does.
        override fun onItemChecked(item: MainListItem)
        {
            if (item.checkState == "n") {
                checkedItems.remove(kotlin.jvm.internal.c0.C0(item.game_no))
            }
            else {
                checkedItems[kotlin.jvm.internal.c0.C0(item.game_no)] = item
            }
            updateResults()
            changeEvent.postValue(Unit)
        }
    }

    /**
     * Recomputes odds and payouts from checkedItems and battingPrice, then writes every result
     * observable and calculateInfo. Rates come from pt1_rate by pick: "h" reads home_w_rate, "a"
     * reads home_l_rate and "d" reads home_d_rate. An unreadable rate counts as 0.0, which makes
     * the whole product 0.0.
     */
    fun updateResults()
    {
        var odds = 0.0
        var hasOdds = false
        for (checkKey in checkedItems.keys) {
            if(checkedItems[checkKey]?.checkState != "n") {
                val oddValue = when (checkedItems[checkKey]?.checkState) {
                    "h" -> {
                        checkedItems[checkKey]?.pt1_rate?.home_w_rate?.toDoubleOrNull() ?: 0.0
                    }
                    "a" -> {
                        checkedItems[checkKey]?.pt1_rate?.home_l_rate?.toDoubleOrNull() ?: 0.0
                    }
                    "d" -> {
                        checkedItems[checkKey]?.pt1_rate?.home_d_rate?.toDoubleOrNull() ?: 0.0
                    }
                    else -> 0.0
                }
                // The first selected rate starts the product. Every later rate multiplies into it.
                if (!hasOdds) {
                    hasOdds = true
                    odds = oddValue
                }
                else {
                    odds *= oddValue
                }
            }
        }
        // With more than one pick, or with none, the product is cut to two decimals and then
        // rounded up to one: 1.85 × 2.1 = 3.885 gives 388, then 3.88, then 3.9. A single pick
        // keeps its raw rate, which is later shown with two decimals.
        if (checkedItems.size != 1) {
            val bd = BigDecimal(((odds * 100).toLong() / 100.0).toString())
            odds = bd.setScale(1, RoundingMode.UP).toDouble()
        }

        resultOdds = odds

        // 숫자와 '-' 이외의 문자를 제거한 베팅금액
        val betKeyMask = if (!battingPrice.get().isNullOrEmpty()) {
            // An input left with no digits becomes 0; for "10,000원" only 10000 remains, giving
            // 10000.0.
            battingPrice.get()?.let { price ->
                val digits = Regex("[^0-9-]").replace(price, "")
                (if (digits.isEmpty()) "0" else digits).toDouble()
            } ?: 0.0
        } else {
            0.0
        }

        // Gives the return as a percentage of the stake: (odds × bet − bet) × 100 / bet, which
        // equals (odds − 1) × 100. Odds of 2.5 on 10000 give (25000 − 10000) × 100 / 10000 = 150.
        // Empty input, zero odds, or a stake of zero or less each give 0.
        val bettingMoney = if (battingPrice.get().isNullOrEmpty() || resultOdds == 0.0 || betKeyMask <= 0.0) {
            0L
        } else {
            (((resultOdds * betKeyMask - betKeyMask) * 100.0) / betKeyMask).roundToLong()
        }

        // Gives the total payout as odds times stake, rounded: 2.5 × 10000 = 25000.
        val expectMoney = if (battingPrice.get().isNullOrEmpty() || resultOdds == 0.0 || betKeyMask <= 0.0) {
            0L
        } else {
            (resultOdds * betKeyMask).roundToLong()
        }

        // Counts the entries in checkedItems, not the adapter rows.
        val totalBet = checkedItems.size

        betCountText.set(ScoreApp.appContext().getString(R.string.total_bet, totalBet))

        // One pick uses total_odd2 and a two-decimal odd string to match the unrounded single
        // rate; more picks use one decimal.
        if (totalBet == 1)
            expectedReturnText.set(ScoreApp.appContext().getString(R.string.total_odd2, resultOdds))
        else
            expectedReturnText.set(ScoreApp.appContext().getString(R.string.total_odd, resultOdds))

        expectedReturnResult.set(
            ScoreApp.appContext().getString(
                R.string.bet_result, AppConstants2.insertComma(bettingMoney.toString())
            )
        )

        expectedPriceResult.set(
            ScoreApp.appContext().getString(
                R.string.expected_result, AppConstants2.insertComma(expectMoney.toString())
            )
        )

        val odd = if (totalBet == 1) " %.2f".format(resultOdds) else " %.1f".format(resultOdds)
        // Formats the raw input text, not the cleaned betKeyMask.
        val formatBetPrice = AppConstants2.insertComma(battingPrice.get())
        val formatExpectReturnPrice = AppConstants2.insertComma(bettingMoney.toString())
        val formatExpectPrice = AppConstants2.insertComma(expectMoney.toString())

        // Rebuilt on every call so it reflects the latest picks; the calculator button reads
        // checkList from it.
        calculateInfo = CalculateInfoModel(
            formatBetPrice,
            odd,
            formatExpectReturnPrice,
            formatExpectPrice,
            checkedItems
        )
    }

    /**
     * Narrows a fetched list with criteria lists taken from the calls below. When the first
     * condition holds, only single-bet items stay. Then the sport, league, handicap and state
     * filters each keep items whose field equals any entry, and an empty criteria list keeps
     * everything. Undecided games are removed last.
     */
    fun applyFilterSettings(list: ArrayList<MainListItem>): ArrayList<MainListItem> {
        var filtered: ArrayList<MainListItem> = if (com.facebook.internal.f.t()) {
            list.filter {
                it.pt1_rate?.pt1_single_bet == "y"
            }.toCollection(ArrayList())
        } else {
            list
        }

        val sportNames = com.facebook.internal.f.n()
        filtered = filtered.filter { listItem -> if (sportNames.isEmpty()) true else (sportNames.any { it == listItem.sports }) }.toCollection(ArrayList())
        val leageSeqs = com.facebook.internal.f.m()
        filtered = filtered.filter { listItem -> if (leageSeqs.isEmpty()) true else (leageSeqs.any { it == listItem.league_info_seq }) }.toCollection(ArrayList())
        val handycaps = com.facebook.internal.f.p()
        filtered = filtered.filter { listItem -> if (handycaps.isEmpty()) true else (handycaps.any { it == listItem.pt1_rate?.handicap_yn }) }.toCollection(ArrayList())
        val states = com.facebook.internal.f.o()
        filtered = filtered.filter { listItem -> if (states.isEmpty()) true else (states.any { it == listItem.state }) }.toCollection(ArrayList())

        return excludeUndecided(filtered)
    }

    /**
     * Runs the same filter chain as applyFilterSettings, with criteria from a different set of
     * calls.
     */
    fun applyDefaultFilters(rawList: ArrayList<MainListItem>): ArrayList<MainListItem> {
        var filtered: ArrayList<MainListItem> = if (com.bumptech.glide.load.data.mediastore.a.z()) {
            rawList.filter {
                it.pt1_rate?.pt1_single_bet == "y"
            }.toCollection(ArrayList())
        } else {
            rawList
        }

        val sportNames = com.bumptech.glide.load.data.mediastore.a.t()
        filtered = filtered.filter { listItem -> if (sportNames.isEmpty()) true else (sportNames.any { it == listItem.sports }) }.toCollection(ArrayList())
        val leageSeqs = com.bumptech.glide.load.data.mediastore.a.s()
        filtered = filtered.filter { listItem -> if (leageSeqs.isEmpty()) true else (leageSeqs.any { it == listItem.league_info_seq }) }.toCollection(ArrayList())
        val handycaps = com.bumptech.glide.load.data.mediastore.a.v()
        filtered = filtered.filter { listItem -> if (handycaps.isEmpty()) true else (handycaps.any { it == listItem.pt1_rate?.handicap_yn }) }.toCollection(ArrayList())
        val states = com.bumptech.glide.load.data.mediastore.a.u()
        filtered = filtered.filter { listItem -> if (states.isEmpty()) true else (states.any { it == listItem.state }) }.toCollection(ArrayList())

        return excludeUndecided(filtered)
    }

    // 홈팀 미정 경기 제외
    fun excludeUndecided(list: ArrayList<MainListItem>): ArrayList<MainListItem> =
        list.filterNot { item ->
            item.state.startsWith("c", true) && item.home_team_name == "미정"
        }.toCollection(ArrayList())

    /**
     * Rebuilds checkedItems from a list whose items carry a check state, storing each item's
     * clone() under its converted game_no; items with a null or "n" state are skipped. It does not
     * run updateResults, so the result texts and calculateInfo keep their old values until the
     * next call.
     */
    fun restoreCheckedItems(list: ArrayList<MainListItem>) {
        checkedItems.clear()
        val selectItems = list.filter { it.checkState != null && it.checkState != "n" }
        checkedItems.putAll(
            selectItems.map {
                kotlin.jvm.internal.c0.C0(it.game_no) to it.clone()
            }
        )
    }

    /**
     * Handles button taps; each branch returns early on a failed check, so later steps run only
     * when every earlier check passes.
     */
    fun onClick(view: View)
    {
        when (view.id) {
            R.id.proto_empty -> {  //리스트 빈 화면 터치
                tabPositionEvent.postValue(selectedTabPosition)
            }

            R.id.calculator_button -> {  // 배당률 계산기 버튼 - 로그인 expire 체크

                // Checks run in order: a tab is selected, the user is logged in, at least one game
                // is picked, and every picked game has state "a". Each failure shows its own
                // message and stops.
                if (selectedTabPosition == -1) {
                    android.support.v4.media.f.m(view, R.string.plz_show_game_data, 1)
                    return
                }

                if (!AppConstants2.isLoggedIn()) {
                    val context = view.context
                    AppConstants2.moveToLogin(com.facebook.appevents.integrity.a.w(context))
                    return
                }

                val checkList = calculateInfo?.checkList
                if (checkList.isNullOrEmpty()) {
                    android.support.v4.media.f.m(view, R.string.plz_select_game, 1)
                    return
                }

                val filteredList = checkList.filter { it.value.state != "a" }
                if (filteredList.isNotEmpty()) {
                    android.support.v4.media.f.m(view, R.string.please_check_proto, 1)
                    return
                }

                val context = view.context
                // Posts the result of checkLoginExpire rather than a fixed true, so the value
                // observers receive depends on that check.
                showCalculatorEvent.postValue(AppConstants2.checkLoginExpire(com.facebook.appevents.integrity.a.w(context)))

                com.vungle.warren.utility.d.f(view.context, "픽_공유_배당률계산기")
            }

            R.id.my_favorite_game -> {
                com.vungle.warren.utility.d.f(view.context, "하우스배너_샘플앱")
                // Opens the banner address in whatever app handles a view intent.
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse("http://link.example/banner"))
                view.context.startActivity(intent)
            }

            // Ignored while a load runs, so year and round cannot move ahead of the list on
            // screen.
            R.id.forward -> {
                if (isLoading) return
                var fYear = kotlin.jvm.internal.c0.C0(year)
                var fRound = kotlin.jvm.internal.c0.C0(round) + 1
                // Stepping past the season's last round wraps to round 1 of the next year: with
                // seasonRounds 50, round 50 becomes round 1 of year + 1.
                if (fRound > kotlin.jvm.internal.c0.C0(seasonRounds)) {
                    fYear = kotlin.jvm.internal.c0.C0(year) + 1
                    fRound = 1
                }
                // The step is applied only if the new year does not exceed maxYearRound. Year and
                // round change before loadGames, which reads them, and the picks reset afterwards
                // through resetEvent.
                if (fYear <= kotlin.jvm.internal.c0.C0(maxYearRound)) {
                    year = fYear.toString()
                    round = fRound.toString()
                    loadGames(null)
                    com.bumptech.glide.load.data.mediastore.a.j()
                    resetEvent.postValue("")
                }
                else {
                    Toast.makeText(
                        view.context,
                        view.context.resources.getString(R.string.check_forward_data),
                        Toast.LENGTH_LONG
                    )
                        .show()
                }
            }

            R.id.backward -> {
                if (isLoading) return
                var fYear = kotlin.jvm.internal.c0.C0(year)
                var fRound = kotlin.jvm.internal.c0.C0(round) - 1
                if (fRound <= 0) {
                    fYear = kotlin.jvm.internal.c0.C0(year) - 1
                }
                // The step is applied only when the year is at least 2009 and the round is not
                // negative; otherwise a toast is shown and year and round stay as they were.
                if (fYear >= 2009 && fRound >= 0) {
                    year = fYear.toString()
                    round = fRound.toString()
                    loadGames(null)
                    com.bumptech.glide.load.data.mediastore.a.j()
                    resetEvent.postValue("")
                }
                else {
                    Toast.makeText(
                        view.context,
                        view.context.resources.getString(R.string.check_backward_data),
                        Toast.LENGTH_LONG
                    )
                        .show()
                }
            }

            R.id.select_game -> {

                val activity = android.support.v4.media.f.b(view, "view.context")
                val fYear = kotlin.jvm.internal.c0.C0(year)
                val fRound = kotlin.jvm.internal.c0.C0(round)
                val intent = Intent(activity, GameSelectorView::class.java).apply {
                    putExtra("category", "pt1")
                    putExtra("year", fYear)
                    putExtra("round", fRound)
                }

                // Request code 3010 marks this launch so the returned result can be matched in the
                // activity's onActivityResult.
                activity.startActivityForResult(intent, 3010)

                activity.overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
            }
        }
    }

    /**
     * Fetches the "pt1" list for the current year and round; a call made while another load runs
     * is dropped, and so is its callback.
     */
    fun loadGames(callback: (() -> Unit)?)
    {
        if (isLoading) return

        isLoading = true

        Repo().mainToto("pt1", year, round)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    // On success the response is stored and calculateInfo is cleared before the
                    // callback runs. isLoading is still true during the callback, so a loadGames
                    // call from inside it returns at once.
                    mainTotoResponse = it

                    calculateInfo = null

                    callback?.invoke()

                    isLoading = false
                },
                {

                    // On error only the flag is cleared; mainTotoResponse and calculateInfo keep
                    // their previous values and the callback is not run.
                    isLoading = false
                }
            )
            .also { disposable.add(it) }
    }

}
