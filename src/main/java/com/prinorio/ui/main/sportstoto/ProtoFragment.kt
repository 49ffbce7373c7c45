/*
 * Shows the sports toto game list inside a parent screen and keeps it in step with three view
 * models: its own list model, the parent's filter and menu model, and the activity's ad model.
 * onViewCreated wires the buttons, builds the game list and the date strip, then observes the list
 * model's UI state and live data before asking it for the list and the buttons. Results from the
 * round selector, favorites and game detail screens come back through the activity result
 * launchers, which reload the list, redraw it or trigger an ad. Polling starts in onResume or when
 * the fragment is shown again, and the fragment's disposables are detached when it pauses or is
 * hidden. The sub category (match or record) lives in ProtoDataHandler, and the initial arguments,
 * the parent's "proto" fragment result and the game type popup all set it the same way.
 */
package com.prinorio.ui.main.sportstoto

import android.app.Activity
import android.os.Bundle
import android.os.Parcelable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.PopupMenu
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.prinorio.R
import com.prinorio.base.AppStatus
import com.prinorio.base.ScoreApp
import com.prinorio.constants.Constants
import com.prinorio.custom.adapter.DateAdapter
import com.prinorio.custom.adapter.ProtoAdapter
import com.prinorio.custom.decoration.ProtoStickyDecoration
import com.prinorio.custom.handler.FavoritesFilterHandler
import com.prinorio.custom.handler.ProtoFilterHandler
import com.prinorio.custom.listener.setOnSingleClickListener
import com.prinorio.custom.state.ProtoUiState
import com.prinorio.databinding.FragmentProtoBinding
import com.prinorio.extension.toIntSafe
import com.prinorio.extension.toResString
import com.prinorio.firebase.FBUtil
import com.prinorio.model.ProtoUI
import com.prinorio.model.match.SportsTotoMatch
import com.prinorio.ui.main.MainViewModel
import com.prinorio.ui.popup.bottomsheet.TeamSearchBottomSheet
import com.prinorio.ui.protocategory.ProtoDataHandler
import com.prinorio.ui.protocategory.ProtoListType
import com.prinorio.util.ActivityUtil
import com.prinorio.util.CommonUtils
import com.prinorio.util.ScreenUtils
import dagger.hilt.android.AndroidEntryPoint
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.GregorianCalendar

@AndroidEntryPoint
class ProtoFragment : Hilt_ProtoFragment() {

    companion object {
        /**
         * Keys for the saved list scroll position and for the extras read from or written to
         * activity result intents.
         */
        const val EXTRA_RECYCLER_VIEW_VIEW_STATE = "recycler_view"
        const val EXTRA_BUNDLE_KEY_PAYLOAD_ID = "payload_id"
        const val EXTRA_BUNDLE_KEY_GAME_YEAR = "game_year"
        const val EXTRA_BUNDLE_KEY_GAME_ROUND = "game_round"
    }

    private var _binding: FragmentProtoBinding? = null
    /**
     * Non-null view binding accessor; it throws if read before onCreateView or after
     * onDestroyView, when _binding is null.
     */
    private val binding get() = _binding!!

    private val viewModel: ProtoViewModel by viewModels()
    /**
     * Scoped to the parent fragment, so every sibling under the same parent shares this model for
     * menu, filter and calculator state.
     */
    private val parentViewModel: SportsTotoViewModel by viewModels(
        ownerProducer = { requireParentFragment() }
    )
    private val activityViewModel: MainViewModel by activityViewModels()

    private var adapter: ProtoAdapter? = null
    private var dateAdapter: DateAdapter? = null
    /**
     * Saved layout manager state, kept until the first refreshed list is submitted and then
     * cleared so later refreshes jump to the current game instead.
     */
    private var recyclerViewState: Parcelable? = null
    /**
     * Snapshot of the font size preference; onResume compares it with the current preference to
     * decide whether the rows must be redrawn.
     */
    private var fontSize = ScoreApp.preference.fontSize
    /**
     * True until the first onStart, so carry info is fetched once on first start even when the app
     * is not returning to the foreground.
     */
    private var isFirst = true

    private val selectorActivityResult = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            result.data?.let {
                // Missing extras become empty strings, which toIntSafe later receives when the
                // selector is opened again.
                viewModel.year = it.getStringExtra(EXTRA_BUNDLE_KEY_GAME_YEAR).orEmpty()
                viewModel.round = it.getStringExtra(EXTRA_BUNDLE_KEY_GAME_ROUND).orEmpty()
            }
            // The league filter belongs to the old round, so it is cleared before the list is
            // reloaded for the new year and round.
            ProtoFilterHandler.clearFilterLeagueList()
            viewModel.update()
            parentViewModel.refreshMenu()
            changeSearchTeamCancelUI()
        }
    }

    private val startForResult = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            // Favorites may have changed while the other screen was open, so every visible row is
            // rebound.
            adapter?.notifyDataSetChanged()
        }
    }

    private val gameDetailActivityResult = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            // The detail screen asks for the switch ad through a boolean "start" extra; if the
            // extra or the intent is missing, no ad is shown.
            val showAd = result.data?.getBooleanExtra("start", false) ?: false
            if (showAd) {
                activityViewModel.showSwitchAd()
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentProtoBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Hands the fragment's disposables to the view model so its subscriptions stop when
        // onPause or onHiddenChanged detaches them.
        viewModel.disposables = disposables

        binding.apply {
            viewModel = this@ProtoFragment.viewModel
            lifecycleOwner = viewLifecycleOwner
        }

        // Read before subscribe so the first successful refresh can restore the old scroll
        // position instead of jumping to the current game.
        recyclerViewState = savedInstanceState?.getParcelable(EXTRA_RECYCLER_VIEW_VIEW_STATE)

        initArguments()
        initListener(view)
        // The adapters must exist before subscribe, because the state observers submit lists to
        // them.
        initRecyclerView()
        initDateRecyclerview()
        subscribe()

        viewModel.requestProtoList()
        viewModel.requestButton()

        // 상위 화면에서 전달된 카테고리를 반영
        setFragmentResultListener("proto") { _, bundle ->
            bundle.getString("category")?.let {
                // Only a non-null "category" string reaches action; a missing key is ignored.
                action(it)
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Safe calls because the view may already be destroyed when the state is saved; a null
        // state is then stored.
        outState.putParcelable(EXTRA_RECYCLER_VIEW_VIEW_STATE, _binding?.protoRecyclerView?.layoutManager?.onSaveInstanceState())
        super.onSaveInstanceState(outState)
    }

    override fun onStart() {
        super.onStart()
        // Carry info is reloaded only on the first start or when the app returns to the
        // foreground, not on every restart of this fragment.
        if (ScoreApp.lifeCycle.appStatus == AppStatus.RETURN_TO_FOREGROUND || isFirst) {
            viewModel.getCarryInfo()
            isFirst = false
        }
    }

    override fun onResume() {
        super.onResume()

        // 보이는 상태이거나 아직 윈도우에 붙지 않은 경우 폴링 시작
        if (isVisible || view?.windowToken == null) {
            // The window token is null before the view is attached, so polling also starts on the
            // first resume before the fragment is visible.
            viewModel.startPolling()
        }
        // If the font size changed on another screen, all rows are rebound with the new size.
        if (ScoreApp.preference.fontSize != fontSize) {
            fontSize = ScoreApp.preference.fontSize
            adapter?.notifyDataSetChanged()
        }
    }

    override fun onPause() {
        super.onPause()
        // Detaching the disposables stops the polling subscriptions while the fragment is paused.
        disposables.detachSelf()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (hidden) { // 뒤에 가려졌을 경우
            disposables.detachSelf()
        } else { // 보이는 상태가 되었을 경우
            viewModel.startPolling()
            // The record category "pt2" hides the parent's filter and the match category "pt1"
            // shows it; any other category leaves the filter as it is.
            when(viewModel.category) {
                "pt2" -> parentViewModel.hideFilter()
                "pt1" -> parentViewModel.showFilter()
            }
            parentViewModel.showCalculator(true)
        }
    }

    private fun initArguments() {
        // The "pt1" branch and the fallback branch are the same: match list with the detail column
        // button shown and unselected; "pt2" picks the record list with that button hidden.
        when (viewModel.payloadOfCategory) {
            "pt1" -> {
                ProtoDataHandler.setCurrentSubCategory(ProtoListType.PROTO_SUB_MATCH)
                binding.protoDetailColumnContainer.visibility = View.GONE
                binding.protoDetailColumnBtn.visibility = View.VISIBLE
                binding.dividerFilterAndBtn.visibility = View.GONE
                binding.protoDetailColumnBtn.isSelected = false
                viewModel.setGameType()
            }
            "pt2" -> {
                ProtoDataHandler.setCurrentSubCategory(ProtoListType.PROTO_SUB_RECORD)
                binding.protoDetailColumnContainer.visibility = View.GONE
                binding.protoDetailColumnBtn.visibility = View.GONE
                binding.dividerFilterAndBtn.visibility = View.GONE
                viewModel.setGameType()
            }
            else -> {
                ProtoDataHandler.setCurrentSubCategory(ProtoListType.PROTO_SUB_MATCH)
                binding.protoDetailColumnContainer.visibility = View.GONE
                binding.protoDetailColumnBtn.visibility = View.VISIBLE
                binding.dividerFilterAndBtn.visibility = View.GONE
                binding.protoDetailColumnBtn.isSelected = false
                viewModel.setGameType()
            }
        }
    }

    private fun initListener(view: View) {
        viewModel.apply {
            binding.apply {
                protoFilterGameTypeBtn.setOnClickListener {
                    onGameTypeButtonClick()
                }
                protoFilterRoundTypeBtn.setOnClickListener {
                    onGameSelectorClick(view)
                }
                protoScrollToTopBtn.setOnClickListener {
                    onScrollToTopClick()
                }
                protoScrollToBottomBtn.setOnClickListener {
                    onScrollToBottomClick()
                }
                protoDetailColumnBtn.setOnClickListener {
                    onDetailColumnToggleClick()
                }
                // Search and refresh use the single click listener so repeated taps within the
                // interval (1000 ms for search) are dropped.
                btnProtoSearch.setOnSingleClickListener({ onSearchClick() }, 1000L)
                tvSearchCancel.setOnClickListener {
                    onSearchCancelClick()
                }
                btnProtoFavor.setOnSingleClickListener {
                    onFavoritesClick()
                }
                protoRefreshBtn.setOnSingleClickListener({ onRefreshClick() }, Constants.Interval.REFRESH_MIN_MILLIS.toLong())
            }
        }
    }

    private fun initRecyclerView() {
        adapter = ProtoAdapter(object : ProtoAdapter.OnClickListener {
            override fun onMatchClick(item: SportsTotoMatch) {
                // A match whose home or away team is still the placeholder "미정" has no detail
                // page, so a toast is shown instead of opening it.
                if (item.home_team_name == "미정" || item.away_team_name == "미정") {
                    Toast.makeText(ScoreApp.applicationContext(), R.string.no_schedule.toResString(), Toast.LENGTH_SHORT).show()
                    return
                }

                context?.let {
                    // The detail screen is launched through gameDetailActivityResult so its result
                    // can request the switch ad.
                    ActivityUtil.startGameDetailActivityInSportsToto(
                        it,
                        viewModel.category,
                        item.game_no,
                        item.gameYear,
                        item.gameRound,
                        item.sports,
                        item.state,
                        gameDetailActivityResult
                    )
                }
            }

            // Delete confirmations are not used in this list.
            override fun onConfirm(isDelete: Boolean, position: Int) {}
        })
        binding.apply {
            protoRecyclerView.adapter = adapter
            protoRecyclerView.addItemDecoration(ProtoStickyDecoration())
        }
    }

    private fun initDateRecyclerview() {
        dateAdapter = DateAdapter(activity, ArrayList()) { date ->
            moveToSelectedDatePosition(date!!)
            dateAdapter?.setDateSelected(date)
            FBUtil.createClickEventData(ScoreApp.applicationContext(), "날짜선택_프로토목록")
        }
        // Five columns are only the start; dateLive replaces the layout manager with one column
        // per date.
        binding.protoDateRecyclerView.layoutManager = GridLayoutManager(context, 5)
        binding.protoDateRecyclerView.adapter = dateAdapter
    }

    private fun onSearchClick() {
        searchTeam()
    }

    private fun onSearchCancelClick() {
        // Resets the search UI and reloads the list with an empty keyword.
        changeSearchTeamCancelUI()
        viewModel.search("")
    }

    private fun changeSearchTeamCancelUI() {
        // Hides the keyword pin and returns the search button to its unselected look; the selector
        // result, parent refresh and game type popup reuse it.
        binding.protoSearchPinContainer.visibility = View.GONE
        binding.btnProtoSearch.isSelected = false
        binding.btnProtoSearch.setBackgroundResource(R.color.colorPrimary)
    }

    private fun onRefreshClick() {
        if (!isAdded || binding == null) return
        viewModel.refresh()
    }

    private fun onScrollToTopClick() {
        // Expanding the app bar together with scrolling to the top shows the whole header again;
        // the bottom button collapses it instead.
        binding.protoAppBar.setExpanded(true)
        scrollToTop()
    }

    private fun onScrollToBottomClick() {
        binding.protoAppBar.setExpanded(false)
        scrollToBottom()
    }

    private fun onGameTypeButtonClick() {
        showGameTypePopupMenu()
    }

    private fun onDetailColumnToggleClick() {
        // Toggles the button's selected state; the divider is visible only while the detail column
        // container is hidden.
        binding.protoDetailColumnBtn.isSelected = binding.protoDetailColumnBtn.isSelected.not()
        if (binding.protoDetailColumnBtn.isSelected) {
            binding.protoDetailColumnContainer.visibility = View.VISIBLE
            binding.dividerFilterAndBtn.visibility = View.GONE
        } else {
            binding.protoDetailColumnContainer.visibility = View.GONE
            binding.dividerFilterAndBtn.visibility = View.VISIBLE
        }
    }

    private fun onGameSelectorClick(view: View) {
        ActivityUtil.startGameSelectorViewActivity(
            requireActivity(),
            viewModel.category,
            viewModel.year.toIntSafe(),
            viewModel.round.toIntSafe(),
            selectorActivityResult
        )
    }

    private fun onFavoritesClick() {
        // Year and round joined by an underscore, for example year "5" and round "3" give "5_3",
        // compared with the round the favorites were last saved for.
        val filterYearRound = viewModel.year + "_" + viewModel.round

        if (filterYearRound != ScoreApp.preference.getEndFavoriteYearRound()) {
            // 즐겨찾기 회차가 일치하지 않을 경우 목록 초기화
            FavoritesFilterHandler.clearFilterLeagueList()
        }

        ActivityUtil.startFavoritesActivity(
            requireActivity(),
            viewModel.year,
            viewModel.round,
            startForResult
        )
    }

    private fun action(payload: String) {
        // Unknown payloads give no sub category and the call does nothing.
        val subCategory = ProtoDataHandler.getProtoSubCategoryInfo(payload)
        if (subCategory == null) return

        ProtoDataHandler.setCurrentSubCategory(subCategory)

        // The same view setup as the game type popup: match shows the detail column button and the
        // parent filter, record hides both.
        if (subCategory == ProtoListType.PROTO_SUB_MATCH) {
            binding.protoDetailColumnContainer.visibility = View.GONE
            binding.protoDetailColumnBtn.visibility = View.VISIBLE
            binding.dividerFilterAndBtn.visibility = View.GONE
            binding.protoDetailColumnBtn.isSelected = false
            parentViewModel.showFilter()
        } else if (subCategory == ProtoListType.PROTO_SUB_RECORD){
            binding.protoDetailColumnContainer.visibility = View.GONE
            binding.protoDetailColumnBtn.visibility = View.GONE
            binding.dividerFilterAndBtn.visibility = View.GONE
            binding.protoDetailColumnBtn.isSelected = false
            parentViewModel.hideFilter()
        }

        // Runs for either sub category once the payload is known.
        viewModel.updateGameType()
    }

    private fun subscribe() {
        viewModel.apply {
            state.observe(viewLifecycleOwner) {
                when (it) {
                    is ProtoUiState.Uninitialized -> {
                        binding.layoutSkeleton.setVisibility(View.VISIBLE)
                    }

                    is ProtoUiState.Loading -> {
                        showLoadingDialog(true)
                    }

                    is ProtoUiState.Success -> {
                        binding.layoutSkeleton.setVisibility(View.GONE)
                        // The callback runs after the list diff is applied, so scrolling targets
                        // the new positions and only refreshes move the list.
                        adapter?.submitList(it.proto) {
                            if (it.isRefresh) {
                                // Marks the pending refresh as handled before choosing where to
                                // scroll.
                                viewModel.refreshPending = false
                                // Without a saved position the list jumps to the current game;
                                // otherwise the saved position is restored once and then dropped.
                                if (recyclerViewState == null) {
                                    moveToCurrentGamePosition(it.proto)
                                } else {
                                    binding.protoRecyclerView.layoutManager?.onRestoreInstanceState(recyclerViewState)
                                    recyclerViewState = null
                                }
                            }
                        }
                        showLoadingDialog(false)
                    }

                    is ProtoUiState.Empty -> {
                        binding.layoutSkeleton.setVisibility(View.GONE)
                        binding.protoAppBar.setExpanded(true)
                        // An empty result still gets an empty placeholder row and the footer
                        // instead of a blank list.
                        adapter?.submitList(listOf(ProtoUI.Empty, ProtoUI.Footer))
                        showLoadingDialog(false)
                    }

                    is ProtoUiState.Error -> {
                        showErrorDialog(it.msg)
                        showLoadingDialog(false)
                    }
                }
            }

            dateLive.observe(viewLifecycleOwner) {
                if (!it.isNullOrEmpty()) {
                    // One grid column per date, so every date fits in a single row.
                    val layoutManager = GridLayoutManager(context, it.size)
                    binding.protoDateRecyclerView.layoutManager = layoutManager
                    dateAdapter?.setDateInfos(it as ArrayList<DateAdapter.DateInfo>)
                }
            }

            variableButtonLive.observe(viewLifecycleOwner) {
                binding.protoVariableBtnContainer.setupButtons(it!!)
            }

            // When the parent asks for a refresh, the list reloads and any active team search is
            // cancelled.
            parentViewModel.refreshLive.observe(viewLifecycleOwner) {
                viewModel.update()
                changeSearchTeamCancelUI()
            }

            totoCarryInfo.observe(viewLifecycleOwner) {
                // Carry info is forwarded to the parent model, which owns the toto message.
                parentViewModel.get_totoMessage().postValue(it)
            }
        }
    }

    private fun moveToCurrentGamePosition(data: List<ProtoUI>) {

        // Holds the first list index seen for each of the states "a", "d" and "i".
        val moveIndicesMap = mutableMapOf<String, Int>()

        try {
            data.forEachIndexed { index, protoUI ->
                val state = when (protoUI) {
                    is ProtoUI.Winner -> protoUI.match.state
                    is ProtoUI.Record -> protoUI.match.state
                    else -> null
                }

                if (state == "a" && !moveIndicesMap.containsKey("a")) { moveIndicesMap["a"] = index }
                if (state == "d" && !moveIndicesMap.containsKey("d")) { moveIndicesMap["d"] = index }
                if (state == "i" && !moveIndicesMap.containsKey("i")) { moveIndicesMap["i"] = index }
            }

            // Defaults to 1 when no row has one of the three states.
            var moveIndex = 1

            // 각 상태의 첫 항목 중 "i" > "a" > "d" 순으로 우선 적용
            moveIndicesMap["d"]?.let { moveIndex = it }
            moveIndicesMap["a"]?.let { moveIndex = it }
            moveIndicesMap["i"]?.let { moveIndex = it }

            // A Winner row is stepped back over the row before it, or over two rows when a
            // TotoNotification precedes it: target 9 with a notification at 8 becomes 7, and
            // without it becomes 8.
            if (data[moveIndex] is ProtoUI.Winner && data[moveIndex - 1] is ProtoUI.TotoNotification) {
                moveIndex -= 2
            } else if (data[moveIndex] is ProtoUI.Winner) {
                moveIndex -= 1
            }

            // An index of 1 becomes 0, so the list shows its very top in that case.
            if (moveIndex == 1) moveIndex = 0

            (binding.protoRecyclerView.layoutManager as LinearLayoutManager)
                .scrollToPositionWithOffset(moveIndex, 0)

        } catch (e: Exception) {
            // Index or cast failures while picking the position are only printed; the list then
            // stays where it is.
            e.printStackTrace()
        }
    }

    private fun moveToSelectedDatePosition(selectDate: Date) {

        // Only the day of the month is compared, so the first header on the same day number
        // matches whatever its month.
        val targetDate = GregorianCalendar().apply { time = selectDate }.get(Calendar.DAY_OF_MONTH)
        val listSize = adapter?.itemCount ?: 0
        var moveIndex = 0
        var isNotExistedDate = true

        // The labelled run lets the loop stop at the first HeaderToWinner row whose game date
        // falls on the target day.
        run breaker@ {
            repeat(listSize) {
                val data = adapter?.getItemInfo(it)

                if (data is ProtoUI.HeaderToWinner) {
                    val itemDate = GregorianCalendar().apply {
                        time = CommonUtils.convertStringToDate(data.match?.game_date)
                    }.get(Calendar.DAY_OF_MONTH)

                    if (targetDate == itemDate) {
                        isNotExistedDate = false // 해당 경기가 존재할 경우
                        moveIndex = it // 해당 경기의 인덱스로 이동 예정
                        return@breaker // 같은 날짜를 발견했을 경우 즉시 중단
                    }
                }
            }
        }

        (binding.protoRecyclerView.layoutManager as LinearLayoutManager)
            .scrollToPositionWithOffset(moveIndex, 0)

        // With no matching day the list scrolls to the top; if a league filter is active, a toast
        // also tells the user nothing is shown for that day.
        if (ProtoFilterHandler.isFiltering() && isNotExistedDate) Toast.makeText(context, R.string.favorites_empty_msg, Toast.LENGTH_SHORT).show()
    }

    private fun searchTeam() {
        // The bottom sheet gets the keywords searched so far; a chosen keyword shows the pin row
        // with the quoted word, runs the search and marks the search button selected.
        TeamSearchBottomSheet.newInstance(object : TeamSearchBottomSheet.TeamSearchListener {
            override fun onSearchTeam(keyword: String) {
                binding.apply {
                    // The pin row gets a minimum height of 34 converted by
                    // ScreenUtils.getDynamicPixels.
                    protoSearchPinContainer.minimumHeight = ScreenUtils.getDynamicPixels(34f).toInt()
                    protoSearchPinContainer.visibility = View.VISIBLE
                    layoutSearchTitle.visibility = View.VISIBLE
                    tvTeamSearchWord.text = "\"$keyword\""
                }
                viewModel.search(keyword)
                binding.btnProtoSearch.isSelected = true
                binding.btnProtoSearch.setBackgroundResource(R.color.search_btn_bg)
            }
        }, viewModel.searchKeywordSet.toList())
            .let { it.show(requireActivity().supportFragmentManager, it.tag) }
    }

    private fun scrollToTop() {
        binding.protoRecyclerView.apply {
            // Stopping the scroll first cancels a running fling so the jump is not undone by it.
            stopScroll()
            scrollToPosition(0)
        }
    }

    private fun scrollToBottom() {
        binding.protoRecyclerView.apply {
            stopScroll()
            // Inside this block adapter is the RecyclerView's own adapter, and the jump goes to
            // its last item.
            adapter?.let { nonNullAdapter ->
                scrollToPosition(nonNullAdapter.itemCount - 1)
            }
        }
    }

    private fun showGameTypePopupMenu() {
        val popupMenu = PopupMenu(requireContext(), binding.protoFilterGameTypeBtn, Gravity.START)
        popupMenu.inflate(R.menu.menu_proto_sub)

        // Both menu items set the sub category and the matching column and filter visibility, then
        // the game type is updated and any team search is cancelled.
        popupMenu.setOnMenuItemClickListener { item ->

            when (item.itemId) {
                R.id.menu_proto_sub_match -> {
                    ProtoDataHandler.setCurrentSubCategory(ProtoListType.PROTO_SUB_MATCH)
                    binding.protoDetailColumnContainer.visibility = View.GONE
                    binding.protoDetailColumnBtn.visibility = View.VISIBLE
                    binding.dividerFilterAndBtn.visibility = View.GONE
                    binding.protoDetailColumnBtn.isSelected = false
                    parentViewModel.showFilter()
                }

                R.id.menu_proto_sub_record -> {
                    ProtoDataHandler.setCurrentSubCategory(ProtoListType.PROTO_SUB_RECORD)
                    binding.protoDetailColumnContainer.visibility = View.GONE
                    binding.protoDetailColumnBtn.visibility = View.GONE
                    binding.dividerFilterAndBtn.visibility = View.GONE
                    binding.protoDetailColumnBtn.isSelected = false
                    parentViewModel.hideFilter()
                }
            }

            viewModel.updateGameType()
            changeSearchTeamCancelUI()

            // Returning false leaves the menu click not reported as handled.
            false
        }
        popupMenu.show()
    }
}
