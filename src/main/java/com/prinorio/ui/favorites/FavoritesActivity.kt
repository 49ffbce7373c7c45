/*
 * Shows the favorited sports toto matches for one year and round, with a horizontal date strip
 * above the list and rows that can be swiped open. The year and round come from the launching
 * intent and are stored on FavoritesViewModel. The previous and next buttons and the game selector
 * result each write a new year and round onto the view model and ask it to reload; a tap on the
 * date strip asks it to update the list for that date. The view model's state LiveData drives the
 * empty-guide view and the ProtoAdapter list. A Runnable passed with each submitted list then
 * scrolls to the top or to the current game. Before navigating, scrolling or resuming, the
 * activity clears the swipe clamp so no row stays open.
 */
package com.prinorio.ui.favorites

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.Toast
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.prinorio.R
import com.prinorio.base.ScoreApp
import com.prinorio.constants.Constants
import com.prinorio.custom.adapter.DatePickerAdapter
import com.prinorio.custom.adapter.ProtoAdapter
import com.prinorio.custom.callback.SwipeHelperCallback
import com.prinorio.custom.decoration.ProtoStickyDecoration
import com.prinorio.custom.handler.FavoritesFilterHandler
import com.prinorio.custom.listener.setOnSingleClickListener
import com.prinorio.custom.manager.FavoritesDateLayoutManager
import com.prinorio.custom.state.ProtoUiState
import com.prinorio.databinding.ActivityFavoritesBinding
import com.prinorio.extension.toIntSafe
import com.prinorio.extension.toResString
import com.prinorio.firebase.FBUtil
import com.prinorio.model.ProtoUI
import com.prinorio.model.match.SportsTotoMatch
import com.prinorio.util.ActivityUtil
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class FavoritesActivity : Hilt_FavoritesActivity() {

    companion object {
        /**
         * Lowest year that previous-round navigation may reach; anything earlier shows the "no
         * previous data" toast.
         */
        private const val MIN_YEAR = 2009
        private const val MIN_ROUND = 0
    }

    /**
     * Inflated on first access, so getStatusBarInsetTargetView and onCreate both get the same
     * binding.
     */
    private val binding by lazy { ActivityFavoritesBinding.inflate(layoutInflater) }
    private val viewModel: FavoritesViewModel by viewModels()

    override fun getStatusBarInsetTargetView(): View = binding.favoritesToolbar
    /**
     * Assigned in initUi, which onCreate runs, so it is set before onResume and before any click
     * or scroll listener can call clearClamp.
     */
    private lateinit var callback: SwipeHelperCallback
    private var adapter: ProtoAdapter? = null
    private var dateAdapter: DatePickerAdapter? = null
    /**
     * Starts true so the first list submitted scrolls to the top; next and previous set it again,
     * and scrollToTop clears it, so only the first submit after a round change jumps to the top.
     */
    private var isScrollTop = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Hands the activity's disposables to the view model; onPause detaches them.
        viewModel.disposables = disposables
        setContentView(binding.root)

        initToolbar()
        // Must run before the first request so it uses the intent's year and round; a missing
        // extra becomes an empty string.
        initIntent()
        viewModel.autoSeconds = ScoreApp.preference.refreshTime

        initUi()
        // Observers are registered before the first request below starts producing state.
        subscribe()
        // Every navigation path passes true; only a delete confirmation in the adapter passes
        // false.
        viewModel.requestSportsToToList(true)

        FBUtil.createPVEventData(applicationContext, "프로토_즐겨찾기")
    }

    override fun onDestroy() {
        binding.adMobBanner.onDestroy()
        super.onDestroy()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                finish()
                true
            }

            else -> false
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful result from the game selector is handled; other results leave the year
        // and round unchanged.
        if (resultCode == Activity.RESULT_OK && requestCode == Constants.Request.REQUEST_CODE_GAME_SELECTOR) {
            data?.let {
                viewModel.gameYear = it.getStringExtra("game_year").orEmpty()
                viewModel.gameRound = it.getStringExtra("game_round").orEmpty()
            }
            // Reloads even when data is null, in which case the previous year and round are kept;
            // the league filter is reset for the new round.
            viewModel.requestSportsToToList(true)
            FavoritesFilterHandler.clearFilterLeagueList()
        }
    }

    override fun onPause() {
        super.onPause()
        disposables.detachSelf()
        // Saves the year and round shown on pause, so the last one viewed is kept in preferences.
        ScoreApp.preference.setEndFavoriteYearRound(viewModel.gameYear, viewModel.gameRound)
        binding.adMobBanner.onPause()
    }

    override fun onResume() {
        super.onResume()
        // Polling restarts each time the screen returns; the disposables were detached in onPause.
        viewModel.startPolling()
        callback.clearClamp(binding.favoritesTotoRecyclerView)
        binding.adMobBanner.onResume()
    }

    private fun clickFavoritesRound() {
        callback.clearClamp(binding.favoritesTotoRecyclerView)
        // The current year and round go to the selector as ints; the chosen pair comes back
        // through onActivityResult.
        ActivityUtil.startGameSelectorViewActivity(
            this,
            "pt1",
            viewModel.gameYear.toIntSafe(),
            viewModel.gameRound.toIntSafe()
        )
    }

    private fun clickNextDate() {
        isScrollTop = true
        callback.clearClamp(binding.favoritesTotoRecyclerView)
        var nextYear = viewModel.gameYear.toIntSafe()
        var nextRound = viewModel.gameRound.toIntSafe() + 1
        // Rolls over to round 1 of the next year once the round passes maxRound, e.g. round 10
        // with maxRound 10 in year N becomes year N+1, round 1; if that year is above maxYear, a
        // toast is shown instead.
        if (nextRound > viewModel.maxRound.toIntSafe()) {
            nextYear = viewModel.gameYear.toIntSafe() + 1
            nextRound = 1
        }
        if (nextYear <= viewModel.maxYear.toIntSafe()) {
            viewModel.gameYear = nextYear.toString()
            viewModel.gameRound = nextRound.toString()
            viewModel.requestSportsToToList(true)
            viewModel.startPolling()
            FavoritesFilterHandler.clearFilterLeagueList()
        } else {
            Toast.makeText(this, getString(R.string.empty_next_data), Toast.LENGTH_LONG).show()
        }
    }

    private fun clickPreviousDate() {
        isScrollTop = true
        callback.clearClamp(binding.favoritesTotoRecyclerView)
        var preYear = viewModel.gameYear.toIntSafe()
        var preRound = viewModel.gameRound.toIntSafe() - 1
        // Moves back one round in the same year, e.g. round 5 becomes 4; when the decremented
        // round reaches MIN_ROUND or below, the year drops by one.
        if (preRound <= MIN_ROUND) {
            preYear = viewModel.gameYear.toIntSafe() - 1
        }
        // Rejects the move when the year falls below MIN_YEAR or the round goes negative.
        if (preYear >= MIN_YEAR && preRound >= MIN_ROUND) {
            viewModel.gameYear = preYear.toString()
            viewModel.gameRound = preRound.toString()
            FavoritesFilterHandler.clearFilterLeagueList()
            viewModel.requestSportsToToList(true)
            viewModel.startPolling()
        } else {
            Toast.makeText(this, getString(R.string.empty_prev_data), Toast.LENGTH_LONG).show()
        }
    }

    private fun initIntent() {
        viewModel.gameYear = intent.getStringExtra("game_year").orEmpty()
        viewModel.gameRound = intent.getStringExtra("game_round").orEmpty()
    }

    private fun initToolbar() {
        setSupportActionBar(binding.favoritesToolbar as Toolbar)
        supportActionBar?.let { actionBar ->
            actionBar.setDisplayShowCustomEnabled(true)
            actionBar.setDisplayHomeAsUpEnabled(true)
            // The up button shows a close icon; onOptionsItemSelected finishes on home.
            actionBar.setHomeAsUpIndicator(R.drawable.btn_ad_close)
            actionBar.setTitle(R.string.favorites_title)
        }
    }

    private fun initUi() {
        initDateRecycler()
        binding.previousDate.setOnSingleClickListener {
            clickPreviousDate()
        }
        binding.nextDate.setOnSingleClickListener {
            clickNextDate()
        }
        binding.favoritesRound.setOnSingleClickListener {
            clickFavoritesRound()
        }

        adapter = ProtoAdapter(object : ProtoAdapter.OnClickListener {
            override fun onConfirm(isDelete: Boolean, position: Int) {
                // Only a confirmed delete acts: it closes any swiped row, reloads with false and
                // sets RESULT_OK, so the launching activity gets RESULT_OK when this one finishes.
                if (isDelete) {
                    callback.clearClamp(binding.favoritesTotoRecyclerView)
                    viewModel.requestSportsToToList(false)
                    setResult(Activity.RESULT_OK)
                }
            }

            override fun onMatchClick(item: SportsTotoMatch) {
                // Detail opens only when neither team name equals this literal; otherwise a
                // no-schedule toast is shown.
                if (item.home_team_name != "미정" && item.away_team_name != "미정") {
                    ActivityUtil.startGameDetailActivityInSportsToto(
                        this@FavoritesActivity,
                        "pt1",
                        item.game_no,
                        item.gameYear,
                        item.gameRound,
                        item.sports,
                        item.state,
                        null
                    )
                } else {
                    Toast.makeText(
                        this@FavoritesActivity,
                        com.prinorio.R.string.no_schedule.toResString(),
                        Toast.LENGTH_SHORT
                    )
                        .show()
                }
            }
        })

        binding.favoritesTotoRecyclerView.adapter = adapter
        callback = SwipeHelperCallback()
        // The callback must exist before attaching, because every clearClamp call in this class
        // goes through it.
        ItemTouchHelper(callback).attachToRecyclerView(binding.favoritesTotoRecyclerView)
        binding.favoritesTotoRecyclerView.addOnScrollListener(object :
            RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Any scroll closes a row left swiped open.
                callback.clearClamp(binding.favoritesTotoRecyclerView)
            }
        })

        binding.favoritesTotoRecyclerView.addItemDecoration(ProtoStickyDecoration())
    }

    private fun initDateRecycler() {
        dateAdapter = DatePickerAdapter(object : DatePickerAdapter.OnDateClickListener {
            override fun onDateClick(position: Int) {
                callback.clearClamp(binding.favoritesTotoRecyclerView)
                // The date chosen in the strip is set on the view model before the list is updated
                // for it.
                viewModel.changeDate(position)
                viewModel.updateSportsToToList()
            }
        })
        val manager = FavoritesDateLayoutManager(this@FavoritesActivity)
        manager.orientation = RecyclerView.HORIZONTAL
        binding.dateRecyclerView.layoutManager = manager
        binding.dateRecyclerView.adapter = dateAdapter
    }

    private fun scrollToTop() {
        isScrollTop = false
        binding.favoritesTotoRecyclerView.apply {
            // Stops any fling first so it cannot carry the list away from position 0.
            stopScroll()
            scrollToPosition(0)
        }
    }

    private fun moveToCurrentGamePosition(lists: List<ProtoUI>) {
        try {
            // Keeps the first index at which each of the states "a", "d" and "i" appears; rows
            // other than Winner and Record count as "".
            val map = HashMap<String, Int>()
            for ((position, item) in lists.withIndex()) {
                val state =
                    when (item) {
                        is ProtoUI.Winner -> item.match.state
                        is ProtoUI.Record -> item.match.state
                        else -> ""
                    }
                if (state == "a" && !map.containsKey("a")) {
                    map[state] = position
                }
                if (state == "d" && !map.containsKey("d")) {
                    map[state] = position
                }
                if (state == "i" && !map.containsKey("i")) {
                    map[state] = position
                }
            }
            // Priority is i over a over d, because later checks overwrite earlier ones. E.g. "d"
            // first at 3 and "i" first at 7 gives 7, or 6 if row 7 is a Winner. With no match the
            // default 1 ends at 0 either way.
            var scrollPosition = 1
            if (map.containsKey("d")) scrollPosition =
                map["d"]!!
            if (map.containsKey("a")) scrollPosition =
                map["a"]!!
            if (map.containsKey("i")) scrollPosition =
                map["i"]!!
            if (lists[scrollPosition] is ProtoUI.Winner) scrollPosition-- // step back when the target is a Winner row
            if (scrollPosition == 1) scrollPosition = 0
            val mLayoutManager =
                binding.favoritesTotoRecyclerView.layoutManager as LinearLayoutManager
            mLayoutManager.scrollToPositionWithOffset(scrollPosition, 0)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun subscribe() {
        // The round title is rewritten on every state emission from the view model's current year
        // and round.
        viewModel.state.observe(this@FavoritesActivity) { state ->
            binding.favoritesRound.text = getString(
                R.string.calculate_selector_title,
                viewModel.gameYear,
                viewModel.gameRound
            )
            when (state) {
                is ProtoUiState.Uninitialized -> {
                    binding.favoritesGuideContainer.isGone = true
                }

                is ProtoUiState.Loading -> {
                    binding.favoritesGuideContainer.isGone = true
                }

                is ProtoUiState.Empty -> {
                    binding.favoritesGuideContainer.isVisible = true
                    // The empty list is submitted with the runnable, so the list still scrolls to
                    // the top.
                    adapter?.submitList(emptyList(), onFilterEmpty())
                }

                is ProtoUiState.Success -> {
                    binding.favoritesGuideContainer.isGone = true
                    adapter?.submitList(state.proto, onSuccessRefresh(state, state))
                }

                is ProtoUiState.Error -> {
                    binding.favoritesGuideContainer.isGone = true
                }
            }
        }

        // A new date list replaces all entries, while dateUpdate only updates items already in the
        // strip.
        viewModel.dateList.observe(this) { lists ->
            dateAdapter?.replaceAll(lists)
        }

        viewModel.dateUpdate.observe(this) { lists ->
            dateAdapter?.updateItemTemp(lists)
        }
    }

    /**
     * Always scrolls to the top; the toast appears only when a league filter explains the empty
     * list.
     */
    private fun onFilterEmpty() = Runnable {
        scrollToTop()

        if (FavoritesFilterHandler.isFiltering()) {
            Toast.makeText(
                this@FavoritesActivity,
                R.string.favorites_empty_msg,
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    private fun onSuccessRefresh(
        state: ProtoUiState.Success,
        uiState: ProtoUiState.Success
    ) = Runnable {
        // isScrollTop is read when the runnable runs, not when it is created.
        if (isScrollTop) {
            scrollToTop()
        }

        // When both apply, scrollToTop runs first and moveToCurrentGamePosition then sets the
        // final position on the current game.
        if (state.isRefresh) {
            moveToCurrentGamePosition(uiState.proto)
        }
    }

}
