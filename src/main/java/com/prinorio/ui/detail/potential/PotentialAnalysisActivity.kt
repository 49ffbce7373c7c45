/*
 * Builds a match analysis screen for two teams. It reads sport, team and league identifiers from
 * the launching intent, asks PotentialAnalysisViewModel for the analysis data and the top score
 * board, and shows everything as one list of PotentialUI rows in a RecyclerView. When the analysis
 * state turns to Success, settingData clears the shared items list and calls the show* builders in
 * a fixed order, each appending its rows, and then the whole list goes to the adapter, so the
 * screen order is the order of those calls. Most builders branch on the sports code, which
 * checkIntent must set before any data arrives. The score board and countdown text come from
 * separate LiveData streams handled in the companion object, while an optional Taboola unit is
 * handed to the adapter and destroyed with the activity.
 */
package com.prinorio.ui.detail.potential

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import android.widget.Toast
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import com.prinorio.R
import com.prinorio.ad.taboola.PlacementInfo
import com.prinorio.base.ScoreApp
import com.prinorio.constants.Constants
import com.prinorio.custom.state.UiState
import com.prinorio.databinding.ActivityPotentialAnalysisBinding
import com.prinorio.extension.toFloatConvertOnePoint
import com.prinorio.extension.toFloatConvertThreePoint
import com.prinorio.extension.toFloatConvertTwoPoint
import com.prinorio.extension.toFloatSafe
import com.prinorio.extension.toFloatSafeDenominator
import com.prinorio.firebase.FBUtil
import com.prinorio.model.PotentialAnalysisStatisticsSoccerAttack
import com.prinorio.model.PotentialAnalysisStatisticsSoccerDefence
import com.prinorio.model.PotentialUI
import com.prinorio.model.potential.ItemPotentialAnalysisBarChart
import com.prinorio.model.potential.ItemPotentialAnalysisCleanSheet
import com.prinorio.model.potential.ItemPotentialAnalysisHeadCircle
import com.prinorio.model.potential.ItemPotentialAnalysisLatestCircle
import com.prinorio.model.potential.ItemPotentialAnalysisLineChart
import com.prinorio.model.potential.ItemPotentialAnalysisMaxScore
import com.prinorio.model.potential.ItemPotentialAnalysisScheduleLow
import com.prinorio.model.potential.ItemPotentialAnalysisSectionBase
import com.prinorio.model.potential.ItemPotentialAnalysisSectionLeague
import com.prinorio.model.potential.ItemPotentialAnalysisSectionScore
import com.prinorio.model.potential.ItemPotentialAnalysisSectionTitle
import com.prinorio.model.potential.ItemPotentialAnalysisSingle
import com.prinorio.model.potential.ItemPotentialAnalysisStatisticsBaseDef
import com.prinorio.model.potential.ItemPotentialAnalysisStatisticsBaseOff
import com.prinorio.model.potential.ItemPotentialAnalysisStatisticsBasket
import com.prinorio.model.potential.ItemPotentialAnalysisStatisticsFootBall
import com.prinorio.model.potential.ItemPotentialAnalysisStatisticsHockey
import com.prinorio.model.potential.ItemPotentialAnalysisStatisticsLOL
import com.prinorio.model.potential.ItemPotentialAnalysisStatisticsVolley
import com.prinorio.model.potential.ItemPotentialAnalysisTotalScore
import com.prinorio.network.respone.potential.All
import com.prinorio.network.respone.potential.Def
import com.prinorio.network.respone.potential.GameData
import com.prinorio.network.respone.potential.InnerStatistics
import com.prinorio.network.respone.potential.Latest
import com.prinorio.network.respone.potential.Match
import com.prinorio.network.respone.potential.MatchSchedule
import com.prinorio.network.respone.potential.Off
import com.prinorio.network.respone.potential.ParentAway
import com.prinorio.network.respone.potential.ParentHome
import com.prinorio.network.respone.potential.PotentialAnalysisResponse
import com.prinorio.network.respone.potential.TopInfo
import com.prinorio.ui.detail.detailrecord.DetailRecordActivity
import com.prinorio.ui.detail.potential.dialog.LeagueFilterDialog
import com.prinorio.ui.detail.potential.dialog.MatchFilterDialog
import com.prinorio.util.CommonUtils
import com.prinorio.util.GlideUtil
import com.prinorio.util.ScoreUtil
import com.prinorio.util.ScreenUtils
import com.taboola.android.TBLClassicUnit
import com.taboola.android.Taboola
import com.taboola.android.listeners.TBLClassicListener
import dagger.hilt.android.AndroidEntryPoint
import java.text.SimpleDateFormat
import java.util.Locale
import kotlin.math.roundToInt
import logging.EventLogger

@AndroidEntryPoint
class PotentialAnalysisActivity : Hilt_PotentialAnalysisActivity() {

    /**
     * Tag for the Taboola listener logs, for both filter dialog fragments shown through
     * supportFragmentManager, and for the error events that onUiStateChanged sends through
     * EventLogger.
     */
    private val TAG = "PotentialAnalysisActivity"
    /**
     * The first read of binding calls DataBindingUtil.setContentView, so whichever statement
     * touches binding first inflates and installs the layout. In onCreate that is the
     * lifecycleOwner assignment right after super.onCreate. Moving a binding access earlier would
     * install the layout earlier as well.
     */
    private val binding: ActivityPotentialAnalysisBinding by lazy {
        DataBindingUtil.setContentView(this, R.layout.activity_potential_analysis)
    }
    /**
     * Scoped to this activity by viewModels(). Tab changes, filter changes, the checkbox, polling
     * and refresh all go through it, and its replies come back through the LiveData streams
     * registered in subscribe.
     */
    private val viewModel: PotentialAnalysisViewModel by viewModels()

    /**
     * lateinit because the adapter needs taboolaUnit, which only exists after getTaboolaUnit has
     * run in onCreate. Reading adapter before setupRecycler throws
     * UninitializedPropertyAccessException, and subscribeState reads it on every Success.
     */
    private lateinit var adapter: PotentialAnalysisAdapter
    /**
     * Counts the refetches issued after Taboola load failures. Once it reaches
     * TABOOLA_RETRY_COUNT, later failures are only logged. It is never reset, so the limit covers
     * the whole life of the activity.
     */
    private var taboolaFailCount = 0
    /**
     * Null when getTaboolaUnit declines to build a unit (ad-free user or CommonUtils.isJapan true)
     * and again after onDestroy. The failure listener and the scroll-to-top button both go through
     * this field with ?. calls.
     */
    private var taboolaUnit: TBLClassicUnit? = null
    /**
     * Shared buffer that every show* builder appends to. settingData clears it before each rebuild
     * and subscribeState passes it to the adapter afterwards, so rows appear exactly in append
     * order. The league record headers are the one case where a row is inserted in the middle
     * instead of appended.
     */
    private val items = mutableListOf<PotentialUI>()

    /**
     * Parses the server's game date text in showSchedule. After parse, its calendar holds the
     * parsed moment, which convertedFormatter then prints in the short form.
     */
    private val oriFormatter = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
    /**
     * Output pattern for the date column of each schedule row. An empty or null gameDate bypasses
     * both formatters and uses a fixed placeholder instead.
     */
    private val convertedFormatter = SimpleDateFormat("yy/MM/dd")

    /**
     * Sport code taken from the intent. The builders compare it with codes such as "sc", "bk",
     * "bs", "vl", "hk", "ft", "es" and "tn" to pick which sections and formulas to use, so it must
     * be set before the first Success state is handled.
     */
    private var sports = ""
    /**
     * League identifier from the intent. isNotSupportedLeague compares it against fixed lists, and
     * several statistics items store it in their league field.
     */
    private var leagueInfoSeq = ""

    /**
     * Home team identifier as text. showSchedule and showLineGraph compare it with each match's
     * homeTeamInfoSeq to decide whose side a result is read from, so it must use the same format
     * as the schedule data.
     */
    private var homeSeq = ""
    /**
     * Away team identifier. It plays the same role for the away team's recent schedule, line chart
     * and league record rows.
     */
    private var awaySeq = ""

    /**
     * Gate for the refresh menu item. It turns false on a refresh tap and back to true
     * REFRESH_MIN_MILLIS later, so taps within that window do not reach the view model.
     */
    private var isToolbarEnable = true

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

    private lateinit var endSeq: String
    private var homeName: String? = null
    private var awayName: String? = null

    // Intent Extra 이름 정의 객체
    private object IntentKeys {
        const val KEY_HOME_SEQ = "potential_home_Seq"
        const val KEY_AWAY_SEQ = "potential_away_Seq"
        const val KEY_CATEGORY_KOR = "potential_category"
        const val KEY_LEAGUE_INFO_SEQ = "potential_league_info_seq"
        const val KEY_SPORTS = "potential_sports"
        const val KEY_MATCH_SEQ = "potential_match_seq"
        const val KEY_BET_GLOBAL_TYPE = "potential_bet_global_type"
    }

    private data class PotentialAnalysisParams(
        val homeSeq: Int,
        val awaySeq: Int,
        val category: String,
        val leagueInfoSeq: String,
        val sports: String,
        val matchSeq: String,
        val betGlobalType: String
    )

    /**
     * Copies the launch extras into the sports, homeSeq, awaySeq and leagueInfoSeq fields and
     * makes the first visual changes, the league filter and the team logos. onCreate calls it
     * before setting up anything that reads sports. Missing sports or team extras leave those
     * fields at their initial empty strings.
     */
    private fun checkIntent() {
        intent?.getStringExtra("sports")?.let {
            sports = it
            // The league filter is first shown here only for "sc". The tab listeners in
            // setupListener follow the same rule when the user switches tabs.
            if (sports == "sc") {
                binding.leagueFilter.visibility = View.VISIBLE
            }
        }


        /**
         * Each logo is loaded as soon as its identifier is known, unless CommonUtils.isJapan
         * reports true; in that case the logo views are left as the layout defines them.
         */
        intent?.getStringExtra("home_team_info_seq")?.let { seq ->
            homeSeq = seq
            if (!CommonUtils.isJapan(this)) {
                GlideUtil.loadImage(binding.potentialScoreBoard.mImgHeaderHome, CommonUtils.getTeamLogo(seq))
            }
        }

        intent?.getStringExtra("away_team_info_seq")?.let { seq ->
            awaySeq = seq
            if (!CommonUtils.isJapan(this)) {
                GlideUtil.loadImage(binding.potentialScoreBoard.mImgHeaderVisit, CommonUtils.getTeamLogo(seq))
            }
        }

        /**
         * orEmpty turns a missing extra into an empty string. isNotSupportedLeague then finds it
         * in none of its lists, so every listed sport treats it as unsupported.
         */
        leagueInfoSeq = intent?.getStringExtra("league_info_seq").orEmpty()
    }


    /**
     * Returns a Taboola classic unit for the analysis feed, or null for ad-free users and when
     * CommonUtils.isJapan is true; the adapter is then built without a unit. The listener retries
     * by calling fetchContent on the taboolaUnit field rather than on a local value, so a retry
     * acts on the unit that onCreate stored from this return value.
     */
    private fun getTaboolaUnit(info: PlacementInfo.PotentialWidgetProperties): TBLClassicUnit? {
        return if (!isAdFree() && !CommonUtils.isJapan(this)) {
            Taboola.getClassicPage("https://www.matchportal.example", "article")
                .build(
                    this,
                    "Editorial Thumbnails Match Analysis",
                    "thumbs-feed-01",
                    1,
                    object : TBLClassicListener() {
                        // Each failure is logged first. A refetch follows only while the counter
                        // is below TABOOLA_RETRY_COUNT: with a limit of 3, failures one to three
                        // each trigger a refetch and the fourth only logs. If onDestroy has
                        // already cleared taboolaUnit, the ?. call does nothing but the counter
                        // still grows.
                        override fun onAdReceiveFail(error: String?) {
                            super.onAdReceiveFail(error)
                            Log.d(TAG, "onAdReceiveFail() [${error}]")

                            // The counter goes up after fetchContent is requested, so a failure
                            // reported during that call still sees the old count.
                            if (taboolaFailCount < TABOOLA_RETRY_COUNT) {
                                taboolaUnit?.fetchContent()
                                taboolaFailCount++
                            }
                        }

                        // Success is only logged. The retry counter is not reset, so failures
                        // after a success share the same remaining budget.
                        override fun onAdReceiveSuccess() {
                            super.onAdReceiveSuccess()
                            Log.d(TAG, "onAdReceiveSuccess()")
                        }
                    }
                )
        } else {
            null
        }
    }


    /**
     * Turns the seconds text from onTimeTick into the text shown in the VS view.
     * CommonUtils.getFormatTime receives it with the full date-time pattern, and
     * CommonUtils.getFutureTimeGenerator builds the display text from that result.
     */
    private fun getTextTime(time: String): String {
        val akaTime = CommonUtils.getFormatTime(time, "yyyy-MM-dd HH:mm:ss")

        return CommonUtils.getFutureTimeGenerator(this, akaTime)
    }

    /**
     * True when the sport and league pair has no season statistics to show; settingData then skips
     * the whole statistics block. Each listed sport accepts only the league identifiers written
     * here, "tn" is rejected for every league, and any other code, including "sc" and "es", is
     * accepted. For example, "bk" with league "45" gives false, so statistics are built, while
     * "bk" with "99" gives true and they are skipped.
     */
    private fun isNotSupportedLeague(): Boolean {
        return when (sports) {
            "ft" -> "191" != leagueInfoSeq
            "bk" -> "44" != leagueInfoSeq && "48" != leagueInfoSeq && "45" != leagueInfoSeq && "234" != leagueInfoSeq
            "hk" -> "192" != leagueInfoSeq
            "bs" -> "159" != leagueInfoSeq && "40" != leagueInfoSeq && "39" != leagueInfoSeq
            "vl" -> "254" != leagueInfoSeq && "253" != leagueInfoSeq
            "tn" -> true
            else -> false
        }
    }

    /**
     * Sends one page-view event when the screen opens. Japan uses its own FBUtil entry point and
     * event name, and the tab listeners log their own events later.
     */
    private fun logFirebaseEvent() {
        if (CommonUtils.isJapan(this)) {
            FBUtil.createPVEventDataFromJapan(
                applicationContext,
                "\uacbd\uae30\uc0c1\uc138_\ud300\ub370\uc774\ud130"
            )
        } else {
            FBUtil.createPVEventData(
                applicationContext,
                "\uacbd\uae30\uc0c1\uc138_\uc804\ub825\ubd84\uc11d"
            )
        }
    }

    /**
     * Rebuilds items from the response in three optional blocks: head-to-head (statistics.match),
     * recent form (statistics.latest) and season statistics (statistics.innerStatistics). A null
     * response or a null block skips only that block. If nothing at all was added, the list ends
     * with a single ContentEmpty row. subscribeState hands the result to the adapter.
     */
    private fun settingData(data: GameData?) {
        // Clearing first makes every Success a full rebuild. Without it, rows from the previous
        // tab, filter or poll would stay above the new ones.
        items.clear()

        // When both teams' total match counts add up to zero, one ContentEmpty row replaces the
        // summary sections. The schedule check below runs either way. For example, totals 0 and 0
        // give ContentEmpty, while 0 and 3 build the full summary for both teams.
        data?.statistics?.match?.let { match ->
            if (match.parentHome?.total?.total.toFloatSafe() + match.parentAway?.total?.total.toFloatSafe() == 0.0F) items.add(PotentialUI.ContentEmpty)
            else {
                // The order of these calls is the order on screen: title, win/draw/lose circle,
                // score record, first-blood row, clean sheet, best score, then a spacer. Each
                // builder applies its own sport rule: the first-blood row is added only for "es",
                // the clean sheet is skipped for "bk" and "ft", and the best score is skipped for
                // "vl" and "es". The call list can therefore stay the same for every sport.
                items.add(PotentialUI.SectionTitle(ItemPotentialAnalysisSectionTitle(R.string.head_to_head_stats)))
                showHeadToHeadCircle(match)
                showScoreRecord(match.parentHome, match.parentAway)
                showFirstBloodOnlyLOL(match.parentHome, match.parentAway)
                showCleanSheetAndShutOut(match.parentHome, match.parentAway)
                showMaxScore(match.parentHome, match.parentAway)
                items.add(PotentialUI.ContentMargin)
            }

            // The header always takes its counts from the home team's totals, so win, draw and
            // lose are read from the home side. With 3, 1 and 2, the texts are those numbers
            // followed by the win, draw and lose strings.
            if (!match.schedule.isNullOrEmpty()) {
                val winText = "${match.parentHome?.total?.win ?: 0}${getString(R.string.win)}"
                val drawText = "${match.parentHome?.total?.draw ?: 0}${getString(R.string.draw)}"
                val loseText = "${match.parentHome?.total?.lose ?: 0}${getString(R.string.lose)}"
                // The head-to-head header uses the section-base item, which puts the section title
                // first and the team name second; the recent-form headers below use the league
                // item with the team name first.
                val item = ItemPotentialAnalysisSectionBase(
                    getString(R.string.head_to_head_record),
                    data.topInfo?.homeTeamName ?: "",
                    winText,
                    drawText,
                    loseText
                )

                items.add(PotentialUI.SectionBase(item))
                // The win, draw and lose texts that showSchedule returns are ignored here, because
                // the header above already takes its numbers from the totals. Only the rows that
                // showSchedule appends are used.
                showSchedule(match.schedule, homeSeq)
                items.add(PotentialUI.ContentMargin)
            }
        }

        // Recent-form block. It follows the same zero-total rule as the head-to-head block, so a
        // ContentEmpty row can come from either block.
        data?.statistics?.latest?.let { latest ->
            if (latest.parentHome?.total?.total.toFloatSafe() + latest.parentAway?.total?.total.toFloatSafe() == 0.0F) items.add(PotentialUI.ContentEmpty)
            else {
                items.add(PotentialUI.SectionTitle(ItemPotentialAnalysisSectionTitle(R.string.fixtures_stats)))
                // Same section order as the head-to-head block, except that showLatestCircle draws
                // the win, draw and lose shares for both teams instead of the home team only.
                showLatestCircle(latest)
                showScoreRecord(latest.parentHome, latest.parentAway)
                showFirstBloodOnlyLOL(latest.parentHome, latest.parentAway)
                showCleanSheetAndShutOut(latest.parentHome, latest.parentAway)
                showMaxScore(latest.parentHome, latest.parentAway)
                items.add(PotentialUI.ContentMargin)
            }

            // Each team's recent schedule gets its own header, line chart and rows, and only when
            // that team has at least one scheduled match. The header counts come from that team's
            // totals, not from the rows.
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

                // The header, line chart and rows are added in that order. Both of the next calls
                // get homeSeq, so each result is read from the home team's side even in matches
                // where it played away.
                items.add(PotentialUI.SectionLeague(item))
                // showLineGraph walks the schedule in reverse without changing it, so showSchedule
                // on the next line still sees the original order.
                showLineGraph(latest.parentHome?.schedule, homeSeq)
                showSchedule(latest.parentHome?.schedule, homeSeq)
                items.add(PotentialUI.ContentMargin)
            }

            // Away side of the recent-form block, built the same way from parentAway.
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
                // Passing awaySeq makes the away team's matches read from that team's side, so its
                // own goals form the scored line of the chart.
                showLineGraph(latest.parentAway?.schedule, awaySeq)
                showSchedule(latest.parentAway?.schedule, awaySeq)
                items.add(PotentialUI.ContentMargin)
            }
        }

        // Season statistics block. It is skipped entirely for leagues that isNotSupportedLeague
        // rejects, even when the response contains data.
        data?.statistics?.innerStatistics?.let { innerStatistics ->
            if (!isNotSupportedLeague()) {

                // e스포츠는 세트 기록(all) 합계로, 나머지 종목은 경기 수 합계로 데이터 유무를 판단
                val hasStatistics = if (!sports.equals("es", ignoreCase = true)) {
                    // For example, team totals of 0 and 0 mean no statistics rows at all, while 0
                    // and 12 are enough to build the sections for both teams.
                    innerStatistics.statisticsHome?.total.toFloatSafe() + innerStatistics.statisticsAway?.total.toFloatSafe() != 0.0F
                } else {
                    (innerStatistics.statisticsHome?.all?.total ?: 0) + (innerStatistics.statisticsAway?.all?.total ?: 0) != 0
                }

                // When hasStatistics is false nothing below runs, so a supported league with empty
                // totals adds no rows here and may leave the final ContentEmpty check to fire.
                if (hasStatistics) {

                    // Off Def
                    val toTalA = innerStatistics.statisticsHome?.let { it.total.toFloatSafeDenominator() } ?: 1.0F
                    // The ?: 1.0F fallbacks give a missing team a denominator of 1, so its
                    // averages are built from whatever counts it has instead of failing. setA and
                    // setB hold the volleyball set counts and are used only by the "vl" branch.
                    // toTalA and toTalB are also used by the bar graphs further down for every
                    // sport.
                    val setA = innerStatistics.statisticsHome?.let { it.volleyballSetCount.toFloatSafeDenominator() } ?: 1.0F
                    val toTalB = innerStatistics.statisticsAway?.let { it.total.toFloatSafeDenominator() } ?: 1.0F
                    val setB = innerStatistics.statisticsAway?.let { it.volleyballSetCount.toFloatSafeDenominator() } ?: 1.0F

                    // Dispatch by sport. Each builder adds its own section titles, so an unlisted
                    // code adds nothing here but still reaches the bar graph and league record
                    // code below.
                    when (sports) {
                        "sc" -> {
                            // For "sc", the attack and defence sections both come from this one
                            // call, and the totals are passed on as match counts.
                            showSoccerStatisticsState(
                                innerStatistics,
                                toTalA,
                                toTalB
                            )
                        }

                        "bk" -> {
                            // Attack before defence sets the order of the two sections on screen.
                            // Both calls share the same totals.
                            innerStatistics.showBasketBallOff(toTalA, toTalB)
                            innerStatistics.showBasketBallDef(toTalA, toTalB)
                        }

                        "vl" -> {
                            // Volleyball averages are per set rather than per match, which is why
                            // setA and setB are passed here instead of the totals.
                            innerStatistics.showVolleyBallOff(setA,
                                setB
                            )
                            innerStatistics.showVolleyBallDef(setA,
                                setB
                            )
                        }

                        "ft" -> {
                            // The football and hockey attack builders take the InnerStatistics as
                            // a parameter, while their defence builders are extensions on it; both
                            // forms read the same object.
                            showFootBallOff(innerStatistics, toTalA, toTalB)
                            innerStatistics.showFootBallDef(toTalA, toTalB)
                        }

                        "bs" -> {
                            // Baseball also adds attack before defence, each as a title row
                            // followed by one item holding both teams.
                            innerStatistics.showBaseBallOff(toTalA, toTalB)
                            innerStatistics.showBaseBallDef(toTalA, toTalB)
                        }

                        "hk" -> {
                            // Hockey attack and defence both fill an
                            // ItemPotentialAnalysisStatisticsHockey, told apart by its isAttack
                            // flag.
                            showHockeyOff(innerStatistics, toTalA, toTalB)
                            innerStatistics.showHockeyDef(toTalA, toTalB)
                        }

                        "es" -> {
                            // Esports gets three averaged panels: all sets, blue side and red
                            // side. Each divides a team's totals by that team's own set count, so
                            // 40 kills over 8 sets gives 5 kills per set. A team without data for
                            // a panel leaves that panel's home or away value unset by this code.
                            val item = ItemPotentialAnalysisStatisticsLOL().apply {
                                // The labelled this is needed because inside apply the bare name
                                // sports refers to the item's own property.
                                sports = this@PotentialAnalysisActivity.sports
                                league = leagueInfoSeq
                                title = getString(R.string.e_sports_avg_set)
                                innerStatistics.statisticsHome?.all?.let { homeAll ->
                                    val homeSet = homeAll.set.toFloatSafeDenominator()
                                    // Home averages use the home set count and away averages the
                                    // away set count, so the two teams can have different
                                    // denominators in the same panel.
                                    home = ItemPotentialAnalysisStatisticsLOL.HomeAvg(
                                        homeAll.kills / homeSet,
                                        homeAll.deaths / homeSet,
                                        homeAll.golds / homeSet,
                                        homeAll.dragons / homeSet,
                                        homeAll.barons / homeSet,
                                        homeAll.towers / homeSet,
                                        homeAll.inhibitors / homeSet
                                    )
                                }

                                innerStatistics.statisticsAway?.all?.let { awayAll ->
                                    val awaySet = awayAll.set.toFloatSafeDenominator()
                                    away = ItemPotentialAnalysisStatisticsLOL.AwayAvg(
                                        awayAll.kills / awaySet,
                                        awayAll.deaths / awaySet,
                                        awayAll.golds / awaySet,
                                        awayAll.dragons / awaySet,
                                        awayAll.barons / awaySet,
                                        awayAll.towers / awaySet,
                                        awayAll.inhibitors / awaySet
                                    )
                                }
                            }
                            items.add(PotentialUI.StatisticsLOL(item))

                            // Blue-side panel, using the same per-set arithmetic on each team's
                            // blue figures and blue set count.
                            val blueItem = ItemPotentialAnalysisStatisticsLOL().apply {
                                sports = this@PotentialAnalysisActivity.sports
                                league = leagueInfoSeq
                                title = getString(R.string.e_sports_avg_blue)
                                innerStatistics.statisticsHome?.blue?.let { blueHome ->
                                    val homeSet = blueHome.set.toFloatSafeDenominator()
                                    home = ItemPotentialAnalysisStatisticsLOL.HomeAvg(
                                        blueHome.kills / homeSet,
                                        blueHome.deaths / homeSet,
                                        blueHome.golds / homeSet,
                                        blueHome.dragons / homeSet,
                                        blueHome.barons / homeSet,
                                        blueHome.towers / homeSet,
                                        blueHome.inhibitors / homeSet
                                    )
                                }

                                innerStatistics.statisticsAway?.blue?.let { blueAway ->
                                    val awaySet = blueAway.set.toFloatSafeDenominator()
                                    away = ItemPotentialAnalysisStatisticsLOL.AwayAvg(
                                        blueAway.kills / awaySet,
                                        blueAway.deaths / awaySet,
                                        blueAway.golds / awaySet,
                                        blueAway.dragons / awaySet,
                                        blueAway.barons / awaySet,
                                        blueAway.towers / awaySet,
                                        blueAway.inhibitors / awaySet
                                    )
                                }
                            }
                            items.add(PotentialUI.StatisticsLOL(blueItem))

                            // Red-side panel, using the same per-set arithmetic on each team's red
                            // figures and red set count.
                            val redItem = ItemPotentialAnalysisStatisticsLOL().apply {
                                sports = this@PotentialAnalysisActivity.sports
                                league = leagueInfoSeq
                                title = getString(R.string.e_sports_avg_red)
                                innerStatistics.statisticsHome?.red?.let { redHome ->
                                    val homeSet = redHome.set.toFloatSafeDenominator()
                                    home = ItemPotentialAnalysisStatisticsLOL.HomeAvg(
                                        redHome.kills / homeSet,
                                        redHome.deaths / homeSet,
                                        redHome.golds / homeSet,
                                        redHome.dragons / homeSet,
                                        redHome.barons / homeSet,
                                        redHome.towers / homeSet,
                                        redHome.inhibitors / homeSet
                                    )
                                }

                                innerStatistics.statisticsAway?.red?.let { redAway ->
                                    val awaySet = redAway.set.toFloatSafeDenominator()
                                    away = ItemPotentialAnalysisStatisticsLOL.AwayAvg(
                                        redAway.kills / awaySet,
                                        redAway.deaths / awaySet,
                                        redAway.golds / awaySet,
                                        redAway.dragons / awaySet,
                                        redAway.barons / awaySet,
                                        redAway.towers / awaySet,
                                        redAway.inhibitors / awaySet
                                    )
                                }
                            }
                            // The three panels always appear together in the order all, blue, red,
                            // followed by one spacer.
                            items.add(PotentialUI.StatisticsLOL(redItem))
                            items.add(PotentialUI.ContentMargin)
                        }

                        else -> {
                            // do nothing
                        }
                    }

                    // These calls run for every sport, not only "es". showBarGraphESports adds
                    // nothing when the team's all data is null or every share is zero, so these
                    // lines add rows only when such data exists.
                    showBarGraphESports(data.topInfo?.homeTeamName ?: "", innerStatistics.statisticsHome?.all)
                    showBarGraphESports(data.topInfo?.awayTeamName ?: "", innerStatistics.statisticsAway?.all)

                    // These calls also run for every sport. showBarGraph has no "es" branch, so
                    // for esports both point lists stay empty and it returns without adding
                    // anything.
                    showBarGraph(data.topInfo?.homeTeamName ?: "", innerStatistics.statisticsHome?.off, innerStatistics.statisticsHome?.def, toTalA)
                    showBarGraph(data.topInfo?.awayTeamName ?: "", innerStatistics.statisticsAway?.off, innerStatistics.statisticsAway?.def, toTalB)

                    // League record rows: showSchedule appends the rows first and returns the win,
                    // draw and lose texts, and a header built from those texts is then inserted in
                    // front of the rows.
                    if (!innerStatistics.statisticsHome?.schedule.isNullOrEmpty()) {
                        val recordList = showSchedule(innerStatistics.statisticsHome?.schedule, homeSeq)
                        // count matches the number of rows showSchedule just appended, one per
                        // schedule entry. With 20 rows already in items and 5 entries, items grows
                        // to 25 and the header goes in at 25 − 5 = 20, directly above the first
                        // new row. Taking the size before showSchedule would put the header at the
                        // wrong place.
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

                        items.add(PotentialUI.ContentMargin)
                    }

                    // The away side mirrors the home side: rows first, then the header inserted at
                    // the size minus the number of entries, then a spacer.
                    if (!innerStatistics.statisticsAway?.schedule.isNullOrEmpty()) {
                        val recordList = showSchedule(innerStatistics.statisticsAway?.schedule, awaySeq)
                        val count = innerStatistics.statisticsAway?.schedule?.count() ?: 0
                        // recordList holds the win, draw and lose texts in that order, which
                        // matches the header's last three arguments.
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
            // Adds one ContentEmpty row when every block was absent or added nothing. If the
            // zero-total rules above already added a ContentEmpty row, the list is not empty and
            // no second one is added here.
            items.add(PotentialUI.ContentEmpty)
        }
    }
    /**
     * Wires the three tab buttons, the two filter dialogs, the home/away checkbox and the
     * scroll-to-top button. After each tab tap exactly one tab button is selected, and the choice
     * is passed to the view model, whose reply arrives through the state LiveData and rebuilds the
     * list.
     */
    private fun setupListener() {
        // The head-to-head and recent tabs show the league filter again for "sc"; for other sports
        // they leave its visibility as it is.
        binding.headToHeadBtn.setOnClickListener {
            if (sports == "sc") binding.leagueFilter.visibility = View.VISIBLE
            binding.headToHeadBtn.isSelected = true
            binding.latestMatchBtn.isSelected = false
            binding.recordStatisticsBtn.isSelected = false
            viewModel.showHeadToHead()

            // Each tab tap also logs a page-view event with its own name, separate from the one
            // logFirebaseEvent sends when the screen opens.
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
        // The record tab hides the league filter for every sport, so switching back relies on the
        // two listeners above to show it again for "sc".
        binding.recordStatisticsBtn.setOnClickListener {
            binding.leagueFilter.visibility = View.GONE
            binding.headToHeadBtn.isSelected = false
            binding.latestMatchBtn.isSelected = false
            binding.recordStatisticsBtn.isSelected = true
            viewModel.showRecordStatistics()

            FBUtil.createPVEventData(ScoreApp.applicationContext(), "경기상세_전력분석_기록")
        }

        binding.matchFilter.setOnClickListener { showMatchFilterDialog() }
        binding.leagueFilter.setOnClickListener { showLeagueFilterDialog() }

        // The click listener runs after the checkbox has toggled, so a box that is now checked
        // sends "y" and an unchecked one sends "n".
        binding.homeAndAwayCheckBox.setOnClickListener {
            val isChecked = if ((it as CheckBox).isChecked) "y" else "n"
            viewModel.requestCheckBoxData(isChecked)
        }

        /** 전력 분석 FAB */
        binding.potentialTopMove.setOnClickListener {
            // Scroll-to-top also pages the Taboola web view up when a unit exists. It then expands
            // the app bar and jumps the list to position 0, so the score board and the first row
            // both become visible.
            taboolaUnit?.tblWebView?.pageUp(true)
            binding.potentialAppbar.setExpanded(true)
            binding.potentialRecycler.scrollToPosition(0)
        }
    }

    /**
     * The adapter receives the ad-free flag and the Taboola unit only once, here, so
     * getTaboolaUnit must already have run. setHasFixedSize tells the RecyclerView that changes to
     * its content do not change its own size.
     */
    private fun setupRecycler() {
        adapter = PotentialAnalysisAdapter(isAdFree(), taboolaUnit)
        binding.potentialRecycler.setHasFixedSize(true)
        binding.potentialRecycler.adapter = adapter
    }

    /**
     * Makes the layout's toolbar the action bar with a custom up icon. A tap on that icon arrives
     * in onOptionsItemSelected as android.R.id.home, which calls finish.
     */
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
     * Builds one team's per-period bar chart: each period's attack and defence counts are divided
     * by totalMatch to give per-match averages. The number of periods depends on the sport: five
     * for "bk" and "ft", nine innings for "bs", five sets for "vl", four for "hk" and seven time
     * slots for "sc". "es" has no branch. With totalMatch 12 and a soccer first-slot value of 6,
     * the first attack point is 0.5.
     */
    private fun showBarGraph(teamName: String, off: Off?, def: Def?, totalMatch: Float) {
        val offPoint = arrayListOf<Float>()
        val defPoint = arrayListOf<Float>()
        off?.run {
            when (sports) {
                "bk" -> {
                    // The two lists are filled independently, so a team with only off data gets
                    // attack points and an empty defence list.
                    offPoint.add(oneQ.toFloatSafe() / totalMatch)
                    offPoint.add(twoQ.toFloatSafe() / totalMatch)
                    offPoint.add(ThreeQ.toFloatSafe() / totalMatch)
                    offPoint.add(fourQ.toFloatSafe() / totalMatch)
                    offPoint.add(ot.toFloatSafe() / totalMatch)
                }

                "ft" -> {
                    offPoint.add(oneQ.toFloatSafe() / totalMatch)
                    offPoint.add(twoQ.toFloatSafe() / totalMatch)
                    offPoint.add(ThreeQ.toFloatSafe() / totalMatch)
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
                    // Soccer uses seven time-slot fields; their order here is the order of the
                    // bars.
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
                    defPoint.add(ThreeQ.toFloatSafe() / totalMatch)
                    defPoint.add(fourQ.toFloatSafe() / totalMatch)
                    defPoint.add(ot.toFloatSafe() / totalMatch)
                }

                "ft" -> {
                    defPoint.add(oneQ.toFloatSafe() / totalMatch)
                    defPoint.add(twoQ.toFloatSafe() / totalMatch)
                    defPoint.add(ThreeQ.toFloatSafe() / totalMatch)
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

        // When both lists sum to zero, or are empty because off and def are null or the sport has
        // no branch, neither the header nor the chart is added for this team.
        if (offPoint.sum() + defPoint.sum() == 0f) return

        // The team header and the chart are two separate rows, with the header first.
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
     * Builds one esports team's per-set share chart. Each set entry holds two counts: the first
     * list gets the first count as a percentage of their sum, and the second list gets the second
     * count. A set entry of 3 and 1 gives 75 and 25. Missing sets are skipped, so each list holds
     * between zero and five points.
     */
    private fun showBarGraphESports(teamName: String, all: All?) {
        val homePoint = arrayListOf<Float>()
        val awayPoint = arrayListOf<Float>()
        all?.run {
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

            // The second pass repeats the same sets in the same order, so the two lists stay
            // aligned by set.
            oneSet?.run { awayPoint.add(this[1] * 100f / (this[0] + this[1]).toFloatSafeDenominator()) }
            twoSet?.run { awayPoint.add(this[1] * 100f / (this[0] + this[1]).toFloatSafeDenominator()) }
            threeSet?.run { awayPoint.add(this[1] * 100f / (this[0] + this[1]).toFloatSafeDenominator()) }
            fourSet?.run { awayPoint.add(this[1] * 100f / (this[0] + this[1]).toFloatSafeDenominator()) }
            fiveSet?.run { awayPoint.add(this[1] * 100f / (this[0] + this[1]).toFloatSafeDenominator()) }
        }

        // No header and no chart when the team has no set entries or every share is zero.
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
    // Builds the baseball defence section from the home and away statistics.
    private fun InnerStatistics.showBaseBallDef(
        totalMatchHome: Float,
        totalMatchAway: Float
    ) {
        // Home values start at zero and empty text, so a team without def data still gives a
        // complete item; the block below only overwrites them when data exists.
        var defW: String = ""
        var defL: String = ""
        var defWP = 0f
        var defLP = 0f
        var defTotalHome = 0f
        var defERA1Home = 0f
        var defERA2Home = 0f
        var defERA3Home = 0f
        var defHold = 0f
        var defSave = 0f
        var defSO = 0f
        var defH = 0f
        var defHR = 0f
        var defHBP = 0f
        var defE = 0f
        statisticsHome?.def?.let {

            // Both shares are counts times 100 over total: startingR 30 and nStartingR 20 out of
            // 50 give 60 and 40.
            defWP =
                it.startingR.toFloatSafe() * 100.0f / it.total.toFloatSafeDenominator()
            defLP =
                it.nStartingR.toFloatSafe() * 100.0f / it.total.toFloatSafeDenominator()

            // Each label joins the formatted share with the raw count and the total, and the
            // chart_bar_lose_baseball string follows each of the two numbers.
            defW =
                "${defWP.toFloatConvertOnePoint()}% (${it.startingR}${getString(R.string.chart_bar_lose_baseball)}/${it.total}${
                    getString(
                        R.string.chart_bar_lose_baseball
                    )
                })"
            defL =
                "${defLP.toFloatConvertOnePoint()}% (${it.nStartingR}${getString(R.string.chart_bar_lose_baseball)}/${it.total}${
                    getString(
                        R.string.chart_bar_lose_baseball
                    )
                })"

            // Per-match average of the total: 50 over 10 matches gives 5.
            defTotalHome = it.total.toFloatSafe() / totalMatchHome

            // Only the first three eraList entries are used, each divided by the match count.
            // Further entries are ignored, and entries that are missing leave their value at 0.
            it.eraList?.forEachIndexed { index, data ->
                when (index) {
                    0 -> {
                        defERA1Home = data.toFloatSafe() / totalMatchHome
                    }

                    1 -> {
                        defERA2Home = data.toFloatSafe() / totalMatchHome
                    }

                    2 -> {
                        defERA3Home = data.toFloatSafe() / totalMatchHome
                    }
                }

            }
            // These seven figures are passed as raw counts, not divided by the number of matches.
            defHold = it.hold.toFloatSafe()
            defSave = it.save.toFloatSafe()
            defSO = it.so.toFloatSafe()
            defH = it.h.toFloatSafe()
            defHR = it.hr.toFloatSafe()
            defHBP = it.hbp.toFloatSafe()
            defE = it.e.toFloatSafe()

        }

        // The away values follow the same defaults and formulas, using totalMatchAway.
        var defWAway: String = ""
        var defLAway: String = ""
        var defWPAway = 0f
        var defLPAway = 0f
        var defTotalAway = 0f
        var defERA1Away = 0f
        var defERA2Away = 0f
        var defERA3Away = 0f
        var defHoldAway = 0f
        var defSaveAway = 0f
        var defSOAway = 0f
        var defHAway = 0f
        var defHRAway = 0f
        var defHBPAway = 0f
        var defEAway = 0f
        statisticsAway?.def?.let {
            defWPAway =
                it.startingR.toFloatSafe() * 100.0f / it.total.toFloatSafeDenominator()
            defLPAway =
                it.nStartingR.toFloatSafe() * 100.0f / it.total.toFloatSafeDenominator()

            defWAway =
                "${defWPAway.toFloatConvertOnePoint()}% (${it.startingR}${getString(R.string.chart_bar_lose_baseball)}/${it.total}${
                    getString(
                        R.string.chart_bar_lose_baseball
                    )
                })"
            defLAway =
                "${defLPAway.toFloatConvertOnePoint()}% (${it.nStartingR}${getString(R.string.chart_bar_lose_baseball)}/${it.total}${
                    getString(
                        R.string.chart_bar_lose_baseball
                    )
                })"

            defTotalAway = (it.total).toFloatSafe() / totalMatchAway
            it.eraList?.forEachIndexed { index, data ->
                when (index) {
                    0 -> {
                        defERA1Away = data.toFloatSafe() / totalMatchAway
                    }

                    1 -> {
                        defERA2Away = data.toFloatSafe() / totalMatchAway
                    }

                    2 -> {
                        defERA3Away = data.toFloatSafe() / totalMatchAway
                    }
                }
            }
            defHoldAway = (it.hold).toFloatSafe()
            defSaveAway = (it.save).toFloatSafe()
            defSOAway = (it.so).toFloatSafe()
            defHAway = (it.h).toFloatSafe()
            defHRAway = (it.hr).toFloatSafe()
            defHBPAway = (it.hbp).toFloatSafe()
            defEAway = (it.e).toFloatSafe()
        }

        val totalGaTitleHome =
            "${getString(R.string.total_ga)} ${statisticsHome?.def?.total}${
                getString(
                    R.string.conceded_point
                )
            }"
        val totalGaTitleAway =
            "${getString(R.string.total_ga)} ${statisticsAway?.def?.total}${
                getString(
                    R.string.conceded_point
                )
            }"

        // The section appears when at least one team has def data; a team without it shows the
        // zero defaults.
        if (statisticsHome?.def != null || statisticsAway?.def != null) {

            items.add(
                PotentialUI.SectionTitle(ItemPotentialAnalysisSectionTitle(R.string.defend_title))
            )

            // The constructor takes its values by position, so this order (titles, shares, labels,
            // home figures, away figures) must match ItemPotentialAnalysisStatisticsBaseDef. The
            // first ERA value uses the three-decimal formatter and the other two the two-decimal
            // one.
            items.add(
                PotentialUI.StatisticsBaseDef(
                    ItemPotentialAnalysisStatisticsBaseDef(
                        totalGaTitleHome,
                        totalGaTitleAway,
                        defWP,
                        defLP,
                        defWPAway,
                        defLPAway,
                        defW,
                        defL,
                        defWAway,
                        defLAway,
                        defTotalHome.toFloatConvertOnePoint(),
                        defERA1Home.toFloatConvertThreePoint(),
                        defERA2Home.toFloatConvertTwoPoint(),
                        defERA3Home.toFloatConvertTwoPoint(),
                        defHold,
                        defSave,
                        defSO,
                        defH,
                        defHR,
                        defHBP,
                        defE,
                        defTotalAway.toFloatConvertOnePoint(),
                        defERA1Away.toFloatConvertThreePoint(),
                        defERA2Away.toFloatConvertTwoPoint(),
                        defERA3Away.toFloatConvertTwoPoint(),
                        defHoldAway,
                        defSaveAway,
                        defSOAway,
                        defHAway,
                        defHRAway,
                        defHBPAway,
                        defEAway
                    ),
                )
            )
        }
    }

    // Builds the baseball attack section from the home and away statistics.
    private fun InnerStatistics.showBaseBallOff(
        totalMatchHome: Float,
        totalMatchAway: Float
    ) {
        // Same zero and empty defaults as the defence builder, so a team without off data still
        // yields usable values.
        var offW: String = ""
        var offL: String = ""
        var offTotalHome = 0f
        var offBAHome = 0f
        var offOBPHome = 0f
        var offWP = 0f
        var offLP = 0f
        var offHR = 0f
        var offSB = 0f
        var offHBP = 0f
        var offSO = 0f
        var offGIDP = 0f
        statisticsHome?.off?.let {

            // r, avg and obp are each divided by the number of matches: r 45 over 9 matches gives
            // 5.
            offTotalHome = it.r.toFloatSafe() / totalMatchHome
            offBAHome = (it.avg).toFloatSafe() / totalMatchHome
            offOBPHome = (it.obp).toFloatSafe() / totalMatchHome

            // offDiff is the runs not counted as RBI: r 40 and rbi 30 give 10.
            val offDiff =
                it.r.toFloatSafe() - it.rbi.toFloatSafe()

            // Shares of the total: rbi 30 out of 50 gives 60, and offDiff 10 gives 20.
            offWP = it.rbi.toFloatSafe() * 100.0f / it.total.toFloatSafeDenominator()
            offLP = offDiff * 100.0f / it.total.toFloatSafeDenominator()

            offW =
                "${offWP.toFloatConvertOnePoint()}% (${it.rbi}${getString(R.string.rbi)}/${it.total}${
                    getString(
                        R.string.chart_bar_score_baseball
                    )
                })"
            // The second label shows only the rounded difference and its unit, without the total.
            offL =
                "${offLP.toFloatConvertOnePoint()}% (${offDiff.roundToInt()}${getString(R.string.chart_bar_score_baseball)})"

            offHR = it.hr.toFloatSafe()
            offSB = it.sb.toFloatSafe()
            offHBP = it.hbp.toFloatSafe()
            offSO = it.so.toFloatSafe()
            offGIDP = it.gidp.toFloatSafe()
        }

        // The away attack uses the same formulas with totalMatchAway.
        var offWAway: String = ""
        var offLAway: String = ""
        var offTotalAway = 0f
        var offBAAway = 0f
        var offOBPAway = 0f
        var offWPAway = 0f
        var offLPAway = 0f
        var offHRAway = 0f
        var offSBAway = 0f
        var offHBPAway = 0f
        var offSOAway = 0f
        var offGIDPAway = 0f
        statisticsAway?.off?.let {
            offTotalAway = (it.r).toFloatSafe() / totalMatchAway
            offBAAway = (it.avg).toFloatSafe() / totalMatchAway
            offOBPAway = (it.obp).toFloatSafe() / totalMatchAway

            val offDiffAway =
                it.r.toFloatSafe() - it.rbi.toFloatSafe()

            offWPAway =
                it.rbi.toFloatSafe() * 100.0f / it.total.toFloatSafeDenominator()
            offLPAway = offDiffAway * 100.0f / it.total.toFloatSafeDenominator()

            offWAway =
                "${offWPAway.toFloatConvertOnePoint()}% (${it.rbi}${getString(R.string.rbi)}/${it.total}${
                    getString(
                        R.string.chart_bar_score_baseball
                    )
                })"
            offLAway =
                "${offLPAway.toFloatConvertOnePoint()}% (${offDiffAway.roundToInt()}${getString(R.string.chart_bar_score_baseball)})" // 득점

            offHRAway = it.hr.toFloatSafe()
            offSBAway = it.sb.toFloatSafe()
            offHBPAway = it.hbp.toFloatSafe()
            offSOAway = it.so.toFloatSafe()
            offGIDPAway = it.gidp.toFloatSafe()
        }

        val totalGfTitleHome =
            "${getString(R.string.total_gf)} ${statisticsHome?.off?.total}${
                getString(
                    R.string.goal_point
                )
            }"
        val totalGfTitleAway =
            "${getString(R.string.total_gf)} ${statisticsAway?.off?.total}${
                getString(
                    R.string.goal_point
                )
            }"



        // The attack section appears when either team has off data.
        if (statisticsHome?.off != null || statisticsAway?.off != null) {

            items.add(
                PotentialUI.SectionTitle(ItemPotentialAnalysisSectionTitle(R.string.attack_title))
            )

            // Values are passed by position, so this order must match
            // ItemPotentialAnalysisStatisticsBaseOff. The batting average and OBP use the
            // three-decimal formatter and the run average the one-decimal one.
            items.add(
                PotentialUI.StatisticsBaseOff(
                    ItemPotentialAnalysisStatisticsBaseOff(
                        totalGfTitleHome,
                        totalGfTitleAway,
                        offWP,
                        offLP,
                        offWPAway,
                        offLPAway,
                        offW,
                        offL,
                        offWAway,
                        offLAway,
                        offTotalHome.toFloatConvertOnePoint(),
                        offBAHome.toFloatConvertThreePoint(),
                        offOBPHome.toFloatConvertThreePoint(),
                        offHR,
                        offSB,
                        offHBP,
                        offSO,
                        offGIDP,
                        offTotalAway.toFloatConvertOnePoint(),
                        offBAAway.toFloatConvertThreePoint(),
                        offOBPAway.toFloatConvertThreePoint(),
                        offHRAway,
                        offSBAway,
                        offHBPAway,
                        offSOAway,
                        offGIDPAway
                    ),
                )
            )
        }
    }
    // Builds the basketball defence statistics for both teams and adds them to the list of items.
    private fun InnerStatistics.showBasketBallDef(
        totalMatchHome: Float,
        totalMatchAway: Float
    ) {
        // One item carries both teams; isAttack false marks it as the defence variant of the
        // shared basketball item.
        val basket = ItemPotentialAnalysisStatisticsBasket().apply {
            sports = this@PotentialAnalysisActivity.sports
            league = this@PotentialAnalysisActivity.leagueInfoSeq
            isAttack = false
        }

        // twoPoint, threePoint and freePoint are read as made/attempted pairs: index 0 gives the
        // points share, label and per-match average, and index 1 gives the success rate.
        statisticsHome?.def?.let { def ->
            // 2점슛(%) 수비
            def.twoPoint?.forEachIndexed { index, item ->
                when (index) {
                    0 -> {
                        // Made two-pointers count double: 20 made with def.total 100 gives 40
                        // points and a 40 share, and the per-match average is 40 divided by
                        // totalMatchHome.
                        basket.homeTwoPointPercent =
                            (item.toFloatSafe().times(2) * 100 / def.total.toFloatSafeDenominator())
                        basket.homeTwoPointTitle =
                            "${basket.homeTwoPointPercent.toFloatConvertOnePoint()}% (${item.toFloatSafe().times(2).roundToInt()}${
                                getString(
                                    R.string.bsk_point
                                )
                            }/${def.total}${getString(R.string.bsk_point)})"
                        basket.homeTwoPointAvg =
                            (item.toFloatSafe().times(2) / totalMatchHome)
                    }

                    1 -> {
                        // Success rate is made times 100 over attempts: 20 of 45 gives about 44.4.
                        // It reads index 0 back from the list while handling index 1, and
                        // forEachIndexed only reaches index 1 after index 0.
                        basket.homeTwoPointSuccessPercent =
                            (def.twoPoint?.get(0).toFloatSafe() * 100 / item.toFloatSafeDenominator())
                        basket.homeTwoPointAvgTitle =
                            "${basket.homeTwoPointSuccessPercent.toFloatConvertOnePoint()}% (${def.twoPoint?.get(0)}${
                                getString(
                                    R.string.made_def
                                )
                            } / $item${getString(R.string.att)})"
                    }
                }
            }

            // 3점슛(%) 수비
            def.threePoint?.forEachIndexed { index, item ->
                when (index) {
                    0 -> {
                        // Three-pointers count triple: 10 made gives 30 points, which is 30 out of
                        // a total of 100.
                        basket.homeThreePointPercent =
                            (item.toFloatSafe().times(3) * 100 / def.total.toFloatSafeDenominator())
                        basket.homeThreePointTitle =
                            "${basket.homeThreePointPercent.toFloatConvertOnePoint()}% (${item.toFloatSafe().times(3).roundToInt()}${
                                getString(
                                    R.string.bsk_point
                                )
                            }/${def.total}${getString(R.string.bsk_point)})"
                        basket.homeThreePointAvg =
                            (item.toFloatSafe().times(3) / totalMatchHome)
                    }

                    1 -> {
                        basket.homeThreePointSuccessPercent =
                            (def.threePoint?.get(0).toFloatSafe() * 100 / item.toFloatSafeDenominator())
                        basket.homeThreePointAvgTitle =
                            "${basket.homeThreePointSuccessPercent.toFloatConvertOnePoint()}% (${def.threePoint?.get(0)}${
                                getString(
                                    R.string.made_def
                                )
                            } / $item${getString(R.string.att)})"
                    }
                }
            }

            // 자유투(%) 수비
            def.freePoint?.forEachIndexed { index, item ->
                when (index) {
                    0 -> {
                        // Free throws count one point each, so the made count is the point count.
                        basket.homeFreePointPercent =
                            (item.toFloatSafe() * 100 / def.total.toFloatSafeDenominator())
                        basket.homeFreePointTitle =
                            "${basket.homeFreePointPercent.toFloatConvertOnePoint()}% (${item.toFloatSafe().roundToInt()}${
                                getString(
                                    R.string.bsk_point
                                )
                            }/${def.total}${getString(R.string.bsk_point)})"
                        basket.homeFreePointAvg =
                            (item.toFloatSafe() / totalMatchHome)
                    }

                    1 -> {
                        basket.homeFreePointSuccessPercent =
                            (def.freePoint?.get(0).toFloatSafe() * 100 / item.toFloatSafeDenominator())
                        basket.homeFreePointAvgTitle =
                            "${basket.homeFreePointSuccessPercent.toFloatConvertOnePoint()}% (${def.freePoint?.get(0)}${
                                getString(
                                    R.string.made_def
                                )
                            } / $item${getString(R.string.att)})"
                    }
                }
            }

            // 리바운드 방어
            def.rebound?.forEachIndexed { index, item ->
                when (index) {
                    // Only the rebound entry at index 1 feeds the per-match average; index 0
                    // appears only in the second half of the label.
                    1 -> {
                        basket.homeReboundTitle =
                            "${getString(R.string.rebounds_def, item)}/\n${
                                getString(
                                    R.string.rebounds_all,
                                    def.rebound?.get(0) ?: ""
                                )
                            }"
                        basket.homeRebound =
                            (item.toFloatSafe() / totalMatchHome)
                    }
                }
            }


            // Total points, steals and blocks are each divided by the number of matches.
            basket.homeAvg =
                (def.total.toFloatSafe() / totalMatchHome)
            basket.homeSteal =
                (def.st.toFloatSafe() / totalMatchHome)
            basket.homeBlock =
                (def.bk.toFloatSafe() / totalMatchHome)
        }

        // The away defence repeats the same rules using totalMatchAway.
        statisticsAway?.def?.let { def ->
            // 2점슛(%) 수비
            def.twoPoint?.forEachIndexed { index, item ->
                when (index) {
                    0 -> {
                        basket.awayTwoPointPercent =
                            (item.toFloatSafe().times(2) * 100) / def.total.toFloatSafeDenominator()
                        basket.awayTwoPointTitle =
                            "${basket.awayTwoPointPercent.toFloatConvertOnePoint()}% (${item.toFloatSafe().times(2).roundToInt()}${
                                getString(
                                    R.string.bsk_point
                                )
                            }/${def.total}${getString(R.string.bsk_point)})"
                        basket.awayTwoPointAvg =
                            item.toFloatSafe().times(2) / totalMatchAway
                    }

                    1 -> {
                        basket.awayTwoPointSuccessPercent =
                            ((def.twoPoint?.get(0)).toFloatSafe() * 100 / item.toFloatSafeDenominator())
                        basket.awayTwoPointAvgTitle =
                            "${basket.awayTwoPointSuccessPercent.toFloatConvertOnePoint()}% (${def.twoPoint?.get(0)}${
                                getString(
                                    R.string.made_def
                                )
                            } / $item${getString(R.string.att)})"
                    }
                }
            }

            // 3점슛(%) 수비
            def.threePoint?.forEachIndexed { index, item ->
                when (index) {
                    0 -> {
                        basket.awayThreePointPercent =
                            (item.toFloatSafe().times(3) * 100) / def.total.toFloatSafeDenominator()
                        basket.awayThreePointTitle =
                            "${basket.awayThreePointPercent.toFloatConvertOnePoint()}% (${item.toFloatSafe().times(3).roundToInt()}${
                                getString(
                                    R.string.bsk_point
                                )
                            }/${def.total}${getString(R.string.bsk_point)})"
                        basket.awayThreePointAvg =
                            item.toFloatSafe().times(3) / totalMatchAway
                    }

                    1 -> {
                        basket.awayThreePointSuccessPercent =
                            (def.threePoint?.get(0).toFloatSafe() * 100 / item.toFloatSafeDenominator())
                        basket.awayThreePointAvgTitle =
                            "${basket.awayThreePointSuccessPercent.toFloatConvertOnePoint()}% (${def.threePoint?.get(0)}${
                                getString(
                                    R.string.made_def
                                )
                            } / $item${getString(R.string.att)})"
                    }
                }
            }

            // 자유투(%) 수비
            def.freePoint?.forEachIndexed { index, item ->
                when (index) {
                    0 -> {
                        basket.awayFreePointPercent = (item.toFloatSafe() * 100) / def.total.toFloatSafeDenominator()
                        basket.awayFreePointTitle =
                            "${basket.awayFreePointPercent.toFloatConvertOnePoint()}% (${item.toFloatSafe().roundToInt()}${
                                getString(
                                    R.string.bsk_point
                                )
                            }/${def.total}${getString(R.string.bsk_point)})"
                        basket.awayFreePointAvg =
                            (item.toFloatSafe() / totalMatchAway)
                    }

                    1 -> {
                        basket.awayFreePointSuccessPercent =
                            (def.freePoint?.get(0).toFloatSafe() * 100 / item.toFloatSafeDenominator())
                        basket.awayFreePointAvgTitle =
                            "${basket.awayFreePointSuccessPercent.toFloatConvertOnePoint()}% (${def.freePoint?.get(0)}${
                                getString(
                                    R.string.made_def
                                )
                            } / $item${getString(R.string.att)})"
                    }
                }
            }

            // 리바운드 방어
            def.rebound?.forEachIndexed { index, item ->
                when (index) {
                    1 -> {
                        basket.awayReboundTitle =
                            "${getString(R.string.rebounds_def, item)}/\n${
                                getString(
                                    R.string.rebounds_all,
                                    def.rebound?.get(0) ?: ""
                                )
                            }"
                        basket.awayRebound = item.toFloatSafe() / totalMatchAway
                    }
                }
            }

            basket.awayAvg = (def.total.toFloatSafe() / totalMatchAway)
            basket.awaySteal = (def.st.toFloatSafe() / totalMatchAway)
            basket.awayBlock = (def.bk.toFloatSafe() / totalMatchAway)
        }

        basket.homeTotal = "${getString(R.string.total_ga)} ${
            statisticsHome?.def?.total
        }${getString(R.string.conceded)}"
        basket.awayTotal = "${getString(R.string.total_ga)} ${
            statisticsAway?.def?.total
        }${getString(R.string.conceded)}"

        // The section is skipped only when neither team has def data; otherwise the title and the
        // item are added together.
        if (statisticsHome?.def == null && statisticsAway?.def == null) return

        items.add(PotentialUI.SectionTitle(ItemPotentialAnalysisSectionTitle(R.string.defend_title)))
        items.add(PotentialUI.StatisticsBasket(basket))
    }
    // Builds the basketball attack statistics for the home and away sides (two-point,
    // three-point, free-throw and rebound figures) and adds them to the items list.
    private fun InnerStatistics.showBasketBallOff(totalMatchHome: Float, totalMatchAway: Float) {
        // Built inside apply, so bare names refer to the item. this@showBasketBallOff reaches the
        // InnerStatistics receiver and this@PotentialAnalysisActivity reaches the activity's
        // sports.
        val basket = ItemPotentialAnalysisStatisticsBasket().apply {
            this.sports = this@PotentialAnalysisActivity.sports
            this.league = leagueInfoSeq
            isAttack = true
            this@showBasketBallOff.statisticsHome?.off?.let { off ->
                off.twoPoint?.forEachIndexed { index, value ->
                    if (index == 0) {
                        // Same points arithmetic as the defence builder: 20 made two-pointers are
                        // 40 points, and the share is 40 times 100 over off.total.
                        homeTwoPointPercent = (value.toFloatSafe() * 2).let { two ->
                            (two * 100) / off.total.toFloatSafeDenominator()
                        }
                        homeTwoPointTitle = "${homeTwoPointPercent.toFloatConvertOnePoint()}% (${(value.toFloatSafe() * 2).roundToInt()}${getString(R.string.bsk_point)}/${off.total}${getString(R.string.bsk_point)})"
                        homeTwoPointAvg = (value.toFloatSafe() * 2) / totalMatchHome
                    } else if (index == 1) {
                        // Success rate from index 0 over index 1, labelled with made_off where
                        // defence uses made_def.
                        homeTwoPointSuccessPercent = (off.twoPoint?.get(0).toFloatSafe() * 100) / value.toFloatSafeDenominator()
                        homeTwoPointAvgTitle = "${homeTwoPointSuccessPercent.toFloatConvertOnePoint()}% (${off.twoPoint?.get(0)}${getString(R.string.made_off)} / $value${getString(R.string.att)})"
                    }
                }
                off.threePoint?.forEachIndexed { index, value ->
                    if (index == 0) {
                        homeThreePointPercent = (value.toFloatSafe() * 3).let { three ->
                            (three * 100) / off.total.toFloatSafeDenominator()
                        }
                        homeThreePointTitle = "${homeThreePointPercent.toFloatConvertOnePoint()}% (${(value.toFloatSafe() * 3).roundToInt()}${getString(R.string.bsk_point)}/${off.total}${getString(R.string.bsk_point)})"
                        homeThreePointAvg = (value.toFloatSafe() * 3) / totalMatchHome
                    } else if (index == 1) {
                        homeThreePointSuccessPercent = (off.threePoint?.get(0).toFloatSafe() * 100) / value.toFloatSafeDenominator()
                        homeThreePointAvgTitle = "${homeThreePointSuccessPercent.toFloatConvertOnePoint()}% (${off.threePoint?.get(0)}${getString(R.string.made_off)} / $value${getString(R.string.att)})"
                    }
                }
                off.freePoint?.forEachIndexed { index, value ->
                    if (index == 0) {
                        homeFreePointPercent = (value.toFloatSafe()).let { free ->
                            (free * 100) / off.total.toFloatSafeDenominator()
                        }
                        homeFreePointTitle = "${homeFreePointPercent.toFloatConvertOnePoint()}% (${value.toFloatSafe().roundToInt()}${getString(R.string.bsk_point)}/${off.total}${getString(R.string.bsk_point)})"
                        homeFreePointAvg = (value.toFloatSafe()) / totalMatchHome
                    } else if (index == 1) {
                        homeFreePointSuccessPercent = (off.freePoint?.get(0).toFloatSafe() * 100) / value.toFloatSafeDenominator()
                        homeFreePointAvgTitle = "${homeFreePointSuccessPercent.toFloatConvertOnePoint()}% (${off.freePoint?.get(0)}${getString(R.string.made_off)} / $value${getString(R.string.att)})"
                    }
                }
                // As in defence, index 1 is the averaged rebound figure and index 0 appears only
                // in the label.
                off.rebound?.forEachIndexed { index, value ->
                    if (index == 1) {
                        homeReboundTitle = getString(R.string.rebounds_att, value) + "/\n" + getString(R.string.rebounds_all, off.rebound?.get(0) ?: "")
                        homeRebound = value.toFloatSafe() / totalMatchHome
                    }
                }
                // Assists and turnovers are attack-only averages that the defence item does not
                // fill.
                homeAvg = off.total.toFloatSafe() / totalMatchHome
                homeAssist = off.assist.toFloatSafe() / totalMatchHome
                homeTurnover = off.turnover.toFloatSafe() / totalMatchHome
            }
            // The away attack mirrors the home block using totalMatchAway.
            this@showBasketBallOff.statisticsAway?.off?.let { off ->
                off.twoPoint?.forEachIndexed { index, value ->
                    if (index == 0) {
                        awayTwoPointPercent = (value.toFloatSafe() * 2).let { two ->
                            (two * 100) / off.total.toFloatSafeDenominator()
                        }
                        awayTwoPointTitle = "${awayTwoPointPercent.toFloatConvertOnePoint()}% (${(value.toFloatSafe() * 2).roundToInt()}${getString(R.string.bsk_point)}/${off.total}${getString(R.string.bsk_point)})"
                        awayTwoPointAvg = (value.toFloatSafe() * 2) / totalMatchAway
                    } else if (index == 1) {
                        awayTwoPointSuccessPercent = (off.twoPoint?.get(0).toFloatSafe() * 100) / value.toFloatSafeDenominator()
                        awayTwoPointAvgTitle = "${awayTwoPointSuccessPercent.toFloatConvertOnePoint()}% (${off.twoPoint?.get(0)}${getString(R.string.made_off)} / $value${getString(R.string.att)})"
                    }
                }
                off.threePoint?.forEachIndexed { index, value ->
                    if (index == 0) {
                        awayThreePointPercent = (value.toFloatSafe() * 3).let { three ->
                            (three * 100) / off.total.toFloatSafeDenominator()
                        }
                        awayThreePointTitle = "${awayThreePointPercent.toFloatConvertOnePoint()}% (${(value.toFloatSafe() * 3).roundToInt()}${getString(R.string.bsk_point)}/${off.total}${getString(R.string.bsk_point)})"
                        awayThreePointAvg = (value.toFloatSafe() * 3) / totalMatchAway
                    } else if (index == 1) {
                        awayThreePointSuccessPercent = (off.threePoint?.get(0).toFloatSafe() * 100) / value.toFloatSafeDenominator()
                        awayThreePointAvgTitle = "${awayThreePointSuccessPercent.toFloatConvertOnePoint()}% (${off.threePoint?.get(0)}${getString(R.string.made_off)} / $value${getString(R.string.att)})"
                    }
                }
                off.freePoint?.forEachIndexed { index, value ->
                    if (index == 0) {
                        awayFreePointPercent = (value.toFloatSafe()).let { free ->
                            (free * 100) / off.total.toFloatSafeDenominator()
                        }
                        awayFreePointTitle = "${awayFreePointPercent.toFloatConvertOnePoint()}% (${value.toFloatSafe().roundToInt()}${getString(R.string.bsk_point)}/${off.total}${getString(R.string.bsk_point)})"
                        awayFreePointAvg = (value.toFloatSafe()) / totalMatchAway
                    } else if (index == 1) {
                        awayFreePointSuccessPercent = (off.freePoint?.get(0).toFloatSafe() * 100) / value.toFloatSafeDenominator()
                        awayFreePointAvgTitle = "${awayFreePointSuccessPercent.toFloatConvertOnePoint()}% (${off.freePoint?.get(0)}${getString(R.string.made_off)} / $value${getString(R.string.att)})"
                    }
                }
                off.rebound?.forEachIndexed { index, value ->
                    if (index == 1) {
                        awayReboundTitle = getString(R.string.rebounds_att, value) + "/\n" +
                            getString(R.string.rebounds_all, off.rebound?.get(0) ?: "")
                        awayRebound = value.toFloatSafe() / totalMatchAway
                    }
                }
                awayAvg = off.total.toFloatSafe() / totalMatchAway
                awayAssist = off.assist.toFloatSafe() / totalMatchAway
                awayTurnover = off.turnover.toFloatSafe() / totalMatchAway
            }
            // Attack titles use total_gf and goal, where the defence titles use total_ga and
            // conceded.
            homeTotal = "${getString(R.string.total_gf)} ${this@showBasketBallOff.statisticsHome?.off?.total}${getString(R.string.goal)}"
            awayTotal = "${getString(R.string.total_gf)} ${this@showBasketBallOff.statisticsAway?.off?.total}${getString(R.string.goal)}"
        }
        // The attack section appears when either team has off data.
        if (statisticsHome?.off != null || statisticsAway?.off != null) {
            items.add(PotentialUI.SectionTitle(ItemPotentialAnalysisSectionTitle(R.string.attack_title)))
            items.add(PotentialUI.StatisticsBasket(basket))
        }
    }

    /**
     * Adds one clean-sheet row comparing two shares per team, each a count times 100 over the
     * team's total matches. The counts depend on the sport: "vl" uses the score's shutout win and
     * loss counts, "es" the totals' shutout win and loss counts, and every other sport apart from
     * "bk" and "ft" the score's clean-sheet and scoreless counts.
     */
    private fun showCleanSheetAndShutOut(home: ParentHome?, away: ParentAway?) {
        // Basketball and football have no clean sheet / shut-out section
        if (sports.equals("bk", ignoreCase = true) || sports.equals("ft", ignoreCase = true)) {
            return
        }
        // Zero and empty defaults stand in for a team whose data is null.
        var homeCleanPercent = 0f
        var homeRunPercent = 0f
        var awayCleanPercent = 0f
        var awayRunPercent = 0f
        var homeCleanRecord = ""
        var homeRunRecord = ""
        var awayCleanRecord = ""
        var awayRunRecord = ""
        // Declared without a value, so every branch of the when below must assign both, or the
        // code does not compile.
        val cleanTitleRes: Int
        val runTitleRes: Int
        when {
            sports.equals("vl", ignoreCase = true) -> {
                home?.let {
                    // For example, 4 shutout wins over 10 matches gives 40.
                    homeCleanPercent =
                        toFloatSafe(it.score?.shutoutW).times(100f) / toFloatSafeDenominator(it.total?.total)
                    homeRunPercent =
                        toFloatSafe(it.score?.shutoutL).times(100f) / toFloatSafeDenominator(it.total?.total)
                    homeCleanRecord =
                        "${it.score?.shutoutW}${getString(R.string.match)} / ${it.total?.total}${getString(R.string.match)}"
                    homeRunRecord =
                        "${it.score?.shutoutL}${getString(R.string.match)} / ${it.total?.total}${getString(R.string.match)}"
                }
                away?.let {
                    awayCleanPercent =
                        toFloatSafe(it.score?.shutoutW).times(100f) / toFloatSafeDenominator(it.total?.total)
                    awayRunPercent =
                        toFloatSafe(it.score?.shutoutL).times(100f) / toFloatSafeDenominator(it.total?.total)
                    awayCleanRecord =
                        "${it.score?.shutoutW}${getString(R.string.match)} / ${it.total?.total}${getString(R.string.match)}"
                    awayRunRecord =
                        "${it.score?.shutoutL}${getString(R.string.match)} / ${it.total?.total}${getString(R.string.match)}"
                }
                runTitleRes = R.string.season_shut_out_lose
                cleanTitleRes = R.string.season_shut_out_win
            }

            !sports.equals("es", ignoreCase = true) -> {
                home?.let {
                    // A clean-sheet count of 3 over 12 matches gives 25, and the label reads 3 and
                    // 12, each followed by the match string.
                    homeCleanPercent =
                        toFloatSafe(it.score?.cleanSheet).times(100f) / toFloatSafeDenominator(it.total?.total)
                    homeRunPercent =
                        toFloatSafe(it.score?.scoreLess).times(100f) / toFloatSafeDenominator(it.total?.total)
                    homeCleanRecord =
                        "${it.score?.cleanSheet}${getString(R.string.match)} / ${it.total?.total}${getString(R.string.match)}"
                    homeRunRecord =
                        "${it.score?.scoreLess}${getString(R.string.match)} / ${it.total?.total}${getString(R.string.match)}"
                }
                away?.let {
                    awayCleanPercent =
                        toFloatSafe(it.score?.cleanSheet).times(100f) / toFloatSafeDenominator(it.total?.total)
                    awayRunPercent =
                        toFloatSafe(it.score?.scoreLess).times(100f) / toFloatSafeDenominator(it.total?.total)
                    awayCleanRecord =
                        "${it.score?.cleanSheet}${getString(R.string.match)} / ${it.total?.total}${getString(R.string.match)}"
                    awayRunRecord =
                        "${it.score?.scoreLess}${getString(R.string.match)} / ${it.total?.total}${getString(R.string.match)}"
                }
                cleanTitleRes = R.string.season_cleansheet
                runTitleRes = R.string.season_scoreless
            }

            else -> {
                // Esports keep the shut-out counts in the totals
                home?.let {
                    // Esports reads the shutout counts from the totals object and not from score,
                    // but still divides by the same total.
                    homeCleanPercent =
                        toFloatSafe(it.total?.shutoutWin).times(100f) / toFloatSafeDenominator(it.total?.total)
                    homeRunPercent =
                        toFloatSafe(it.total?.shutoutLose).times(100f) / toFloatSafeDenominator(it.total?.total)
                    homeCleanRecord =
                        "${it.total?.shutoutWin}${getString(R.string.match)} / ${it.total?.total}${getString(R.string.match)}"
                    homeRunRecord =
                        "${it.total?.shutoutLose}${getString(R.string.match)} / ${it.total?.total}${getString(R.string.match)}"
                }
                away?.let {
                    awayCleanPercent =
                        toFloatSafe(it.total?.shutoutWin).times(100f) / toFloatSafeDenominator(it.total?.total)
                    awayRunPercent =
                        toFloatSafe(it.total?.shutoutLose).times(100f) / toFloatSafeDenominator(it.total?.total)
                    awayCleanRecord =
                        "${it.total?.shutoutWin}${getString(R.string.match)} / ${it.total?.total}${getString(R.string.match)}"
                    awayRunRecord =
                        "${it.total?.shutoutLose}${getString(R.string.match)} / ${it.total?.total}${getString(R.string.match)}"
                }
                runTitleRes = R.string.season_shut_out_lose
                cleanTitleRes = R.string.season_shut_out_win
            }
        }
        // The row is added for every sport that passes the early return, even when both teams are
        // null, and it carries the view model's current tab type.
        items.add(
            PotentialUI.MatchCleanSheet(
                ItemPotentialAnalysisCleanSheet(
                    homeZeroLosePercent = homeCleanPercent,
                    homeZeroWinPercent = homeRunPercent,
                    awayZeroLosePercent = awayCleanPercent,
                    awayZeroWinPercent = awayRunPercent,
                    homeZeroLoseRecord = homeCleanRecord,
                    homeZeroScoreRecord = homeRunRecord,
                    awayZeroLoseRecord = awayCleanRecord,
                    awayZeroScoreRecord = awayRunRecord,
                    centerTitleTop = cleanTitleRes,
                    centerTitleBottom = runTitleRes,
                    tabType = viewModel.tabType
                )
            )
        )
    }

    /**
     * Esports-only row comparing first-blood sets: the first share is firstBlood over set and the
     * second is the remaining sets. With set 10 and firstBlood 6 the shares are 60 and 40, and the
     * second label shows 4.
     */
    private fun showFirstBloodOnlyLOL(home: ParentHome?, away: ParentAway?) {
        if (!sports.equals("es", ignoreCase = true)) {
            return
        }

        val similarity = ItemPotentialAnalysisSingle()
        similarity.sports = sports
        similarity.league = leagueInfoSeq
        similarity.tabType = viewModel.tabType
        home?.total?.let {
            // loseCount is derived rather than read from the data: set minus firstBlood.
            val loseCount = toFloatSafe(it.set) - toFloatSafe(it.firstBlood)
            similarity.totalHomeWPercent =
                toFloatSafe(it.firstBlood).times(100f) / toFloatSafeDenominator(it.set)
            similarity.totalHomeLPercent =
                loseCount.times(100f) / toFloatSafeDenominator(it.set)
            similarity.totalHomeWRecord =
                "${it.firstBlood}${getString(R.string.set)} / ${it.set}${getString(R.string.set)}"
            similarity.totalHomeLRecord =
                "${loseCount.roundToInt()}${getString(R.string.set)} / ${it.set}${getString(R.string.set)}"
        }
        away?.total?.let {
            val loseCount = toFloatSafe(it.set) - toFloatSafe(it.firstBlood)
            similarity.totalAwayWPercent =
                toFloatSafe(it.firstBlood).times(100f) / toFloatSafeDenominator(it.set)
            similarity.totalAwayLPercent =
                loseCount.times(100f) / toFloatSafeDenominator(it.set)
            similarity.totalAwayWRecord =
                "${it.firstBlood}${getString(R.string.set)} / ${it.set}${getString(R.string.set)}"
            similarity.totalAwayLRecord =
                "${loseCount.roundToInt()}${getString(R.string.set)} / ${it.set}${getString(R.string.set)}"
        }
        // Added even when both teams lack totals, in which case the share and record fields are
        // left unassigned by this method.
        items.add(
            PotentialUI.MatchScoreRecordSingle(similarity)
        )
    }
    /**
     * Builds the football defence item for both teams; the local called defHome also holds the
     * away values. tds is read by position: index 0 gives share, label and average, and indexes 1
     * to 3 give per-match averages only.
     */
    private fun InnerStatistics.showFootBallDef(totalMatchHome: Float, totalMatchAway: Float) {
        val defHome = ItemPotentialAnalysisStatisticsFootBall()
        defHome.sports = sports
        defHome.league = leagueInfoSeq
        defHome.isAttack = false

        // Only def is checked for null, and let still runs on the nullable statisticsHome, which
        // is why the ?. chains remain inside.
        if (statisticsHome?.def != null) {
            statisticsHome.let { homeDef ->
                homeDef?.def?.tds?.forEachIndexed { index, s ->
                    when(index) {
                        0 -> {
                            // For example, tds[0] of 21 over a total of 70 gives 30, and over 10
                            // matches the average is 2.1.
                            defHome.homeTdsPercent = s.toFloatSafe() * 100 / homeDef.def?.total.toFloatSafeDenominator()
                            defHome.homeTdsTitle = "${defHome.homeTdsPercent.toFloatConvertOnePoint()}% (${s}${getString(R.string.bsk_point)}/${homeDef.def?.total}${getString(R.string.bsk_point)})"
                            defHome.homeTdsAvg = s.toFloatSafe() / totalMatchHome
                        }
                        1 -> {
                            defHome.homePassAvg = s.toFloatSafe() / totalMatchHome
                        }
                        2 -> {
                            defHome.homeDashAvg = s.toFloatSafe() / totalMatchHome
                        }
                        3 -> {
                            defHome.homeCounterAvg = s.toFloatSafe() / totalMatchHome
                        }
                    }
                }

                // Every field element runs this body, so the values from the last element replace
                // those from earlier ones.
                homeDef?.def?.field?.forEachIndexed { index, s ->
                    defHome.homeFieldPercent = (s.toFloatSafe() * 100) / homeDef.def?.total.toFloatSafeDenominator()
                    defHome.homeFieldTitle = "${defHome.homeFieldPercent.toFloatConvertOnePoint()}% (${s}${getString(R.string.bsk_point)}/${homeDef.def?.total}${getString(R.string.bsk_point)})"

                    defHome.homeFieldAvg = s.toFloatSafe() / totalMatchHome
                }

                // Only extra[0] is used; later elements are passed over.
                homeDef?.def?.extra?.forEachIndexed { index, s ->
                    if (index == 0) {
                        defHome.homeExtraPercent = (s.toFloatSafe() * 100) / homeDef.def?.total.toFloatSafeDenominator()
                        defHome.homeExtraTitle = "${defHome.homeExtraPercent.toFloatConvertOnePoint()}% (${s}${getString(R.string.bsk_point)}/${homeDef.def?.total}${getString(R.string.bsk_point)})"
                        defHome.homeExtraAvg = s.toFloatSafe() / totalMatchHome
                    }
                }
                defHome.homeAvg = homeDef?.def?.total.toFloatSafe() / totalMatchHome
                defHome.homeStealAvg = homeDef?.def?.steal.toFloatSafe() / totalMatchHome
                defHome.homeFumbleDefAvg = homeDef?.def?.fumble.toFloatSafe() / totalMatchHome
                // Only the first block entry is used, divided by the number of matches.
                defHome.homeDashBlockAvg = homeDef?.def?.block?.get(0).toFloatSafe().div(totalMatchHome) // 차단
            }
        }

        // The away defence mirrors the home rules using totalMatchAway.
        if (statisticsAway?.def != null) {
            statisticsAway.let { awayDef ->
                awayDef?.def?.tds?.forEachIndexed { index, s ->
                    when(index) {
                        0 -> {
                            defHome.awayTdsPercent = (s.toFloatSafe() * 100) / awayDef.def?.total.toFloatSafeDenominator()
                            defHome.awayTdsTitle = "${defHome.awayTdsPercent.toFloatConvertOnePoint()}% (${s}${getString(R.string.bsk_point)}/${awayDef.def?.total}${getString(R.string.bsk_point)})"
                            defHome.awayTdsAvg = s.toFloatSafe() / totalMatchAway
                        }
                        1 -> {
                            defHome.awayPassAvg = s.toFloatSafe() / totalMatchAway
                        }
                        2 -> {
                            defHome.awayDashAvg = s.toFloatSafe() / totalMatchAway
                        }
                        3 -> {
                            defHome.awayCounterAvg = s.toFloatSafe() / totalMatchAway
                        }
                    }
                }

                awayDef?.def?.field?.forEachIndexed { index, s ->
                    defHome.awayFieldPercent = (s.toFloatSafe() * 100) / awayDef.def?.total.toFloatSafeDenominator()
                    defHome.awayFieldTitle = "${defHome.awayFieldPercent.toFloatConvertOnePoint()}% (${s}${getString(R.string.bsk_point)}/${awayDef.def?.total}${getString(R.string.bsk_point)})"
                    defHome.awayFieldAvg = s.toFloatSafe() / totalMatchAway
                }

                awayDef?.def?.extra?.forEachIndexed { index, s ->
                    if (index == 0) {
                        defHome.awayExtraPercent = (s.toFloatSafe() * 100) / awayDef.def?.total.toFloatSafeDenominator()
                        defHome.awayExtraTitle = "${defHome.awayExtraPercent.toFloatConvertOnePoint()}% (${s}${getString(R.string.bsk_point)}/${awayDef.def?.total}${getString(R.string.bsk_point)})"
                        defHome.awayExtraAvg = s.toFloatSafe() / totalMatchAway
                    }
                }

                defHome.awayAvg = awayDef?.def?.total.toFloatSafe() / totalMatchAway
                defHome.awayStealAvg = awayDef?.def?.steal.toFloatSafe() / totalMatchAway
                defHome.awayFumbleDefAvg = awayDef?.def?.fumble.toFloatSafe() / totalMatchAway
                defHome.awayDashBlockAvg = awayDef?.def?.block?.get(0).toFloatSafe().div(totalMatchAway) // 차단
            }
        }

        defHome.homeTotal = getString(R.string.total_ga) + " ${statisticsHome?.def?.total}" + getString(R.string.conceded)
        defHome.awayTotal = getString(R.string.total_ga) + " ${statisticsAway?.def?.total}" + getString(R.string.conceded)

        // Nothing is added when neither team has def data, although the total labels above have
        // already been set.
        if (statisticsHome?.def == null && statisticsAway?.def == null) return
        else {
            items.apply {
                add(PotentialUI.SectionTitle(ItemPotentialAnalysisSectionTitle(R.string.defend_title)))
                add(PotentialUI.StatisticsFootBall(defHome))
            }
        }
    }
    /**
     * Marks the head-to-head tab as selected and sends the first analysis request; the reply
     * arrives through subscribeState.
     */
    private fun showHeadToHeadTab() {
        binding.headToHeadBtn.isSelected = true
        viewModel.requestPotentialAnalysisAPI()
    }

    /**
     * Builds the football attack item using the same position rules as the defence builder. get is
     * the InnerStatistics, passed as a parameter rather than as the receiver.
     */
    private fun showFootBallOff(
        get: InnerStatistics,
        totalMatchHome: Float,
        totalMatchAway: Float
    ) {
        val item = ItemPotentialAnalysisStatisticsFootBall().apply {
            sports = this@PotentialAnalysisActivity.sports
            league = leagueInfoSeq
            isAttack = true

            get.statisticsHome?.let {
                // The inner it is the off object and hides the outer it, which is statisticsHome.
                it.off?.let {
                    //  homeAttack
                    it.tds?.forEachIndexed { index, data ->
                        when (index) {
                            0 -> {
                                homeTdsPercent = data.toFloatSafe() * 100 / it.total.toFloatSafeDenominator()
                                homeTdsTitle = "${homeTdsPercent.toFloatConvertOnePoint()}% (${data}${this@PotentialAnalysisActivity.getString(R.string.bsk_point)}/${it.total}${this@PotentialAnalysisActivity.getString(R.string.bsk_point)})"
                                homeTdsAvg = data.toFloatSafe() / totalMatchHome
                            }

                            1 -> {
                                homePassAvg = data.toFloatSafe() / totalMatchHome
                            }

                            2 -> {
                                homeDashAvg = data.toFloatSafe() / totalMatchHome
                            }

                            3 -> {
                                homeCounterAvg = data.toFloatSafe() / totalMatchHome
                            }

                        }
                    }
                    // As in defence, the last field element overwrites the values of the earlier
                    // ones.
                    it.field?.forEachIndexed { index, data ->
                        homeFieldPercent = data.toFloatSafe() * 100 / it.total.toFloatSafeDenominator()
                        homeFieldTitle = "${homeFieldPercent.toFloatConvertOnePoint()}% (${data}${this@PotentialAnalysisActivity.getString(R.string.bsk_point)}/${it.total}${this@PotentialAnalysisActivity.getString(R.string.bsk_point)})"
                        homeFieldAvg = data.toFloatSafe() / totalMatchHome
                    }
                    it.extra?.forEachIndexed { index, data ->
                        when (index) {
                            0 -> {
                                homeExtraPercent = data.toFloatSafe() * 100 / it.total.toFloatSafeDenominator()
                                homeExtraTitle = "${homeExtraPercent.toFloatConvertOnePoint()}% (${data}${this@PotentialAnalysisActivity.getString(R.string.bsk_point)}/${it.total}${this@PotentialAnalysisActivity.getString(R.string.bsk_point)})"
                                homeExtraAvg = data.toFloatSafe() / totalMatchHome
                            }
                        }
                    }
                    // Here steal, fumble and block[0] feed the pass-fail, fumble and dash-fail
                    // averages, whereas the defence builder maps them to the steal, fumble-defence
                    // and dash-block averages.
                    homeAvg = it.total.toFloatSafe() / totalMatchHome
                    homePassFailAvg = it.steal.toFloatSafe() / totalMatchHome
                    homeFumbleAvg = it.fumble.toFloatSafe() / totalMatchHome
                    homeDashFailAvg = it.block?.get(0).toFloatSafe() / totalMatchHome
                }

            }

            // The away side repeats the same rules using totalMatchAway.
            get.statisticsAway?.let {
                it.off?.let {
                    //  awayAttack
                    it.tds?.forEachIndexed { index, data ->
                        when (index) {
                            0 -> {
                                awayTdsPercent = data.toFloatSafe() * 100 / it.total.toFloatSafeDenominator()
                                awayTdsTitle = "${awayTdsPercent.toFloatConvertOnePoint()}% (${data}${this@PotentialAnalysisActivity.getString(R.string.bsk_point)}/${it.total}${this@PotentialAnalysisActivity.getString(R.string.bsk_point)})"
                                awayTdsAvg = data.toFloatSafe() / totalMatchAway
                            }

                            1 -> {
                                awayPassAvg = data.toFloatSafe() / totalMatchAway
                            }

                            2 -> {
                                awayDashAvg = data.toFloatSafe() / totalMatchAway
                            }

                            3 -> {
                                awayCounterAvg = data.toFloatSafe() / totalMatchAway
                            }

                        }
                    }
                    it.field?.forEachIndexed { index, data ->
                        awayFieldPercent = data.toFloatSafe() * 100 / it.total.toFloatSafeDenominator()
                        awayFieldTitle = "${awayFieldPercent.toFloatConvertOnePoint()}% (${data}${this@PotentialAnalysisActivity.getString(R.string.bsk_point)}/${it.total}${this@PotentialAnalysisActivity.getString(R.string.bsk_point)})"
                        awayFieldAvg = data.toFloatSafe() / totalMatchAway
                    }
                    it.extra?.forEachIndexed { index, data ->
                        when (index) {
                            0 -> {
                                awayExtraPercent = data.toFloatSafe() * 100 / it.total.toFloatSafeDenominator()
                                awayExtraTitle = "${awayExtraPercent.toFloatConvertOnePoint()}% (${data}${this@PotentialAnalysisActivity.getString(R.string.bsk_point)}/${it.total}${this@PotentialAnalysisActivity.getString(R.string.bsk_point)})"
                                awayExtraAvg = data.toFloatSafe() / totalMatchAway
                            }
                        }
                    }
                    awayAvg = it.total.toFloatSafe() / totalMatchAway
                    awayPassFailAvg = ( it.steal.toFloatSafe() / totalMatchAway)
                    awayFumbleAvg = (it.fumble.toFloatSafe()  / totalMatchAway)
                    awayDashFailAvg = (it.block?.get(0).toFloatSafe()/ totalMatchAway)
                }

            }

            homeTotal = "${getString(R.string.total_gf)} ${get.statisticsHome?.off?.total}${getString(R.string.goal)}"
            awayTotal = "${getString(R.string.total_gf)} ${get.statisticsAway?.off?.total}${getString(R.string.goal)}"
        }
        // The attack title and item are added when either team has off data.
        if (get.statisticsHome?.off == null && get.statisticsAway?.off == null) {
            return
        } else {
            item.let {
                items.add(
                    PotentialUI.SectionTitle(ItemPotentialAnalysisSectionTitle(R.string.attack_title))
                )
                items.add(PotentialUI.StatisticsFootBall(it))
            }
        }
    }

    /**
     * Adds the head-to-head circle from the home team's totals only: win, draw and lose each times
     * 100 over total. Win 3, draw 1 and lose 1 out of 5 give 60, 20 and 20.
     */
    private fun showHeadToHeadCircle(time: Match) {
        time.parentHome?.total?.let {
            val homeWin = it.win.toFloatSafe() * 100 / it.total.toFloatSafeDenominator()
            val homeWinText = "${it.win}${getString(R.string.win)}/${it.total}${getString(R.string.match)}"
            var diaPer =
                it.draw.toFloatSafe() * 100 / it.total.toFloatSafeDenominator()
            val diaPerText = "${it.draw}${getString(R.string.draw)}/${it.total}${getString(R.string.match)}"
            val laseWin = it.lose.toFloatSafe() * 100 / it.total.toFloatSafeDenominator()
            val laseWinText = "${it.lose}${getString(R.string.lose)}/${it.total}${getString(R.string.match)}"
            // These sports have no draw ratio to show
            when (sports) {
                "bk", "es", "hk", "vl" -> {
                    // For these sports the draw share becomes NaN; every comparison with NaN is
                    // false, so any numeric check on drawPercent has to use isNaN.
                    diaPer = Float.NaN
                }
            }
            items.add(
                PotentialUI.MatchHeadCircle(
                    ItemPotentialAnalysisHeadCircle(
                        winPercent = homeWin,
                        drawPercent = diaPer,
                        losePercent = laseWin,
                        winTitle = homeWinText,
                        drawTitle = diaPerText,
                        loseTitle = laseWinText
                    )
                )
            )
        }
    }
    // Fills the hockey defence figures for home and away, then adds the section title and the
    // hockey statistics entry when either side has defence data.
    private fun InnerStatistics.showHockeyDef(totalMatchHome: Float, totalMatchAway: Float) {
        // One hockey item for both teams, marked as defence.
        val potentialAnalysisStatisticsHockey =
            ItemPotentialAnalysisStatisticsHockey().apply {
                this.sports = this@PotentialAnalysisActivity.sports
                this.league = leagueInfoSeq
                isAttack = false
            }

        statisticsHome?.def?.let { defHome ->
            defHome.field?.let {
                // field, pp and penalty are made/attempted pairs: index 0 gives the share of
                // total, its label and the per-match average, and index 1 gives a success text
                // from index 0 over index 1.
                for ((index, fieldStr) in it.withIndex()) {
                    val fiedldValue = fieldStr.toFloatSafe()
                    when (index) {
                        0 -> {
                            // For example, 6 over a total of 30 gives 20.
                            potentialAnalysisStatisticsHockey.homeFieldPercent =
                                fiedldValue.times(100) / defHome.total.toFloatSafeDenominator()
                            potentialAnalysisStatisticsHockey.homeFieldTitle =
                                "${
                                    potentialAnalysisStatisticsHockey.homeFieldPercent.toFloatConvertOnePoint()
                                }% (" +
                                "${fieldStr}${getString(R.string.bsk_point)}" +
                                "/${defHome.total}" +
                                "${getString(R.string.bsk_point)})"
                            potentialAnalysisStatisticsHockey.homeFieldAvg = fiedldValue/ totalMatchHome
                        }

                        1 -> {
                            // Unlike the share labels, this percentage is the float's own toString
                            // and is not passed through toFloatConvertOnePoint, so it can show
                            // many decimals.
                            potentialAnalysisStatisticsHockey.homeFieldAvgTitle =
                                "${
                                    defHome.field?.get(0).toFloatSafe().times(100) / fieldStr.toFloatSafeDenominator()
                                }% (" +
                                "${defHome.field?.get(0)}" +
                                "${getString(R.string.made_off)}" +
                                " / ${fieldStr}${getString(R.string.att)})"
                            // The field entry at index 1 also feeds the shooting-block average.
                            potentialAnalysisStatisticsHockey.homeShootingBlockAvg = fieldStr.toFloatSafe() / totalMatchHome
                        }
                    }
                }
            }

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

            // Total, saves, body checks, steals and err are each divided by the number of matches.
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

        // The away defence mirrors the home block using totalMatchAway.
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


        potentialAnalysisStatisticsHockey.homeTotal =
            "${getString(R.string.total_ga)} ${statisticsHome?.def?.total}${getString(R.string.conceded)}"
        potentialAnalysisStatisticsHockey.awayTotal =
            "${getString(R.string.total_ga)} ${statisticsAway?.def?.total}${getString(R.string.conceded)}"

        // The title and item are added when either team has def data.
        if (statisticsHome?.def != null || statisticsAway?.def != null) {
            items.add(PotentialUI.SectionTitle(ItemPotentialAnalysisSectionTitle(R.string.defend_title)))
            items.add(PotentialUI.StatisticsHockey(potentialAnalysisStatisticsHockey))
        }
    }
    /**
     * Adds the recent-form circle with win, draw and lose shares for both teams; a team without
     * totals keeps zeros and empty labels. With 6 wins in 10 matches the home win share is 60.
     */
    private fun showLatestCircle(data: Latest) {
        // 홈팀 total m/m
        val homeTotal = data.parentHome?.total
        var homeTotalWin = 0f
        var homeTotalWinLabel = ""
        var homeTotalDraw = 0f
        var homeTotalDrawLabel = ""
        var homeTotalLose = 0f
        var homeTotalLoseLabel = ""
        if (homeTotal != null) {
            homeTotalWin = homeTotal.win.toFloatSafe() * 100 / homeTotal.total.toFloatSafeDenominator()
            homeTotalWinLabel = "${homeTotal.win}${getString(R.string.win)}/${homeTotal.total}${getString(R.string.match)}"
            homeTotalDraw = homeTotal.draw.toFloatSafe() * 100 / homeTotal.total.toFloatSafeDenominator()
            homeTotalDrawLabel = "${homeTotal.draw}${getString(R.string.draw)}/${homeTotal.total}${getString(R.string.match)}"
            homeTotalLose = homeTotal.lose.toFloatSafe() * 100 / homeTotal.total.toFloatSafeDenominator()
            homeTotalLoseLabel = "${homeTotal.lose}${getString(R.string.lose)}/${homeTotal.total}${getString(R.string.match)}"
        }
        // The away team uses the same formulas, each share times 100 over its own total.
        val awayTotal = data.parentAway?.total
        var awayTotalWin = 0f
        var awayTotalWinLabel = ""
        var awayTotalDraw = 0f
        var awayTotalDrawLabel = ""
        var awayTotalLose = 0f
        var awayTotalLoseLabel = ""
        if (awayTotal != null) {
            awayTotalWin = awayTotal.win.toFloatSafe() * 100 / awayTotal.total.toFloatSafeDenominator()
            awayTotalWinLabel = "${awayTotal.win}${getString(R.string.win)}/${awayTotal.total}${getString(R.string.match)}"
            awayTotalDraw = awayTotal.draw.toFloatSafe() * 100 / awayTotal.total.toFloatSafeDenominator()
            awayTotalDrawLabel = "${awayTotal.draw}${getString(R.string.draw)}/${awayTotal.total}${getString(R.string.match)}"
            awayTotalLose = awayTotal.lose.toFloatSafe() * 100 / awayTotal.total.toFloatSafeDenominator()
            awayTotalLoseLabel = "${awayTotal.lose}${getString(R.string.lose)}/${awayTotal.total}${getString(R.string.match)}"
        }
        // These sports have no draws, so the draw share is marked as not a number
        if (sports == "bk" || sports == "es" || sports == "hk" || sports == "vl") {
            homeTotalDraw.let {
                homeTotalDraw = Float.NaN
            }
            awayTotalDraw.let {
                awayTotalDraw = Float.NaN
            }
        }
        // One row holds both teams' shares and labels, so the circle always shows the two teams
        // together.
        items.add(
            PotentialUI.LatestHeadCircle(
                ItemPotentialAnalysisLatestCircle(
                    homeWinPercent = homeTotalWin, homeDrawPercent = homeTotalDraw, homeLosePercent = homeTotalLose,
                    awayWinPercent = awayTotalWin, awayDrawPercent = awayTotalDraw, awayLosePercent = awayTotalLose,
                    homeWinTitle = homeTotalWinLabel, homeDrawTitle = homeTotalDrawLabel, homeLoseTitle = homeTotalLoseLabel,
                    awayWinTitle = awayTotalWinLabel, awayDrawTitle = awayTotalDrawLabel, awayLoseTitle = awayTotalLoseLabel,
                )
            )
        )
    }

    /**
     * Hockey attack builder using the same pair rules as showHockeyDef, except that the field
     * entry at index 1 feeds the shooting average here instead of the shooting-block average.
     * assist, fow and err are averaged per match.
     */
    private fun showHockeyOff(
        data: InnerStatistics,
        homeMatchTotal: Float,
        awayMatchTotal: Float
    ) {
        val item = ItemPotentialAnalysisStatisticsHockey()
        item.sports = sports
        item.league = leagueInfoSeq
        item.isAttack = true
        // With field 30 of a total of 90 the share is about 33.3, and over 10 matches the average
        // is 3.
        data.statisticsHome?.off?.let {
            it.field?.forEachIndexed { index, s ->
                if (index == 0) {
                    item.homeFieldAvg = s.toFloatSafe() / homeMatchTotal
                    item.homeFieldPercent = s.toFloatSafe() * 100f / it.total.toFloatSafeDenominator()
                    item.homeFieldTitle =
                        "${item.homeFieldPercent.toFloatConvertOnePoint()}% (${s}${getString(R.string.bsk_point)}/${it.total}${getString(R.string.bsk_point)})"
                }
                // The index 1 entry is the attempts count, and the success text divides the index
                // 0 entry by it.
                if (index == 1) {
                    item.homeShootingAvg = s.toFloatSafe() / homeMatchTotal
                    item.homeFieldAvgTitle =
                        "${it.field?.get(0).toFloatSafe() * 100f / s.toFloatSafeDenominator()}% (${it.field?.get(0)}${getString(R.string.made_off)} / ${s}${getString(R.string.att)})"
                }
            }
            it.pp?.forEachIndexed { index, s ->
                if (index == 0) {
                    item.homePowerPlayAvg = s.toFloatSafe() / homeMatchTotal
                    item.homePowerPlayPercent = s.toFloatSafe() * 100f / it.total.toFloatSafeDenominator()
                    item.homePowerPlayTitle =
                        "${item.homePowerPlayPercent.toFloatConvertOnePoint()}% (${s}${getString(R.string.bsk_point)}/${it.total}${getString(R.string.bsk_point)})"
                }
                if (index == 1) item.homePowerPlayAvgTitle =
                    "${it.pp?.get(0).toFloatSafe() * 100f / s.toFloatSafeDenominator()}% (${it.pp?.get(0)}${getString(R.string.made_off)} / ${s}${getString(R.string.att)})"
            }
            it.penalty?.forEachIndexed { index, s ->
                if (index == 0) {
                    item.homePenaltyAvg = s.toFloatSafe() / homeMatchTotal
                    item.homePenaltyPercent = s.toFloatSafe() * 100f / it.total.toFloatSafeDenominator()
                    item.homePenaltyTitle =
                        "${item.homePenaltyPercent.toFloatConvertOnePoint()}% (${s}${getString(R.string.bsk_point)}/${it.total}${getString(R.string.bsk_point)})"
                }
                if (index == 1) item.homePenaltyAvgTitle =
                    "${it.penalty?.get(0).toFloatSafe() * 100f / s.toFloatSafeDenominator()}% (${it.penalty?.get(0)}${getString(R.string.made_off)} / ${s}${getString(R.string.att)})"
            }
            item.homeAvg = it.total.toFloatSafe() / homeMatchTotal
            item.homeAssistAvg = it.assist.toFloatSafe() / homeMatchTotal
            item.homeFaceOfAvg = it.fow.toFloatSafe() / homeMatchTotal
            item.homeErrorAvg = it.err.toFloatSafe() / homeMatchTotal
        }
        data.statisticsAway?.off?.let {
            it.field?.forEachIndexed { index, s ->
                if (index == 0) {
                    item.awayFieldAvg = s.toFloatSafe() / awayMatchTotal
                    item.awayFieldPercent = s.toFloatSafe() * 100f / it.total.toFloatSafeDenominator()
                    item.awayFieldTitle =
                        "${item.awayFieldPercent.toFloatConvertOnePoint()}% (${s}${getString(R.string.bsk_point)}/${it.total}${getString(R.string.bsk_point)})"
                }
                if (index == 1) {
                    item.awayShootingAvg = s.toFloatSafe() / awayMatchTotal
                    item.awayFieldAvgTitle =
                        "${it.field?.get(0).toFloatSafe() * 100f / s.toFloatSafeDenominator()}% (${it.field?.get(0)}${getString(R.string.made_off)} / ${s}${getString(R.string.att)})"
                }
            }
            it.pp?.forEachIndexed { index, s ->
                if (index == 0) {
                    item.awayPowerPlayAvg = s.toFloatSafe() / awayMatchTotal
                    item.awayPowerPlayPercent = s.toFloatSafe() * 100f / it.total.toFloatSafeDenominator()
                    item.awayPowerPlayTitle =
                        "${item.awayPowerPlayPercent.toFloatConvertOnePoint()}% (${s}${getString(R.string.bsk_point)}/${it.total}${getString(R.string.bsk_point)})"
                }
                if (index == 1) item.awayPowerPlayAvgTitle =
                    "${it.pp?.get(0).toFloatSafe() * 100f / s.toFloatSafeDenominator()}% (${it.pp?.get(0)}${getString(R.string.made_off)} / ${s}${getString(R.string.att)})"
            }
            it.penalty?.forEachIndexed { index, s ->
                if (index == 0) {
                    item.awayPenaltyAvg = s.toFloatSafe() / awayMatchTotal
                    item.awayPenaltyPercent = s.toFloatSafe() * 100f / it.total.toFloatSafeDenominator()
                    item.awayPenaltyTitle =
                        "${item.awayPenaltyPercent.toFloatConvertOnePoint()}% (${s}${getString(R.string.bsk_point)}/${it.total}${getString(R.string.bsk_point)})"
                }
                if (index == 1) item.awayPenaltyAvgTitle =
                    "${it.penalty?.get(0).toFloatSafe() * 100f / s.toFloatSafeDenominator()}% (${it.penalty?.get(0)}${getString(R.string.made_off)} / ${s}${getString(R.string.att)})"
            }
            item.awayAvg = it.total.toFloatSafe() / awayMatchTotal
            item.awayAssistAvg = it.assist.toFloatSafe() / awayMatchTotal
            item.awayFaceOfAvg = it.fow.toFloatSafe() / awayMatchTotal
            item.awayErrorAvg = it.err.toFloatSafe() / awayMatchTotal
        }
        item.homeTotal = getString(R.string.total_gf)+ " ${data.statisticsHome?.off?.total}" + getString(R.string.goal)
        item.awayTotal = getString(R.string.total_gf) + " ${data.statisticsAway?.off?.total}" + getString(R.string.goal)
        // Nothing is added when neither team has off data.
        if (data.statisticsHome?.off == null && data.statisticsAway?.off == null) return
        items.add(
            PotentialUI.SectionTitle(
                ItemPotentialAnalysisSectionTitle(R.string.attack_title)
            )
        )
        items.add(PotentialUI.StatisticsHockey(item))
    }
    /**
     * Opens the league filter with the current type in the "type" argument. A choice updates the
     * filter label and asks the view model to reload with the new type, and the new data arrives
     * through subscribeState.
     */
    private fun showLeagueFilterDialog() {
        val bundle = Bundle().also {
            it.putString("type", viewModel.leagueFilterType)
        }
        LeagueFilterDialog().also { dialog ->
            dialog.arguments = bundle
            dialog.setCategoryDataSetListener(object : LeagueFilterDialog.OnCategoryDataSetListener {
                override fun onCategoryDataSet(type: String, name: String) {
                    binding.leagueFilterTitle.text = name
                    viewModel.changeLeagueFilter(type)
                }
            })
            // The same TAG is used by the match filter dialog.
            dialog.show(supportFragmentManager, TAG)
        }
    }

    /**
     * Builds one team's line chart in time order. Each match adds the team's own score, the
     * opponent's score and a result text, all seen from targetSeq. If targetSeq was the away team
     * in a 1–3 match, the point is 3 scored and 1 conceded, and the result is a win.
     */
    private fun showLineGraph(schedule: ArrayList<MatchSchedule>?, targetSeq: String) {

        val scoreList = arrayListOf<Float>()
        val lostList = arrayListOf<Float>()
        // asReversed returns a reversed view and leaves schedule unchanged, so callers that use
        // the list afterwards still see the original order.
        val resultList = arrayListOf<String>()

        // Oldest match first
        schedule?.asReversed()?.forEach { data ->
            var win = getString(R.string.draw)

            // Equal scores keep the draw text that each match starts with.
            if (targetSeq == data.homeTeamInfoSeq) {
                when {
                    data.homeScore.toFloatSafe() > data.awayScore.toFloatSafe() -> win =
                        getString(R.string.win)

                    data.homeScore.toFloatSafe() < data.awayScore.toFloatSafe() -> win =
                        getString(R.string.lose)
                }
                scoreList.add(data.homeScore.toFloatSafe())
                lostList.add(data.awayScore.toFloatSafe())
            } else {
                when {
                    data.homeScore.toFloatSafe() > data.awayScore.toFloatSafe() -> win =
                        getString(R.string.lose)

                    data.homeScore.toFloatSafe() < data.awayScore.toFloatSafe() -> win =
                        getString(R.string.win)
                }
                scoreList.add(data.awayScore.toFloatSafe())
                lostList.add(data.homeScore.toFloatSafe())
            }

            resultList.add(win)
        }

        // The three lists always have the same length, one entry per match.
        items.add(
            PotentialUI.LineChart(
                ItemPotentialAnalysisLineChart(
                    sports,
                    targetSeq,
                    scoreList,
                    lostList,
                    resultList
                )
            )
        )
    }

    /**
     * Same flow as the league filter, but with the match filter type; the choice goes to
     * changeMatchFilter.
     */
    private fun showMatchFilterDialog() {
        val bundle = Bundle().also {
            it.putString("type", viewModel.matchFilterType)
        }
        MatchFilterDialog().also { dialog ->
            dialog.arguments = bundle
            dialog.setCategoryDataSetListener(object : MatchFilterDialog.OnCategoryDataSetListener {
                override fun onCategoryDataSet(type: String, name: String) {
                    binding.matchFilterTitle.text = name
                    viewModel.changeMatchFilter(type)
                }
            })
            dialog.show(supportFragmentManager, TAG)
        }
    }

    /**
     * Adds the best-score row for both teams, using bestScore and bestLose from each score object.
     */
    private fun showMaxScore(parentHome: ParentHome?, parentAway: ParentAway?) {
        if (sports.equals("vl", true) || sports.equals(
                "es",
                true
            )
        ) return // vl / es 탭에서는 표시X

        // A team whose score object is missing gets 0 for both values.
        val homeScore = parentHome?.score?.let { it.bestScore.toFloatSafe() } ?: 0f
        val homeLost = parentHome?.score?.let { it.bestLose.toFloatSafe() } ?: 0f
        val awayScore = parentAway?.score?.let { it.bestScore.toFloatSafe() } ?: 0f
        val awayLost = parentAway?.score?.let { it.bestLose.toFloatSafe() } ?: 0f

        // The labels show whole numbers from roundToInt, so 2.5 becomes 3.
        val homeScoreText = "${homeScore.roundToInt()}${getString(R.string.gf)}"
        val homeLostText = "${homeLost.roundToInt()}${getString(R.string.ga)}"
        val awayScoreText = "${awayScore.roundToInt()}${getString(R.string.gf)}"
        val awayLostText = "${awayLost.roundToInt()}${getString(R.string.ga)}"

        items.add(
            PotentialUI.MatchMaxScore(
                ItemPotentialAnalysisMaxScore(
                    homeScore,
                    homeLost,
                    awayScore,
                    awayLost,
                    homeScoreText,
                    homeLostText,
                    awayScoreText,
                    awayLostText,
                    sports,
                    leagueInfoSeq,
                    viewModel.tabType
                )
            )
        )
    }

    /**
     * Appends one ScheduleLow row per match and returns the tallies as win, draw and lose texts,
     * which callers read by index 0 to 2. Results are judged from targetSeq: as the home team, 2–1
     * is a win; as the away team, 2–1 is a loss. A null schedule appends nothing and returns three
     * zero counts.
     */
    private fun showSchedule(schedule: ArrayList<MatchSchedule>?, targetSeq: String): ArrayList<String> {
        var winCount = 0
        var loseCount = 0
        var drawCount = 0

        schedule?.forEach {
            // Empty or null dates show a fixed placeholder instead of going through the
            // formatters.
            val date = if (it.gameDate.isNullOrEmpty()) {
                "00/00/00"
            } else {
                // parse fills oriFormatter's calendar, which the next line formats, so the two
                // lines must stay in this order. Both formatters are fields shared by every call.
                oriFormatter.parse(it.gameDate!!)
                convertedFormatter.format(oriFormatter.calendar.timeInMillis)
            }

            var targetTeamSeq = false
            // Starts as "l" so that only wins and draws need assigning; losses are still counted
            // explicitly.
            var win = "l"

            // targetTeamSeq tells the row that the target team played at home.
            if (targetSeq == it.homeTeamInfoSeq) {
                targetTeamSeq = true
                if (it.homeScore.toFloatSafe() > it.awayScore.toFloatSafe()) {
                    win = "w"
                    ++winCount
                } else if (it.homeScore.toFloatSafe() < it.awayScore.toFloatSafe()) {
                    ++loseCount
                } else {
                    win = "d"
                    ++drawCount
                }
            } else {
                // The target team played away here, so a higher home score is a loss and a lower
                // one is a win.
                if (it.homeScore.toFloatSafe() > it.awayScore.toFloatSafe()) {
                    ++loseCount
                } else if (it.homeScore.toFloatSafe() < it.awayScore.toFloatSafe()) {
                    win = "w"
                    ++winCount
                } else {
                    win = "d"
                    ++drawCount
                }
            }

            // Each row carries both teams' identifiers, names and scores, plus targetSeq and the
            // current tab type; missing text fields become empty strings.
            items.add(
                PotentialUI.ScheduleLow(
                    ItemPotentialAnalysisScheduleLow(
                        date,
                        it.leagueName ?: "",
                        win,
                        targetTeamSeq,
                        it.homeTeamInfoSeq ?: "",
                        it.homeTeamName ?: "",
                        it.homeScore ?: "",
                        it.awayTeamInfoSeq ?: "",
                        it.awayTeamName ?: "",
                        it.awayScore ?: "",
                        targetSeq,
                        viewModel.tabType
                    )
                )
            )
        }

        // The three texts are always built, so a null or empty schedule still returns three
        // entries with zero counts.
        val winCountText = "${winCount}${getString(R.string.win)}"
        val drawCountText = "${drawCount}${getString(R.string.draw)}"
        val loseCountText = "${loseCount}${getString(R.string.lose)}"

        val resultList = arrayListOf<String>()
        resultList.add(winCountText)
        resultList.add(drawCountText)
        resultList.add(loseCountText)

        return resultList
    }

    // Builds the match score summary for home and away teams and adds it to the list.
    private fun showScoreRecord(
        parentHome: ParentHome?,
        parentAway: ParentAway?
    ) {

        // One item with six slot pairs: total, home-venue and away-venue records for each team.
        // The sport, league and current tab type come from the activity and the view model.
        val score =
            ItemPotentialAnalysisTotalScore().apply {

                sports =
                    this@PotentialAnalysisActivity.sports

                league =
                    this@PotentialAnalysisActivity.leagueInfoSeq

                tabType =
                    this@PotentialAnalysisActivity.viewModel.tabType
            }

        when {

            /** 배구(VL) */
            "vl".equals(sports, true) -> {

                // Volleyball ratios are wSetScore over wscore and lSetScore over lscore, without
                // times 100: 30 over 10 gives 3.0.
                parentHome?.total?.let {

                    score.totalHomeWPercent =
                        it.wSetScore.toFloatSafe() / it.wscore.toFloatSafeDenominator()

                    score.totalHomeLPercent =
                        it.lSetScore.toFloatSafe() / it.lscore.toFloatSafeDenominator()

                    score.totalHomeWRecord =
                        "${it.wscore}${getString(R.string.score_set)} / ${it.total}${getString(R.string.match)}"

                    score.totalHomeLRecord =
                        "${it.lscore}${getString(R.string.lose_set)} / ${it.total}${getString(R.string.match)}"
                }

                parentAway?.total?.let {

                    score.totalAwayWPercent =
                        it.wSetScore.toFloatSafe() / it.wscore.toFloatSafeDenominator()

                    score.totalAwayLPercent =
                        it.lSetScore.toFloatSafe() / it.lscore.toFloatSafeDenominator()

                    score.totalAwayWRecord =
                        "${it.wscore}${getString(R.string.score_set)} / ${it.total}${getString(R.string.match)}"

                    score.totalAwayLRecord =
                        "${it.lscore}${getString(R.string.lose_set)} / ${it.total}${getString(R.string.match)}"
                }

                // parentHome.home fills the homeHome slots and parentAway.home fills homeAway; the
                // away-venue records fill awayHome and awayAway below.
                parentHome?.home?.let {

                    score.homeHomeWPercent =
                        it.wSetScore.toFloatSafe() / it.wscore.toFloatSafeDenominator()

                    score.homeHomeLPercent =
                        it.lSetScore.toFloatSafe() / it.lscore.toFloatSafeDenominator()

                    score.homeHomeWRecord =
                        "${it.wscore}${getString(R.string.score_set)} / ${it.total}${getString(R.string.match)}"

                    score.homeHomeLRecord =
                        "${it.lscore}${getString(R.string.lose_set)} / ${it.total}${getString(R.string.match)}"
                }

                parentAway?.home?.let {

                    score.homeAwayWPercent =
                        it.wSetScore.toFloatSafe() / it.wscore.toFloatSafeDenominator()

                    score.homeAwayLPercent =
                        it.lSetScore.toFloatSafe() / it.lscore.toFloatSafeDenominator()

                    score.homeAwayWRecord =
                        "${it.wscore}${getString(R.string.score_set)} / ${it.total}${getString(R.string.match)}"

                    score.homeAwayLRecord =
                        "${it.lscore}${getString(R.string.lose_set)} / ${it.total}${getString(R.string.match)}"
                }

                parentHome?.away?.let {

                    score.awayHomeWPercent =
                        it.wSetScore.toFloatSafe() / it.wscore.toFloatSafeDenominator()

                    score.awayHomeLPercent =
                        it.lSetScore.toFloatSafe() / it.lscore.toFloatSafeDenominator()

                    score.awayHomeWRecord =
                        "${it.wscore}${getString(R.string.score_set)} / ${it.total}${getString(R.string.match)}"

                    score.awayHomeLRecord =
                        "${it.lscore}${getString(R.string.lose_set)} / ${it.total}${getString(R.string.match)}"
                }

                parentAway?.away?.let {

                    score.awayAwayWPercent =
                        it.wSetScore.toFloatSafe() / it.wscore.toFloatSafeDenominator()

                    score.awayAwayLPercent =
                        it.lSetScore.toFloatSafe() / it.lscore.toFloatSafeDenominator()

                    score.awayAwayWRecord =
                        "${it.wscore}${getString(R.string.score_set)} / ${it.total}${getString(R.string.match)}"

                    score.awayAwayLRecord =
                        "${it.lscore}${getString(R.string.lose_set)} / ${it.total}${getString(R.string.match)}"
                }
            }

            /** e스포츠(ES) */
            "es".equals(sports, true) -> {

                // Esports shares are percentages of sets: 7 won out of 10 gives 70.
                parentHome?.total?.let {

                    score.totalHomeWPercent =
                        it.winSet.toFloatSafe() * 100 / it.set.toFloatSafeDenominator()

                    score.totalHomeLPercent =
                        it.loseSet.toFloatSafe() * 100 / it.set.toFloatSafeDenominator()

                    score.totalHomeWRecord =
                        "${it.winSet}${getString(R.string.e_win_set)} / ${it.set}${getString(R.string.set)}"

                    score.totalHomeLRecord =
                        "${it.loseSet}${getString(R.string.e_lose_set)} / ${it.set}${getString(R.string.set)}"
                }

                parentAway?.total?.let {

                    score.totalAwayWPercent =
                        it.winSet.toFloatSafe() * 100 / it.set.toFloatSafeDenominator()

                    score.totalAwayLPercent =
                        it.loseSet.toFloatSafe() * 100 / it.set.toFloatSafeDenominator()

                    score.totalAwayWRecord =
                        "${it.winSet}${getString(R.string.e_win_set)} / ${it.set}${getString(R.string.set)}"

                    score.totalAwayLRecord =
                        "${it.loseSet}${getString(R.string.e_lose_set)} / ${it.set}${getString(R.string.set)}"
                }

                // For esports, the blue-side records fill the homeHome and homeAway slots and the
                // red-side records fill awayHome and awayAway, with totalSet as the base.
                parentHome?.blue?.let {

                    score.homeHomeWPercent =
                        it.winSet.toFloatSafe() * 100 / it.totalSet.toFloatSafeDenominator()

                    score.homeHomeLPercent =
                        it.loseSet.toFloatSafe() * 100 / it.totalSet.toFloatSafeDenominator()

                    score.homeHomeWRecord =
                        "${it.winSet}${getString(R.string.e_win_set)} / ${it.totalSet}${getString(R.string.set)}"

                    score.homeHomeLRecord =
                        "${it.loseSet}${getString(R.string.e_lose_set)} / ${it.totalSet}${getString(R.string.set)}"
                }

                parentAway?.blue?.let {

                    score.homeAwayWPercent =
                        it.winSet.toFloatSafe() * 100 / it.totalSet.toFloatSafeDenominator()

                    score.homeAwayLPercent =
                        it.loseSet.toFloatSafe() * 100 / it.totalSet.toFloatSafeDenominator()

                    score.homeAwayWRecord =
                        "${it.winSet}${getString(R.string.e_win_set)} / ${it.totalSet}${getString(R.string.set)}"

                    score.homeAwayLRecord =
                        "${it.loseSet}${getString(R.string.e_lose_set)} / ${it.totalSet}${getString(R.string.set)}"
                }

                parentHome?.red?.let {

                    score.awayHomeWPercent =
                        it.winSet.toFloatSafe() * 100 / it.totalSet.toFloatSafeDenominator()

                    score.awayHomeLPercent =
                        it.loseSet.toFloatSafe() * 100 / it.totalSet.toFloatSafeDenominator()

                    score.awayHomeWRecord =
                        "${it.winSet}${getString(R.string.e_win_set)} / ${it.totalSet}${getString(R.string.set)}"

                    score.awayHomeLRecord =
                        "${it.loseSet}${getString(R.string.e_lose_set)} / ${it.totalSet}${getString(R.string.set)}"
                }

                parentAway?.red?.let {

                    score.awayAwayWPercent =
                        it.winSet.toFloatSafe() * 100 / it.totalSet.toFloatSafeDenominator()

                    score.awayAwayLPercent =
                        it.loseSet.toFloatSafe() * 100 / it.totalSet.toFloatSafeDenominator()

                    score.awayAwayWRecord =
                        "${it.winSet}${getString(R.string.e_win_set)} / ${it.totalSet}${getString(R.string.set)}"

                    score.awayAwayLRecord =
                        "${it.loseSet}${getString(R.string.e_lose_set)} / ${it.totalSet}${getString(R.string.set)}"
                }
            }

            /** 다른 스포츠 */
            else -> {

                // Other sports divide scored and conceded by matches without times 100, which
                // gives averages: 15 over 10 matches is 1.5.
                parentHome?.total?.let {

                    score.totalHomeWPercent =
                        it.wscore.toFloatSafe() / it.total.toFloatSafeDenominator()

                    score.totalHomeLPercent =
                        it.lscore.toFloatSafe() / it.total.toFloatSafeDenominator()

                    score.totalHomeWRecord =
                        "${it.wscore}${getString(R.string.gf)} / ${it.total}${getString(R.string.match)}"

                    score.totalHomeLRecord =
                        "${it.lscore}${getString(R.string.ga)} / ${it.total}${getString(R.string.match)}"
                }

                parentAway?.total?.let {

                    score.totalAwayWPercent =
                        it.wscore.toFloatSafe() / it.total.toFloatSafeDenominator()

                    score.totalAwayLPercent =
                        it.lscore.toFloatSafe() / it.total.toFloatSafeDenominator()

                    score.totalAwayWRecord =
                        "${it.wscore}${getString(R.string.gf)} / ${it.total}${getString(R.string.match)}"

                    score.totalAwayLRecord =
                        "${it.lscore}${getString(R.string.ga)} / ${it.total}${getString(R.string.match)}"
                }

                parentHome?.home?.let {

                    score.homeHomeWPercent =
                        it.wscore.toFloatSafe() / it.total.toFloatSafeDenominator()

                    score.homeHomeLPercent =
                        it.lscore.toFloatSafe() / it.total.toFloatSafeDenominator()

                    score.homeHomeWRecord =
                        "${it.wscore}${getString(R.string.gf)} / ${it.total}${getString(R.string.match)}"

                    score.homeHomeLRecord =
                        "${it.lscore}${getString(R.string.ga)} / ${it.total}${getString(R.string.match)}"
                }

                parentAway?.home?.let {

                    score.homeAwayWPercent =
                        it.wscore.toFloatSafe() / it.total.toFloatSafeDenominator()

                    score.homeAwayLPercent =
                        it.lscore.toFloatSafe() / it.total.toFloatSafeDenominator()

                    score.homeAwayWRecord =
                        "${it.wscore}${getString(R.string.gf)} / ${it.total}${getString(R.string.match)}"

                    score.homeAwayLRecord =
                        "${it.lscore}${getString(R.string.ga)} / ${it.total}${getString(R.string.match)}"
                }

                parentHome?.away?.let {

                    score.awayHomeWPercent =
                        it.wscore.toFloatSafe() / it.total.toFloatSafeDenominator()

                    score.awayHomeLPercent =
                        it.lscore.toFloatSafe() / it.total.toFloatSafeDenominator()

                    score.awayHomeWRecord =
                        "${it.wscore}${getString(R.string.gf)} / ${it.total}${getString(R.string.match)}"

                    score.awayHomeLRecord =
                        "${it.lscore}${getString(R.string.ga)} / ${it.total}${getString(R.string.match)}"
                }

                parentAway?.away?.let {

                    score.awayAwayWPercent =
                        it.wscore.toFloatSafe() / it.total.toFloatSafeDenominator()

                    score.awayAwayLPercent =
                        it.lscore.toFloatSafe() / it.total.toFloatSafeDenominator()

                    score.awayAwayWRecord =
                        "${it.wscore}${getString(R.string.gf)} / ${it.total}${getString(R.string.match)}"

                    score.awayAwayLRecord =
                        "${it.lscore}${getString(R.string.ga)} / ${it.total}${getString(R.string.match)}"
                }
            }
        }

        // Added for every sport, even when both teams are null.
        items.add(
            PotentialUI.MatchTotalScore(score)
        )

    }

    // Fills the attack and defence soccer statistics for the home and away teams and adds the
    // matching section titles and content entries to the list of items.
    private fun showSoccerStatisticsState(
        statisticsSoccer: InnerStatistics,
        homeCount: Float,
        awayCount: Float,
    ) {
        // Two separate holders, one for the attack section and one for the defence section, each
        // carrying both teams.
        val attackViewModel = PotentialAnalysisStatisticsSoccerAttack()
        val defenceViewModel = PotentialAnalysisStatisticsSoccerDefence()
        // toInt truncates the float match counts, so 10.0 becomes 10; that whole number appears in
        // every record label.
        attackViewModel.homeMatchCount = homeCount.toInt()
        attackViewModel.awayMatchCount = awayCount.toInt()
        defenceViewModel.homeMatchCount = homeCount.toInt()
        defenceViewModel.awayMatchCount = awayCount.toInt()
        //홈팀
        statisticsSoccer.statisticsHome?.let {
            //점유율
            attackViewModel.ballPossession.homePercent =
                it.stat?.possession?.toIntOrNull()?.div(homeCount)
            //평균 득점
            attackViewModel.score.homePercent =
                statisticsSoccer.statisticsHome?.off?.total?.toIntOrNull()?.div(homeCount)
            attackViewModel.score.homeRecord =
                getString(
                    R.string.score_match_title,
                    statisticsSoccer.statisticsHome?.off?.total ?: "-",
                    homeCount.toInt()
                )
            attackViewModel.score.homeValue = statisticsSoccer.statisticsHome?.off?.total ?: "-"
            //유효 슈팅
            attackViewModel.shooting.homePercent = it.stat?.shotsTarget?.toIntOrNull()?.div(homeCount)
            // Averages are count over matches: shotsTarget 45 over 10 matches gives 4.5.
            // toIntOrNull turns text that is not a whole number into null, so the average becomes
            // null while the label and value fall back to "-".
            attackViewModel.shooting.homeRecord =
                getString(R.string.count_match_title, it.stat?.shotsTarget ?: "-", homeCount.toInt())
            attackViewModel.shooting.homeValue = it.stat?.shotsTarget ?: "-"
            //프리킥
            attackViewModel.freeKick.homePercent = it.stat?.freeKicks?.toIntOrNull()?.div(homeCount)
            attackViewModel.freeKick.homeRecord =
                getString(R.string.count_match_title, it.stat?.freeKicks ?: "-", homeCount.toInt())
            attackViewModel.freeKick.homeValue = it.stat?.freeKicks ?: "-"
            //코너
            attackViewModel.cornerKick.homePercent = it.stat?.corners?.toIntOrNull()?.div(homeCount)
            attackViewModel.cornerKick.homeRecord =
                getString(R.string.count_match_title, it.stat?.corners ?: "-", homeCount.toInt())
            attackViewModel.cornerKick.homeValue = it.stat?.corners ?: "-"

            //평균 실점
            defenceViewModel.conceded.homePercent =
                statisticsSoccer.statisticsHome?.def?.total?.toIntOrNull()?.div(homeCount)
            defenceViewModel.conceded.homeRecord =
                String.format(
                    getString(R.string.conceded_match_title),
                    statisticsSoccer.statisticsHome?.def?.total ?: "-",
                    homeCount.toInt()
                )
            defenceViewModel.conceded.homeValue = statisticsSoccer.statisticsHome?.def?.total ?: "-"
            //블록 슈팅
            defenceViewModel.shotsBlocked.homePercent =
                it.stat?.shotsBlocked?.toIntOrNull()?.div(homeCount)
            defenceViewModel.shotsBlocked.homeRecord =
                getString(R.string.count_match_title, it.stat?.shotsBlocked ?: "-", homeCount.toInt())
            defenceViewModel.shotsBlocked.homeValue = it.stat?.shotsBlocked ?: "-"
            //파울
            defenceViewModel.fouls.homePercent = it.stat?.fouls?.toIntOrNull()?.div(homeCount)
            defenceViewModel.fouls.homeRecord =
                getString(R.string.count_match_title, it.stat?.fouls ?: "-", homeCount.toInt())
            defenceViewModel.fouls.homeValue = it.stat?.fouls ?: "-"
            //경고
            defenceViewModel.yellowCards.homePercent =
                it.stat?.yellowCards?.toIntOrNull()?.div(homeCount)
            defenceViewModel.yellowCards.homeRecord =
                getString(R.string.count_match_title, it.stat?.yellowCards ?: "-", homeCount.toInt())
            defenceViewModel.yellowCards.homeValue = it.stat?.yellowCards ?: "-"
            //퇴장
            defenceViewModel.redCards.homePercent =
                it.stat?.redCards?.toIntOrNull()?.div(homeCount)
            defenceViewModel.redCards.homeRecord =
                getString(R.string.count_match_title, it.stat?.redCards ?: "-", homeCount.toInt())
            defenceViewModel.redCards.homeValue = it.stat?.redCards ?: "-"
        }
        //원정팀
        statisticsSoccer.statisticsAway?.let {
            //점유율
            attackViewModel.ballPossession.awayPercent =
                it.stat?.possession?.toIntOrNull()?.div(awayCount)
            //평균 득점
            attackViewModel.score.awayPercent =
                statisticsSoccer.statisticsAway?.off?.total?.toIntOrNull()?.div(awayCount)
            attackViewModel.score.awayRecord =
                getString(
                    R.string.score_match_title,
                    statisticsSoccer.statisticsAway?.off?.total ?: "-",
                    awayCount.toInt()
                )
            attackViewModel.score.awayValue = statisticsSoccer.statisticsAway?.off?.total ?: "-"
            //유효 슈팅
            attackViewModel.shooting.awayPercent = it.stat?.shotsTarget?.toIntOrNull()?.div(awayCount)
            attackViewModel.shooting.awayRecord =
                getString(R.string.count_match_title, it.stat?.shotsTarget ?: "-", awayCount.toInt())
            attackViewModel.shooting.awayValue = it.stat?.shotsTarget ?: "-"
            //프리킥
            attackViewModel.freeKick.awayPercent = it.stat?.freeKicks?.toIntOrNull()?.div(awayCount)
            attackViewModel.freeKick.awayRecord =
                getString(R.string.count_match_title, it.stat?.freeKicks ?: "-", awayCount.toInt())
            attackViewModel.freeKick.awayValue = it.stat?.freeKicks ?: "-"
            //코너
            attackViewModel.cornerKick.awayPercent = it.stat?.corners?.toIntOrNull()?.div(awayCount)
            attackViewModel.cornerKick.awayRecord =
                getString(R.string.count_match_title, it.stat?.corners ?: "-", awayCount.toInt())
            attackViewModel.cornerKick.awayValue = it.stat?.corners ?: "-"

            //평균 실점
            defenceViewModel.conceded.awayPercent =
                statisticsSoccer.statisticsAway?.def?.total?.toIntOrNull()?.div(awayCount)
            defenceViewModel.conceded.awayRecord =
                getString(R.string.conceded_match_title,
                    statisticsSoccer.statisticsAway?.def?.total ?: "-",
                    awayCount.toInt()
                )
            defenceViewModel.conceded.awayValue = statisticsSoccer.statisticsAway?.def?.total ?: "-"
            //블록 슈팅
            defenceViewModel.shotsBlocked.awayPercent =
                it.stat?.shotsBlocked?.toIntOrNull()?.div(awayCount)
            defenceViewModel.shotsBlocked.awayRecord =
                getString(R.string.count_match_title, it.stat?.shotsBlocked ?: "-", awayCount.toInt())
            defenceViewModel.shotsBlocked.awayValue = it.stat?.shotsBlocked ?: "-"
            //파울
            defenceViewModel.fouls.awayPercent = it.stat?.fouls?.toIntOrNull()?.div(awayCount)
            defenceViewModel.fouls.awayRecord =
                getString(R.string.count_match_title, it.stat?.fouls ?: "-", awayCount.toInt())
            defenceViewModel.fouls.awayValue = it.stat?.fouls ?: "-"
            //경고
            defenceViewModel.yellowCards.awayPercent =
                it.stat?.yellowCards?.toIntOrNull()?.div(awayCount)
            defenceViewModel.yellowCards.awayRecord =
                getString(R.string.count_match_title, it.stat?.yellowCards ?: "-", awayCount.toInt())
            defenceViewModel.yellowCards.awayValue = it.stat?.yellowCards ?: "-"
            //퇴장
            defenceViewModel.redCards.awayPercent =
                it.stat?.redCards?.toIntOrNull()?.div(awayCount)
            defenceViewModel.redCards.awayRecord =
                getString(R.string.count_match_title, it.stat?.redCards ?: "-", awayCount.toInt())
            defenceViewModel.redCards.awayValue = it.stat?.redCards ?: "-"
        }
        // The attack section appears when any of the five attack figures is non-null for either
        // team.
        if (statisticsSoccer.statisticsHome?.stat?.possession != null || statisticsSoccer.statisticsHome?.off?.total != null || statisticsSoccer.statisticsHome?.stat?.shotsTarget != null || statisticsSoccer.statisticsHome?.stat?.freeKicks != null || statisticsSoccer.statisticsHome?.stat?.corners != null || statisticsSoccer.statisticsAway?.stat?.possession != null || statisticsSoccer.statisticsAway?.off?.total != null || statisticsSoccer.statisticsAway?.stat?.shotsTarget != null || statisticsSoccer.statisticsAway?.stat?.freeKicks != null || statisticsSoccer.statisticsAway?.stat?.corners != null) {
            items.add(PotentialUI.SectionTitle(ItemPotentialAnalysisSectionTitle(R.string.attack_title)))
            items.add(PotentialUI.StatisticsSoccerAttack(attackViewModel))
            items.add(PotentialUI.ContentMargin)
        }
        // The defence section tests its own five figures the same way; the two sections are
        // independent of each other.
        if (statisticsSoccer.statisticsHome?.def?.total != null || statisticsSoccer.statisticsHome?.stat?.shotsBlocked != null || statisticsSoccer.statisticsHome?.stat?.fouls != null || statisticsSoccer.statisticsHome?.stat?.yellowCards != null || statisticsSoccer.statisticsHome?.stat?.redCards != null || statisticsSoccer.statisticsAway?.def?.total != null || statisticsSoccer.statisticsAway?.stat?.shotsBlocked != null || statisticsSoccer.statisticsAway?.stat?.fouls != null || statisticsSoccer.statisticsAway?.stat?.yellowCards != null || statisticsSoccer.statisticsAway?.stat?.redCards != null) {
            items.add(PotentialUI.SectionTitle(ItemPotentialAnalysisSectionTitle(R.string.defend_title)))
            items.add(PotentialUI.StatisticsSoccerDefence(defenceViewModel))
            items.add(PotentialUI.ContentMargin)
        }
    }

    // Builds the volleyball defence statistics for the home and away teams
    // and adds them to the item list.
    private fun InnerStatistics.showVolleyBallDef(
        volleySetCntHome: Float,
        volleySetCntAway: Float
    ) {
        // One item for both teams, marked as defence. Averages here divide by set counts, not by
        // matches.
        val volleyBent = ItemPotentialAnalysisStatisticsVolley().apply {
            sports = this@PotentialAnalysisActivity.sports
            league = this@PotentialAnalysisActivity.leagueInfoSeq
            isAttack = false
        }
        // Inside apply, total, attack, serve, block, err and dig refer to the def object, while
        // getString still refers to the activity.
        statisticsHome?.def?.apply {
            attack?.forEachIndexed { i, s ->
                when (i) {
                    0 -> {
                        // Share of total: 12 out of 60 gives 20, and over 4 sets the per-set
                        // average is 3.
                        volleyBent.homeAttackPercent = s.toFloatSafe() * 100 / total.toFloatSafeDenominator()
                        volleyBent.homeAttackTitle = volleyBent.homeAttackPercent.toFloatConvertOnePoint().toString() +
                                "% (" + s + getString(R.string.bsk_point) +
                                "/" + total + getString(R.string.bsk_point) + ")"
                        volleyBent.homeAttackAvg = s.toFloatSafe() / volleySetCntHome
                    }
                    // Index 1 is the attempts count. The success text is the float's own toString
                    // of made times 100 over attempts.
                    1 -> volleyBent.homeAttackAvgTitle =
                        (attack?.get(0).toFloatSafe() * 100 / s.toFloatSafeDenominator()).toString() +
                                "% (" + attack?.get(0) + getString(R.string.made_def) + " / " + s + getString(
                            R.string.att
                        ) + ")"
                }
            }
            serve?.forEachIndexed { i, s ->
                when (i) {
                    0 -> {
                        volleyBent.homeServePercent = s.toFloatSafe() * 100 / total.toFloatSafeDenominator()
                        volleyBent.homeServeTitle = volleyBent.homeServePercent.toFloatConvertOnePoint().toString() +
                                "% (" + s + getString(R.string.bsk_point) +
                                "/" + total + getString(R.string.bsk_point) + ")"
                        volleyBent.homeServeAvg = s.toFloatSafe() / volleySetCntHome
                    }
                    1 -> volleyBent.homeServeAvgTitle =
                        (serve?.get(0).toFloatSafe() * 100 / s.toFloatSafeDenominator()).toString() +
                                "% (" + serve?.get(0) + getString(R.string.made_def) + " / " + s + getString(
                            R.string.att
                        ) + ")"
                }
            }
            block?.forEachIndexed { i, s ->
                when (i) {
                    0 -> {
                        volleyBent.homeBlockPercent = s.toFloatSafe() * 100 / total.toFloatSafeDenominator()
                        volleyBent.homeBlockTitle = volleyBent.homeBlockPercent.toFloatConvertOnePoint().toString() +
                                "% (" + s + getString(R.string.bsk_point) +
                                "/" + total + getString(R.string.bsk_point) + ")"
                        volleyBent.homeBlockAvg = s.toFloatSafe() / volleySetCntHome
                    }
                    1 -> volleyBent.homeBlockAvgTitle =
                        (block?.get(0).toFloatSafe() * 100 / s.toFloatSafeDenominator()).toString() +
                                "% (" + block?.get(0) + getString(R.string.made_def) + " / " + s + getString(
                            R.string.att
                        ) + ")"
                }
            }
            // Errors use the same share and per-set formulas as the attack, serve and block
            // figures.
            volleyBent.homeErrorPercent = err.toFloatSafe() * 100 / total.toFloatSafeDenominator()
            volleyBent.homeErrorTitle = volleyBent.homeErrorPercent.toFloatConvertOnePoint().toString() +
                    "% (" + err + getString(R.string.bsk_point) +
                    "/" + total + getString(R.string.bsk_point) + ")"
            volleyBent.homeErrorAvg = err.toFloatSafe() / volleySetCntHome
            volleyBent.homeAvg = total.toFloatSafe() / volleySetCntHome

            // dig[1] is the base for dig[0], and the label shows only the two counts.
            dig?.forEachIndexed { i, s ->
                if (i == 1) {
                    volleyBent.homeSetAvgPercent = dig?.get(0).toFloatSafe() * 100 / s.toFloatSafeDenominator()
                    volleyBent.homeSetAvgTitle =
                        "${dig?.get(0)}${getString(R.string.made_off)} / $s${getString(R.string.att)}"
                }
            }
        }
        // The away defence mirrors the home block using volleySetCntAway.
        statisticsAway?.def?.apply {
            attack?.forEachIndexed { i, s ->
                when (i) {
                    0 -> {
                        volleyBent.awayAttackPercent = s.toFloatSafe() * 100 / total.toFloatSafeDenominator()
                        volleyBent.awayAttackTitle = volleyBent.awayAttackPercent.toFloatConvertOnePoint().toString() +
                                "% (" + s + getString(R.string.bsk_point) +
                                "/" + total + getString(R.string.bsk_point) + ")"
                        volleyBent.awayAttackAvg = s.toFloatSafe() / volleySetCntAway
                    }
                    1 -> volleyBent.awayAttackAvgTitle =
                        (attack?.get(0).toFloatSafe() * 100 / s.toFloatSafeDenominator()).toString() +
                                "% (" + attack?.get(0) + getString(R.string.made_def) + " / " + s + getString(
                            R.string.att
                        ) + ")"
                }
            }
            serve?.forEachIndexed { i, s ->
                when (i) {
                    0 -> {
                        volleyBent.awayServePercent = s.toFloatSafe() * 100 / total.toFloatSafeDenominator()
                        volleyBent.awayServeTitle = volleyBent.awayServePercent.toFloatConvertOnePoint().toString() +
                                "% (" + s + getString(R.string.bsk_point) +
                                "/" + total + getString(R.string.bsk_point) + ")"
                        volleyBent.awayServeAvg = s.toFloatSafe() / volleySetCntAway
                    }
                    1 -> volleyBent.awayServeAvgTitle =
                        (serve?.get(0).toFloatSafe() * 100 / s.toFloatSafeDenominator()).toString() +
                                "% (" + serve?.get(0) + getString(R.string.made_def) + " / " + s + getString(
                            R.string.att
                        ) + ")"
                }
            }
            block?.forEachIndexed { i, s ->
                when (i) {
                    0 -> {
                        volleyBent.awayBlockPercent = s.toFloatSafe() * 100 / total.toFloatSafeDenominator()
                        volleyBent.awayBlockTitle = volleyBent.awayBlockPercent.toFloatConvertOnePoint().toString() +
                                "% (" + s + getString(R.string.bsk_point) +
                                "/" + total + getString(R.string.bsk_point) + ")"
                        volleyBent.awayBlockAvg = s.toFloatSafe() / volleySetCntAway
                    }
                    1 -> volleyBent.awayBlockAvgTitle =
                        (block?.get(0).toFloatSafe() * 100 / s.toFloatSafeDenominator()).toString() +
                                "% (" + block?.get(0) + getString(R.string.made_def) + " / " + s + getString(
                            R.string.att
                        ) + ")"
                }
            }
            volleyBent.awayErrorPercent = err.toFloatSafe() * 100 / total.toFloatSafeDenominator()
            volleyBent.awayErrorTitle = volleyBent.awayErrorPercent.toFloatConvertOnePoint().toString() +
                    "% (" + err + getString(R.string.bsk_point) +
                    "/" + total + getString(R.string.bsk_point) + ")"
            volleyBent.awayErrorAvg = err.toFloatSafe() / volleySetCntAway
            volleyBent.awayAvg = total.toFloatSafe() / volleySetCntAway

            dig?.forEachIndexed { i, s ->
                if (i == 1) {
                    volleyBent.awaySetAvgPercent = dig?.get(0).toFloatSafe() * 100 / s.toFloatSafeDenominator()
                    volleyBent.awaySetAvgTitle =
                        "${dig?.get(0)}${getString(R.string.made_off)} / $s${getString(R.string.att)}"
                }
            }
        }
        volleyBent.homeTotal = getString(R.string.total_ga) + " " + statisticsHome?.def?.total + getString(R.string.conceded_point)
        volleyBent.awayTotal = getString(R.string.total_ga) + " " + statisticsAway?.def?.total + getString(R.string.conceded_point)
        // The title and item are added when either team has def data.
        if (statisticsHome?.def != null || statisticsAway?.def != null) {
            items.add(PotentialUI.SectionTitle(ItemPotentialAnalysisSectionTitle(titleRes = R.string.defend_title)))
            items.add(PotentialUI.StatisticsVolley(volleyBent))
        }
    }
    /**
     * Volleyball attack builder using the same made/attempted rules as the defence builder, read
     * from off. Here set plays the role that dig has in defence: 18 of 24 gives 75.
     */
    private fun InnerStatistics.showVolleyBallOff(
        volleySetCntHome: Float,
        volleySetCntAway: Float
    ) {
        val data = ItemPotentialAnalysisStatisticsVolley()
        data.sports = sports
        data.league = leagueInfoSeq
        data.isAttack = true

        statisticsHome?.off?.let {
            it.attack?.forEachIndexed { index, item ->
                when (index) {
                    0 -> {
                        data.homeAttackPercent = item.toFloatSafe() * 100 / it.total.toFloatSafeDenominator()
                        data.homeAttackTitle = "${data.homeAttackPercent.toFloatConvertOnePoint()}% ($item${getString(R.string.bsk_point)}/${it.total}${getString(R.string.bsk_point)})"
                        data.homeAttackAvg = item.toFloatSafe() / volleySetCntHome
                    }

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

            data.homeErrorPercent = it.err.toFloatSafe() * 100 / it.total.toFloatSafeDenominator()
            data.homeErrorTitle =
                "${data.homeErrorPercent.toFloatConvertOnePoint()}% (${it.err}${
                    getString(R.string.bsk_point)
                }/${it.total}${getString(R.string.bsk_point)})"
            data.homeErrorAvg = it.err.toFloatSafe() / volleySetCntHome

            data.homeAvg = it.total.toFloatSafe() / volleySetCntHome
            // Only the set entry at index 1 starts the calculation, dividing the index 0 entry by
            // it.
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

        // The away attack mirrors the home block using volleySetCntAway.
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
        // Nothing is added when neither team has off data.
        if (statisticsHome?.off == null && statisticsAway?.off == null) return

        items.add(PotentialUI.SectionTitle(ItemPotentialAnalysisSectionTitle(R.string.attack_title)))
        items.add(PotentialUI.StatisticsVolley(data))
    }

    /**
     * Registers three observers tied to this activity's lifecycle: analysis state, top score board
     * and countdown. The last two go to companion functions, which receive the activity as an
     * argument.
     */
    private fun subscribe() {
        viewModel.state.observe(this, ::subscribeState)
        viewModel.topScoreBoardLive.observe(this) { onUiStateChanged(this, it) }
        viewModel.dateLive.observe(this) { onTimeTick(this, it) }
    }

    /**
     * The Loading state shows the dialog, and Success and Error hide it; Uninitialized and Empty
     * leave it as it is.
     */
    private fun subscribeState(state: UiState<*>) {
        when (state) {
            is UiState.Uninitialized -> Unit
            is UiState.Loading -> showLoadingDialog(true)
            is UiState.Empty -> Unit
            is UiState.Success<*> -> {
                // This cast throws ClassCastException if data is not a PotentialAnalysisResponse;
                // once it passes, the next line can read the response's data field.
                state.data as PotentialAnalysisResponse
                // settingData must finish before replaceAll so that the adapter receives the
                // complete list.
                settingData(state.data.data)
                // Passes the rebuilt shared list; rows appear in the order the builders added
                // them.
                adapter.replaceAll(items)
                showLoadingDialog(false)
            }

            is UiState.Error -> {
                // The error message is shown briefly, using the binding root's context.
                Toast.makeText(
                    binding.root.context,
                    state.msg,
                    Toast.LENGTH_SHORT
                ).show()
                showLoadingDialog(false)
            }

            else -> Unit
        }
    }

    /**
     * Hands the toolbar to the base class as the view that takes the status bar inset.
     */
    override fun getStatusBarInsetTargetView(): View {
        return binding.toolbarPotentialAnalysis
    }

    /**
     * Order matters here: the view model gets the disposables before any request, the extras are
     * read before anything uses sports, the Taboola unit exists before the adapter, and the
     * observers are attached before the first requests.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Gives the view model the activity's disposables container before it sends any request.
        viewModel.disposables = disposables
        // First read of binding: it installs the layout, then makes LiveData-backed bindings
        // follow this lifecycle.
        binding.lifecycleOwner = this

        // Must come before setupListener and the first request, because both read the sports field
        // set here.
        checkIntent()
        setupToolbar()

        // May store null, in which case the adapter and the scroll-to-top button work without an
        // ad unit.
        taboolaUnit = getTaboolaUnit(PlacementInfo.potentialWidgetProperties())
        setupRecycler()
        setupListener()
        subscribe()

        // The automatic refresh interval comes from the saved preference.
        viewModel.setAutoSeconds(ScoreApp.preference.gameDeatailRefreshIntervalSeconds)
        // The screen opens on the head-to-head tab, and this call also sends the first analysis
        // request.
        showHeadToHeadTab()
        // The score board request is separate from the analysis request, and its reply goes to
        // onUiStateChanged.
        viewModel.requestTopScore()

        logFirebaseEvent()
    }

    /**
     * Adds the refresh item that onOptionsItemSelected handles.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_refresh, menu)
        return true
    }

    /**
     * Every way of closing the screen, including the up button, returns the current game state to
     * the caller with RESULT_OK.
     */
    override fun finish() {
        val intent = Intent()
        intent.putExtra("game_state", viewModel.gameState)
        setResult(Activity.RESULT_OK, intent)
        super.finish()
    }

    /**
     * The banner and the Taboola unit are released before super.onDestroy; clearing taboolaUnit
     * makes any later retry callback do nothing.
     */
    override fun onDestroy() {
        binding.adMobBanner.onDestroy()
        taboolaUnit?.onDestroy()
        taboolaUnit = null
        super.onDestroy()
    }

    /**
     * Returns true only for the items it handles; android.R.id.home closes the screen through
     * finish, which also sets the result.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                finish()
                true
            }
            R.id.menu_refresh -> {
                // While disabled, returning false reports the item as not handled.
                if (isToolbarEnable) {
                    // 새로고침 클릭하면 바로 막음
                    isToolbarEnable = false

                    viewModel.refresh()

                    // The handler posts to the main looper and turns the gate back on after
                    // REFRESH_MIN_MILLIS, so refresh taps within that window are ignored.
                    val handler = Handler(Looper.getMainLooper())
                    handler.postDelayed({
                        isToolbarEnable = true
                    }, Constants.Interval.REFRESH_MIN_MILLIS.toLong())

                    true
                } else {
                    false
                }
            }
            else -> {
                false
            }
        }
    }

    /**
     * Pauses the banner and detaches the disposables container shared with the view model;
     * onResume starts polling again.
     */
    override fun onPause() {
        super.onPause()
        binding.adMobBanner.onPause()
        disposables.detachSelf()
    }

    /**
     * Resumes the banner and starts polling every time the screen comes back to the foreground.
     */
    override fun onResume() {
        super.onResume()
        binding.adMobBanner.onResume()
        viewModel.startPolling()
    }

    // Places the extra result badge beside the score of the side it belongs to.
    private fun TextView.updateExtraData(extra: String?) {
        // An empty or null extra is only logged, under DetailRecordActivity.TAG, and the view's
        // visibility stays as it was.
        if(extra.isNullOrEmpty()) {
            Log.e(DetailRecordActivity.TAG, "extra is Null")
        } else {
            // The badge is shown only for "sc" and "hk"; for other sports it is hidden.
            if(sports == "sc" || sports == "hk") {
                visibility = View.VISIBLE
                // The cast requires the view to sit inside a ConstraintLayout.
                val params = layoutParams as ConstraintLayout.LayoutParams

                // Margins come from ScreenUtils.getDynamicPixels for 4f and 10.5f, truncated to
                // whole pixels.
                val sideMargin = ScreenUtils.getDynamicPixels(this@PotentialAnalysisActivity, 4f).toInt()
                val topMargin = ScreenUtils.getDynamicPixels(this@PotentialAnalysisActivity, 10.5f).toInt()

                val psScoreHomeId = binding.potentialScoreBoard.mTvHeaderHomeScore.id
                val psScoreAwayId = binding.potentialScoreBoard.mTvHeaderVisitScore.id
                val psTeamHomeId = binding.potentialScoreBoard.mTvHomeName.id
                val psTeamAwayId = binding.potentialScoreBoard.mTvVisitName.id

                // Top and bottom constraints to the parent, with vertical bias 0, pin the badge to
                // the top, pushed down by topMargin.
                params.topToTop = ConstraintLayout.LayoutParams.PARENT_ID
                params.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
                params.verticalBias = 0f

                when (extra) {
                    "pw" -> {
                        // "pw" and "ew" place the badge between the home name and the home score,
                        // pushed against the score by horizontal bias 1, with the side margin on
                        // its end.
                        text = "P"
                        params.setMargins(0, topMargin, sideMargin, 0)
                        params.startToEnd = psTeamHomeId
                        params.endToStart = psScoreHomeId
                        params.horizontalBias = 1f
                    }
                    "pl" -> {
                        // "pl" and "el" mirror this on the away side: between the away score and
                        // the away name, with bias 0 and the side margin on the start.
                        text = "P"
                        params.setMargins(sideMargin, topMargin, 0, 0)
                        params.startToEnd = psScoreAwayId
                        params.endToStart = psTeamAwayId
                        params.horizontalBias = 0f
                    }
                    "ew" -> {
                        text = "E"
                        params.setMargins(0, topMargin, sideMargin, 0)
                        params.startToEnd = psTeamHomeId
                        params.endToStart = psScoreHomeId
                        params.horizontalBias = 1f
                    }
                    "el" -> {
                        text = "E"
                        params.setMargins(sideMargin, topMargin, 0, 0)
                        params.startToEnd = psScoreAwayId
                        params.endToStart = psTeamAwayId
                        params.horizontalBias = 0f
                    }
                }
                // Assigning layoutParams again applies the changed constraints; any other extra
                // value still gets the parent constraints and stays visible with its previous
                // text.
                layoutParams = params
            } else {
                visibility = View.GONE
            }
        }
    }


    /**
     * These functions take the activity as a parameter, so they reach its members only through
     * that argument.
     */
    companion object {
        /**
         * Maximum number of Taboola refetches after load failures.
         */
        private const val TABOOLA_RETRY_COUNT = 3

        /**
         * Integer division drops the remainder, so 65,999 ms becomes 65 seconds, which is passed
         * to getTextTime as text.
         */
        private fun onTimeTick(activity: PotentialAnalysisActivity, millisUntilFinished: Long) {
            val seconds = millisUntilFinished / 1000
            activity.binding.potentialScoreBoard.mTvHeaderVS.text = activity.getTextTime("$seconds")
        }

        /**
         * Updates the top score board. States other than Success and Error change nothing.
         */
        private fun onUiStateChanged(activity: PotentialAnalysisActivity, uiState: UiState<*>) {
            when (uiState) {
                is UiState.Uninitialized -> {

                }
                is UiState.Loading -> {

                }
                is UiState.Empty -> {

                }
                is UiState.Success<*> -> {
                    uiState.data.let {
                        // Throws ClassCastException if data is not a TopInfo.
                        it as TopInfo
                        activity.binding.potentialScoreBoard.mTvHomeName.text = it.homeTeamName
                        // updateExtraData, called below, is an extension declared inside the
                        // activity, so it needs the activity in scope, and with(activity) provides
                        // it.
                        activity.binding.potentialScoreBoard.mTvVisitName.text = it.awayTeamName

                        // Reads the sports field, so sports must be assigned before the first
                        // Success state arrives.
                        with(activity) { binding.potentialScoreBoard.psData.updateExtraData(it.extResult) }

                        // The scores from ScoreUtil are used only for the comparison; setScore
                        // below receives the raw homeScore and awayScore fields of TopInfo.
                        val homeScore = ScoreUtil.getHomeScore(it)
                        val awayScore = ScoreUtil.getAwayScore(it)
                        // VS 뷰 안에 있는 스코어 셋팅이 어떤 값이 들어잇는지와 상관없이 같은 값 셋팅해줌
                        val homeScoreText = homeScore.toString()
                        val awayScoreText = awayScore.toString()
                        var boldState: String? = null
                        // boldState is the winning side's score as text, or "s" on a draw: 3 vs 1
                        // gives "3" and 2 vs 2 gives "s". Both score views receive the same
                        // boldState.
                        if (homeScore > awayScore) {
                            boldState = homeScoreText
                        }
                        if (homeScore < awayScore) {
                            boldState = awayScoreText
                        } else if (homeScore == awayScore) {
                            boldState = "s"
                        }

                        // VS 뷰
                        PotentialAnalysisBindingAdapter.setScore(
                            activity.binding.potentialScoreBoard.mTvHeaderHomeScore,
                            it.state,
                            it.homeScore,
                            boldState
                        )
                        // The away score view gets the raw awayScore together with the same
                        // boldState as the home view.
                        PotentialAnalysisBindingAdapter.setScore(
                            activity.binding.potentialScoreBoard.mTvHeaderVisitScore,
                            it.state,
                            it.awayScore,
                            boldState
                        )
                        // VS 뷰
                        PotentialAnalysisBindingAdapter.setGameState(
                            activity.binding.potentialScoreBoard.mTvHeaderVS,
                            it.state,
                            it.gameDate
                        )
                    }
                }
                is UiState.Error -> {
                    // Errors are only logged with the activity's TAG, so the board keeps whatever
                    // it showed before.
                    EventLogger.logError(
                        "topScoreBoardLive UiState.Error ",
                        uiState.msg,
                        activity.TAG
                    )
                }
                else -> {}
            }
        }
    }
}
