package com.prinorio.ui.detail.potential

import com.mbridge.msdk.dycreator.baseview.a_2
import com.prinorio.R
import com.prinorio.databinding.ActivityPotentialAnalysisBinding
import com.prinorio.extension.toFloatSafe
import com.prinorio.extension.toFloatSafeDenominator
import com.prinorio.model.PotentialUI
import com.prinorio.model.potential.ItemPotentialAnalysisSectionBase
import com.prinorio.model.potential.ItemPotentialAnalysisSectionLeague
import com.prinorio.model.potential.ItemPotentialAnalysisSectionTitle
import com.prinorio.model.potential.ItemPotentialAnalysisStatisticsLOL
import com.prinorio.network.respone.potential.GameData
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class PotentialAnalysisActivity : BaseActivity<ActivityPotentialAnalysisBinding>(R.layout.activity_potential_analysis) {

    /**
     * Read once on first access. Missing int extras become 0, missing strings become "", and the
     * bet type defaults to "basic".
     */
    private val params: PotentialAnalysisParams by lazy {
        PotentialAnalysisParams(
            homeSeq = intent.getIntExtra(IntentKeys.KEY_HOME_SEQ, 0),
            awaySeq = intent.getIntExtra(IntentKeys.KEY_AWAY_SEQ, 0),
            category = intent.getStringExtra(IntentKeys.KEY_CATEGORY_KOR) ?: "",
            leagueInfoSeq = intent.getStringExtra(IntentKeys.KEY_LEAGUE_INFO_SEQ) ?: "",
            sports = intent.getStringExtra(IntentKeys.KEY_SPORTS) ?: "",
            matchSeq = intent.getStringExtra(IntentKeys.KEY_MATCH_SEQ) ?: "",
            betGlobalType = intent.getStringExtra(IntentKeys.KEY_BET_GLOBAL_TYPE) ?: "basic"
        )
    }

    // 이벤트 클래스
    sealed class Event {
        object OnBackClick : Event()
        object OnRefresh : Event()
    }

    enum class LoadingType {
        START, STOP
    }

    private var category: String = ""
    private var homeSeq: String = ""
    private var awaySeq: String = ""
    private var sports: String = ""
    private var leagueInfoSeq: String = ""

    private val items = mutableListOf<PotentialUI>()

    @Inject
    lateinit var mAdapter: PotentialAnalysisAdapter

    @Inject
    lateinit var footBallOffDefReportHelper: FootBallOffDefReportHelper

    @Inject
    lateinit var volleyBallOffDefReportHelper: VolleyBallOffDefReportHelper

    @Inject
    lateinit var basketBallOffDefReportHelper: BasketBallOffDefReportHelper

    @Inject
    lateinit var baseBallOffDefReportHelper: BaseBallOffDefReportHelper

    @Inject
    lateinit var hockeyOffDefReportHelper: HockeyOffDefReportHelper

    // Intent Extra 이름 정의 객체
    private object IntentKeys {
        /**
         * These names must match the extras the caller puts on the Intent. Renaming one makes
         * getIntExtra/getStringExtra return the default instead.
         */
        const val KEY_HOME_SEQ = "potential_home_Seq"
        const val KEY_AWAY_SEQ = "potential_away_Seq"
        const val KEY_CATEGORY_KOR = "potential_category"
        const val KEY_LEAGUE_INFO_SEQ = "potential_league_info_seq"
        const val KEY_SPORTS = "potential_sports"
        const val KEY_MATCH_SEQ = "potential_match_seq"
        const val KEY_BET_GLOBAL_TYPE = "potential_bet_global_type"
    }

    /**
     * The Intent extras are bundled into one immutable value so they are read together in a single
     * place.
     */
    private data class PotentialAnalysisParams(
        val homeSeq: Int,
        val awaySeq: Int,
        val category: String,
        val leagueInfoSeq: String,
        val sports: String,
        val matchSeq: String,
        val betGlobalType: String
    )

    private fun settingData(data: GameData?) {
        /**
         * The list is rebuilt from scratch on every call, so repeated loads never duplicate rows.
         */
        items.clear()

        data?.statistics?.match?.let { match ->
            if (match.parentHome?.total?.total.toFloatSafe() + match.parentAway?.total?.total.toFloatSafe() == 0.0F) items.add(PotentialUI.ContentEmpty)
            else {
                items.add(PotentialUI.SectionTitle(ItemPotentialAnalysisSectionTitle(R.string.head_to_head_stats)))
                showHeadToHeadCircle(match)
                showScoreRecord(match.parentHome, match.parentAway)
                showFirstBloodOnlyLOL(match.parentHome, match.parentAway)
                showCleanSheetAndShutOut(match.parentHome, match.parentAway)
                showMaxScore(match.parentHome, match.parentAway)
                // Each section ends with a margin so consecutive sections are visually separated.
                items.add(PotentialUI.ContentMargin)
            }

            if (!match.schedule.isNullOrEmpty()) {
                // The head-to-head record is built only from the home side's win, draw and lose
                // counts. A missing count shows as 0.
                val winText = "${match.parentHome?.total?.win ?: 0}${getString(R.string.win)}"
                val drawText = "${match.parentHome?.total?.draw ?: 0}${getString(R.string.draw)}"
                val loseText = "${match.parentHome?.total?.lose ?: 0}${getString(R.string.lose)}"
                val item = ItemPotentialAnalysisSectionBase(
                    getString(R.string.head_to_head_record),
                    data.topInfo?.homeTeamName ?: "",
                    winText,
                    drawText,
                    loseText
                )

                items.add(PotentialUI.SectionBase(item))
                showSchedule(match.schedule, homeSeq)
                items.add(PotentialUI.ContentMargin)
            }
        }

        data?.statistics?.latest?.let { latest ->
            if (latest.parentHome?.total?.total.toFloatSafe() + latest.parentAway?.total?.total.toFloatSafe() == 0.0F) items.add(PotentialUI.ContentEmpty)
            else {
                items.add(PotentialUI.SectionTitle(ItemPotentialAnalysisSectionTitle(R.string.fixtures_stats)))
                showLatestCircle(latest)
                showScoreRecord(latest.parentHome, latest.parentAway)
                showFirstBloodOnlyLOL(latest.parentHome, latest.parentAway)
                showCleanSheetAndShutOut(latest.parentHome, latest.parentAway)
                showMaxScore(latest.parentHome, latest.parentAway)
                items.add(PotentialUI.ContentMargin)
            }

            // Each side's fixtures block is added independently, so one side can appear without
            // the other.
            if (!latest.parentHome?.schedule.isNullOrEmpty()) {
                val winText = "${latest.parentHome?.total?.win ?: 0}${getString(R.string.win)}"
                val drawText = "${latest.parentHome?.total?.draw ?: 0}${getString(R.string.draw)}"
                val loseText = "${latest.parentHome?.total?.lose ?: 0}${getString(R.string.lose)}"
                val item = ItemPotentialAnalysisSectionLeague(
                    data.topInfo?.homeTeamName ?: "",
                    getString(R.string.fixtures_record),
                    winText,
                    drawText,
                    loseText
                )

                items.add(PotentialUI.SectionLeague(item))
                // The line graph comes before the schedule rows so it sits directly under its
                // league section.
                showLineGraph(latest.parentHome?.schedule, homeSeq)
                showSchedule(latest.parentHome?.schedule, homeSeq)
                items.add(PotentialUI.ContentMargin)
            }

            if (!latest.parentAway?.schedule.isNullOrEmpty()) {
                val winText = "${latest.parentAway?.total?.win ?: 0}${getString(R.string.win)}"
                val drawText = "${latest.parentAway?.total?.draw ?: 0}${getString(R.string.draw)}"
                val loseText = "${latest.parentAway?.total?.lose ?: 0}${getString(R.string.lose)}"
                val item = ItemPotentialAnalysisSectionLeague(
                    data.topInfo?.awayTeamName ?: "",
                    getString(R.string.fixtures_record),
                    winText,
                    drawText,
                    loseText
                )

                items.add(PotentialUI.SectionLeague(item))
                showLineGraph(latest.parentAway?.schedule, awaySeq)
                showSchedule(latest.parentAway?.schedule, awaySeq)
                items.add(PotentialUI.ContentMargin)
            }
        }

        /**
         * The whole inner-statistics part is skipped when isNotSupportedLeague() is true, even if
         * data exists.
         */
        data?.statistics?.innerStatistics?.let { innerStatistics ->
            if (!isNotSupportedLeague()) {

                // e스포츠는 세트 기록(all) 합계로, 나머지 종목은 경기 수 합계로 데이터 유무를 판단
                val hasStatistics = if (!sports.equals("es", ignoreCase = true)) {
                    innerStatistics.statisticsHome?.total.toFloatSafe() + innerStatistics.statisticsAway?.total.toFloatSafe() != 0.0F
                } else {
                    (innerStatistics.statisticsHome?.all?.total ?: 0) + (innerStatistics.statisticsAway?.all?.total ?: 0) != 0
                }

                if (hasStatistics) {

                    // Off Def
                    val toTalA = innerStatistics.statisticsHome?.let { it.total.toFloatSafeDenominator() } ?: 1.0F
                    // Set counts are only passed on for "vl". Every other sport uses the game
                    // totals.
                    val setA = innerStatistics.statisticsHome?.let { it.volleyballSetCount.toFloatSafeDenominator() } ?: 1.0F
                    val toTalB = innerStatistics.statisticsAway?.let { it.total.toFloatSafeDenominator() } ?: 1.0F
                    val setB = innerStatistics.statisticsAway?.let { it.volleyballSetCount.toFloatSafeDenominator() } ?: 1.0F

                    // Unrecognised codes add nothing in this block, but the bar graphs and
                    // schedules after it still run.
                    when (sports) {
                        "sc" -> {
                            showSoccerStatisticsState(
                                innerStatistics,
                                toTalA,
                                toTalB
                            )
                        }

                        "bk" -> {
                            showBasketBallOff(innerStatistics, toTalA, toTalB)
                            showBasketBallDef(innerStatistics, toTalA, toTalB)
                        }

                        "vl" -> {
                            showVolleyBallOff(
                                innerStatistics,
                                setA,
                                setB
                            )
                            showVolleyBallDef(
                                innerStatistics,
                                setA,
                                setB
                            )
                        }

                        "ft" -> {
                            showFootBallOff(innerStatistics, toTalA, toTalB)
                            showFootBallDef(innerStatistics, toTalA, toTalB)
                        }

                        "bs" -> {
                            showBaseBallOff(innerStatistics, toTalA, toTalB)
                            showBaseBallDef(innerStatistics, toTalA, toTalB)
                        }

                        "hk" -> {
                            showHockeyOff(innerStatistics, toTalA, toTalB)
                            showHockeyDef(innerStatistics, toTalA, toTalB)
                        }

                        "es" -> {
                            // Three cards are added in fixed order: all sets, then blue side, then
                            // red side. When a side's block is null, that card's home or away
                            // value is left unassigned.
                            val item = ItemPotentialAnalysisStatisticsLOL().apply {
                                // The qualifier is needed because inside apply a bare `sports`
                                // resolves to the item's own property, which would assign it to
                                // itself.
                                sports = this@PotentialAnalysisActivity.sports
                                league = leagueInfoSeq
                                title = getString(R.string.e_sports_avg_set)
                                innerStatistics.statisticsHome?.all?.let { homeAll ->
                                    val homeSet = homeAll.set.toFloatSafeDenominator()
                                    // Each figure is paired with the side's own set count, so home
                                    // and away values are each scaled by their own number of sets.
                                    home = ItemPotentialAnalysisStatisticsLOL.HomeAvg(
                                        a_2.a(homeAll.kills, homeSet),
                                        a_2.a(homeAll.deaths, homeSet),
                                        a_2.a(homeAll.golds, homeSet),
                                        a_2.a(homeAll.dragons, homeSet),
                                        a_2.a(homeAll.barons, homeSet),
                                        a_2.a(homeAll.towers, homeSet),
                                        a_2.a(homeAll.inhibitors, homeSet)
                                    )
                                }

                                innerStatistics.statisticsAway?.all?.let { awayAll ->
                                    val awaySet = awayAll.set.toFloatSafeDenominator()
                                    away = ItemPotentialAnalysisStatisticsLOL.AwayAvg(
                                        a_2.a(awayAll.kills, awaySet),
                                        a_2.a(awayAll.deaths, awaySet),
                                        a_2.a(awayAll.golds, awaySet),
                                        a_2.a(awayAll.dragons, awaySet),
                                        a_2.a(awayAll.barons, awaySet),
                                        a_2.a(awayAll.towers, awaySet),
                                        a_2.a(awayAll.inhibitors, awaySet)
                                    )
                                }
                            }
                            // Each card is added right after it is built, which keeps the
                            // all/blue/red order in the list.
                            items.add(PotentialUI.StatisticsLOL(item))

                            val blueItem = ItemPotentialAnalysisStatisticsLOL().apply {
                                sports = this@PotentialAnalysisActivity.sports
                                league = leagueInfoSeq
                                title = getString(R.string.e_sports_avg_blue)
                                innerStatistics.statisticsHome?.blue?.let { blueHome ->
                                    val homeSet = blueHome.set.toFloatSafeDenominator()
                                    home = ItemPotentialAnalysisStatisticsLOL.HomeAvg(
                                        a_2.a(blueHome.kills, homeSet),
                                        a_2.a(blueHome.deaths, homeSet),
                                        a_2.a(blueHome.golds, homeSet),
                                        a_2.a(blueHome.dragons, homeSet),
                                        a_2.a(blueHome.barons, homeSet),
                                        a_2.a(blueHome.towers, homeSet),
                                        a_2.a(blueHome.inhibitors, homeSet)
                                    )
                                }

                                innerStatistics.statisticsAway?.blue?.let { blueAway ->
                                    val awaySet = blueAway.set.toFloatSafeDenominator()
                                    away = ItemPotentialAnalysisStatisticsLOL.AwayAvg(
                                        a_2.a(blueAway.kills, awaySet),
                                        a_2.a(blueAway.deaths, awaySet),
                                        a_2.a(blueAway.golds, awaySet),
                                        a_2.a(blueAway.dragons, awaySet),
                                        a_2.a(blueAway.barons, awaySet),
                                        a_2.a(blueAway.towers, awaySet),
                                        a_2.a(blueAway.inhibitors, awaySet)
                                    )
                                }
                            }
                            items.add(PotentialUI.StatisticsLOL(blueItem))

                            val redItem = ItemPotentialAnalysisStatisticsLOL().apply {
                                sports = this@PotentialAnalysisActivity.sports
                                league = leagueInfoSeq
                                title = getString(R.string.e_sports_avg_red)
                                innerStatistics.statisticsHome?.red?.let { redHome ->
                                    val homeSet = redHome.set.toFloatSafeDenominator()
                                    home = ItemPotentialAnalysisStatisticsLOL.HomeAvg(
                                        a_2.a(redHome.kills, homeSet),
                                        a_2.a(redHome.deaths, homeSet),
                                        a_2.a(redHome.golds, homeSet),
                                        a_2.a(redHome.dragons, homeSet),
                                        a_2.a(redHome.barons, homeSet),
                                        a_2.a(redHome.towers, homeSet),
                                        a_2.a(redHome.inhibitors, homeSet)
                                    )
                                }

                                innerStatistics.statisticsAway?.red?.let { redAway ->
                                    val awaySet = redAway.set.toFloatSafeDenominator()
                                    away = ItemPotentialAnalysisStatisticsLOL.AwayAvg(
                                        a_2.a(redAway.kills, awaySet),
                                        a_2.a(redAway.deaths, awaySet),
                                        a_2.a(redAway.golds, awaySet),
                                        a_2.a(redAway.dragons, awaySet),
                                        a_2.a(redAway.barons, awaySet),
                                        a_2.a(redAway.towers, awaySet),
                                        a_2.a(redAway.inhibitors, awaySet)
                                    )
                                }
                            }
                            items.add(PotentialUI.StatisticsLOL(redItem))
                            // One margin closes the three e-sports cards. The other sports'
                            // helpers add their own rows without one here.
                            items.add(PotentialUI.ContentMargin)
                        }

                        else -> {
                            // do nothing
                        }
                    }

                    // These four calls run after the when for every sport code, including unknown
                    // ones. The helpers receive null when a side or its sub-block is absent.
                    showBarGraphESports(data.topInfo?.homeTeamName ?: "", innerStatistics.statisticsHome?.all)
                    showBarGraphESports(data.topInfo?.awayTeamName ?: "", innerStatistics.statisticsAway?.all)

                    showBarGraph(data.topInfo?.homeTeamName ?: "", innerStatistics.statisticsHome?.off, innerStatistics.statisticsHome?.def, toTalA)
                    showBarGraph(data.topInfo?.awayTeamName ?: "", innerStatistics.statisticsAway?.off, innerStatistics.statisticsAway?.def, toTalB)

                    if (!innerStatistics.statisticsHome?.schedule.isNullOrEmpty()) {
                        // This insertion relies on showSchedule appending exactly one item per
                        // schedule entry, so that items.count() - count lands on the first new
                        // row. For example, with 10 items before and 5 entries, the list grows to
                        // 15 and the league header goes in at index 10. recordList must hold at
                        // least three entries (win, draw, lose), or the indexing below throws.
                        val recordList = showSchedule(innerStatistics.statisticsHome?.schedule, homeSeq)
                        val count = innerStatistics.statisticsHome?.schedule?.count() ?: 0
                        // 방금 추가된 일정 목록 앞에 리그 기록 섹션을 끼워 넣음
                        items.add(
                            (items.count()) - count,
                            PotentialUI.SectionLeague(
                                ItemPotentialAnalysisSectionLeague(
                                    data.topInfo?.homeTeamName ?: "",
                                    getString(R.string.league_record),
                                    recordList[0],
                                    recordList[1],
                                    recordList[2]
                                )
                            )
                        )

                        // The margin goes at the end of the list, after the schedule rows and not
                        // after the inserted header.
                        items.add(PotentialUI.ContentMargin)
                    }

                    // Same header insertion as the home side. It is done after the home block has
                    // finished, so the index is computed against the list that already includes
                    // the home rows.
                    if (!innerStatistics.statisticsAway?.schedule.isNullOrEmpty()) {
                        val recordList = showSchedule(innerStatistics.statisticsAway?.schedule, awaySeq)
                        val count = innerStatistics.statisticsAway?.schedule?.count() ?: 0
                        items.add(
                            (items.count()) - count,
                            PotentialUI.SectionLeague(
                                ItemPotentialAnalysisSectionLeague(
                                    data.topInfo?.awayTeamName ?: "",
                                    getString(R.string.league_record),
                                    recordList[0],
                                    recordList[1],
                                    recordList[2]
                                )
                            )
                        )
                        items.add(PotentialUI.ContentMargin)
                    }
                }
            }
        }

        // IS EMPTY 검사.
        if (items.size == 0) {
            items.add(PotentialUI.ContentEmpty)
        }
    }
}
