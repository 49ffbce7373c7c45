package com.prinorio.ui.detail.potential

import com.prinorio.R
import com.prinorio.extension.toFloatConvertOnePoint
import com.prinorio.extension.toFloatSafe
import com.prinorio.extension.toFloatSafeDenominator
import com.prinorio.model.PotentialUI
import com.prinorio.model.potential.ItemPotentialAnalysisSectionTitle
import com.prinorio.model.potential.ItemPotentialAnalysisStatisticsHockey
import com.prinorio.network.respone.potential.InnerStatistics
import dagger.hilt.android.AndroidEntryPoint

/**
 * Hilt needs this annotation to inject into the activity; BaseActivity is expected to carry the
 * same setup.
 */
@AndroidEntryPoint
class PotentialAnalysisActivity : BaseActivity() {
    /**
     * Copied into each statistics item when the item is built, so it must hold the current sport
     * before showHockeyDef runs.
     */
    private var sports: String = ""
    private var leagueInfoSeq: String = ""
    /**
     * Rows appear in insertion order, so each section title has to be added just before the entry
     * it heads.
     */
    private val items = mutableListOf<PotentialUI>()

    // Fills the hockey defence figures for home and away, then adds the section title and the
    // hockey statistics entry when either side has defence data.
    private fun InnerStatistics.showHockeyDef(totalMatchHome: Float, totalMatchAway: Float) {
        val potentialAnalysisStatisticsHockey =
            ItemPotentialAnalysisStatisticsHockey().apply {
                this.sports = this@PotentialAnalysisActivity.sports
                this.league = leagueInfoSeq
                // Marks this entry as the defence one; the same item type also serves for attack.
                attack = false
            }

        // The home and away blocks mirror each other field for field, so a change to one side
        // should be made to the other.
        statisticsHome?.def?.let { defHome ->
            defHome.field?.let {
                // Only the first two list entries are read and any further ones are skipped. Index
                // 0 is the count set against the total, and index 1 is the attempt count that
                // index 0 is divided by.
                for ((index, fieldStr) in it.withIndex()) {
                    val fiedldValue = fieldStr.toFloatSafe()
                    when (index) {
                        0 -> {
                            // Example: field[0] = "12" and total = "40" gives 12 * 100 / 40 = 30
                            // before one-place formatting.
                            potentialAnalysisStatisticsHockey.homeFieldPercent =
                                fiedldValue.times(100) / defHome.total.toFloatSafeDenominator()
                            potentialAnalysisStatisticsHockey.homeFieldTitle =
                                "${
                                    potentialAnalysisStatisticsHockey.homeFieldPercent.toFloatConvertOnePoint()
                                }% (" +
                                "${fieldStr}${getString(R.string.bsk_point)}" +
                                "/${defHome.total}" +
                                "${getString(R.string.bsk_point)})"
                            // Per-match value. Example: 12 over 8 matches gives 1.5.
                            potentialAnalysisStatisticsHockey.homeFieldAvg = fiedldValue/ totalMatchHome
                        }

                        1 -> {
                            // Ratio of index 0 to index 1. Example: "12" of "48" gives 25. This
                            // value is placed in the title without the one-place formatting used
                            // at index 0.
                            potentialAnalysisStatisticsHockey.homeFieldAvgTitle =
                                "${
                                    defHome.field?.get(0).toFloatSafe().times(100) / fieldStr.toFloatSafeDenominator()
                                }% (" +
                                "${defHome.field?.get(0)}" +
                                "${getString(R.string.made_off)}" +
                                " / ${fieldStr}${getString(R.string.att)})"
                            potentialAnalysisStatisticsHockey.homeShootingBlockAvg = fieldStr.toFloatSafe() / totalMatchHome
                        }
                    }
                }
            }

            // Same layout as the field list. Index 1 here only builds a title and sets no
            // per-match average.
            defHome.pp?.let {
                for ((index, powerPlayStr) in it.withIndex()) {
                    val powerPlayValue = powerPlayStr.toFloatSafe()
                    when (index) {
                        0 -> {
                            potentialAnalysisStatisticsHockey.homePowerPlayPercent =
                                powerPlayValue.times(100) / defHome.total.toFloatSafeDenominator()
                            potentialAnalysisStatisticsHockey.homePowerPlayTitle =
                                "${
                                    potentialAnalysisStatisticsHockey.homePowerPlayPercent.toFloatConvertOnePoint()
                                }% (" +
                                "${powerPlayStr}${getString(R.string.bsk_point)}" +
                                "/${defHome.total}" +
                                "${getString(R.string.bsk_point)})"
                            potentialAnalysisStatisticsHockey.homePowerPlayAvg = powerPlayValue / totalMatchHome
                        }

                        1 -> {
                            potentialAnalysisStatisticsHockey.homePowerPlayAvgTitle =
                                "${
                                    defHome.pp?.get(0).toFloatSafe().times(100) / powerPlayStr.toFloatSafeDenominator()
                                }% (" +
                                "${defHome.pp?.get(0)}" +
                                "${getString(R.string.made_off)}" +
                                " / ${powerPlayStr}${getString(R.string.att)})"
                        }
                    }
                }
            }

            // Same layout as the field list: index 0 is set against the total, and index 1 is the
            // denominator for index 0.
            defHome.penalty?.let {
                for ((index, penaltyStr) in it.withIndex()) {
                    val penaltyValue = penaltyStr.toFloatSafe()
                    when (index) {
                        0 -> {
                            potentialAnalysisStatisticsHockey.homePenaltyPercent =
                                penaltyValue.times(100) / defHome.total.toFloatSafeDenominator()
                            potentialAnalysisStatisticsHockey.homePenaltyTitle =
                                "${
                                    potentialAnalysisStatisticsHockey.homePenaltyPercent.toFloatConvertOnePoint()
                                }% (" +
                                "${penaltyStr}${getString(R.string.bsk_point)}" +
                                "/${defHome.total}" +
                                "${getString(R.string.bsk_point)})"
                            potentialAnalysisStatisticsHockey.homePenaltyAvg = penaltyValue / totalMatchHome
                        }

                        1 -> {
                            potentialAnalysisStatisticsHockey.homePenaltyAvgTitle =
                                "${
                                    defHome.penalty?.get(0).toFloatSafe().times(100) / penaltyStr.toFloatSafeDenominator()
                                }% (" +
                                "${defHome.penalty?.get(0)}" +
                                "${getString(R.string.made_off)}" +
                                " / ${penaltyStr}${getString(R.string.att)})"
                        }
                    }
                }
            }

            // These averages run even when the field, pp or penalty lists are null. Values from
            // toFloatSafe are divided by the match count, not by a guarded denominator.
            potentialAnalysisStatisticsHockey.homeAvg =
                defHome.total.toFloatSafe() / totalMatchHome
            potentialAnalysisStatisticsHockey.homeSaveAvg =
                defHome.save.toFloatSafe() / totalMatchHome
            potentialAnalysisStatisticsHockey.homeBodyCheckAvg =
                defHome.body.toFloatSafe() / totalMatchHome
            potentialAnalysisStatisticsHockey.homeStealAvg =
                defHome.hockeySteal.toFloatSafe() / totalMatchHome
            potentialAnalysisStatisticsHockey.homeFoulAvg =
                defHome.err.toFloatSafe() / totalMatchHome
        }

        // Away mirror of the home block above. It uses totalMatchAway and fills the away fields.
        statisticsAway?.def?.let { defAway ->
            defAway.field?.let {
                for ((index, fieldStr) in it.withIndex()) {
                    val fiedldValue = fieldStr.toFloatSafe()
                    when (index) {
                        0 -> {
                            potentialAnalysisStatisticsHockey.awayFieldPercent =
                                fiedldValue.times(100) / defAway.total.toFloatSafeDenominator()
                            potentialAnalysisStatisticsHockey.awayFieldTitle =
                                "${
                                    potentialAnalysisStatisticsHockey.awayFieldPercent.toFloatConvertOnePoint()
                                }% (" +
                                "${fieldStr}${getString(R.string.bsk_point)}" +
                                "/${defAway.total}" +
                                "${getString(R.string.bsk_point)})"
                            potentialAnalysisStatisticsHockey.awayFieldAvg = fiedldValue/ totalMatchAway
                        }

                        1 -> {
                            potentialAnalysisStatisticsHockey.awayFieldAvgTitle =
                                "${
                                    defAway.field?.get(0).toFloatSafe().times(100) / fieldStr.toFloatSafeDenominator()
                                }% (" +
                                "${defAway.field?.get(0)}" +
                                "${getString(R.string.made_off)}" +
                                " / ${fieldStr}${getString(R.string.att)})"
                            potentialAnalysisStatisticsHockey.awayShootingBlockAvg = fieldStr.toFloatSafe() / totalMatchAway
                        }
                    }
                }
            }

            defAway.pp?.let {
                for ((index, powerPlayStr) in it.withIndex()) {
                    val powerPlayValue = powerPlayStr.toFloatSafe()
                    when (index) {
                        0 -> {
                            potentialAnalysisStatisticsHockey.awayPowerPlayPercent =
                                powerPlayValue.times(100) / defAway.total.toFloatSafeDenominator()
                            potentialAnalysisStatisticsHockey.awayPowerPlayTitle =
                                "${
                                    potentialAnalysisStatisticsHockey.awayPowerPlayPercent.toFloatConvertOnePoint()
                                }% (" +
                                "${powerPlayStr}${getString(R.string.bsk_point)}" +
                                "/${defAway.total}" +
                                "${getString(R.string.bsk_point)})"
                            potentialAnalysisStatisticsHockey.awayPowerPlayAvg = powerPlayValue / totalMatchAway
                        }

                        1 -> {
                            potentialAnalysisStatisticsHockey.awayPowerPlayAvgTitle =
                                "${
                                    defAway.pp?.get(0).toFloatSafe().times(100) / powerPlayStr.toFloatSafeDenominator()
                                }% (" +
                                "${defAway.pp?.get(0)}" +
                                "${getString(R.string.made_off)}" +
                                " / ${powerPlayStr}${getString(R.string.att)})"
                        }
                    }
                }
            }

            defAway.penalty?.let {
                for ((index, penaltyStr) in it.withIndex()) {
                    val penaltyValue = penaltyStr.toFloatSafe()
                    when (index) {
                        0 -> {
                            potentialAnalysisStatisticsHockey.awayPenaltyPercent =
                                penaltyValue.times(100) / defAway.total.toFloatSafeDenominator()
                            potentialAnalysisStatisticsHockey.awayPenaltyTitle =
                                "${
                                    potentialAnalysisStatisticsHockey.awayPenaltyPercent.toFloatConvertOnePoint()
                                }% (" +
                                "${penaltyStr}${getString(R.string.bsk_point)}" +
                                "/${defAway.total}" +
                                "${getString(R.string.bsk_point)})"
                            potentialAnalysisStatisticsHockey.awayPenaltyAvg = penaltyValue / totalMatchAway
                        }

                        1 -> {
                            potentialAnalysisStatisticsHockey.awayPenaltyAvgTitle =
                                "${
                                    defAway.penalty?.get(0).toFloatSafe().times(100) / penaltyStr.toFloatSafeDenominator()
                                }% (" +
                                "${defAway.penalty?.get(0)}" +
                                "${getString(R.string.made_off)}" +
                                " / ${penaltyStr}${getString(R.string.att)})"
                        }
                    }
                }
            }

            potentialAnalysisStatisticsHockey.awayAvg =
                defAway.total.toFloatSafe() / totalMatchAway
            potentialAnalysisStatisticsHockey.awaySaveAvg =
                defAway.save.toFloatSafe() / totalMatchAway
            potentialAnalysisStatisticsHockey.awayBodyCheckAvg =
                defAway.body.toFloatSafe() / totalMatchAway
            potentialAnalysisStatisticsHockey.awayStealAvg =
                defAway.hockeySteal.toFloatSafe() / totalMatchAway
            potentialAnalysisStatisticsHockey.awayFoulAvg =
                defAway.err.toFloatSafe() / totalMatchAway
        }


        // The raw total text is placed in the label as received, not the parsed float.
        potentialAnalysisStatisticsHockey.homeTotal =
            "${getString(R.string.total_ga)} ${statisticsHome?.def?.total}${getString(R.string.conceded)}"
        potentialAnalysisStatisticsHockey.awayTotal =
            "${getString(R.string.total_ga)} ${statisticsAway?.def?.total}${getString(R.string.conceded)}"

        // The item is always built, but it is shown only when at least one side has defence data.
        // A missing side keeps the item's initial values.
        if (statisticsHome?.def != null || statisticsAway?.def != null) {
            // The title must go in before the statistics entry so it renders above it.
            items.add(PotentialUI.SectionTitle(ItemPotentialAnalysisSectionTitle(R.string.defend_title)))
            items.add(PotentialUI.StatisticsHockey(potentialAnalysisStatisticsHockey))
        }
    }
}
