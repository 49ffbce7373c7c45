/*
 * Shows a scrollable list of lottery winner entries that a view model loads, with filters for
 * sport type and for year and round. Taps on buttons, the sport popup and the round picker's
 * result all go to the view model. Its LiveData streams come back through subscribe(), and they
 * redraw the list, the skeleton, the dialogs and the filter labels. The list's scroll position is
 * saved in the instance state bundle and restored once, on the next refreshed success. Polling is
 * started on resume or when the fragment is shown again, and the shared disposables are detached
 * on pause or when it is hidden.
 */
package com.prinorio.ui.main.jp.sportslottery

import android.app.Activity.RESULT_OK
import android.os.Bundle
import android.os.Parcelable
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.PopupMenu
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import com.prinorio.R
import com.prinorio.base.ScoreApp
import com.prinorio.custom.adapter.WinnerAdapter
import com.prinorio.custom.listener.setOnSingleClickListener
import com.prinorio.custom.state.UiState
import com.prinorio.databinding.FragmentWinnerBinding
import com.prinorio.extension.toIntSafe
import com.prinorio.extension.toResString
import com.prinorio.model.WinnerUI
import com.prinorio.model.match.SportsLotteryMatch
import com.prinorio.util.ActivityUtil
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class WinnerFragment : Hilt_WinnerFragment() {
    private var _binding: FragmentWinnerBinding? = null
    /**
     * Only valid between onCreateView and onDestroyView, because _binding is null outside that
     * window and requireNotNull would then throw.
     */
    private val binding: FragmentWinnerBinding get() = requireNotNull(_binding)

    private val TAG = WinnerFragment::class.simpleName

    private val viewModel: WinnerViewModel by viewModels()

    /**
     * Captured when the fragment is created, so onResume can tell whether the preference changed
     * while another screen was showing.
     */
    private var fontSize: Int = ScoreApp.preference.fontSize

    /**
     * Holds layout manager state from a saved bundle until one refreshed success applies it. It is
     * then cleared, so later refreshes keep the current scroll.
     */
    private var recyclerViewState: Parcelable? = null

    // 라운드 필터 선택창
    private val selectorActivityResult = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        // Cancelled picks are ignored. A RESULT_OK with no intent still calls update() with the
        // filters unchanged.
        if (it.resultCode == RESULT_OK) {
            it.data?.let { data ->
                viewModel.setGameCategory(data.getStringExtra("game_category") ?: "")
                viewModel.gameYear = data.getStringExtra("game_year") ?: ""
                viewModel.gameRound = data.getStringExtra("game_round") ?: ""
            }
            viewModel.update()
        }
    }

    private fun iniitUI() {
        initRecyclerView()
    }

    private fun initListener() {
        binding.apply {
            winnerFilterTypeBtn.setOnSingleClickListener {
                showSportsTypePopupMenu()
            }

            winnerRefreshBtn.setOnSingleClickListener {
                viewModel.refreshList(false)
            }

            winnerScrollToTopBtn.setOnSingleClickListener {
                scrollToTop()
            }

            winnerScrollToBottomBtn.setOnSingleClickListener {
                scrollToBottom()
            }

            winnerFilterRoundTypeBtn.setOnSingleClickListener {
                // Passes the current category, year and round, so the picker can open on the
                // active selection. Its answer arrives in selectorActivityResult.
                ActivityUtil.startGameSelectorPopupActivity(
                    requireActivity(),
                    viewModel.gameCategory.value ?: "",
                    viewModel.gameYear.toIntSafe(),
                    viewModel.gameRound.toIntSafe(),
                    selectorActivityResult
                )
            }
        }
    }

    private fun initRecyclerView() {
        // The adapter is created with no items. Rows arrive only through submitList in
        // onUiStateChanged.
        val winnerAdapter = WinnerAdapter(object : WinnerAdapter.OnClickListener{
            override fun onMatchClick(item: Any) {
                when (item) {
                    is SportsLotteryMatch -> {
                        // A match opens the detail screen only when neither team name is the
                        // literal 未決定. Otherwise a no_data toast is shown instead.
                        if (item.home_team_name != "未決定" && item.away_team_name != "未決定") {
                            Log.e(
                                TAG,
                                "else category: ${item.category},game_no: ${item.game_no},  " +
                                        "gameYear: ${item.gameYear},   " +
                                        "gameRound: ${item.gameRound},   " +
                                        "sports: ${item.sports},   state: ${item.state}"
                            )
                            context?.let {
                                ActivityUtil.startGameDetailActivityInSportsToto(
                                    it,
                                    viewModel.gameCategory.value ?: "jw1",
                                    item.game_no,
                                    item.gameYear,
                                    item.gameRound,
                                    item.sports,
                                    item.state,
                                    null
                                )
                            }

                        } else {
                            Toast.makeText(
                                requireActivity(),
                                toResString(R.string.no_data),
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                    }
                }
            }
        })
        binding.winnerRecyclerView.adapter = winnerAdapter
    }

    private fun scrollToBottom() {
        with(binding.winnerRecyclerView) {
            stopScroll()
            // Jumps to the last adapter position, so with 20 rows it scrolls to position 19. The
            // app bar is collapsed afterwards to match.
            adapter?.let { adapter ->
                scrollToPosition(adapter.itemCount - 1)
            }
        }
        binding.winnerAppBar.setExpanded(false)
    }

    private fun scrollToTop() {
        with(binding.winnerRecyclerView) {
            // stopScroll cancels any fling in progress first, so it cannot carry the list away
            // from the target position.
            stopScroll()
            scrollToPosition(0)
        }
        binding.winnerAppBar.setExpanded(true)
    }

    private fun showSportsTypePopupMenu() {
        PopupMenu(
            requireContext(),
            binding.winnerFilterTypeBtn,
            Gravity.START
        ).apply {
            inflate(R.menu.menu_winner_sports)

            setOnMenuItemClickListener {
                viewModel.setGameCategory(
                    when (it.itemId) {
                        // Any item id other than these two falls back to "jw1".
                        R.id.menu_winner_soccer -> "jw1"
                        R.id.menu_winner_basketball -> "jw2"
                        else -> "jw1"
                    }
                )
                // Passes isInit = true, while the refresh button passes false for the same call.
                viewModel.refreshList(isInit = true)
                false
            }
            show()
        }
    }

    private fun showTutorialJP() {
        // The flag is set before the tutorial starts, so later Success states never launch it
        // again.
        if (!ScoreApp.preference.isShowMainJPTutorial) {
            ScoreApp.preference.isShowMainJPTutorial = true
            ActivityUtil.startMainJPToturialActivity(requireActivity())
        }
    }

    private fun subscribe() {
        viewModel.apply {
            // viewLifecycleOwner ties each observer to the view, so no callback touches the
            // binding after onDestroyView.
            state.observe(viewLifecycleOwner) { onUiStateChanged(it) }

            gameCategory.observe(viewLifecycleOwner) {
                // The label follows the category: "jw1" and any unknown value show soccer, and
                // "jw2" shows basketball.
                binding.winnerFilterTypeBtn.text = when (it) {
                    "jw1" -> getString(R.string.sport_soccer)
                    "jw2" -> getString(R.string.sport_basketball)
                    else -> getString(R.string.sport_soccer)
                }
            }

            gameRoundLive.observe(viewLifecycleOwner) {
                updateRoundFilter(it)
            }
        }
    }

    private fun onUiStateChanged(it: UiState<List<WinnerUI>>) {
        when (it) {
            is UiState.Success -> {
                binding.layoutSkeleton.isGone = true
                (binding.winnerRecyclerView.adapter as? WinnerAdapter)?.submitList(
                    it.data
                ) {
                    // Runs in submitList's commit callback, after the new rows are in place. The
                    // saved scroll offset therefore lands on real items.
                    if (it.isRefresh) {
                        if (recyclerViewState != null) {
                            binding.winnerRecyclerView.layoutManager?.onRestoreInstanceState(
                                recyclerViewState
                            )
                            recyclerViewState = null
                        }
                    }
                }
                showLoadingDialog(false)
                showTutorialJP()
            }
            is UiState.Empty -> {
                binding.layoutSkeleton.isGone = true
                // An empty result hides the round filter, expands the app bar and shows a single
                // WinnerUI.Empty row in place of the list.
                binding.winnerFilterRoundTypeBtn.isGone = true
                binding.winnerAppBar.setExpanded(true)
                (binding.winnerRecyclerView.adapter as? WinnerAdapter)?.submitList(
                    mutableListOf<WinnerUI>().apply {
                        add(WinnerUI.Empty())
                    }
                )
                showLoadingDialog(false)
            }
            is UiState.Error -> {
                showErrorDialog(it.msg)
                showLoadingDialog(false)
            }
            is UiState.Loading -> showLoadingDialog(true)
            is UiState.Block -> {}
            is UiState.Uninitialized -> {
                // The skeleton is shown only before the first state arrives. Success and Empty
                // hide it, while Error and Loading leave it as it is.
                binding.layoutSkeleton.isVisible = true
            }
        }
    }

    private fun updateRoundFilter(it: Map<String, String>) {
        // Reads the keys "gameYear" and "gameRound". The button is hidden only when both values
        // are absent or empty; if either one is set, both are formatted into round_filter_title.
        val gameYear = it["gameYear"] ?: ""
        val gameRound = it["gameRound"] ?: ""
        if (gameYear.isEmpty() && gameRound.isEmpty()) {
            binding.winnerFilterRoundTypeBtn.isGone = true
        } else {
            binding.winnerFilterRoundTypeBtn.isVisible = true
            binding.winnerFilterRoundTypeBtn.text =
                getString(R.string.round_filter_title, gameYear, gameRound)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentWinnerBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Hands the fragment's disposables to the view model before any request, so that work
        // lives in the container that onPause and onHiddenChanged detach.
        viewModel.disposables = disposables

        binding.lifecycleOwner = viewLifecycleOwner

        // Read before subscribe() and the first request, so the saved state is ready when the
        // first refreshed Success arrives.
        recyclerViewState = savedInstanceState
            ?.getParcelable(EXTRA_RECYCLER_VIEW_VIEW_STATE)

        iniitUI()
        initListener()
        subscribe()

        viewModel.requestLotteryList(true)
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Hiding the fragment detaches the disposables, and showing it again restarts polling.
        if (hidden) {
            disposables.detachSelf()
        } else {
            viewModel.startPolling()
        }
    }

    override fun onPause() {
        super.onPause()
        disposables.detachSelf()
    }

    override fun onResume() {
        super.onResume()
        // Polling starts when the fragment is visible, or when it is not visible and its view has
        // no window token. A view that is attached but not visible does not start polling.
        if (!isVisible && view?.windowToken == null) {
            viewModel.startPolling()
        } else if (isVisible) {
            viewModel.startPolling()
        }

        // Any font size change since the last check forces every row to rebind, through
        // notifyDataSetChanged.
        if (ScoreApp.preference.fontSize != fontSize) {
            fontSize = ScoreApp.preference.fontSize
            (binding.winnerRecyclerView.adapter as? WinnerAdapter)
                ?.notifyDataSetChanged()
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Uses _binding rather than binding, because this callback can run after onDestroyView. In
        // that case a null state is stored.
        outState.putParcelable(
            EXTRA_RECYCLER_VIEW_VIEW_STATE,
            _binding?.winnerRecyclerView?.layoutManager?.onSaveInstanceState()
        )
        super.onSaveInstanceState(outState)
    }

    companion object {
        const val EXTRA_RECYCLER_VIEW_VIEW_STATE = "recycler_view"
    }
}
