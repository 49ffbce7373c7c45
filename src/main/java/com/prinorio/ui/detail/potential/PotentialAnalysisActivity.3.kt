package com.prinorio.ui.detail.potential

import android.view.View
import android.widget.CheckBox
import androidx.activity.viewModels
import com.taboola.android.TBLClassicUnit
import com.prinorio.R
import com.prinorio.base.BaseActivity
import com.prinorio.base.ScoreApp
import com.prinorio.databinding.ActivityPotentialAnalysisBinding
import com.prinorio.extension.toFloatSafe
import com.prinorio.extension.toFloatSafeDenominator
import com.prinorio.firebase.FBUtil
import com.prinorio.model.PotentialUI
import com.prinorio.model.potential.ItemPotentialAnalysisBarChart
import com.prinorio.model.potential.ItemPotentialAnalysisSectionScore
import com.prinorio.network.respone.potential.All
import com.prinorio.network.respone.potential.Def
import com.prinorio.network.respone.potential.Off
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PotentialAnalysisActivity : BaseActivity() {
    private val binding by lazy { ActivityPotentialAnalysisBinding.inflate(layoutInflater) }
    private val viewModel by viewModels<PotentialAnalysisViewModel>()

    private var taboolaUnit: TBLClassicUnit? = null
    private lateinit var adapter: PotentialAnalysisAdapter
    /**
     * Shared list that both graph builders append to.
     */
    private val items = mutableListOf<PotentialUI>()
    /**
     * A sports code, one of "bk", "ft", "bs", "vl", "hk" or "sc"; any other value makes
     * showBarGraph add nothing.
     */
    private var sports: String = ""

    companion object

    private fun setupListener() {
        binding.headToHeadBtn.setOnClickListener {
            // The league filter is shown only for "sc". These two tabs never hide it, so it stays
            // hidden for other sports only because the statistics tab hides it.
            if (sports == "sc") binding.leagueFilter.visibility = View.VISIBLE
            binding.headToHeadBtn.isSelected = true
            binding.latestMatchBtn.isSelected = false
            binding.recordStatisticsBtn.isSelected = false
            viewModel.showHeadToHead()

            FBUtil.createPVEventData(ScoreApp.applicationContext(), "경기상세_전력분석_상대")
        }
        binding.latestMatchBtn.setOnClickListener {
            if (sports == "sc") binding.leagueFilter.visibility = View.VISIBLE
            binding.headToHeadBtn.isSelected = false
            binding.latestMatchBtn.isSelected = true
            binding.recordStatisticsBtn.isSelected = false
            viewModel.showLatestMatch()

            FBUtil.createPVEventData(ScoreApp.applicationContext(), "경기상세_전력분석_최근")
        }
        binding.recordStatisticsBtn.setOnClickListener {
            // The statistics tab always hides the league filter, whatever the sport.
            binding.leagueFilter.visibility = View.GONE
            binding.headToHeadBtn.isSelected = false
            binding.latestMatchBtn.isSelected = false
            binding.recordStatisticsBtn.isSelected = true
            viewModel.showRecordStatistics()

            FBUtil.createPVEventData(ScoreApp.applicationContext(), "경기상세_전력분석_기록")
        }

        binding.matchFilter.setOnClickListener { showMatchFilterDialog() }
        binding.leagueFilter.setOnClickListener { showLeagueFilterDialog() }

        binding.homeAndAwayCheckBox.setOnClickListener {
            // Read on click, so this is the state after the toggle, sent as "y" or "n".
            val isChecked = if ((it as CheckBox).isChecked) "y" else "n"
            viewModel.requestCheckBoxData(isChecked)
        }

        /** 전력 분석 FAB */
        binding.potentialTopMove.setOnClickListener {
            // The Taboola web view, the app bar and the list each scroll on their own, so all
            // three are reset to reach the top. With no Taboola unit, only the other two move.
            taboolaUnit?.tblWebView?.pageUp(true)
            binding.potentialAppbar.setExpanded(true)
            binding.potentialRecycler.scrollToPosition(0)
        }
    }

    /**
     * The adapter receives taboolaUnit when it is built, so the unit must be assigned before this
     * runs or the adapter keeps null.
     */
    private fun setupRecycler() {
        adapter = PotentialAnalysisAdapter(isAdFree(), taboolaUnit)
        binding.potentialRecycler.setHasFixedSize(true)
        binding.potentialRecycler.adapter = adapter
    }

    private fun setupToolbar() {
        setSupportActionBar(binding.toolbarPotentialAnalysis)
        supportActionBar?.apply {
            setDisplayShowCustomEnabled(true)
            setDisplayHomeAsUpEnabled(true)
            setHomeAsUpIndicator(R.drawable.btn_ad_close)
            setTitle(R.string.tab_title_power_analysis)
        }
    }

    /**
     * Turns each period count into a per-match average for one team, e.g. 12 goals in the first
     * quarter over totalMatch 4 gives 3.0. Float division, so a zero totalMatch yields Infinity or
     * NaN instead of throwing.
     */
    private fun showBarGraph(teamName: String, off: Off?, def: Def?, totalMatch: Float) {
        val offPoint = arrayListOf<Float>()
        val defPoint = arrayListOf<Float>()
        off?.run {
            when (sports) {
                "bk" -> {
                    offPoint.add(oneQ.toFloatSafe() / totalMatch)
                    offPoint.add(twoQ.toFloatSafe() / totalMatch)
                    offPoint.add(threeQ.toFloatSafe() / totalMatch)
                    offPoint.add(fourQ.toFloatSafe() / totalMatch)
                    offPoint.add(ot.toFloatSafe() / totalMatch)
                }

                "ft" -> {
                    offPoint.add(oneQ.toFloatSafe() / totalMatch)
                    offPoint.add(twoQ.toFloatSafe() / totalMatch)
                    offPoint.add(threeQ.toFloatSafe() / totalMatch)
                    offPoint.add(fourQ.toFloatSafe() / totalMatch)
                    offPoint.add(ot.toFloatSafe() / totalMatch)
                }

                "bs" -> {
                    offPoint.add(oneInning.toFloatSafe() / totalMatch)
                    offPoint.add(twoInning.toFloatSafe() / totalMatch)
                    offPoint.add(threeInning.toFloatSafe() / totalMatch)
                    offPoint.add(fourInning.toFloatSafe() / totalMatch)
                    offPoint.add(fiveInning.toFloatSafe() / totalMatch)
                    offPoint.add(sixInning.toFloatSafe() / totalMatch)
                    offPoint.add(sevenInning.toFloatSafe() / totalMatch)
                    offPoint.add(eightInning.toFloatSafe() / totalMatch)
                    offPoint.add(nineInning.toFloatSafe() / totalMatch)
                }

                "vl" -> {
                    offPoint.add(oneSet.toFloatSafe() / totalMatch)
                    offPoint.add(twoSet.toFloatSafe() / totalMatch)
                    offPoint.add(threeSet.toFloatSafe() / totalMatch)
                    offPoint.add(fourSet.toFloatSafe() / totalMatch)
                    offPoint.add(fiveSet.toFloatSafe() / totalMatch)
                }

                "hk" -> {
                    offPoint.add(onePeriod.toFloatSafe() / totalMatch)
                    offPoint.add(twoPeriod.toFloatSafe() / totalMatch)
                    offPoint.add(threePeriod.toFloatSafe() / totalMatch)
                    offPoint.add(ot.toFloatSafe() / totalMatch)
                }

                "sc" -> {
                    // Seven entries, from the zero bucket through the ninety bucket.
                    offPoint.add(zero.toFloatSafe() / totalMatch)
                    offPoint.add(fifteen.toFloatSafe() / totalMatch)
                    offPoint.add(thirty.toFloatSafe() / totalMatch)
                    offPoint.add(fourty.toFloatSafe() / totalMatch)
                    offPoint.add(sixty.toFloatSafe() / totalMatch)
                    offPoint.add(seventy.toFloatSafe() / totalMatch)
                    offPoint.add(ninety.toFloatSafe() / totalMatch)
                }
            }
        }
        def?.run {
            when (sports) {
                "bk" -> {
                    defPoint.add(oneQ.toFloatSafe() / totalMatch)
                    defPoint.add(twoQ.toFloatSafe() / totalMatch)
                    defPoint.add(threeQ.toFloatSafe() / totalMatch)
                    defPoint.add(fourQ.toFloatSafe() / totalMatch)
                    defPoint.add(ot.toFloatSafe() / totalMatch)
                }

                "ft" -> {
                    defPoint.add(oneQ.toFloatSafe() / totalMatch)
                    defPoint.add(twoQ.toFloatSafe() / totalMatch)
                    defPoint.add(threeQ.toFloatSafe() / totalMatch)
                    defPoint.add(fourQ.toFloatSafe() / totalMatch)
                    defPoint.add(ot.toFloatSafe() / totalMatch)
                }

                "bs" -> {
                    defPoint.add(oneInning.toFloatSafe() / totalMatch)
                    defPoint.add(twoInning.toFloatSafe() / totalMatch)
                    defPoint.add(threeInning.toFloatSafe() / totalMatch)
                    defPoint.add(fourInning.toFloatSafe() / totalMatch)
                    defPoint.add(fiveInning.toFloatSafe() / totalMatch)
                    defPoint.add(sixInning.toFloatSafe() / totalMatch)
                    defPoint.add(sevenInning.toFloatSafe() / totalMatch)
                    defPoint.add(eightInning.toFloatSafe() / totalMatch)
                    defPoint.add(nineInning.toFloatSafe() / totalMatch)
                }

                "vl" -> {
                    defPoint.add(oneSet.toFloatSafe() / totalMatch)
                    defPoint.add(twoSet.toFloatSafe() / totalMatch)
                    defPoint.add(threeSet.toFloatSafe() / totalMatch)
                    defPoint.add(fourSet.toFloatSafe() / totalMatch)
                    defPoint.add(fiveSet.toFloatSafe() / totalMatch)
                    defPoint.add(ot.toFloatSafe() / totalMatch)
                }

                "hk" -> {
                    defPoint.add(onePeriod.toFloatSafe() / totalMatch)
                    defPoint.add(twoPeriod.toFloatSafe() / totalMatch)
                    defPoint.add(threePeriod.toFloatSafe() / totalMatch)
                    defPoint.add(ot.toFloatSafe() / totalMatch)
                }

                "sc" -> {
                    defPoint.add(zero.toFloatSafe() / totalMatch)
                    defPoint.add(fifteen.toFloatSafe() / totalMatch)
                    defPoint.add(thirty.toFloatSafe() / totalMatch)
                    defPoint.add(fourty.toFloatSafe() / totalMatch)
                    defPoint.add(sixty.toFloatSafe() / totalMatch)
                    defPoint.add(seventy.toFloatSafe() / totalMatch)
                    defPoint.add(ninety.toFloatSafe() / totalMatch)
                }
            }
        }

        // A null off and def, a sports code matching no branch (including the initial empty
        // string) or all-zero counts leave the sum at 0, so no empty section is added for this
        // team.
        if (offPoint.sum() + defPoint.sum() == 0f) return

        // The header goes in before its chart; items only ever grows, so the call order of these
        // functions sets the display order.
        items.add(PotentialUI.SectionScore(ItemPotentialAnalysisSectionScore(teamName, sports)))

        items.add(
            PotentialUI.BarChart(
                ItemPotentialAnalysisBarChart(
                    sports,
                    teamName,
                    offPoint,
                    defPoint
                )
            )
        )
    }

    /**
     * Each set is read as a pair where index 0 is home and index 1 is away, and turned into a
     * percentage share, e.g. [3, 1] gives 75 home and 25 away.
     */
    private fun showBarGraphESports(teamName: String, all: All?) {
        val homePoint = arrayListOf<Float>()
        val awayPoint = arrayListOf<Float>()
        // A null set is skipped, so each list holds one entry per present set. Both lists check
        // the same sets, so they always stay the same length.
        all?.run {
            // Assumes the pair has at least two elements; a shorter list throws
            // IndexOutOfBoundsException.
            oneSet?.run {
                homePoint.add(this[0] * 100f / (this[0] + this[1]).toFloatSafeDenominator())
            }
            twoSet?.run {
                homePoint.add(this[0] * 100f / (this[0] + this[1]).toFloatSafeDenominator())
            }
            threeSet?.run {
                homePoint.add(this[0] * 100f / (this[0] + this[1]).toFloatSafeDenominator())
            }
            fourSet?.run {
                homePoint.add(this[0] * 100f / (this[0] + this[1]).toFloatSafeDenominator())
            }
            fiveSet?.run {
                homePoint.add(this[0] * 100f / (this[0] + this[1]).toFloatSafeDenominator())
            }

            oneSet?.run { awayPoint.add(this[1] * 100f / (this[0] + this[1]).toFloatSafeDenominator()) }
            twoSet?.run { awayPoint.add(this[1] * 100f / (this[0] + this[1]).toFloatSafeDenominator()) }
            threeSet?.run { awayPoint.add(this[1] * 100f / (this[0] + this[1]).toFloatSafeDenominator()) }
            fourSet?.run { awayPoint.add(this[1] * 100f / (this[0] + this[1]).toFloatSafeDenominator()) }
            fiveSet?.run { awayPoint.add(this[1] * 100f / (this[0] + this[1]).toFloatSafeDenominator()) }
        }

        // Nothing is added when no set contributes a point.
        if (homePoint.sum() + awayPoint.sum() == 0f) return

        items.add(PotentialUI.SectionScore(ItemPotentialAnalysisSectionScore(teamName, sports)))

        items.add(
            PotentialUI.BarChart(
                ItemPotentialAnalysisBarChart(
                    sports,
                    teamName,
                    homePoint,
                    awayPoint
                )
            )
        )
    }
}
