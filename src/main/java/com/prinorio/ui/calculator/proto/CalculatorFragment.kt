/*
 * Shows the proto games of one calculator tab and lets the user check games, save or delete the
 * tab, filter leagues, share, or open the edit screen. The insert number read from the arguments
 * selects the mode: -1 builds the filtered full list at once, while any other value loads that
 * tab's saved rows from the database on an IO thread and matches them to the current response.
 * onViewCreated builds the list and menu, and each onResume posts applyRefresh, which pushes this
 * tab's list and betting price into the activity-wide view model and recalculates odds.
 * calculateList holds the games shown, and checkInfoList keeps a snapshot of their check states
 * for restoreCheckState.
 */
package com.prinorio.ui.calculator.proto

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.view.MenuProvider
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.prinorio.R
import com.prinorio.custom.adapter.ProtoCalculateAdapter
import com.prinorio.custom.decoration.ProtoCalculatorStickyDecoration
import com.prinorio.custom.dialog.CalculatorFilterDialog
import com.prinorio.custom.handler.CalculatorFilterEditHandler
import com.prinorio.custom.handler.CalculatorFilterHandler
import com.prinorio.custom.listener.OnCheckListener
import com.prinorio.databinding.FragmentCalculatorBinding
import com.prinorio.extension.toIntSafe
import com.prinorio.firebase.FBUtil
import com.prinorio.model.ProtoCalculator
import com.prinorio.model.ProtoCalculatorUI
import com.prinorio.model.gamelist.MainListItem
import com.prinorio.model.gamelist.findGameFastDate
import com.prinorio.room.CalculatorData
import com.prinorio.util.ActivityUtil
import com.prinorio.util.CommonUtils
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.text.SimpleDateFormat
import java.util.Locale
import kotlinx.coroutines.launch

@AndroidEntryPoint
class CalculatorFragment : Hilt_CalculatorFragment() {

    /**
     * newInstance stores the tab's insert number under KEY, and getInsertNum reads it back with -1
     * as the default, so a missing argument means the unsaved tab.
     */
    companion object {
        const val KEY = "insert_num"
        fun newInstance(insertNum: Int): CalculatorFragment {
            val bundle = Bundle()
            bundle.putInt(KEY, insertNum)

            val fragment = CalculatorFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    private val TAG = "CalculatorFragment"
    private var _binding: FragmentCalculatorBinding? = null
    /**
     * Throws if used before onCreateView or after onDestroyView, since _binding is null then.
     */
    private val binding get() = _binding!!
    /**
     * Scoped to the activity, so every fragment of the same activity reads and writes the same
     * check list, tab list and gameDateMap; entries keyed by insertNum keep tabs apart.
     */
    private val viewModel: CalculatorOfProtoViewModel by activityViewModels()
    private lateinit var adapter: ProtoCalculateAdapter
    /**
     * Cleared only by showGameList; bindCalculateData appends to it, so the two must run in that
     * order.
     */
    private val calculateList = ArrayList<MainListItem>()

    private var lastMenuItemClickTime: Long = 0   //메뉴 스팸클릭 방지를 위한 변수

    private var insertNum: Int = -1
    /**
     * Left at 9999 until applyRefresh copies insertNum into it, so the pick button is not touched
     * before this tab has been resumed.
     */
    private var currentNum: Int = 9999
    /**
     * Maps each game number, through toIntSafe, to its check state at load time; entries are
     * overwritten but never removed.
     */
    private val checkInfoList = hashMapOf<Int, String?>()
    private var hasEndGame: Boolean = false

    /**
     * 현재 탭 번호(초기값 9999)가 삽입번호와 같을 때만 픽 버튼 노출 여부를 갱신한다.
     */
    private fun checkPcikVisible() {
        if (currentNum != insertNum) return

        // Button stays hidden for an empty list, for a list where any game has started, and for
        // the unsaved tab (-1); e.g. a saved tab whose games are all still in the future shows it.
        if (calculateList.isNotEmpty()) {
            /** 경기가 시작되었는지 확인 */
            val started = startedTheGame(calculateList)
            if (started) {
                viewModel.setVisiblePickBtn(false)
                return
            }

            if (insertNum != -1) {
                viewModel.setVisiblePickBtn(true)
            } else {
                viewModel.setVisiblePickBtn(false)
            }
        } else
            viewModel.setVisiblePickBtn(false)
    }

    /**
     * Reads the argument again on every call, so each menu rebuild in onCreateMenu also resets
     * modifyNum for saved tabs.
     */
    private fun getInsertNum(): Int {
        insertNum = arguments?.getInt(KEY, -1) ?: -1
        /** 삽입 번호가 있다면 기존 저장 데이터이므로 수정 번호를 -1로 세팅해 준다. */
        if (insertNum != -1) viewModel.modifyNum = -1
        return insertNum
    }

    /**
     * Bound to viewLifecycleOwner at RESUMED, so this fragment's menu items are shown only while
     * it is resumed and are removed with its view.
     */
    private fun initMenuHost() {
        /** 상단 메뉴 설정 */
        requireActivity().addMenuProvider(object : MenuProvider {
            override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
                menu.clear()
                // Only a positive insert number counts as saved here; -1 and 0 both get the save
                // menu.
                val isSavedTab = getInsertNum() > 0

                if (isSavedTab) {   // 삭제버튼을 가져야 한다.
                    menuInflater.inflate(R.menu.calculate_remove, menu)
                    viewModel.setEnableTopMenu(false)   //상단 메뉴를 비활성화한다.
                } else {
                    menuInflater.inflate(R.menu.calculate_save, menu)
                    viewModel.setEnableTopMenu(true)
                    // 필터링 아이콘 설정
                    val subMenu = menu.findItem(R.id.submenu)
                    // The icon follows the filter state; showFilterDialog's cancel listener
                    // invalidates the menu so this runs again after the filter changes.
                    if (CalculatorFilterHandler.isFiltering()) {
                        subMenu?.setIcon(R.drawable.ic_icn_filter_sel)
                    } else {
                        subMenu?.setIcon(R.drawable.ic_icn_filter)
                    }
                }

            }

            override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
                // Set a debounce interval in milliseconds
                val debounceInterval = 3000
                val currentTime = System.currentTimeMillis()

                // Applies to every item, home included: a click less than 3000 ms after the last
                // accepted one is consumed and ignored, and only accepted clicks move the
                // timestamp, e.g. clicks at 0, 2000 and 3500 ms accept the first and third.
                if (currentTime - lastMenuItemClickTime < debounceInterval) {
                    return true
                } else {
                    lastMenuItemClickTime = currentTime
                }

                when (menuItem.itemId) {
                    R.id.save_action -> {
                        val checkList = viewModel.checkList
                        val isSingle = viewModel.isSingleBetting
                        // Single betting needs at least one checked game, combination betting at
                        // least two.
                        if (isSingle && checkList.size < 1) {
                            Toast.makeText(
                                requireActivity(),
                                R.string.calculate_not_select_single_game_msg,
                                Toast.LENGTH_SHORT
                            ).show()
                            return true
                        }
                        if (!isSingle && checkList.size < 2) {
                            Toast.makeText(
                                requireActivity(),
                                R.string.calculate_not_select_game_msg,
                                Toast.LENGTH_SHORT
                            ).show()
                            return true
                        }
                        //입력된 배팅 금액 가져오기
                        val bettingPrice: Int = viewModel.bettingPrice.value?.replace("[^0-9]".toRegex(), "").toIntSafe()

                        // The unit check runs before clamping: single 1500 fails (1500 % 1000 =
                        // 500) and combination 150 fails (150 % 100 = 50), both with an alert.
                        if (isSingle) {
                            //1000원 단위가 아닐 경우
                            if (bettingPrice % 1000 != 0) {
                                showBettingPriceErrorAlert()
                                return true
                            }
                        } else {
                            //100원 단위가 아닐 경우
                            if (bettingPrice % 100 != 0) {
                                showBettingPriceErrorAlert()
                                return true
                            }
                        }

                        // A value that passes the unit check is then clamped, e.g. 0 becomes 1000
                        // for single or 100 for combination, and 200000 becomes 100000.
                        val minPirce = if (isSingle) 1000 else 100
                        var resultPrice = bettingPrice

                        if (bettingPrice < minPirce) resultPrice = minPirce      // 최소 금액
                        if (bettingPrice > 100000) resultPrice = 100000          // 최대 10만원
                        viewModel.saveCheckData(checkList, resultPrice)

                        FBUtil.createClickEventData(
                            requireActivity(),
                            "저장_배당률계산기"
                        )

                        return true
                    }

                    R.id.submenu -> {
                        showFilterDialog()
                        return true
                    }
                    /**
                     * 삭제
                     */
                    R.id.remove_action -> {
                        viewModel.removeTab()

                        FBUtil.createClickEventData(
                            requireActivity(),
                            "삭제_배당률계산기"
                        )
                        return true
                    }

                    /**
                     * 수정 (편집 화면 진입)
                     */
                    R.id.modify_action -> {
                        // Takes the title of the last tab whose insert number matches; stays empty
                        // if none matches.
                        var title: String? = ""
                        viewModel.tabList.forEach {
                            if (it.insertNumber == insertNum) {
                                title = it.title
                            }
                        }
                        // The edit screen starts 500 ms later on the main looper, and
                        // startEditActivity hides the loading dialog again after launching it.
                        showLoadingDialog(true)
                        Handler(Looper.getMainLooper()).postDelayed({
                            startEditActivity(title)
                        }, 500)

                        return true
                    }

                    R.id.share_via -> {
                        // Only sets the share flag in the view model when the storage permission
                        // check passes; otherwise the click is still consumed.
                        if (CommonUtils.checkStoragePermission(requireActivity())) {
                            viewModel.setScreenShare(true)
                            FBUtil.createClickEventData(
                                requireActivity(),
                                "공유_배당률계산기"
                            )
                        }

                        return true
                    }

                    // Finishes the activity with no transition animation.
                    android.R.id.home -> {
                        requireActivity().finish()
                        requireActivity().overridePendingTransition(0, 0)
                        return true
                    }
                }

                // Unhandled ids return false so other menu providers can handle them.
                return false
            }
        }, viewLifecycleOwner, Lifecycle.State.RESUMED)
    }

    /**
     * Marks the bet type "y" when exactly one game is checked and "n" otherwise, and the edit
     * activity receives the resulting single flag from isSingleBetType.
     */
    private fun startEditActivity(title: String?) {

        if (viewModel.checkList.size == 1)
            CalculatorFilterEditHandler.insertFilterBetType(arrayListOf("y"))
        else {
            CalculatorFilterEditHandler.insertFilterBetType(arrayListOf("n"))
        }

        ActivityUtil.startCalculatorEditActivity(
            requireActivity(),
            viewModel.gameYear,
            viewModel.gameRound,
            title.orEmpty(),
            insertNum,
            CalculatorFilterEditHandler.isSingleBetType()
        )

        FBUtil.createClickEventData(
            requireContext(),
            "수정시도_배당률계산기"
        )
        showLoadingDialog(false)
    }

    private fun insertToAdapter(pageNum: Int) {
        // The database query runs on the IO scheduler and results arrive on the main thread;
        // errors go to ignoreError, leaving the list as it was, and the subscription is kept in
        // disposables.
        disposables.add(viewModel.calDatabase.getCalDataSingle(pageNum)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                bindCalculateData(pageNum, it)
            }, { ignoreError(it) }))
    }

    private fun bindCalculateData(pageNum: Int, savedData: List<CalculatorData>) {
        val filteredList = arrayListOf<MainListItem>()

        // Works on each response item's clone() so check states set below are written to those
        // items rather than to the items in mainTotoResponse.
        viewModel.mainTotoResponse?.data?.list?.forEach {
            filteredList.add(it.clone())
        }

        val dbToMainListItem = arrayListOf<MainListItem>()
        val dbToCheckedList = arrayListOf<MainListItem>()

        // Saved rows become bare items holding only the game number and check state, used just for
        // matching.
        savedData.forEach {
            val mainListItem = MainListItem().apply {
                game_no = it.gameNo
                checkState = it.checkState
            }
            dbToMainListItem.add(mainListItem)
        }

        // Every saved row with the same game number sets the state and adds the item; e.g.
        // response games 1, 2, 3 with saved rows 2 and 5 yield only game 2, because game 5 is not
        // in the response, and a duplicated saved row adds its game twice.
        filteredList.forEach { item ->
            item.game_no?.takeIf { it.isNotEmpty() }?.let {
                dbToMainListItem.forEach {
                    if (item.game_no == it.game_no) {
                        item.checkState = it.checkState
                        dbToCheckedList.add(item)
                    }
                }
            }
        }

        // The unsaved tab shows the filtered full list, while a saved tab shows only games found
        // in its saved rows. calculateList is appended to here; showGameList clears it first.
        if (pageNum == -1)
            calculateList.addAll(viewModel.filterList(filteredList))
        else
            calculateList.addAll(dbToCheckedList)

        // Snapshot is taken after the list is filled, so restoreCheckState later returns to these
        // loaded states.
        setBaseCheckInfo()

        // The adapter gets both the flat list and the grouped winner list built from it by
        // ProtoCalculator.
        adapter.replaceAll(calculateList)

        val roundList = ProtoCalculator.of(calculateList)
        val displayList = roundList.toWinnerList()
        adapter.submitList(displayList)

        // Stores this tab's earliest game date, or 0 when none is found, for applyRefresh to copy
        // into viewModel.gameDate.
        val date = calculateList.findGameFastDate() ?: 0L

        viewModel.gameDateMap[insertNum] = date

        // Scrolling is posted 200 ms later so the list just submitted has time to reach the
        // RecyclerView.
        binding.calculateRecyclerView.postDelayed({
            scrollToFirstChecked()
        }, 200)

        // Run here because startedTheGame needs the dates of the games just loaded.
        checkPcikVisible()
    }

    private fun scrollToFirstChecked() {
        // Only the unsaved tab outside modify mode scrolls; it goes to the first checked row and,
        // when that position is 0, to the current game instead.
        if (insertNum == -1 && viewModel.modifyNum == -1) {
            val layoutManager = binding.calculateRecyclerView.layoutManager as LinearLayoutManager
            val lastCheckedIndex = adapter.getFirstCheckedPosition()
            layoutManager.scrollToPositionWithOffset(
                adapter.getFirstCheckedPosition(),
                0
            )

            if (lastCheckedIndex == 0) {
                moveToCurrentGamePosition()
            }
        }
    }

    private fun ignoreError(throwable: Throwable) {

    }

    /**
     * Scans the displayed winner rows and records the first index of states "a", "i" and "d",
     * picking "a" over "i" over "d" and falling back to 0; e.g. first "d" at 4 and first "i" at 9
     * gives 9.
     */
    private fun moveToCurrentGamePosition() {
        try {
            val mainList =
                if (binding.calculateRecyclerView.adapter is ProtoCalculateAdapter) (binding.calculateRecyclerView.adapter as ProtoCalculateAdapter).getCurrentList()
                else ArrayList()

            val targetStates = mutableMapOf<String, Int>()

            for (i in mainList.indices) {
                if (mainList[i] is ProtoCalculatorUI.Winner) {
                    val roundItem = mainList[i] as ProtoCalculatorUI.Winner
                    val state = roundItem.match.state
                    when (state) {
                        "a" -> if (!targetStates.containsKey("a")) targetStates["a"] = i
                        "i" -> if (!targetStates.containsKey("i")) targetStates["i"] = i
                        "d" -> if (!targetStates.containsKey("d")) targetStates["d"] = i
                        "e" -> hasEndGame = true
                    }
                }
            }

            var focusHeaderIndex = 0
            focusHeaderIndex = targetStates["d"] ?: focusHeaderIndex
            focusHeaderIndex = targetStates["i"] ?: focusHeaderIndex
            focusHeaderIndex = targetStates["a"] ?: focusHeaderIndex

            // When the chosen row is a winner row, scrolls one row earlier so the row above it is
            // shown too; e.g. index 9 scrolls to 8.
            val offsetIndex =
                if (mainList.isNotEmpty() && mainList[focusHeaderIndex] is ProtoCalculatorUI.Winner) focusHeaderIndex - 1 else focusHeaderIndex


            // Checks isAdded and view first because the binding is null once the view is
            // destroyed; any exception in this method is caught and printed.
            lifecycleScope.launch {
                if (isAdded && view != null) {
                    val layoutManager = binding.calculateRecyclerView.layoutManager
                    if (layoutManager is LinearLayoutManager) {
                        layoutManager.scrollToPositionWithOffset(offsetIndex, 0)
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    private fun refreshData() {
        // applyRefresh runs 300 ms after each resume on the main looper.
        Handler(Looper.getMainLooper()).postDelayed({
            applyRefresh()
        }, 300)
    }

    private fun applyRefresh() {
        // Set first so the checkPcikVisible call at the end passes its guard; the check list is
        // pushed before calculateOdds so the odds use this tab's games.
        currentNum = insertNum
        viewModel.showSavePrice(insertNum)
        /** 현재 객체의 가장 빠른 날짜를 선입력 해주본다 */
        val targetDate = viewModel.gameDateMap[insertNum]
        // Falls back to 0 when bindCalculateData has not stored a date for this tab yet.
        viewModel.gameDate = targetDate ?: 0
        setCheckList()
        viewModel.calculateOdds()
        checkPcikVisible()
    }

    private fun setBaseCheckInfo() {
        calculateList.forEach {
            checkInfoList[it.game_no.toIntSafe()] = it.checkState
        }
    }

    private fun setCheckList() {
        viewModel.setCheckList(calculateList, insertNum)
    }

    fun showBettingPriceErrorAlert() {
        // The alert text follows the betting mode, matching the 1000 or 100 unit that failed.
        val alertMsg = if (viewModel.isSingleBetting) {
            getString(R.string.alert_msg_betting_price_single)
        } else {
            getString(R.string.alert_msg_betting_price_combination)
        }
        showAlertDialog(requireActivity(), alertMsg) { dialog, which -> dialog.dismiss() }
    }

    fun showFilterDialog() {
        val filterDialog = CalculatorFilterDialog(requireContext(), viewModel.leagueList)
        // On cancel the menu is rebuilt to refresh the filter icon and the list is requested
        // again.
        filterDialog.setOnCancelListener {
            requireActivity().invalidateOptionsMenu()
            viewModel.requestSportsToToList(true)
        }
        filterDialog.show()

        FBUtil.createClickEventData(
            requireContext(),
            "필터_배당률계산기"
        )
    }

    private fun showGameList() {
        calculateList.clear()
        // The unsaved tab is filled synchronously and always hides the pick button; a saved tab
        // loads through insertToAdapter, which binds its data when the query returns.
        if (insertNum == -1) {
            calculateList.addAll(viewModel.showTotalList())
            val roundList = ProtoCalculator.of(calculateList)
            val displayList = roundList.toWinnerList()
            adapter.replaceAll(calculateList)
            adapter.submitList(displayList)
            viewModel.setVisiblePickBtn(false)
        } else {
            insertToAdapter(insertNum)
        }
    }

    /**
     * Returns true for an empty list, and when any game's date is at or before now; dates are read
     * in the device time zone.
     */
    private fun startedTheGame(list: List<MainListItem>): Boolean {
        // 경기 날짜 포맷을 만들어 준다
        val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.KOREA)
        // 현재 시스템 시간을 등록
        var currentDate = System.currentTimeMillis()

        // Calculate the timestamps for each game in the list
        val gameTimestamps = list.map {
            val gameDate = it.game_date
            if (gameDate != null) {
                // parse throws ParseException for text that does not fit the pattern; a null date
                // counts as 0, i.e. already started.
                val gameTime = dateFormat.parse(gameDate)
                gameTime?.time ?: 0L
            } else {
                0L
            }
        }

        if (gameTimestamps.isEmpty()) return true

        /** 이미 시작한(현재 시간 이전) 경기가 있는지 확인한다. */
        val results = gameTimestamps.filter {
            it <= currentDate
        }.takeIf { it.isNotEmpty() }?.firstOrNull()

        return results != null
    }

    private fun subscribe() {
        // Both observers are tied to the view lifecycle, so they stop when the view is destroyed.
        viewModel.resetLive.observe(viewLifecycleOwner) {
            restoreCheckState(it)
        }

        viewModel.disableUIUpdateLive.observe(viewLifecycleOwner) {
            notifyAdapterChanged()
        }
    }

    /**
     * Only the tab whose insert number matches reacts: it puts back the snapshot states, rebuilds
     * both adapter lists, pushes the list to the view model, resets the betting price to 1000 and
     * recalculates odds.
     */
    private fun restoreCheckState(integer: Int?) {
        integer?.let {
            if (it == insertNum) {
                calculateList.forEach { item ->
                    val itemNum = item.game_no.toIntSafe()
                    item.checkState = checkInfoList[itemNum]
                }
                val roundList = ProtoCalculator.of(calculateList)
                val displayList = roundList.toWinnerList()
                adapter.replaceAll(calculateList)
                adapter.submitList(displayList)
                viewModel.setCheckList(calculateList, insertNum)
                viewModel.setBettingPrice(1000)
                viewModel.calculateOdds()
            }
        }

    }

    private fun notifyAdapterChanged() {
        // Rebinds every row on any disableUIUpdateLive emission.
        adapter.notifyDataSetChanged()
    }

    /**
     * Must run after getInsertNum, because isSaveList is taken from insertNum here; check taps go
     * straight to viewModel.onCheck.
     */
    fun initRecyclerView() {
        /** 컴포넌트 세팅 */
        adapter = ProtoCalculateAdapter().apply {
            listener = (object : OnCheckListener {
                override fun onCheck(item: MainListItem) {
                    viewModel.onCheck(item)
                }
            })
            isSaveList = insertNum != -1
            gameYear = viewModel.mainTotoResponse?.data?.game_year ?: ""
            gameRound = viewModel.mainTotoResponse?.data?.game_round ?: ""
        }

        binding.calculateRecyclerView.adapter = adapter

        binding.calculateRecyclerView.addItemDecoration(ProtoCalculatorStickyDecoration())
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        _binding = FragmentCalculatorBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the binding so the destroyed view is not held past onDestroyView.
        _binding = null
    }

    override fun onResume() {
        super.onResume()
        refreshData()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Gives the view model the fragment's own disposables, so its subscriptions are kept in
        // the same container as this fragment's.
        viewModel.disposables = disposables

        // Must come before initRecyclerView and showGameList, which both branch on insertNum.
        getInsertNum()

        initRecyclerView()

        showGameList()

        // Captures states for the synchronously filled unsaved list; for saved tabs
        // bindCalculateData takes the snapshot once the query returns.
        setBaseCheckInfo()

        moveToCurrentGamePosition()

        subscribe()

        initMenuHost()
    }
}
