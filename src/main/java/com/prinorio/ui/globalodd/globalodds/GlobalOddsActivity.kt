/*
 * Shows the odds of one game, keyed by the schedule and game extras in the starting intent, and
 * lets the user switch between that game's types with chips. onCreate copies the extras into
 * fields, links the binding to the view model and requests odds through requestOdds. The view
 * model's gameTypeInfo list then drives showGameTypes, which splits the list into a normal row and
 * a half-game row of chips. A chip click rewrites gameNo, rateType and isHalfGame, requests odds
 * again and redraws the chips so the checked chip follows the new choice.
 */
package com.prinorio.ui.globalodd.globalodds

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import com.prinorio.R
import com.prinorio.databinding.GlobaloddsActivityBinding
import com.prinorio.ui.globalodd.model.GameTypeInfo
import com.prinorio.util.ActivityUtil
import dagger.hilt.android.AndroidEntryPoint

/**
 * Odds detail of one game from an odds cell: the domestic odds and their purchase shares, the
 * odds chart and the global bookmakers' odds. The chips switch between the game types (normal,
 * handicap, under/over, ... and their half-game variants) of the same schedule.
 */
@AndroidEntryPoint
class GlobalOddsActivity : Hilt_GlobalOddsActivity() {

    /**
     * The first read of binding calls setContentView, so the layout is inflated by whichever of
     * onCreate or getStatusBarInsetTargetView reads it first.
     */
    private val binding: GlobaloddsActivityBinding by lazy {
        DataBindingUtil.setContentView(this, R.layout.globalodds_activity)
    }
    private val viewModel: RateInfoViewModel by viewModels()

    private var scheduleSeq = ""
    private var sports = ""
    private var gameYear = ""
    private var gameRound = ""

    /** The game type shown now: its game number, handicap_yn and half-game flag. */
    private var gameNo = ""
    private var rateType = ""
    private var isHalfGame = false

    override fun getStatusBarInsetTargetView(): View = binding.oddsToolbar

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set before requestOdds, so the view model already holds the activity's disposables when
        // the request starts.
        viewModel.disposables = disposables
        binding.lifecycleOwner = this
        binding.activity = this
        binding.rate = viewModel

        // Any missing extra becomes an empty string, or false for half_game.
        scheduleSeq = intent.getStringExtra("schedule_seq") ?: ""
        rateType = intent.getStringExtra("game_category") ?: ""
        sports = intent.getStringExtra("sports") ?: ""
        gameNo = intent.getStringExtra("game_num") ?: ""
        gameYear = intent.getStringExtra("game_year") ?: ""
        gameRound = intent.getStringExtra("game_round") ?: ""
        isHalfGame = intent.getBooleanExtra("half_game", false)
        // Keeps the game number the screen opened with; gameNo itself changes on later chip
        // clicks.
        viewModel.initGameNo = gameNo

        setSupportActionBar(binding.oddsToolbar)
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setTitle(R.string.switch_global_odds)
        }

        // A null list is treated as empty, which hides both chip rows.
        viewModel.gameTypeInfo.observe(this) { showGameTypes(it.orEmpty()) }
        requestOdds()
    }

    private fun requestOdds() {
        viewModel.setOdds(
            mapOf(
                "seq" to scheduleSeq,
                "rate_type" to rateType,
                "game_no" to gameNo,
                "pt1_half_game" to if (isHalfGame) "y" else "n",
            )
        )
    }

    private fun showGameTypes(types: List<GameTypeInfo>) {
        // Only a pt1HalfGame of "y" in any case, such as "Y", counts as half game; null and every
        // other value go to the normal row.
        val (half, normal) = types.partition { "y".equals(it.pt1HalfGame, true) }
        fillChips(binding.norChipGroup, binding.mTvNorType, binding.norChipScroll, normal, false)
        fillChips(binding.halfChipGroup, binding.mTvhalfType, binding.halfChipScroll, half, true)
    }

    private fun fillChips(group: ChipGroup, title: View, scroll: View, types: List<GameTypeInfo>, half: Boolean) {
        // Clearing first stops repeated redraws from adding duplicate chips.
        group.removeAllViews()
        val visibility = if (types.isEmpty()) View.GONE else View.VISIBLE
        title.visibility = visibility
        scroll.visibility = visibility
        types.forEach { info ->
            val chip = Chip(this).apply {
                text = chipTitle(info, half)
                isCheckable = true
                // Both the number and the half flag must match, so a normal chip with gameNo "3"
                // stays unchecked while the half-game "3" is shown.
                isChecked = info.gameNo == gameNo && half == isHalfGame
                setOnClickListener { onGameTypeClick(info, half) }
            }
            group.addView(chip)
        }
    }

    private fun chipTitle(info: GameTypeInfo, half: Boolean): String {
        val name = when (info.handicapYn) {
            "y" -> getString(if (half) R.string.odds_type_half_handicap else R.string.odds_type_handicap)
            "u" -> getString(if (half) R.string.odds_type_half_uo else R.string.odds_type_uo)
            "e" -> getString(R.string.odds_type_sum)
            "1" -> getString(R.string.odds_type_1)
            "5" -> getString(R.string.odds_type_5)
            else -> getString(if (half) R.string.odds_type_half_nor else R.string.odds_type_normal)
        }
        // For example, handicapYn "u" with handicapScore "2.5" gives the under/over name followed
        // by " 2.5". Types "e", "1" and "5" use the same name in both rows, and a null handicapYn
        // falls through to the normal name.
        return if (info.handicapScore.isNullOrEmpty()) name else "$name ${info.handicapScore}"
    }

    private fun onGameTypeClick(info: GameTypeInfo, half: Boolean) {
        // The clicked type's handicapYn becomes the new rate_type; a null gameNo or handicapYn is
        // sent as an empty string.
        gameNo = info.gameNo ?: ""
        rateType = info.handicapYn ?: ""
        isHalfGame = half
        requestOdds()
        // Redraws from the list already held, so the checked chip moves right away.
        showGameTypes(viewModel.gameTypeInfo.value.orEmpty())
    }

    /**
     * Called by the odds chart's win, draw and lose cells: the odds movement of that bet.
     */
    fun startDividendActivity(gameNum: String?, betType: String, rate: String?) {
        // A null gameNum falls back to the game number shown now.
        ActivityUtil.startDividendStatisticsActivity(
            this, betType, rateType, rate, sports, gameNum ?: gameNo, gameYear, gameRound, isHalfGame
        )
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) finish()
        return super.onOptionsItemSelected(item)
    }

    override fun onResume() {
        super.onResume()
        // The banner is paused and resumed along with the activity, and in onDestroy it is
        // destroyed before super.onDestroy runs.
        binding.adMobBanner.onResume()
    }

    override fun onPause() {
        super.onPause()
        binding.adMobBanner.onPause()
    }

    override fun onDestroy() {
        binding.adMobBanner.onDestroy()
        super.onDestroy()
    }
}
