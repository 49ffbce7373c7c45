/*
 * Shows a filterable list of sports-lottery matches from TotoJPViewModel in a RecyclerView, with
 * controls to pick a category, pick a year and round in a separate activity, refresh, and jump to
 * either end. Data flows one way: the view model's state LiveData reaches handleUiState, which
 * submits rows to the TotoJPAdapter, while button, menu and activity-result callbacks in the
 * companion object call back into the view model. The saved layout-manager state is read in
 * onViewCreated and applied once, after the first refreshed Success list. The binding exists only
 * between onCreateView and onDestroyView, so every observer is tied to viewLifecycleOwner.
 */
package com.prinorio.ui.main.jp.sportslottery

import android.app.Activity.RESULT_OK
import android.os.Bundle
import android.os.Parcelable
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.PopupMenu
import androidx.fragment.app.viewModels
import com.prinorio.R
import com.prinorio.base.ScoreApp
import com.prinorio.custom.adapter.TotoJPAdapter
import com.prinorio.custom.listener.setOnSingleClickListener
import com.prinorio.custom.state.UiState
import com.prinorio.databinding.FragmentTotoJpBinding
import com.prinorio.extension.toIntSafe
import com.prinorio.extension.toResString
import com.prinorio.model.TotoJPUI
import com.prinorio.model.match.SportsLotteryMatch
import com.prinorio.util.ActivityUtil
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class TotoJPFragment : Hilt_TotoJPFragment() {

    /**
     * Used only to tag the log line written when a match row is clicked.
     */
    private val TAG = "TotoJPFragment"

    private var _binding: FragmentTotoJpBinding? = null
    /**
     * Throws a NullPointerException if read outside the view lifecycle, so code that can run after
     * onDestroyView must use _binding instead.
     */
    private val binding get() = _binding!!

    private val viewModel: TotoJPViewModel by viewModels()

    /**
     * Registered as a field initializer because the Activity Result API requires registration
     * before the fragment is created, not on demand when the round button is clicked.
     */
    private val selectorActivityResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { onSelectorActivityResult(this, it) }

    /**
     * Snapshot of the preference at construction; onResume compares against it to detect a font
     * change made elsewhere.
     */
    private var fontSize: Int = ScoreApp.preference.fontSize

    /**
     * Scroll state from the saved bundle; it stays non-null only until restoreRecyclerViewState
     * applies it once.
     */
    private var recyclerViewState: Parcelable? = null


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = FragmentTotoJpBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Handed over before any request is made, so the view model works with the same container
        // that onPause and onHiddenChanged detach.
        viewModel.disposables = disposables

        binding.lifecycleOwner = viewLifecycleOwner
        // Read before subscribe so the first refreshed Success can still restore the old scroll
        // position.
        recyclerViewState = savedInstanceState?.getParcelable(EXTRA_RECYCLER_VIEW_VIEW_STATE)

        // The adapter must be set before subscribe, because handleUiState drops any list that
        // arrives while the adapter is not a TotoJPAdapter.
        iniitUI()
        initListener()
        subscribe()

        //최초에 리스트 요청
        viewModel.requestLotteryList(true)
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Show and hide transactions do not call onResume or onPause, so polling is started and
        // stopped here as well.
        when (hidden) { // 화면에 보여질 때 데이터 갱신 시작
            false -> {
                viewModel.startPolling()
            }

            else -> { // 화면에서 사라질 때 작업 취소
                disposables.detachSelf()
            }
        }
    }

    override fun onPause() {
        super.onPause()
        disposables.detachSelf()
    }

    override fun onResume() {
        super.onResume()
        // Polling starts when the fragment is visible, or when its view is not yet attached to a
        // window.
        if (isVisible || view?.windowToken == null) {
            viewModel.startPolling()
        }

        // 사용자의 폰트 변경 사항 반영
        if (ScoreApp.preference.fontSize != fontSize) {
            // Updated before the rebind so a single font change causes only one full redraw;
            // notifyDataSetChanged rebinds every row.
            fontSize = ScoreApp.preference.fontSize
            val adapter = binding.totoJPRecyclerView.adapter
            when (adapter) {
                is TotoJPAdapter -> {
                    adapter.notifyDataSetChanged()
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Uses safe calls because this can run after onDestroyView, when _binding is null; a null
        // state is then stored.
        outState.putParcelable(EXTRA_RECYCLER_VIEW_VIEW_STATE, _binding?.totoJPRecyclerView?.layoutManager?.onSaveInstanceState())
        super.onSaveInstanceState(outState)
    }

    private fun iniitUI() {
        //RecyclerView어뎁터 초기화
        initRecyclerView()
    }

    private fun initListener() {
        binding.totoJPFilterTypeBtn.setOnSingleClickListener { onSportsTypeFilterClick(this, it) }
        binding.totoJPRefreshBtn.setOnSingleClickListener { onRefreshClick(this, it) }
        binding.totoJPScrollToTopBtn.setOnSingleClickListener { onScrollToTopClick(this, it) }
        binding.totoJPScrollToBottomBtn.setOnSingleClickListener { onScrollToBottomClick(this, it) }
        binding.totoJPFilterRoundTypeBtn.setOnSingleClickListener { onGameSelectorClick(this, it) }
    }

    private fun initRecyclerView() {
        with(binding) {
            val adapter = TotoJPAdapter(object : TotoJPAdapter.OnClickListener {
                override fun onMatchClick(item: Any) {
                    // Only SportsLotteryMatch rows react to clicks; other row types are ignored.
                    if (item is SportsLotteryMatch) {
                        item.run {
                            // Detail opens only when neither team name equals the escaped
                            // constant; otherwise a no_data toast is shown.
                            if(home_team_name != "\u672a\u6c7a\u5b9a" && away_team_name != "\u672a\u6c7a\u5b9a") {
                                Log.e(TAG, "else category: $category,game_no: $game_no, " +
                                        " gameYear: $gameYear,  " +
                                        " gameRound: $gameRound,  " +
                                        " sports: $sports,  " +
                                        " state: $state")

                                context?.let {
                                    // Falls back to "jt1" when no category has been emitted yet.
                                    val category = viewModel.gameCategory.value ?: "jt1"
                                    ActivityUtil.startGameDetailActivityInSportsToto(it, category,
                                        item.game_no,
                                        item.gameYear,
                                        item.gameRound,
                                        item.sports,
                                        item.state,
                                        null
                                    )
                                }
                            }
                            else {
                                Toast.makeText(requireActivity(), R.string.no_data.toResString(), Toast.LENGTH_SHORT).show()
                            }
                        }
                    }
                }
            })
            binding.totoJPRecyclerView.adapter = adapter
        }
    }


    private fun scrollToBottom() {
        binding.totoJPRecyclerView.run {
            stopScroll()
            adapter?.let {
                // With 20 rows this jumps to position 19; stopScroll first cancels any fling that
                // would otherwise override the jump.
                scrollToPosition(it.itemCount - 1)
            }
        }
        // Collapsing the app bar keeps the last rows from sitting under it.
        binding.totoJPAppBar.setExpanded(false)
    }

    private fun scrollToTop() {
        binding.totoJPRecyclerView.run {
            stopScroll()
            scrollToPosition(0)
        }
        // Expanding the app bar shows the filter controls again at the top.
        binding.totoJPAppBar.setExpanded(true)
    }

    private fun showSportsTypePopupMenu() {
        val popupMenu = PopupMenu(requireContext(), binding.totoJPFilterTypeBtn, Gravity.START)
        popupMenu.inflate(R.menu.menu_toto_jp_sports)
        popupMenu.setOnMenuItemClickListener { onSportsTypeMenuItemClick(this, it) }
        popupMenu.show()
    }

    private fun subscribe() {
        with(viewModel) {
            // All three observers use viewLifecycleOwner, so no callback reaches the binding after
            // the view is destroyed.
            state.observe(viewLifecycleOwner) { handleUiState(it) }
            gameCategory.observe(viewLifecycleOwner) { updateFilterTypeText(this@TotoJPFragment, it) }
            gameRoundLive.observe(viewLifecycleOwner) { updateRoundFilterButton(this@TotoJPFragment, it) }
        }
    }


    /***************************************
     * Handle UI state
     ***************************************/
    private fun handleUiState(state: UiState<List<TotoJPUI>>) {
        // Block leaves the screen unchanged; every other state updates the skeleton, the list or
        // the loading dialog.
        when (state) {
            is UiState.Block -> {}
            is UiState.Uninitialized -> {
                binding.run { layoutSkeleton.visibility = View.VISIBLE }
            }

            is UiState.Error -> {
                showErrorDialog(state.msg)
                showLoadingDialog(false)
            }

            is UiState.Empty -> {
                with(binding) {
                    layoutSkeleton.visibility = View.GONE
                    totoJPFilterRoundTypeBtn.visibility = View.GONE
                    totoJPAppBar.setExpanded(true)
                }

                with(binding.totoJPRecyclerView.adapter) {
                    if(this is TotoJPAdapter) {
                        // A single TotoJPUI.Empty row is submitted so the adapter shows an empty
                        // row instead of the previous list.
                        submitList(ArrayList<TotoJPUI>().apply {
                            add(TotoJPUI.Empty())
                        })
                    }
                }
                showLoadingDialog(false)
            }

            is UiState.Loading -> {
                showLoadingDialog(true)
            }

            is UiState.Success -> {
                with(binding) {
                    layoutSkeleton.visibility = View.GONE
                }

                with(binding.totoJPRecyclerView.adapter) {
                    if(this is TotoJPAdapter) {
                        // The second argument is the callback that restores the saved scroll
                        // position once the new list is in place.
                        submitList(
                            state.data,
                            { restoreRecyclerViewState(state, this@TotoJPFragment) }
                        )
                    }
                }

                showLoadingDialog(false)
            }
        }
    }


    companion object {

        const val EXTRA_RECYCLER_VIEW_VIEW_STATE = "recycler_view"

        /**
         * Companion handlers receive the fragment explicitly; the clicked view argument is not
         * used.
         */
        private fun onScrollToBottomClick(fragment: TotoJPFragment, view: View) {
            with(fragment) {
                scrollToBottom()
            }
        }

        private fun onRefreshClick(fragment: TotoJPFragment, view: View) {
            with(fragment) {
                // Refresh button passes false, while a category change passes true.
                viewModel.refreshList(false)
            }
        }

        private fun onScrollToTopClick(fragment: TotoJPFragment, view: View) {
            with(fragment) {
                scrollToTop()
            }
        }

        private fun onGameSelectorClick(fragment: TotoJPFragment, view: View) {
            with(fragment) {
                // An unset category is sent as an empty string; year and round are converted with
                // toIntSafe, and the result returns to onSelectorActivityResult.
                ActivityUtil.startGameSelectorPopupActivity(
                    requireActivity(),
                    viewModel.gameCategory.value ?: "",
                    viewModel.gameYear.toIntSafe(),
                    viewModel.gameRound.toIntSafe(),
                    selectorActivityResult
                )
            }
        }

        private fun onSelectorActivityResult(fragment: TotoJPFragment, activityResult: ActivityResult) =
            with(fragment) {
                // Results other than RESULT_OK are ignored; a missing extra becomes an empty
                // string, and update runs even when the result has no data intent.
                if(activityResult.resultCode == RESULT_OK) {
                    activityResult.data?.let {
                        it.getStringExtra("game_category").let { viewModel.setGameCategory(it.orEmpty()) }
                        it.getStringExtra("game_year").let { viewModel.gameYear = it.orEmpty() }
                        it.getStringExtra("game_round").let { viewModel.gameRound = it.orEmpty() }
                    }
                    viewModel.update()
                }
            }

        private fun onSportsTypeFilterClick(fragment: TotoJPFragment, view: View) {
            with(fragment) {
                showSportsTypePopupMenu()
            }
        }

        private fun onSportsTypeMenuItemClick(fragment: TotoJPFragment, menuItem: MenuItem): Boolean {
            with(fragment) {
                // Maps menu ids to category codes; any other id falls back to "jt1". For example,
                // menuTotoGoal3 gives "jt4", which updateFilterTypeText later shows as toto_goal3.
                val cate = when(menuItem.itemId) {
                    R.id.menuMiniTotoA -> "jt2"
                    R.id.menuMiniTotoB -> "jt3"
                    R.id.menuTotoGoal3 -> "jt4"
                    R.id.menuTotoGoal2 -> "jt5"
                    else -> "jt1"
                }
                viewModel.run {
                    // The category is set before the refresh so the new request uses it.
                    setGameCategory(cate)
                    refreshList(true)
                }
            }
            return false
        }

        private fun updateFilterTypeText(fragment: TotoJPFragment, category: String?) {
            with(fragment) {
                // Reverses the code mapping from the menu handler; null or unknown codes show
                // sport_soccer.
                binding.totoJPFilterTypeBtn.text = with(category) {
                     when(category) {
                        "jt1" -> getString(R.string.toto_lowcase)
                        "jt2" -> getString(R.string.toto_mini_a)
                        "jt3" -> getString(R.string.toto_mini_b)
                        "jt4" -> getString(R.string.toto_goal3)
                        "jt5" -> getString(R.string.toto_goal2)
                        else -> getString(R.string.sport_soccer)
                    }
                }
            }
        }

        private fun updateRoundFilterButton(fragment: TotoJPFragment, val_map: Map<String, String?>) {
            with(fragment) {
                val gameYear = val_map["gameYear"] ?: ""
                val gameRound = val_map["gameRound"] ?: ""
                // The button is hidden only when both values are empty; year "" with round "12"
                // still shows it, formatted from round_filter_title.
                if(gameYear.isEmpty() && gameRound.isEmpty()) {
                    binding.totoJPFilterRoundTypeBtn.visibility = View.GONE
                }
                else {
                    binding.totoJPFilterRoundTypeBtn.visibility = View.VISIBLE
                    binding.totoJPFilterRoundTypeBtn.text = getString(R.string.round_filter_title, gameYear, gameRound)
                }
            }
        }

        private fun restoreRecyclerViewState(state: UiState.Success<*>, fragment: TotoJPFragment) {
            // Applies only to a refreshed Success and clears the state afterwards, so later lists
            // keep the user's current scroll position.
            if (state.isRefresh && fragment.recyclerViewState != null) {
                val lm = fragment.binding.totoJPRecyclerView.layoutManager
                lm?.onRestoreInstanceState(fragment.recyclerViewState)
                fragment.recyclerViewState = null
            }
        }
    }
}
