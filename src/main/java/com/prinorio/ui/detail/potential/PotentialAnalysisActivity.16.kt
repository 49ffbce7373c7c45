package com.prinorio.ui.detail.potential

import android.widget.Toast
import com.prinorio.R
import com.prinorio.custom.state.UiState
import com.prinorio.databinding.ActivityPotentialAnalysisBinding
import com.prinorio.extension.toFloatConvertOnePoint
import com.prinorio.extension.toFloatSafe
import com.prinorio.extension.toFloatSafeDenominator
import com.prinorio.model.PotentialUI
import com.prinorio.model.potential.ItemPotentialAnalysisSectionTitle
import com.prinorio.model.potential.ItemPotentialAnalysisStatisticsVolley
import com.prinorio.network.respone.potential.InnerStatistics
import com.prinorio.network.respone.potential.PotentialAnalysisResponse
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PotentialAnalysisActivity : BaseActivity<ActivityPotentialAnalysisBinding>(
    R.layout.activity_potential_analysis
) {

    /**
     * Copied into every volley card that is built.
     */
    private var sports: String = ""
    private var leagueInfoSeq: String = ""
    private lateinit var adapter: PotentialAnalysisAdapter
    /**
     * Sections are appended here in display order, then handed to the adapter as a whole.
     */
    private val items: MutableList<PotentialUI> = mutableListOf()

    /**
     * Builds the volleyball attack card from each team's "off" stats and appends it to items only
     * when at least one side has them.
     */
    private fun InnerStatistics.showVolleyBallOff(
        volleySetCntHome: Float,
        volleySetCntAway: Float
    ) {
        // One card holds both teams. Either side may be absent and leaves its fields unset.
        val data = ItemPotentialAnalysisStatisticsVolley()
        data.sports = sports
        data.league = leagueInfoSeq
        data.attack = true

        statisticsHome?.off?.let {
            it.attack?.forEachIndexed { index, item ->
                when (index) {
                    0 -> {
                        // Index 0 is the share of all points scored. For example, attack = [30,
                        // 75] with total 60 gives 50.0%, and with 3 sets an average of 10 per set.
                        data.homeAttackPercent = item.toFloatSafe() * 100 / it.total.toFloatSafeDenominator()
                        data.homeAttackTitle = "${data.homeAttackPercent.toFloatConvertOnePoint()}% ($item${getString(R.string.bsk_point)}/${it.total}${getString(R.string.bsk_point)})"
                        // Float division does not throw: a set count of 0 gives Infinity or NaN
                        // here.
                        data.homeAttackAvg = item.toFloatSafe() / volleySetCntHome
                    }

                    // Index 1 is the attempt count, and it is paired with index 0 again, so the
                    // list must be ordered [made, attempts]. [30, 75] gives 40% (30/75). This
                    // percent is interpolated unrounded, unlike the index-0 title.
                    1 -> data.homeAttackAvgTitle = "${it.attack?.get(0).toFloatSafe() * 100 / item.toFloatSafeDenominator()}% (${it.attack?.get(0)}${getString(R.string.made_off)} / $item${getString(R.string.att)})"
                }
            }

            it.serve?.forEachIndexed { index, item ->
                when (index) {
                    0 -> {
                        data.homeServePercent = item.toFloatSafe() * 100 / it.total.toFloatSafeDenominator()
                        data.homeServeTitle = "${data.homeServePercent.toFloatConvertOnePoint()}% ($item${getString(R.string.bsk_point)}/${it.total}${getString(R.string.bsk_point)})"
                        data.homeServeAvg = item.toFloatSafe() / volleySetCntHome
                    }

                    1 -> data.homeServeAvgTitle = "${it.serve?.get(0).toFloatSafe() * 100 / item.toFloatSafeDenominator()}% (${it.serve?.get(0)}${getString(R.string.made_off)} / $item${getString(R.string.att)})"
                }
            }

            it.block?.forEachIndexed { index, item ->
                when (index) {
                    0 -> {
                        data.homeBlockPercent = item.toFloatSafe() * 100 / it.total.toFloatSafeDenominator()
                        data.homeBlockTitle = "${data.homeBlockPercent.toFloatConvertOnePoint()}% ($item${getString(R.string.bsk_point)}/${it.total}${getString(R.string.bsk_point)})"
                        data.homeBlockAvg = item.toFloatSafe() / volleySetCntHome
                    }

                    1 -> data.homeBlockAvgTitle = "${it.block?.get(0).toFloatSafe() * 100 / item.toFloatSafeDenominator()}% (${it.block?.get(0)}${getString(R.string.made_off)} / $item${getString(R.string.att)})"
                }
            }

            // Errors are a single value rather than a list, so the percent and average come
            // straight from err.
            data.homeErrorPercent = it.err.toFloatSafe() * 100 / it.total.toFloatSafeDenominator()
            data.homeErrorTitle =
                "${data.homeErrorPercent.toFloatConvertOnePoint()}% (${it.err}${
                    getString(R.string.bsk_point)
                }/${it.total}${getString(R.string.bsk_point)})"
            data.homeErrorAvg = it.err.toFloatSafe() / volleySetCntHome

            // Total points per set. For example, 75 points over 3 sets gives 25.
            data.homeAvg = it.total.toFloatSafe() / volleySetCntHome
            // Sets only use index 1, as the ratio set[0]/set[1]. No share-of-total percent is
            // computed for sets.
            it.set?.forEachIndexed { index, item ->
                when (index) {
                    1 -> {
                        data.homeSetAvgPercent =
                            (it.set?.get(0).toFloatSafe() * 100 / item.toFloatSafeDenominator())
                        data.homeSetAvgTitle =
                            "${it.set?.get(0)}${getString(R.string.made_off)} / $item${
                                getString(
                                    R.string.att
                                )
                            }"
                    }
                }
            }
        }

        // This mirrors the home block and divides by volleySetCntAway instead.
        statisticsAway?.off?.let {
            it.attack?.forEachIndexed { index, item ->
                when (index) {
                    0 -> {
                        data.awayAttackPercent = item.toFloatSafe() * 100 / it.total.toFloatSafeDenominator()
                        data.awayAttackTitle = "${data.awayAttackPercent.toFloatConvertOnePoint()}% ($item${getString(R.string.bsk_point)}/${it.total}${getString(R.string.bsk_point)})"
                        data.awayAttackAvg = item.toFloatSafe() / volleySetCntAway
                    }

                    1 -> data.awayAttackAvgTitle = "${it.attack?.get(0).toFloatSafe() * 100 / item.toFloatSafeDenominator()}% (${it.attack?.get(0)}${getString(R.string.made_off)} / $item${getString(R.string.att)})"
                }
            }

            it.serve?.forEachIndexed { index, item ->
                when (index) {
                    0 -> {
                        data.awayServePercent = item.toFloatSafe() * 100 / it.total.toFloatSafeDenominator()
                        data.awayServeTitle = "${data.awayServePercent.toFloatConvertOnePoint()}% ($item${getString(R.string.bsk_point)}/${it.total}${getString(R.string.bsk_point)})"
                        data.awayServeAvg = item.toFloatSafe() / volleySetCntAway
                    }

                    1 -> data.awayServeAvgTitle = "${it.serve?.get(0).toFloatSafe() * 100 / item.toFloatSafeDenominator()}% (${it.serve?.get(0)}${getString(R.string.made_off)} / $item${getString(R.string.att)})"
                }
            }

            it.block?.forEachIndexed { index, item ->
                when (index) {
                    0 -> {
                        data.awayBlockPercent = item.toFloatSafe() * 100 / it.total.toFloatSafeDenominator()
                        data.awayBlockTitle = "${data.awayBlockPercent.toFloatConvertOnePoint()}% ($item${getString(R.string.bsk_point)}/${it.total}${getString(R.string.bsk_point)})"
                        data.awayBlockAvg = item.toFloatSafe() / volleySetCntAway
                    }

                    1 -> data.awayBlockAvgTitle = "${it.block?.get(0).toFloatSafe() * 100 / item.toFloatSafeDenominator()}% (${it.block?.get(0)}${getString(R.string.made_off)} / $item${getString(R.string.att)})"
                }
            }

            data.awayErrorPercent = it.err.toFloatSafe() * 100 / it.total.toFloatSafeDenominator()
            data.awayErrorTitle = "${data.awayErrorPercent.toFloatConvertOnePoint()}% (${it.err}${getString(R.string.bsk_point)}/${it.total}${getString(R.string.bsk_point)})"
            data.awayErrorAvg = it.err.toFloatSafe() / volleySetCntAway

            data.awayAvg = it.total.toFloatSafe() / volleySetCntAway
            it.set?.forEachIndexed { index, item ->
                when (index) {
                    1 -> {
                        data.awaySetAvgPercent =
                            (it.set?.get(0).toFloatSafe() * 100 / item.toFloatSafeDenominator())
                        data.awaySetAvgTitle =
                            "${it.set?.get(0)}${getString(R.string.made_off)} / $item${
                                getString(
                                    R.string.att
                                )
                            }"
                    }
                }
            }
        }

        data.homeTotal =
            getString(R.string.total_gf) + " " + statisticsHome?.off?.total + getString(
                R.string.goal_point
            )
        data.awayTotal =
            getString(R.string.total_gf) + " " + statisticsAway?.off?.total + getString(
                R.string.goal_point
            )
        // The totals above are filled either way. When both sides lack "off" data, the card is
        // dropped and no section is added.
        if (statisticsHome?.off == null && statisticsAway?.off == null) return

        // The title must precede its card, because the adapter renders items in list order.
        items.add(PotentialUI.SectionTitle(ItemPotentialAnalysisSectionTitle(R.string.attack_title)))
        items.add(PotentialUI.StatisticsVolley(data))
    }

    private fun subscribe() {
        // Observers are bound to this activity's lifecycle and stop when it is destroyed.
        viewModel.state.observe(this, ::subscribeState)
        viewModel.topScoreBoardLive.observe(this, ::subscribeScoreBoard)
        viewModel.dateLive.observe(this, ::subscribeDate)
    }

    private fun subscribeState(state: UiState<*>) {
        when (state) {
            is UiState.Uninitialized -> Unit
            is UiState.Loading -> showLoadingDialog(true)
            is UiState.Empty -> Unit
            is UiState.Success<*> -> {
                // This bare cast smart-casts state.data for the next line. Any other payload type
                // throws ClassCastException.
                state.data as PotentialAnalysisResponse
                settingData(state.data.data)
                // settingData fills items first, so the adapter gets the complete list in one
                // replace.
                adapter.replaceAll(items)
                showLoadingDialog(false)
            }

            is UiState.Error -> {
                Toast.makeText(
                    binding.root.context,
                    state.msg,
                    Toast.LENGTH_SHORT
                ).show()
                // Only Success and Error hide the loading dialog.
                showLoadingDialog(false)
            }

            else -> Unit
        }
    }

}
