/*
 * Shows a list of sports toto matches and lets the user choose the toto type, the game sub-type
 * and the year and round that TotoViewModel loads. A filter choice sets ProtoDataHandler's current
 * sub-category, then calls viewModel.updateGameType, then recomputes whether the parent
 * SportsTotoViewModel shows the web calculator; a category payload can also arrive as a fragment
 * result under the "toto" key. The view model's state LiveData drives onStateChanged, which
 * switches between skeleton, empty view and list, and after a refresh scrolls to the current game.
 * Polling restarts on resume or when shown, and the shared disposables are detached on pause or
 * hide.
 */
package com.prinorio.ui.main.sportstoto

import android.app.Activity
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.PopupMenu
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelStoreOwner
import androidx.recyclerview.widget.LinearLayoutManager
import com.prinorio.R
import com.prinorio.base.ScoreApp
import com.prinorio.constants.Constants
import com.prinorio.custom.adapter.TotoAdapter
import com.prinorio.custom.listener.setOnSingleClickListener
import com.prinorio.custom.state.TotoUiState
import com.prinorio.network.respone.ButtonInfo
import com.prinorio.databinding.FragmentTotoBinding
import com.prinorio.extension.toIntSafe
import com.prinorio.extension.toResString
import com.prinorio.firebase.FBUtil
import com.prinorio.model.TotoUI
import com.prinorio.model.match.SportsTotoMatch
import com.prinorio.ui.main.MainViewModel
import com.prinorio.ui.protocategory.ProtoDataHandler
import com.prinorio.ui.protocategory.ProtoListType
import com.prinorio.util.ActivityUtil
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class TotoFragment : Hilt_TotoFragment() {
    private var _binding : FragmentTotoBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, so popup, result and posted
     * callbacks depend on the view still existing.
     */
    private val binding get() = _binding!!

    private var adapter: TotoAdapter? = null
    private val viewModel by viewModels<TotoViewModel>()
    /**
     * Scoped to the parent fragment, so sibling fragments under the same parent share this
     * instance; requireParentFragment throws if this fragment is not hosted as a child.
     */
    private val parentViewModel by viewModels<SportsTotoViewModel>(ownerProducer = { getParentViewModelOwner() })
    private val activityViewModel by activityViewModels<MainViewModel>()

    /**
     * Snapshot of the font size preference; onResume compares against it to redraw rows after the
     * setting changes.
     */
    private var fontSize = ScoreApp.preference.fontSize

    /**
     * Created as a property initializer, so the launcher is registered when the fragment is
     * constructed, before it starts.
     */
    private val selectorActivityResult = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { onSelectorResult(it) }

    private fun getParentViewModelOwner(): ViewModelStoreOwner {
        return requireParentFragment()
    }

    private val gameDetailActivityResult = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { onGameDetailResult(it) }

    /**
     * An unknown payload returns before anything changes. The parent id picks the toto-type label,
     * with every id outside 3 to 6 falling back to soccer, so a parent id of 4 shows the
     * basketball label. Calculator visibility is computed last, after updateGameType, from the
     * category the view model holds at that point.
     */
    private fun action(payload: String) {
        val categoryInfo = ProtoDataHandler.getProtoSubCategoryInfo(payload)
        categoryInfo ?: return
        ProtoDataHandler.setCurrentSubCategory(categoryInfo)

        val parentCategoryId = categoryInfo.parentCategoryId
        binding.totoFilterTotoTypeBtn.text = when (parentCategoryId){
            3 -> R.string.toto_baseball.toResString()
            4 -> R.string.toto_basketball.toResString()
            5 -> R.string.toto_volleyball.toResString()
            6 -> R.string.toto_under_over.toResString()
            else -> R.string.toto_soccer.toResString()
        }

        binding.totoFilterGameTypeBtn.text = ProtoDataHandler.getCurrentSubCategoryDisplayName(parentCategoryId)

        viewModel.updateGameType(parentCategoryId)
        parentViewModel.showCalculator(isWebCalculator())
    }

    private fun setTotoVariableButton() = with(binding) {
        // Passes the view model's current category, year and round to the variable-button
        // container on each successful load.
        totoVariableBtnContainer.setTotoData(this@TotoFragment.viewModel.category, this@TotoFragment.viewModel.year, this@TotoFragment.viewModel.round)
    }

    private fun scrollToTop() {
        val recyclerView = binding.totoRecyclerView
        // Stopping first keeps an in-flight fling from carrying the list away from the jump
        // target.
        recyclerView.stopScroll()
        recyclerView.scrollToPosition(0)
    }

    private fun scrollToBottom() {
        val recyclerView = binding.totoRecyclerView
        recyclerView.stopScroll()
        recyclerView.adapter?.let { recyclerView.scrollToPosition(it.itemCount - 1) }
    }

    private fun onScrollToTopClick(view: View) = with(binding){
        // Expanding the app bar together with the jump keeps the filter header visible at the top;
        // the bottom jump collapses it instead.
        totoAppBar.setExpanded(true)
        scrollToTop()
    }

    private fun onScrollToBottomClick(view: View) = with(binding){
        totoAppBar.setExpanded(false)
        scrollToBottom()
    }

    private fun onRefreshClick(view: View) {
        if (isAdded && binding != null) {
            viewModel.refresh()
        }
    }

    private fun onSelectorResult(result: ActivityResult) {
        // A cancelled selector leaves year and round unchanged and skips the reload.
        if (result.resultCode != Activity.RESULT_OK) return
        result.data?.also { data ->
            viewModel.year = data.getStringExtra("game_year") ?: ""
            // A missing extra becomes an empty string; update still runs whenever the result is
            // OK, even when no data intent came back.
            viewModel.round = data.getStringExtra("game_round") ?: ""
        }
        viewModel.update()
    }

    private fun onSelectorButtonClick(view: View) {
        viewModel.let {
            // Year and round are stored as strings and converted with toIntSafe for the selector
            // screen.
            ActivityUtil.startGameSelectorViewActivity(requireActivity(), it.category, it.year.toIntSafe(), it.round.toIntSafe(), selectorActivityResult)
        }
    }

    private fun onGameDetailResult(result: ActivityResult) {
        if (result.resultCode != Activity.RESULT_OK) return
        result.data?.let { data ->
            val shouldShowAd = data.getBooleanExtra("start", false)
            if (shouldShowAd) activityViewModel.showSwitchAd()
        }
    }

    private fun onTotoTypeButtonClick(view: View) {
        showTotoTypePopupMenu()
    }

    private fun onGameTypeButtonClick(view: View) {
        // The category id is recovered by matching the toto-type button's current label against
        // category display names; a label with no match opens no menu.
        val categoryInfo = ProtoListType.getCategories().firstOrNull {
            it.displayName == binding.totoFilterTotoTypeBtn.text
        } ?: return

        showGameTypePopupMenu(categoryInfo.categoryId)
    }

    private fun initListener() = with(binding){
        totoFilterTotoTypeBtn.setOnClickListener(::onTotoTypeButtonClick)
        totoFilterGameTypeBtn.setOnClickListener(::onGameTypeButtonClick)
        totoFilterRoundTypeBtn.setOnClickListener(::onSelectorButtonClick)

        totoScrollToTopBtn.setOnClickListener(::onScrollToTopClick)
        totoScrollToBottomBtn.setOnClickListener(::onScrollToBottomClick)

        // Refresh goes through the single-click listener, throttled by REFRESH_MIN_MILLIS, so
        // repeated taps do not trigger back-to-back reloads.
        totoRefreshBtn.setOnSingleClickListener(::onRefreshClick, Constants.Interval.REFRESH_MIN_MILLIS.toLong())
    }

    private fun onMatchItemClick(item: SportsTotoMatch) {
        // A match where either team name equals this placeholder shows a toast instead of opening
        // the detail screen.
        if (item.home_team_name == "미정" || item.away_team_name == "미정") {
            Toast.makeText(ScoreApp.applicationContext(), R.string.no_schedule.toResString(), Toast.LENGTH_SHORT).show()
        } else {
            // When the fragment is detached, context is null and the tap does nothing.
            context?.also {
                ActivityUtil.startGameDetailActivityInSportsToto(
                    it, viewModel.category, item.game_no, item.gameYear, item.gameRound, item.sports, item.state, gameDetailActivityResult
                )
            }
        }
    }

    private fun initRecyclerView() = with(binding) {
        adapter = TotoAdapter(object : TotoAdapter.OnClickListener {
            override fun onMatchClick(item: SportsTotoMatch) = onMatchItemClick(item)
        })

        totoRecyclerView.adapter = adapter
    }

    private fun onCategoryResult(key: String, bundle: Bundle) {
        // A bundle without a "category" string is ignored; otherwise the payload is applied first
        // and the buttons are requested for the new selection.
        bundle.getString("category")?.let {
            action(it)
            viewModel.requestButton()
        }
    }

    /**
     * Only the sc1, bs1 and bk1 categories, compared case-insensitively, make the parent show the
     * web calculator.
     */
    private fun isWebCalculator(): Boolean {
        return viewModel.category.equals("sc1", ignoreCase = true) ||
            viewModel.category.equals("bs1", ignoreCase = true) ||
            viewModel.category.equals("bk1", ignoreCase = true)
    }

    /**
     * Each known item id selects its sub-category; an unknown id keeps the current one. The same
     * steps as action then follow, with categoryId coming from the opened menu.
     */
    private fun onGameTypeMenuItemClick(categoryId: Int, item: MenuItem): Boolean {
        binding.totoFilterGameTypeBtn.text = item.title

        when (item.itemId) {
            R.id.menu_toto_bk_sub_match -> ProtoDataHandler.setCurrentSubCategory(ProtoListType.BK_SUB_MATCH)
            R.id.menu_toto_bk_sub_special -> ProtoDataHandler.setCurrentSubCategory(ProtoListType.BK_SUB_SPECIAL)
            R.id.menu_toto_bk_sub_special_n -> ProtoDataHandler.setCurrentSubCategory(ProtoListType.BK_SUB_SPECIAL_N)
            R.id.menu_toto_bk_sub_special_plus -> ProtoDataHandler.setCurrentSubCategory(ProtoListType.BK_SUB_SPECIAL_PLUS)
            R.id.menu_toto_bk_sub_w_match -> ProtoDataHandler.setCurrentSubCategory(ProtoListType.BK_SUB_W_MATCH)
            R.id.menu_toto_bk_sub_win_5_lose -> ProtoDataHandler.setCurrentSubCategory(ProtoListType.BK_SUB_WIN_5_LOSE)
            R.id.menu_toto_bs_sub_match -> ProtoDataHandler.setCurrentSubCategory(ProtoListType.BS_SUB_MATCH)
            R.id.menu_toto_bs_sub_ranking -> ProtoDataHandler.setCurrentSubCategory(ProtoListType.BS_SUB_RANKING)
            R.id.menu_toto_bs_sub_run_and_run -> ProtoDataHandler.setCurrentSubCategory(ProtoListType.BS_SUB_RUN_AND_RUN)
            R.id.menu_toto_bs_sub_special -> ProtoDataHandler.setCurrentSubCategory(ProtoListType.BS_SUB_SPECIAL)
            R.id.menu_toto_bs_sub_special_plus -> ProtoDataHandler.setCurrentSubCategory(ProtoListType.BS_SUB_SPECIAL_PLUS)
            R.id.menu_toto_bs_sub_win_1_lose -> ProtoDataHandler.setCurrentSubCategory(ProtoListType.BS_SUB_WIN_1_LOSE)
            R.id.menu_toto_sc_sub_match -> ProtoDataHandler.setCurrentSubCategory(ProtoListType.SC_SUB_MATCH)
            R.id.menu_toto_sc_sub_special -> ProtoDataHandler.setCurrentSubCategory(ProtoListType.SC_SUB_SPECIAL)
            R.id.menu_toto_sc_sub_special_plus -> ProtoDataHandler.setCurrentSubCategory(ProtoListType.SC_SUB_SPECIAL_PLUS)
            R.id.menu_toto_sc_sub_win_draw_lose -> ProtoDataHandler.setCurrentSubCategory(ProtoListType.SC_SUB_WIN_DRAW_LOSE)
            R.id.menu_toto_uo_sub_uo -> ProtoDataHandler.setCurrentSubCategory(ProtoListType.UO_SUB_UO)
            R.id.menu_toto_vl_sub_match -> ProtoDataHandler.setCurrentSubCategory(ProtoListType.VL_SUB_MATCH)
            R.id.menu_toto_vl_sub_special -> ProtoDataHandler.setCurrentSubCategory(ProtoListType.VL_SUB_SPECIAL)
        }

        // Replaces the menu title set above with the handler's display name for the current
        // sub-category.
        binding.totoFilterGameTypeBtn.text = ProtoDataHandler.getCurrentSubCategoryDisplayName(categoryId)
        viewModel.updateGameType(categoryId)
        parentViewModel.showCalculator(isWebCalculator())
        // Returning false reports the click as not consumed.
        return false
    }

    private fun onTotoTypeMenuItemClick(item: MenuItem): Boolean {
        binding.totoFilterTotoTypeBtn.text = item.title

        when (item.itemId) {
            // Choosing a toto type also resets the sub-category to that sport's default game type.
            R.id.menu_toto_bk_sub -> ProtoDataHandler.setCurrentSubCategory(ProtoListType.BK_SUB_WIN_5_LOSE)
            R.id.menu_toto_bs_sub -> ProtoDataHandler.setCurrentSubCategory(ProtoListType.BS_SUB_WIN_1_LOSE)
            R.id.menu_toto_sc_sub -> ProtoDataHandler.setCurrentSubCategory(ProtoListType.SC_SUB_WIN_DRAW_LOSE)
            R.id.menu_toto_uo_sub -> ProtoDataHandler.setCurrentSubCategory(ProtoListType.UO_SUB_UO)
            R.id.menu_toto_vl_sub -> ProtoDataHandler.setCurrentSubCategory(ProtoListType.VL_SUB_SPECIAL)
        }

        // The category id is found by matching the menu title against category display names. With
        // no match, only calculator visibility is refreshed, and the game-type label and view
        // model stay as they were.
        val categoryInfo = ProtoListType.getCategories().firstOrNull { it.displayName == item.title }
        if (categoryInfo != null) {
            val categoryId = categoryInfo.categoryId
            binding.totoFilterGameTypeBtn.text = ProtoDataHandler.getCurrentSubCategoryDisplayName(categoryId)
            viewModel.updateGameType(categoryId)
            parentViewModel.showCalculator(isWebCalculator())
        } else {
            parentViewModel.showCalculator(isWebCalculator())
        }

        return false
    }

    private fun showGameTypePopupMenu(categoryId: Int) {
        // Ids 2 to 6 select that sport's sub-menu; any other id falls back to menu_proto_sub.
        val menuResId = when (categoryId) {
            2 -> R.menu.menu_toto_sc_sub
            3 -> R.menu.menu_toto_bs_sub
            4 -> R.menu.menu_toto_bk_sub
            5 -> R.menu.menu_toto_vl_sub
            6 -> R.menu.menu_toto_uo_sub
            else -> R.menu.menu_proto_sub
        }

        // The menu is anchored to the game-type button and aligned to its start edge.
        val popupMenu = PopupMenu(requireContext(), binding.totoFilterGameTypeBtn, Gravity.START)
        popupMenu.inflate(menuResId)
        popupMenu.setOnMenuItemClickListener { onGameTypeMenuItemClick(categoryId, it) }
        popupMenu.show()
    }

    private fun showTotoTypePopupMenu() {
        val popupMenu = PopupMenu(requireContext(), binding.totoFilterTotoTypeBtn, Gravity.START)
        popupMenu.inflate(R.menu.menu_toto_sub)
        popupMenu.setOnMenuItemClickListener(::onTotoTypeMenuItemClick)
        popupMenu.show()
    }

    /**
     * Makes one pass over the list and records the first index with state "a", "d" and "i"; rows
     * that are neither Toto nor UnderOver count as state "". For [Banner, d, d, a, i] the first
     * indices are d=1, a=3 and i=4, so the target is 4.
     */
    private fun moveToCurrentGamePosition(list: List<TotoUI>) {
        try {
            val statePositions = HashMap<String, Int>()

            val itemCount = list.size
            for (index in 0 until itemCount) {
                val state = when (val item = list[index]) {
                    is TotoUI.Toto -> item.match.state
                    is TotoUI.UnderOver -> item.match.state
                    else -> ""
                }

                // containsKey keeps the first index seen for each state; later rows with the same
                // state are ignored.
                if (state == "a" && !statePositions.containsKey("a")) {
                    statePositions["a"] = index
                }

                if (state == "d" && !statePositions.containsKey("d")) {
                    statePositions["d"] = index
                }

                if (state == "i" && !statePositions.containsKey("i")) {
                    statePositions["i"] = index
                }
            }

            // First "i" wins over first "a", which wins over first "d"
            var targetIndex = statePositions["d"] ?: 0
            if (statePositions["a"] != null) targetIndex = statePositions["a"] as Int
            if (statePositions["i"] != null) targetIndex = statePositions["i"] as Int

            val hasBanner = list.any { it is TotoUI.Banner }
            // A target of 1, or of 2 when a banner row exists, becomes 0, so the list is shown
            // from its top. With only "d" found at index 1, the target is 0.
            if (targetIndex == 1 || (hasBanner && targetIndex == 2)) targetIndex = 0

            (binding.totoRecyclerView.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(targetIndex, 0)
        } catch (e: Exception) {
            // Any exception, such as the view being destroyed before the delayed call, is printed
            // and the scroll is skipped.
            e.printStackTrace()
        }
    }

    private fun scrollToCurrentGame(state: TotoUiState.Success) {
        val totoList = state.toto
        moveToCurrentGamePosition(totoList)
    }

    /**
     * Uninitialized only shows the skeleton and Loading only shows the loading dialog. Error keeps
     * the previous list on screen while the dialog is shown. Empty clears the adapter and expands
     * the app bar.
     */
    private fun onStateChanged(state: TotoUiState) = with(binding){
        when(state){
            is TotoUiState.Uninitialized -> {
                layoutSkeleton.visibility = View.VISIBLE
            }
            is TotoUiState.Error -> {
                showErrorDialog(state.msg)
                showLoadingDialog(false)
            }
            is TotoUiState.Empty -> {
                layoutSkeleton.visibility = View.GONE
                totoAppBar.setExpanded(true)
                totoEmptyView.visibility = View.VISIBLE
                adapter?.submitList(emptyList())
                showLoadingDialog(false)
            }
            is TotoUiState.Loading -> {
                showLoadingDialog(true)
            }
            is TotoUiState.Success -> {
                layoutSkeleton.visibility = View.GONE
                totoEmptyView.visibility = View.GONE
                // The category is set on the adapter before the list is submitted, so new rows are
                // bound with the current category.
                adapter?.setCategoryId(this@TotoFragment.viewModel.category)
                setTotoVariableButton()
                adapter?.submitList(state.toto)
                if(state.isRefresh){
                    // The 300 ms delay lets the submitted list reach the RecyclerView before
                    // scrolling to positions computed from it; if the view is gone by then, view
                    // is null and no scroll is posted.
                    view?.postDelayed({
                        scrollToCurrentGame(state)
                    }, 300.toLong())
                }
                showLoadingDialog(false)
            }
        }
    }

    private fun onButtonsChanged(list: List<ButtonInfo>) = with(binding){
        // Rebuilds the variable-button container from the latest button list the view model
        // publishes.
        totoVariableBtnContainer.setupButtons(list)
    }

    /**
     * Triggered by the parent's calculator LiveData. The sub-category payload id is derived from
     * the toto-type label, as in onGameTypeButtonClick, and passed to the calculator screen with
     * the current year and round. A label with no matching category starts nothing.
     */
    private fun onCalculatorRequested(unit: Unit) {
        val categoryInfo = ProtoListType.getCategories().firstOrNull {
            it.displayName == binding.totoFilterTotoTypeBtn.text
        }

        categoryInfo?.let {
            val payloadId = ProtoDataHandler.getCurrentSubCategoryPayloadId(it.categoryId)
            ActivityUtil.startTotoCalculatorActivity(binding.root.context, payloadId, viewModel.year, viewModel.round)
            // A click event is logged only for the three calculator payload ids; any other id
            // opens the calculator without logging.
            when (payloadId) {
                "sc1" -> {
                    FBUtil.createClickEventData(requireContext(), "승무패계산기_축구토토")
                }
                "bs1" -> {
                    FBUtil.createClickEventData(requireContext(), "승1패계산기_야구토토")
                }
                "bk1" -> {
                    FBUtil.createClickEventData(requireContext(), "승5패계산기_농구토토")
                }
            }
        }
    }

    /**
     * Every observer is bound to viewLifecycleOwner, so it is removed when the view is destroyed
     * and added again on the next onViewCreated.
     */
    private fun subscribe() = with(viewModel){
        state.observe(viewLifecycleOwner) { onStateChanged(it) }
        variableButtonLive.observe(viewLifecycleOwner, ::onButtonsChanged)
        with(parentViewModel) {
            showWebCalculatorLive.observe(viewLifecycleOwner, ::onCalculatorRequested)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentTotoBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the destroyed view hierarchy is not held while the fragment instance lives
        // on.
        _binding = null
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (hidden) {
            // Hiding detaches the disposables; showing again restarts polling and recomputes
            // calculator visibility, because a sibling may have changed it.
            disposables.detachSelf()
        } else {
            viewModel.startPolling()
            parentViewModel.showCalculator(isWebCalculator())
        }
    }

    override fun onPause() {
        super.onPause()
        disposables.detachSelf()
    }

    override fun onResume() {
        super.onResume()

        // Polling restarts when the fragment is visible, or when its view has no window token.
        when {
            isVisible -> {
                viewModel.startPolling()
            }
            view?.windowToken == null-> {
                viewModel.startPolling()
            }
        }

        if (ScoreApp.preference.fontSize != fontSize) {
            fontSize = ScoreApp.preference.fontSize
            // A font size change invalidates every row height and text size, so the whole list is
            // rebound.
            adapter?.notifyDataSetChanged()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.apply {
            // Gives the view model the fragment's disposables object; the detachSelf calls in
            // onPause and onHiddenChanged act on this same object.
            disposables = this@TotoFragment.disposables
        }
        binding.apply {
            // Binds the view model to the layout's data-binding variables, observed through the
            // view lifecycle.
            viewModel = this@TotoFragment.viewModel
            lifecycleOwner = viewLifecycleOwner
        }
        // Listeners, adapter and observers are set up before any request, so the first state that
        // arrives already has an adapter to fill.
        initListener()
        initRecyclerView()
        subscribe()

        // The default selection is soccer win-draw-lose, so the game-type label is read for
        // category id 2 to match it.
        ProtoDataHandler.setCurrentSubCategory(ProtoListType.SC_SUB_WIN_DRAW_LOSE)
        binding.totoFilterGameTypeBtn.text = ProtoDataHandler.getCurrentSubCategoryDisplayName(2)

        viewModel.requestTotoList()
        viewModel.requestButton()

        // Results posted under the "toto" key reach onCategoryResult, which reapplies the filters
        // and reloads the buttons.
        setFragmentResultListener("toto", this::onCategoryResult)
    }
}
