/*
 * Shows a list of sports-lottery matches for one game category, lets the user switch category,
 * year and round, scroll the list, refresh it and open a match's detail screen. The fragment sends
 * user choices to BigViewModel and renders the view model's state, gameCategory and gameRoundLive
 * LiveData back into the views. Polling is started on resume or when the fragment is shown, and
 * `disposables` is detached on pause or hide. The RecyclerView scroll position survives recreation
 * through the saved-state bundle and is restored once, after the first refreshed list is applied.
 */
package com.prinorio.ui.main.jp.sportslottery

import android.app.Activity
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
import androidx.fragment.app.viewModels
import com.prinorio.R
import com.prinorio.base.ScoreApp
import com.prinorio.custom.adapter.BigJPAdapter
import com.prinorio.custom.listener.setOnSingleClickListener
import com.prinorio.custom.state.UiState
import com.prinorio.databinding.FragmentBigBinding
import com.prinorio.extension.toIntSafe
import com.prinorio.extension.toResString
import com.prinorio.model.BigJPUI
import com.prinorio.model.match.SportsLotteryMatch
import com.prinorio.util.ActivityUtil
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class BigFragment : Hilt_BigFragment() {

    private var _binding: FragmentBigBinding? = null
    /**
     * Non-null view of `_binding`; it is only valid between onCreateView and onDestroyView and
     * throws outside that window.
     */
    private val binding get() = _binding!!

    private val TAG = BigFragment::class.simpleName

    private val viewModel: BigViewModel by viewModels()

    /**
     * Layout-manager state read from the saved bundle in onViewCreated, applied once after a
     * refreshed list is committed and then cleared.
     */
    private var recyclerViewState: Parcelable? = null

    /**
     * Font size at creation, compared in onResume so rows are rebound only when the preference has
     * changed since.
     */
    private var fontSize: Int = ScoreApp.preference.fontSize
    /**
     * Runs only on RESULT_OK and copies category, year and round from the extras into the view
     * model, using empty strings when they are absent; update() is called even if no intent data
     * came back.
     */
    private val selectorActivityResult = registerForActivityResult(ActivityResultContracts.StartActivityForResult()){
        if (it.resultCode == Activity.RESULT_OK) {
            it.data?.let { intent ->
                viewModel.run {
                    // Category goes through a setter because gameCategory is observed, while year
                    // and round are plain properties.
                    setGameCategory(intent.getStringExtra("game_category") ?: "")
                    gameYear = intent.getStringExtra("game_year") ?: ""
                    gameRound = intent.getStringExtra("game_round") ?: ""
                }
            }
            viewModel.update()
        }
    }

    companion object {
        const val EXTRA_RECYCLER_VIEW_VIEW_STATE = "recycler_view"
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentBigBinding.inflate(inflater, container, false)
        return binding.root
    }

    private fun iniitUI() {
        initRecyclerView()
    }

    private fun initListener() {
        binding.bigFilterTypeBtn.setOnSingleClickListener {
            showSportsTypePopupMenu()
        }
        binding.bigRefreshBtn.setOnSingleClickListener {
            viewModel.refreshList(false)
        }
        binding.bigScrollToTopBtn.setOnSingleClickListener {
            scrollToTop()
        }
        binding.bigScrollToBottomBtn.setOnSingleClickListener {
            scrollToBottom()
        }
        binding.bigFilterRoundTypeBtn.setOnSingleClickListener {
            // Passes the current filter so the selector opens on it; year and round are converted
            // with toIntSafe before being passed.
            ActivityUtil.startGameSelectorPopupActivity(
                requireActivity(),
                viewModel.gameCategory.value ?: "",
                viewModel.gameYear.toIntSafe(),
                viewModel.gameRound.toIntSafe(),
                selectorActivityResult
            )
        }
    }

    private fun initRecyclerView() {
        val adapter = BigJPAdapter(object : BigJPAdapter.OnClickListener {
            override fun onMatchClick(item: Any) {
                if (item is SportsLotteryMatch) {
                    // Detail opens only when neither team name equals the escaped placeholder
                    // string; if either one matches, a "no data" toast is shown instead.
                    if (item.home_team_name != "\u672a\u6c7a\u5b9a" && item.away_team_name != "\u672a\u6c7a\u5b9a") {
                        Log.e(
                            TAG,
                            "else category: ${item.category},game_no: ${item.game_no}, " +
                                " gameYear: ${item.gameYear},  " +
                                " gameRound: ${item.gameRound},  " +
                                " sports: ${item.sports},  " +
                                " state: ${item.state}"
                        )

                        // The context is null once the fragment is detached, so navigation is
                        // skipped. The category falls back to "jb1" when the LiveData has no
                        // value.
                        context?.let { ctx ->
                            ActivityUtil.startGameDetailActivityInSportsToto(
                                ctx,
                                viewModel.gameCategory.value ?: "jb1",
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
                            R.string.no_data.toResString(),
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                }
            }
        })
        binding.bigRecyclerView.adapter = adapter
    }

    private fun scrollToBottom() {
        binding.bigRecyclerView.apply {
            stopScroll()
            adapter?.let {
                // With 10 rows this scrolls to position 9; stopScroll() first halts any fling that
                // would override the jump.
                scrollToPosition(it.itemCount - 1)
            }
        }
        // Collapses the app bar at the bottom, while scrollToTop expands it, so the bar matches
        // the list end being shown.
        binding.bigAppBar.setExpanded(false)
    }

    private fun scrollToTop() {
        binding.bigRecyclerView.apply {
            stopScroll()
            scrollToPosition(0)
        }
        binding.bigAppBar.setExpanded(true)
    }

    private fun showSportsTypePopupMenu() {
        val popupMenu = PopupMenu(requireContext(), binding.bigFilterTypeBtn, Gravity.START)
        popupMenu.apply {
            inflate(R.menu.menu_big_jp_sports)
            // Maps each menu item to a category code, and any other item id falls back to "jb1";
            // every choice then triggers refreshList(true).
            setOnMenuItemClickListener {
                when (it.itemId) {
                    R.id.menuBig100 -> {
                        viewModel.setGameCategory("jb3")
                    }

                    R.id.menuBig1000 -> {
                        viewModel.setGameCategory("jb4")
                    }

                    R.id.menuBigMega -> {
                        viewModel.setGameCategory("jb2")
                    }

                    R.id.menuBigMni -> {
                        viewModel.setGameCategory("jb5")
                    }

                    else -> {
                        viewModel.setGameCategory("jb1")
                    }
                }
                viewModel.refreshList(true)
                // Returning false reports the click as not consumed.
                false
            }
            show()
        }
    }

    private fun subscribe() {
        with(viewModel) {
            // Each UiState drives the skeleton, the loading dialog and the adapter contents; Block
            // changes nothing.
            state.observe(viewLifecycleOwner) { uiState ->
                when (uiState) {
                    is UiState.Uninitialized -> {
                        binding.layoutSkeleton.visibility = View.VISIBLE
                    }

                    is UiState.Loading -> {
                        showLoadingDialog(true)
                    }

                    is UiState.Empty -> {
                        binding.apply {
                            layoutSkeleton.visibility = View.GONE
                            bigFilterRoundTypeBtn.visibility = View.GONE
                            bigAppBar.setExpanded(true)
                            // Submits a list holding a single BigJPUI.Empty row, so the adapter
                            // renders its placeholder row instead of a blank list; the round
                            // filter button is hidden too.
                            binding.bigRecyclerView.let { rv ->
                                if (rv.adapter is BigJPAdapter) {
                                    val emptyList = arrayListOf<BigJPUI>().apply {
                                        add(BigJPUI.Empty())
                                    }
                                    (rv.adapter as BigJPAdapter).submitList(emptyList)
                                }
                            }
                        }
                        showLoadingDialog(false)
                    }

                    is UiState.Success<*> -> {
                        binding.layoutSkeleton.visibility = View.GONE
                        binding.bigRecyclerView.let { rv ->
                            if (rv.adapter is BigJPAdapter) {
                                (rv.adapter as BigJPAdapter).submitList(uiState.data as List<BigJPUI>) {
                                    if (uiState.isRefresh) {
                                        if (recyclerViewState != null) {
                                            binding.bigRecyclerView.layoutManager?.onRestoreInstanceState(
                                                recyclerViewState
                                            )
                                            recyclerViewState = null
                                        }
                                    }
                                }
                            }
                        }
                        showLoadingDialog(false)
                    }

                    is UiState.Error -> {
                        // On error the current list is left as it is; only the dialogs change.
                        showErrorDialog(uiState.msg)
                        showLoadingDialog(false)
                    }

                    is UiState.Block -> {
                    }
                }
            }
            // Sets the category button label; unknown codes get the same label as "jb1".
            gameCategory.observe(viewLifecycleOwner) {
                when (it) {
                    "jb1" -> {
                        binding.bigFilterTypeBtn.text = getString(R.string.big_upcase)
                    }

                    "jb2" -> {
                        binding.bigFilterTypeBtn.text = getString(R.string.big_mega)
                    }

                    "jb3" -> {
                        binding.bigFilterTypeBtn.text = getString(R.string.big_100)
                    }

                    "jb4" -> {
                        binding.bigFilterTypeBtn.text = getString(R.string.big_1000)
                    }

                    "jb5" -> {
                        binding.bigFilterTypeBtn.text = getString(R.string.big_mini)
                    }

                    else -> {
                        binding.bigFilterTypeBtn.text = getString(R.string.big_upcase)
                    }
                }
            }
            gameRoundLive.observe(viewLifecycleOwner) { gameRound ->
                val year = gameRound["gameYear"]?: ""
                val round = gameRound["gameRound"]?: ""
                // The button is hidden only when both values are empty; if either is set, it shows
                // with both strings passed to the format resource.
                if (year.isEmpty() && round.isEmpty()) {
                    binding.bigFilterRoundTypeBtn.visibility = View.GONE
                }else {
                    binding.bigFilterRoundTypeBtn.visibility = View.VISIBLE
                    binding.bigFilterRoundTypeBtn.text = getString(R.string.round_filter_title, year, round)
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Polling starts when the fragment is visible, or when its view has no window token yet.
        if (isVisible || view?.windowToken == null) {
            viewModel.startPolling()
        }
        // A changed font preference redraws every row with notifyDataSetChanged, since no single
        // item changed.
        if (ScoreApp.preference.fontSize != fontSize) {
            fontSize = ScoreApp.preference.fontSize
            (binding.bigRecyclerView.adapter as? BigJPAdapter)?.notifyDataSetChanged()
        }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Mirrors onPause and onResume for show/hide transactions, where those callbacks do not
        // fire.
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

    override fun onSaveInstanceState(outState: Bundle) {
        // Uses `_binding` because this can run after onDestroyView; a null state is stored in that
        // case.
        outState.putParcelable(
            EXTRA_RECYCLER_VIEW_VIEW_STATE,
            _binding?.bigRecyclerView?.layoutManager?.onSaveInstanceState()
        )
        super.onSaveInstanceState(outState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view model gets `disposables` before any request is made. Saved state is read before
        // subscribe, so the first refreshed Success can restore it. The adapter is set before
        // observers attach, and the initial request comes last.
        viewModel.disposables = disposables
        binding.lifecycleOwner = viewLifecycleOwner
        recyclerViewState = savedInstanceState?.getParcelable(EXTRA_RECYCLER_VIEW_VIEW_STATE)
        iniitUI()
        initListener()
        subscribe()
        viewModel.requestLotteryList(true)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the destroyed view hierarchy is not held past the view lifecycle.
        _binding = null
    }
}
