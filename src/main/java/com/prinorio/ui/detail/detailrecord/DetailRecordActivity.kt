/*
 * Shows the detail screen for one game: a header with team names, logos and score, a box score,
 * per-sport stat rows in mLinear, and a RecyclerView list of highlight, schedule, fact and ad
 * items. onCreate reads the intent extras, builds the toolbar, adapter and optional ad unit, then
 * subscribes to the view model. The view model's Success state runs initUIAndData once and
 * updateData on every refresh. updateData clears the shared items list, fills the header and
 * quarterInfo from topInfo, lets the sport-specific builders append or insert sections into items,
 * and then submits a copy to the adapter. Most builders keep items newest-first, so later periods
 * are added before earlier ones.
 */
package com.prinorio.ui.detail.detailrecord

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.Log
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.TextView
import android.widget.Toast
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.taboola.android.TBLClassicUnit
import com.taboola.android.Taboola
import com.taboola.android.listeners.TBLClassicListener
import com.prinorio.R
import com.prinorio.ad.taboola.PlacementInfo
import com.prinorio.base.ScoreApp
import com.prinorio.constants.Constants
import com.prinorio.custom.adapter.HighlightAdapter
import com.prinorio.custom.state.UiState
import com.prinorio.custom.view.LayoutInfo
import com.prinorio.custom.view.LayoutInfoBaseball
import com.prinorio.databinding.ActivityDetailRecordBinding
import com.prinorio.extension.toIntSafe
import com.prinorio.firebase.FBUtil
import com.prinorio.model.HighlightUI
import com.prinorio.model.detailrecord.ItemBaseballInfo
import com.prinorio.model.detailrecord.ItemHighlight
import com.prinorio.model.detailrecord.ItemInfo
import com.prinorio.model.detailrecord.ItemPS
import com.prinorio.model.detailrecord.ItemSoccerShareBar
import com.prinorio.model.detailrecord.ItemStartEnd
import com.prinorio.model.detailrecord.ItemWiseFactContent
import com.prinorio.model.gamedetail.BoxScore
import com.prinorio.network.respone.detailrecord.Defence
import com.prinorio.network.respone.detailrecord.DetailRecordResponse
import com.prinorio.network.respone.detailrecord.DetailRecordTopInfo
import com.prinorio.network.respone.detailrecord.Highlight
import com.prinorio.network.respone.detailrecord.Lose
import com.prinorio.network.respone.detailrecord.NextTeam
import com.prinorio.network.respone.detailrecord.PsTime
import com.prinorio.network.respone.detailrecord.RealtimeRecord
import com.prinorio.network.respone.detailrecord.Save
import com.prinorio.network.respone.detailrecord.Scene
import com.prinorio.network.respone.detailrecord.Scores
import com.prinorio.network.respone.detailrecord.Starting
import com.prinorio.network.respone.detailrecord.Win
import com.prinorio.ui.detail.model.BoxScoreModel
import com.prinorio.util.CommonUtils
import com.prinorio.util.GlideUtil
import com.prinorio.util.ScoreUtil
import com.prinorio.util.ScreenUtils
import dagger.hilt.android.AndroidEntryPoint
import java.util.ArrayList
import java.util.HashMap

@AndroidEntryPoint
class DetailRecordActivity : Hilt_DetailRecordActivity(), View.OnClickListener {
    /**
     * Constants for animation, team keys, quarter keys into quarterInfo, the marks passed to
     * ItemStartEnd, soccer minute splits, shoot-out results and share-bar sizing.
     */
    companion object {
        val TAG: String = "DetailRecordActivity"

        /** 애니메이션 동작 시간 */
        private const val DURATION = 1000

        /**
         * Passed as the left argument of setBarWidth, so it adds 1 dp to the computed width. The
         * away bar uses it; the home bar uses GRAPH_MOVE_RIGHT, which adds nothing.
         */
        private const val GRAPH_MOVE_LEFT = 1

        private const val GRAPH_MOVE_RIGHT = 0

        /**
         * Matched case-insensitively against homeAway fields to decide which side a goal or score
         * counts for. Any other value still yields a row but changes neither total.
         */
        private const val TEAM_HOME = "h"
        private const val TEAM_AWAY = "a"
        /**
         * Indexes into the two-element score arrays, with home first and away second.
         */
        private const val TEAM_INT_HOME = 0
        private const val TEAM_INT_AWAY = 1

        private const val STRING_SPACE = " "
        private const val STRING_BAR = " - "

        /**
         * Keys of quarterInfo, also compared with the quarter fields of score data. getQuarterName
         * turns "5" into the OT title for non-hockey sports, and into the hockey PS title for
         * hockey.
         */
        private const val STRING_QUARTER_FIVE = "5" // 5쿼터 PS
        private const val STRING_QUARTER_FOUR = "4" // 4쿼터, 연장
        private const val STRING_QUARTER_THREE = "3"
        private const val STRING_QUARTER_TWO = "2"
        private const val STRING_QUARTER_ONE = "1"

        /**
         * Values handed to ItemStartEnd. INT_QUARTER_TWO opens a non-empty run of highlights,
         * INT_QUARTER_THREE closes the first period and INT_QUARTER_FOUR closes any later one.
         * INT_QUARTER_ONE is not used in this class.
         */
        private const val INT_QUARTER_ONE = 0
        private const val INT_QUARTER_TWO = 1
        private const val INT_QUARTER_THREE = 2
        private const val INT_QUARTER_FOUR = 3

        /**
         * Minute splits for soccer. Scenes at or before HALF_TIME belong to the first half of
         * regular time and the rest to the second. Within etTime, HALF_TIME_EXTRA splits the two
         * extra-time halves the same way.
         */
        private const val HALF_TIME = 45
        private const val HALF_TIME_EXTRA = 105

        /**
         * Shot results stored in ItemPS rows. CODE_NOT_SHOUT marks the side that has no kick in
         * the final, unpaired shoot-out row.
         */
        private const val CODE_NOT_GOAL = 0
        private const val CODE_GOAL = 1
        private const val CODE_NOT_SHOUT = 2

        /**
         * Subtracted from the screen width in dp before setBarWidth scales that width by a
         * percentage.
         */
        private const val MAGIN = 28
        private const val PERCENT_HALF = 50
        private const val PERCENT_MAX = 100
        private const val STRING_PERCENT_PRI = "(%)"

        /**
         * Property names that ObjectAnimator animates on the share bars in setShareBar.
         */
        private const val PIVOT_X = "pivotX"
        private const val SCALE_X = "scaleX"

        private const val ELLIPSIZE_MAX_LENGTH = 6
        /**
         * Scene codes that count as a scored shoot-out kick. getPsTimeHighlight uses the hockey
         * code only when sport is "hk", and the soccer code otherwise.
         */
        private const val PENALTY_SHOOT_OUT_GOAL_SOCCER = "PSG"
        private const val PENALTY_SHOOT_OUT_GOAL_HOCKEY = "SG"
        /**
         * Caps the fetchContent retries made after failed ad loads. taboolaFailCount is never
         * reset, so the cap covers the whole life of the activity, not each update.
         */
        private const val TABOOLA_RETRY_COUNT = 3
    }

    /**
     * Lazy. The first access, which onCreate makes when it sets lifecycleOwner, inflates the
     * layout and installs it as the content view.
     */
    private val binding by lazy { DataBindingUtil.setContentView<ActivityDetailRecordBinding>(this, R.layout.activity_detail_record) }

    private val viewModel: DetailRecordViewModel by viewModels()

    /**
     * Adapter rows for the current response. updateData clears this list and the builders append
     * or insert into it. Only a toList copy is submitted, so later clearing and refilling does not
     * touch the list the adapter already holds.
     */
    private val items = ArrayList<HighlightUI>()

    /**
     * Reused by setShareBar: cleared, filled with the two new animators, then passed to
     * startAnimator.
     */
    private val animatorList = ArrayList<Animator>()

    /**
     * Set by startAnimator after its first run, so the share bar animates only once per activity.
     * Later updates resize the bars and, for the away side, jump straight to the end pose.
     */
    private var animationStopFlag = false

    /**
     * Maps quarter keys "1" to "5" to whether both teams have a score for that period. Only
     * updateQuarterState fills it and nothing clears it, so a response without a box score keeps
     * the previous flags. A null read means the key was never set or, for hockey "5", was set to
     * null.
     */
    private val quarterInfo = HashMap<String, Boolean?>()

    /**
     * Guards initUIAndData so that names, logos and box-score setup run only on the first
     * successful response.
     */
    private var callInitUI = false

    /**
     * Cleared while a manual refresh is inside its minimum interval; onOptionsItemSelected ignores
     * refresh taps while it is false.
     */
    private var isToolbarEnable = true

    /**
     * State code taken from the latest topInfo. Baseball builders branch on it, and finish returns
     * it to the caller.
     */
    private var gameState: String? = null

    /**
     * Filled from intent extras, or empty when an extra is missing. sport selects every per-sport
     * branch below, so setupIntent must run before the adapter is built and before any builder
     * runs.
     */
    private var sport: String = ""
    private var modifySports: String = ""
    private var scheduleSeq: String = ""
    private var homeTeamInfoSeq: String = ""
    private var awayTeamInfoSeq: String = ""

    /**
     * Screen width in dp. setupData sets it and only setBarWidth reads it.
     */
    private var screenWidthDp: Int = 0

    /**
     * Null when ads are off (isAdFree, or CommonUtils.isJapan is true). Otherwise it is appended
     * as the list footer on every update.
     */
    private var taboolaUnit: TBLClassicUnit? = null

    private var adapter: HighlightAdapter? = null
    private var taboolaFailCount = 0

    /**
     * addExtraInningsHighlight : 축구 연장전 하이라이트
     *
     * @param intentFromServer : 변경 전 데이터
     * @param endIndex : 페널티 슛아웃 이후의 인덱스
     * @param scoreArray : 스코어정보
     */
    private fun addExtraInningsHighlight(intentFromServer: Highlight, endIndex: Int, scoreArray: Array<Int>) {
        // Runs only when etTime is present and quarterInfo["5"] is true. For soccer,
        // updateQuarterState sets that key from the extension score arrays.
        if (intentFromServer.etTime != null && quarterInfo[STRING_QUARTER_FIVE] == true) {
            // 전반 추가 시간
            val currentScore1 = arrayOf(scoreArray[TEAM_INT_HOME], scoreArray[TEAM_INT_AWAY])
            // Example: etTime minutes 98, 110 and 118 split into [98] here and [110, 118] below;
            // minute 105 itself counts toward the first extra half.
            val mItemHeaderListFor1st = getSoccerHighlight(intentFromServer.etTime?.filter { it.minute.toIntSafe() <= HALF_TIME_EXTRA } ?: listOf(), currentScore1)
            val extraTimeHighlight1st = mItemHeaderListFor1st.map {
                HighlightUI.Highlight(it)
            }

            // 후반 추가 시간
            val currentScore2 = arrayOf(currentScore1[TEAM_INT_HOME], currentScore1[TEAM_INT_AWAY])
            val mItemHeaderList2nd = getSoccerHighlight(intentFromServer.etTime?.filter { it.minute.toIntSafe() > HALF_TIME_EXTRA } ?: listOf(), currentScore2)
            val extraTimeHighlight2nd = mItemHeaderList2nd.map { HighlightUI.Highlight(it) }

            // Collected into a separate list because the whole extra-time block is inserted at one
            // index after the shoot-out rows, not appended.
            val finalSeparatorHighlights = ArrayList<HighlightUI>()

            // The second extra half is added first so the list reads newest first. An empty half
            // still gets a header with its score and a closing mark, but no opening
            // INT_QUARTER_TWO mark.
            if(extraTimeHighlight2nd.isEmpty())
            {
                finalSeparatorHighlights.add(HighlightUI.Section(resources.getString(R.string.header_ot) + StringBuilder().append(" ").append(resources.getString(R.string.header_2nd)).append(" ").append(currentScore2[TEAM_INT_HOME]).append(STRING_BAR).append(currentScore2[TEAM_INT_AWAY]).toString()))
                finalSeparatorHighlights.add(HighlightUI.StartEndMark(ItemStartEnd(INT_QUARTER_FOUR)))
            }
            else
            {
                finalSeparatorHighlights.add(HighlightUI.Section(resources.getString(R.string.header_ot) + StringBuilder().append(" ").append(resources.getString(R.string.header_2nd)).append(" ").append(currentScore2[TEAM_INT_HOME]).append(STRING_BAR).append(currentScore2[TEAM_INT_AWAY]).toString()))
                finalSeparatorHighlights.add(HighlightUI.StartEndMark(ItemStartEnd(INT_QUARTER_TWO)))
                finalSeparatorHighlights.addAll(extraTimeHighlight2nd)
                finalSeparatorHighlights.add(HighlightUI.StartEndMark(ItemStartEnd(INT_QUARTER_FOUR)))
            }

            // Both extra halves close with INT_QUARTER_FOUR, unlike the first half of regular
            // time, which closes with INT_QUARTER_THREE. The block then goes in at endIndex, above
            // the regular-time sections already in items.
            if(extraTimeHighlight1st.isEmpty())
            {
                finalSeparatorHighlights.add(HighlightUI.Section(resources.getString(R.string.header_ot) + StringBuilder().append(" ").append(resources.getString(R.string.header_1st)).append(" ").append(currentScore1[TEAM_INT_HOME]).append(STRING_BAR).append(currentScore1[TEAM_INT_AWAY]).toString()))
                finalSeparatorHighlights.add(HighlightUI.StartEndMark(ItemStartEnd(INT_QUARTER_FOUR)))
            }
            else
            {
                finalSeparatorHighlights.add(HighlightUI.Section(resources.getString(R.string.header_ot) + StringBuilder().append(" ").append(resources.getString(R.string.header_1st)).append(" ").append(currentScore1[TEAM_INT_HOME]).append(STRING_BAR).append(currentScore1[TEAM_INT_AWAY]).toString()))
                finalSeparatorHighlights.add(HighlightUI.StartEndMark(ItemStartEnd(INT_QUARTER_TWO)))
                finalSeparatorHighlights.addAll(extraTimeHighlight1st)
                finalSeparatorHighlights.add(HighlightUI.StartEndMark(ItemStartEnd(INT_QUARTER_FOUR)))
            }

            // 페날티 이후에 넣는다.
            items.addAll(endIndex, finalSeparatorHighlights)
        }
    }

    /**
     * 축구 전반 / 후반
     *
     * @param intentFromServer 변경전 데이터
     * @param scoreArray       스코어정보
     */
    private fun addFirstHalfAndSecondHalfHighlight(intentFromServer: Highlight, scoreArray: Array<Int>) {
        // Runs only with fsTime data and when updateQuarterState has set key "1" or "2". A false
        // value passes this check, a null one does not. Each half's section is added only when its
        // own key is true.
        if (intentFromServer.fsTime != null && (quarterInfo[STRING_QUARTER_ONE] != null || quarterInfo[STRING_QUARTER_TWO] != null)) {
            // 전반 ====
            val currentScore1 = arrayOf(0, 0)
            // The split looks only at the minute field, so a scene recorded at minute 45 stays in
            // the first half and minute 46 goes to the second.
            val mItemHeaderListFor1st = getSoccerHighlight(intentFromServer.fsTime?.filter { it.minute.toIntSafe() <= HALF_TIME } ?: listOf(),
                currentScore1
            )
            val footballHighlightsFor1st: List<HighlightUI.Highlight> = mItemHeaderListFor1st.map { HighlightUI.Highlight(it) }

            // 후반 ====
            val currentScore2 = arrayOf(currentScore1[TEAM_INT_HOME], currentScore1[TEAM_INT_AWAY])
            val mItemHeaderListFor2nd = getSoccerHighlight(intentFromServer.fsTime?.filter { it.minute.toIntSafe() > HALF_TIME } ?: listOf(),
                currentScore2
            )
            val footballHighlightsFor2nd = mItemHeaderListFor2nd.map { HighlightUI.Highlight(it) }

            // The second half is added before the first so the list stays newest first.
            if (quarterInfo[STRING_QUARTER_TWO] == true) {
                if(footballHighlightsFor2nd.isEmpty())
                {
                    items.add(HighlightUI.Section(resources.getString(R.string.header_2nd) + " " + currentScore2[TEAM_INT_HOME] + STRING_BAR + currentScore2[TEAM_INT_AWAY]))
                    items.add(HighlightUI.StartEndMark(ItemStartEnd(INT_QUARTER_FOUR)))
                }
                else
                {
                    items.add(HighlightUI.Section(resources.getString(R.string.header_2nd) + " " + currentScore2[TEAM_INT_HOME] + STRING_BAR + currentScore2[TEAM_INT_AWAY]))
                    items.add(HighlightUI.StartEndMark(ItemStartEnd(INT_QUARTER_TWO)))
                    items.addAll(footballHighlightsFor2nd)
                    items.add(HighlightUI.StartEndMark(ItemStartEnd(INT_QUARTER_FOUR)))
                }
            }

            // The first half is the bottom section, so it closes with INT_QUARTER_THREE instead of
            // INT_QUARTER_FOUR.
            if (quarterInfo[STRING_QUARTER_ONE] == true) {
                if(footballHighlightsFor1st.isEmpty())
                {
                    items.add(HighlightUI.Section(resources.getString(R.string.header_1st) + " " + currentScore1[TEAM_INT_HOME] + STRING_BAR + currentScore1[TEAM_INT_AWAY]))
                    items.add(HighlightUI.StartEndMark(ItemStartEnd(INT_QUARTER_THREE)))
                }
                else
                {
                    items.add(HighlightUI.Section(resources.getString(R.string.header_1st) + " " + currentScore1[TEAM_INT_HOME] + STRING_BAR + currentScore1[TEAM_INT_AWAY]))
                    items.add(HighlightUI.StartEndMark(ItemStartEnd(INT_QUARTER_TWO)))
                    items.addAll(footballHighlightsFor1st)
                    items.add(HighlightUI.StartEndMark(ItemStartEnd(INT_QUARTER_THREE)))
                }
            }

            // Hands the full-time score back to updateHighlightSoccer, which passes the same array
            // to addExtraInningsHighlight as its starting score. If the outer condition fails,
            // scoreArray stays at 0-0.
            scoreArray[TEAM_INT_HOME] = currentScore2[TEAM_INT_HOME]
            scoreArray[TEAM_INT_AWAY] = currentScore2[TEAM_INT_AWAY]
        }
    }

    /**
     * addPenaltyShootOutHighlight : 페널티 슛아웃 데이터가 있으면 등록한다.
     *
     * @param intentFromServer : 하이라이트 데이터
     */
    private fun addPenaltyShootOutHighlight(intentFromServer: Highlight) {
        // 페널티 슛아웃 데이터가 있으면 등록한다.
        if (!intentFromServer.psTime?.home.isNullOrEmpty() && !intentFromServer.psTime?.away.isNullOrEmpty()) {
            // 페널티 데이터가 있으면 레이아웃 추가
            items.addAll(getPsTimeHighlight(intentFromServer.psTime))
        }
    }

    /**
     * addQuarterHighlight : 쿼터 섹션과 하이라이트를 추가한다.
     *
     * @param quarter : 쿼터명
     * @param item : 쿼터의 하이라이트
     * @param mQuarterNameArray : 쿼터별 섹션 제목
     */
    private fun addQuarterHighlight(quarter: String, item: List<HighlightUI>, mQuarterNameArray: HashMap<String, String>) {
        // Each section starts with a header. An empty quarter gets the header and its closing mark
        // only; a non-empty one is wrapped in an INT_QUARTER_TWO opening mark and a closing mark.
        // Quarter "1" is the last section in the newest-first list, so it closes with
        // INT_QUARTER_THREE and every other quarter with INT_QUARTER_FOUR.
        if (item.isEmpty()) {
            items.add(HighlightUI.Section(mQuarterNameArray[quarter]))
            if (quarter == STRING_QUARTER_ONE) {
                items.add(HighlightUI.StartEndMark(ItemStartEnd(INT_QUARTER_THREE)))
            } else {
                items.add(HighlightUI.StartEndMark(ItemStartEnd(INT_QUARTER_FOUR)))
            }
        } else {
            items.add(HighlightUI.Section(mQuarterNameArray[quarter]))
            items.add(HighlightUI.StartEndMark(ItemStartEnd(INT_QUARTER_TWO)))
            items.addAll(item)
            if (quarter == STRING_QUARTER_ONE) {
                items.add(HighlightUI.StartEndMark(ItemStartEnd(INT_QUARTER_THREE)))
            } else {
                items.add(HighlightUI.StartEndMark(ItemStartEnd(INT_QUARTER_FOUR)))
            }
        }
    }

    /**
     * Builds one Penalty row per round plus a header holding the shoot-out total, all in
     * newest-round-first order. addPenaltyShootOutHighlight calls it only when both sides have
     * kicks.
     */
    private fun getPsTimeHighlight(psTime: PsTime?): List<HighlightUI> {
        val highlightList: MutableList<HighlightUI> = mutableListOf()
        // 역순으로 쌓인 데이터를 순차적으로 사용한다.

        val home = psTime?.home?.asReversed() ?: listOf()
        // Kicks arrive newest first. asReversed gives a view in kick order, so the running goal
        // counts grow round by round.
        val away = psTime?.away?.asReversed() ?: listOf()

        // 코드 분기 처리
        var goalCode = PENALTY_SHOOT_OUT_GOAL_SOCCER
        // 축구
        if (sport.equals("sc", ignoreCase = true)) {
            goalCode = PENALTY_SHOOT_OUT_GOAL_SOCCER
        }
        // 아이스하키
        else if (sport.equals("hk", ignoreCase = true)) {
            // Any sport other than "hk" keeps the soccer goal code.
            goalCode = PENALTY_SHOOT_OUT_GOAL_HOCKEY
        }

        // maxSize is the number of complete rounds, taken from the shorter side. totalSize is the
        // longer side's count, and every row carries it.
        val maxSize: Int = if (home.size > away.size) {
            away.size
        } else {
            home.size
        }
        var goalCountHome = 0
        var goalCountAway = 0

        val totalSize = (if (home.size > away.size) {
            home.size
        } else {
            away.size
        })

        var topItem: HighlightUI? = null
        // Example: home scores, scores, misses and away scores, misses, in kick order. The loop
        // gives rows 1-1 and 2-1. The extra home kick below adds another 2-1 row with away
        // CODE_NOT_SHOUT, and the header reads 2 - 1.
        for (i in 0 until maxSize) {
            var shootHomeResult = CODE_NOT_GOAL
            var shootAwayResult = CODE_NOT_GOAL
            // Each row is inserted at index 0, so the last round ends up on top.
            if (home[i].code == goalCode) {
                goalCountHome++
                shootHomeResult = CODE_GOAL
            }

            if (away[i].code == goalCode) {
                goalCountAway++
                shootAwayResult = CODE_GOAL
            }

            // 맨 앞에 삽입한다.
            highlightList.add(0,
                HighlightUI.Penalty(ItemPS(
                    home[i].name,
                    goalCountHome.toString(),
                    shootHomeResult,
                    away[i].name,
                    goalCountAway.toString(),
                    shootAwayResult,
                    totalSize,
                    sport
                )))
        }

        // 길이가 다르면 맨 마지막 데이터를 가져와서 넣고, 빠진 쪽은 슛하지 않은 것으로 넣는다.
        if (home.size > away.size) {
            // When one side has more kicks, only that side's last kick is added. The other side of
            // that row gets a null name and CODE_NOT_SHOUT, and its count repeats its running
            // total.
            val lastItem = home[totalSize - 1]
            var shootHomeResult = CODE_NOT_GOAL
            if (lastItem.code == goalCode) {
                goalCountHome++
                shootHomeResult = CODE_GOAL
            }
            // 맨 앞에 삽입한다.
            highlightList.add(0,
                HighlightUI.Penalty(ItemPS(
                    lastItem.name,
                    "$goalCountHome",
                    shootHomeResult,
                    null,
                    "$goalCountAway",
                    CODE_NOT_SHOUT,
                    totalSize,
                    sport
                )))

        } else if (home.size < away.size) {
            val lastItem = away[totalSize - 1]
            var shootAwayResult = CODE_NOT_GOAL

            if (lastItem.code == goalCode) {
                goalCountAway++
                shootAwayResult = CODE_GOAL
            }
            // 맨 앞에 삽입한다.
            highlightList.add(0,
                HighlightUI.Penalty(ItemPS(
                    null,
                    "$goalCountHome",
                    CODE_NOT_SHOUT,
                    lastItem.name,
                    "$goalCountAway",
                    shootAwayResult,
                    totalSize,
                    sport
                )))
        }

        // 종목에 따른 섹션 제목
        topItem = if (sport.equals("sc", ignoreCase = true)) {
            // Only hockey gets its own title string; soccer and any other sport share header_ps.
            // The header is inserted last at index 0, so it ends up above every round.
            HighlightUI.Section(resources.getString(R.string.header_ps) + " " + goalCountHome + STRING_BAR + goalCountAway)
        } else if (sport.equals("hk", ignoreCase = true)) {
            HighlightUI.Section(resources.getString(R.string.header_hockey_ps) + " " + goalCountHome + STRING_BAR + goalCountAway)
        } else {
            HighlightUI.Section(resources.getString(R.string.header_ps) + " " + goalCountHome + STRING_BAR + goalCountAway)
        }

        // 섹션 내용 삽입
        highlightList.add(0, topItem)

        return highlightList
    }

    /**
     * 쿼터명칭을 생성한다.
     *
     * @param quarter : 쿼터명이다. 1,2,3,4...5(PS)
     * @return : 설정된 쿼터명이다.
     */
    private fun getQuarterName(quarter: String): String {
        // Builds a period title. For hockey, "4" maps to the OT string and "5" to the hockey PS
        // string. For other sports, "5" maps to the OT string. Every other key becomes the key
        // followed by the quarterName property, for example "2" plus season_period for hockey, or
        // just "2" for soccer, where the property is empty.
        val quarterName: String
        if (sport.equals("hk", ignoreCase = true)) {
            // 아이스하키
            quarterName = if (quarter.equals(STRING_QUARTER_FOUR, ignoreCase = true)) {
                // "OT"
                resources.getString(R.string.header_ot)
            } else if (quarter.equals(STRING_QUARTER_FIVE, ignoreCase = true)) {
                // PS
                resources.getString(R.string.header_hockey_ps)
            } else {
                // this. is required because the local quarterName shadows the property of the same
                // name.
                quarter + this.quarterName
            }
        } else {
            quarterName = if (quarter.equals(STRING_QUARTER_FIVE, ignoreCase = true)) {
                resources.getString(R.string.header_ot)
            } else {
                quarter + this.quarterName
            }
        }
        return quarterName
    }

    /**
     * getSoccerHighlight :
     *
     * @param halfFilterList : 지정된 쿼터 하이라이트 리스트이다.
     * @param scoreArray : 스코어 배열 값
     */
    private fun getSoccerHighlight(halfFilterList: List<Scene>, scoreArray: Array<Int>): List<ItemHighlight> {
        // Turns one half's scenes into highlights that carry the running score after each scene.
        // It mutates scoreArray in place, so the caller sees the half's final score when it
        // returns.
        val mTimeEventHighlightList = ArrayList<ItemHighlight>()
        // 스코어 카운팅...
        for (item in halfFilterList.indices.reversed()) {
            // Scenes arrive newest first. Walking the indices from the end processes them in time
            // order, so each row gets the score as it stood just after its scene.
            val season = halfFilterList[item]
            // 골이면 스코어 증가
            if (isGoal(season.type)) {
                // 홈팀, 원정팀에 따라 처리
                if (season.homeAway.equals(TEAM_HOME, ignoreCase = true)) { // 홈팀
                    // Only isGoal types move the score. A goal whose homeAway matches neither team
                    // key still becomes a row but adds to neither side.
                    scoreArray[TEAM_INT_HOME] = scoreArray[TEAM_INT_HOME] + 1
                }
                if (season.homeAway.equals(TEAM_AWAY, ignoreCase = true)) { // 원정팀
                    scoreArray[TEAM_INT_AWAY] = scoreArray[TEAM_INT_AWAY] + 1
                }
            }
            // A fresh IntArray copies the two counts, so goals counted later do not change rows
            // already built.
            mTimeEventHighlightList.add(ItemHighlight(season, null,
                intArrayOf(scoreArray[TEAM_INT_HOME],
                    scoreArray[TEAM_INT_AWAY])))
        }
        // 같은 시간의 이벤트 머지
        val mergeTimeEventList = ArrayList<ItemHighlight>()
        // Merges an event with the next one when they are on different sides at the same minute
        // and extra minute, then skips the absorbed event. Example: [home 30', away 30', home 31']
        // becomes two rows, and the first row holds both 30' events.
        var i = 0
        while (i < mTimeEventHighlightList.size) {
            val currentHighlightTimeEvent = mTimeEventHighlightList[i]
            // Null past the end of the list; the let below keeps a null partner from being merged.
            val nextHighlightTimeEvent = mTimeEventHighlightList.getOrNull(i + 1) // null or element

            // 홈/원정 데이터는 다르다.
            // 시간이 같다.
            // 추가 시간이 같다.
            if (currentHighlightTimeEvent.getmHomeAwayTypeH() != nextHighlightTimeEvent?.getmHomeAwayTypeH() &&
                currentHighlightTimeEvent.getmMinuteH() == nextHighlightTimeEvent?.getmMinuteH() &&
                (currentHighlightTimeEvent.getmMinuteExtraH() == nextHighlightTimeEvent?.getmMinuteExtraH())
            ) {
                nextHighlightTimeEvent?.let {
                    currentHighlightTimeEvent.merge(it)
                }
                i++ // 머지된 다음 항목은 건너뛴다.
            }
            mergeTimeEventList.add(currentHighlightTimeEvent)
            i++
        }

        // 역순 데이터
        val reverseMergeTimeEventList = mergeTimeEventList.asReversed()

        // Reversed back to newest first to match the display order. asReversed returns a view of
        // mergeTimeEventList.
        return reverseMergeTimeEventList
    }

    /**
     * Returns null for ad-free users or when CommonUtils.isJapan is true. Otherwise it builds a
     * classic unit whose listener refetches content after a failed load, up to TABOOLA_RETRY_COUNT
     * times.
     */
    private fun getTaboolaUnit(properties: PlacementInfo.RecordWidgetProperties): TBLClassicUnit? {
        return if (!isAdFree() && !CommonUtils.isJapan(this)) {
            val classicPage = Taboola.getClassicPage("https://www.publisher.example", "article")

            classicPage.build(this@DetailRecordActivity, "Match Information", "thumbs-feed-01", 1, object : TBLClassicListener() {

                override fun onAdReceiveFail(error: String?) {
                    super.onAdReceiveFail(error)
                    Log.d(TAG, "onAdReceiveFail() [$error]")
                    if (taboolaFailCount < TABOOLA_RETRY_COUNT) {
                        // Reads the taboolaUnit field, which onCreate assigns from this method's
                        // result. If the field is still null, the safe call skips the retry but
                        // the count still rises.
                        taboolaUnit?.fetchContent()
                        taboolaFailCount++
                    }
                }

                override fun onAdReceiveSuccess() {
                    super.onAdReceiveSuccess()
                    Log.d(TAG, "onAdReceiveSuccess()")
                }
            })
        } else {
            null
        }
    }

    /**
     * Parses time with the pattern yyyy-MM-dd HH:mm:ss, then lets CommonUtils turn the result into
     * display text for the header.
     */
    private fun getTextTime(time: String?): String {
        return CommonUtils.getFutureTimeGenerator(this, CommonUtils.getFormatTime(time, "yyyy-MM-dd HH:mm:ss"))
    }

    /**
     * One-time header setup, guarded by callInitUI. It sets the team names (cut with a limit of 12
     * by CommonUtils.cutTeamName), the logos, and the box score view's sport and initial hidden
     * state.
     */
    private fun initUIAndData(response: DetailRecordResponse) = with(binding) {
        /**
         * 첫 상단 구역의 팀이름 표시
         * */
        mItemHeader.mTvHomeName.text = CommonUtils.cutTeamName(response.data?.topInfo?.homeTeamName, 12)
        mItemHeader.mTvVisitName.text = CommonUtils.cutTeamName(response.data?.topInfo?.awayTeamName, 12)

        /**
         * 로고
         * */
        if (homeTeamInfoSeq.isNotEmpty() && !CommonUtils.isJapan(this@DetailRecordActivity)) {
            GlideUtil.loadImage(mItemHeader.mImgHeaderHome, CommonUtils.getTeamLogo(homeTeamInfoSeq))
        }

        if (awayTeamInfoSeq.isNotEmpty() && !CommonUtils.isJapan(this@DetailRecordActivity)) {
            GlideUtil.loadImage(mItemHeader.mImgHeaderVisit, CommonUtils.getTeamLogo(awayTeamInfoSeq))
        }

          // 박스스코어 뷰 셋업
        binding.boxscoreView.setSports(sport, modifySports)
        binding.boxscoreView.setBSVisible(false)
    }

    /**
     * Case-insensitive. String?.equals handles a null key, so null matches none of the codes and
     * yields false.
     */
    private fun isGoal(key: String?): Boolean {
        return key.equals("G", ignoreCase = true) ||
                key.equals("PPG", ignoreCase = true) ||
                key.equals("SG", ignoreCase = true) ||
                key.equals("SHG", ignoreCase = true) ||
                key.equals("ENG", ignoreCase = true)
    }

    /**
     * Logs one page-view event per creation. The CommonUtils.isJapan branch uses a different call
     * and event name.
     */
    private fun logFirebaseEvent() {
        if (CommonUtils.isJapan(this)) {
            FBUtil.createPVEventDataFromJapan(applicationContext, "경기상세_경기데이터")
        } else {
            FBUtil.createPVEventData(applicationContext, "경기상세_경기정보")
        }
    }

    /**
     * For each played quarter, collects its scoring events in time order with the running total
     * after each, and writes the quarter's section title. Totals carry over from quarter to
     * quarter, so they are right only if mQuarterNameDist yields quarters in play order.
     */
    private fun makeFootballGoalHighlight(mQuarterNameDist: Set<String>, mHighlightListDist: HashMap<String, MutableList<ItemHighlight>>, mQuarterNameArray: HashMap<String, String>, scores: List<Scores>?) {
        var homeScore = 0 // 이벤트가 없을 때 이전 스코어를 가져오기 위해...
        var awayScore = 0 // 이벤트가 없을 때 이전 스코어를 가져오기 위해...

        mQuarterNameDist.forEach { nameOfQuarter ->
            mHighlightListDist[nameOfQuarter] = mutableListOf()
            // 현재 쿼터의 영역을 가져온다.
            val currentQuarterScoreEventList = scores?.filter {
                it.quarter.equals(nameOfQuarter, ignoreCase = true)
            } ?: listOf()

            // 역순 데이터
            val reverseCurrentQuarterScoreEventList = currentQuarterScoreEventList.asReversed()

            // 하이라이트 쌓기
            reverseCurrentQuarterScoreEventList.forEach {
                // 스코어 계산
                if (it.homeAway.equals(TEAM_HOME, ignoreCase = true)) {
                    // Adds the event's point value, parsed with toIntSafe. makeGoalHighlight
                    // instead counts one per goal.
                    homeScore += it.score.toIntSafe()
                }
                if (it.homeAway.equals(TEAM_AWAY, ignoreCase = true)) {
                    awayScore += it.score.toIntSafe()
                }

                mHighlightListDist[nameOfQuarter]?.add(ItemHighlight(it, intArrayOf(homeScore, awayScore)))
            }
            // Title example: quarter "2" with running totals 14 and 7 reads "2" + quarterName + "
            // 14 - 7". A quarter with no events repeats the previous quarter's total.
            mQuarterNameArray[nameOfQuarter] = getQuarterName(nameOfQuarter) + " " + homeScore + STRING_BAR + awayScore
        }
    }

    /**
     * Same shape as makeFootballGoalHighlight, but it keeps only isGoal codes and counts each as
     * one. The hockey builder uses it.
     */
    private fun makeGoalHighlight(mQuarterNameDist: Set<String>, mHighlightListDist: HashMap<String, MutableList<ItemHighlight>>, mQuarterNameArray: HashMap<String, String>, scores: List<Scores>?) {
        var homeScore = 0 // 이벤트가 없을 때 이전 스코어를 가져오기 위해...
        var awayScore = 0 // 이벤트가 없을 때 이전 스코어를 가져오기 위해...

        mQuarterNameDist.forEach { nameOfQuarter ->
            mHighlightListDist[nameOfQuarter] = mutableListOf()

            // 현재 쿼터의 영역을 가져온다. 그리고 골만 들어간다
            val currentQuarterScoreEventList = scores?.filter {
                // Non-goal score entries are dropped here, so they neither appear as rows nor
                // change the totals.
                it.quarter.equals(nameOfQuarter, ignoreCase = true) && isGoal(it.code)
            } ?: listOf()

            // 역순 데이터
            val reverseCurrentQuarterScoreEventList = currentQuarterScoreEventList.asReversed()

            // 하이라이트 쌓기
            reverseCurrentQuarterScoreEventList.forEach {
                // 스코어 계산
                if (it.homeAway.equals(TEAM_HOME, ignoreCase = true)) {
                    homeScore++
                }
                if (it.homeAway.equals(TEAM_AWAY, ignoreCase = true)) {
                    awayScore++
                }

                mHighlightListDist[nameOfQuarter]?.add(ItemHighlight(it, intArrayOf(homeScore, awayScore)))
            }

            // 쿼터 스코어 계산
            mQuarterNameArray[nameOfQuarter] = getQuarterName(nameOfQuarter) + " " + homeScore + STRING_BAR + awayScore
        }
    }

    /**
     * Places each penalty into its period's list, which is in time order, before the first
     * highlight whose minute is at or past the penalty's. Example: minutes [3, 10, 15] and a
     * penalty at 12 give [3, 10, 12, 15]; a penalty at 20 is appended. A penalty whose quarter has
     * no list in the map is dropped by the safe calls.
     */
    private fun makePenaltyHighlight(intentFromServer: Highlight, mHighlightListDist: HashMap<String, MutableList<ItemHighlight>>) {
        // Penalties arrive newest first, so they are reversed into time order before insertion.
        intentFromServer.penalty?.asReversed()?.forEach {
            val homAwayPosition = mHighlightListDist[it.quarter]?.firstOrNull { temp ->
                temp.getmMinuteH().toIntSafe() >= it.minute.toIntSafe()
            }

            if (homAwayPosition == null) {
                mHighlightListDist[it.quarter]?.add(ItemHighlight(it))
            } else {
                mHighlightListDist[it.quarter]?.add(mHighlightListDist[it.quarter]?.indexOf(homAwayPosition)!!, ItemHighlight(it))
            }
        }
    }

    //시간이 같을때 머지
    private fun mergeSameTimeData(mHighlightList: MutableList<ItemHighlight>) {
        // Pairs neighbours at the same minute (case-insensitive) on different sides. The second
        // row's fields are copied into the current row's V fields, and the second row is marked
        // for removal. The lastOrNull check stops a row that was just absorbed from absorbing its
        // own successor, so each row joins at most one pair.
        val removeHighlightList = mutableListOf<ItemHighlight>()
        for (i in 0 until mHighlightList.size - 1) {
            if (removeHighlightList.lastOrNull() !== mHighlightList[i] &&
                mHighlightList[i].getmMinuteH().equals(mHighlightList[i + 1].getmMinuteH(), true) &&
                !mHighlightList[i].getmHomeAwayTypeH().equals(mHighlightList[i + 1].getmHomeAwayTypeH(), true)) {
                mHighlightList[i].apply {
                    setmHomeAwayTypeV(mHighlightList[i + 1].getmHomeAwayTypeH())
                    setNameV(mHighlightList[i + 1].getNameH())
                    setmTypeV(mHighlightList[i + 1].getmTypeH())
                    setmCodeV(mHighlightList[i + 1].getmCodeH())
                    setmMinuteV(mHighlightList[i + 1].getmMinuteH())
                    setmMinuteExtraV(mHighlightList[i + 1].getmMinuteExtraH())
                    scoreAway = mHighlightList[i + 1].score
                    setmSummaryA(mHighlightList[i + 1].getmSummaryH())
                }
                removeHighlightList.add(mHighlightList[i + 1])
            }
        }

        // Rows are removed after the loop, so the indices stay valid while scanning.
        mHighlightList.removeAll(removeHighlightList.toSet())
    }

    /**
     * Before the game ("a"), only the starting pitchers row goes into items. In play ("i"), team
     * stat rows are added as well. After the game ("e"), stat rows plus win, loss and save pitcher
     * rows fill mLinear. Any other state leaves mLinear empty.
     */
    private fun realtimeRecordBaseball(realTimeRecord: RealtimeRecord) {
        binding.mLinear.removeAllViews()

        if (gameState.equals("a", ignoreCase = true)) {
            // 경기전
            setStartingPitcher(realTimeRecord.starting)
        } else if (gameState.equals("i", ignoreCase = true)) {
            // 진행중
            setDetailInfo(realTimeRecord)
            // Goes into items, not mLinear. updateData runs this before updateHighlight, so the
            // row sits at the top of the list.
            setStartingPitcher(realTimeRecord.starting)
        } else if (gameState.equals("e", ignoreCase = true)) { // 경기후
            setDetailInfo(realTimeRecord)
            setGamePitcher(realTimeRecord)
        }
    }

    /**
     * Adds ten stat rows in a fixed order. Rebound entries 0, 1 and 2 feed the total, offensive
     * and defensive rows, matching the titles used.
     */
    private fun realtimeRecordBasketball(realTimeRecord: RealtimeRecord) {
        binding.mLinear.removeAllViews()

        val fgmTitle = resources.getString(R.string.fgm_a)
        val fgmHomeValue = realTimeRecord.home?.fieldGoal
        val fgmVisitValue = realTimeRecord.away?.fieldGoal
        setInfo(ItemInfo(fgmTitle, fgmHomeValue, fgmVisitValue))

        val tpmTitle = resources.getString(R.string.tpm_a)
        val tpmHomeValue = realTimeRecord.home?.pointShoot
        val tpmVisitValue = realTimeRecord.away?.pointShoot
        setInfo(ItemInfo(tpmTitle, tpmHomeValue, tpmVisitValue))

        val ftmTitle = resources.getString(R.string.ftm_a)
        val ftmHomeValue = realTimeRecord.home?.freeThrow
        val ftmVisitValue = realTimeRecord.away?.freeThrow
        setInfo(ItemInfo(ftmTitle, ftmHomeValue, ftmVisitValue))

        val assistTitle = resources.getString(R.string.basketball_assist)
        val assistHomeValue = realTimeRecord.home?.assist
        val assistVisitValue = realTimeRecord.away?.assist
        setInfo(ItemInfo(assistTitle, assistHomeValue, assistVisitValue))

        val totalReboundsTitle = resources.getString(R.string.total_rebounds)
        val totalReboundsHomeValue = realTimeRecord.home?.rebound?.get(0)
        val totalReboundsVisitValue = realTimeRecord.away?.rebound?.get(0)
        setInfo(ItemInfo(totalReboundsTitle, totalReboundsHomeValue, totalReboundsVisitValue))

        val offensiveReboundsTitle = resources.getString(R.string.offensive_rebounds)
        val offensiveReboundsHomeValue = realTimeRecord.home?.rebound?.get(1)
        val offensiveReboundsVisitValue = realTimeRecord.away?.rebound?.get(1)
        setInfo(ItemInfo(offensiveReboundsTitle, offensiveReboundsHomeValue, offensiveReboundsVisitValue))

        val defensiveReboundsTitle = resources.getString(R.string.defensive_rebounds)
        val defensiveReboundsHomeValue = realTimeRecord.home?.rebound?.get(2)
        val defensiveReboundsVisitValue = realTimeRecord.away?.rebound?.get(2)
        setInfo(ItemInfo(defensiveReboundsTitle, defensiveReboundsHomeValue, defensiveReboundsVisitValue))

        val stealsTitle = resources.getString(R.string.steals)
        val stealsHomeValue = realTimeRecord.home?.steal
        val stealsVisitValue = realTimeRecord.away?.steal
        setInfo(ItemInfo(stealsTitle, stealsHomeValue, stealsVisitValue))

        val blocksTitle = resources.getString(R.string.basketball_blocks)
        val blocksHomeValue = realTimeRecord.home?.block
        val blocksVisitValue = realTimeRecord.away?.block
        setInfo(ItemInfo(blocksTitle, blocksHomeValue, blocksVisitValue))

        val foulsTitle = resources.getString(R.string.fouls)
        val foulsHomeValue = realTimeRecord.home?.foul
        val foulsVisitValue = realTimeRecord.away?.foul
        setInfo(ItemInfo(foulsTitle, foulsHomeValue, foulsVisitValue))

        val turnoversTitle = resources.getString(R.string.basketball_turnovers)
        val turnoversHomeValue = realTimeRecord.home?.error
        val turnoversVisitValue = realTimeRecord.away?.error
        setInfo(ItemInfo(turnoversTitle, turnoversHomeValue, turnoversVisitValue))
    }

    /**
     * realtimeRecordESports : e스포츠 실시간 기록을 표시한다.
     *
     * @param realtimeRecord : 실시간 기록 데이터
     */
    private fun realtimeRecordESports(realtimeRecord: RealtimeRecord) {
        // Gold is shown in thousands, truncated: 15432 becomes 15.432 and then "15". A missing
        // side shows "0".
        val homeGold = ((realtimeRecord.home?.golds ?: 0) / 1000f).toInt().toString()
        val awayGold = ((realtimeRecord.away?.golds ?: 0) / 1000f).toInt().toString()

        binding.mLinear.removeAllViews()
        setInfo(ItemInfo(getString(R.string.e_sports_kill), realtimeRecord.home?.kills, realtimeRecord.away?.kills))
        setInfo(ItemInfo(getString(R.string.e_sports_death), realtimeRecord.home?.deaths, realtimeRecord.away?.deaths))
        setInfo(ItemInfo(getString(R.string.e_sports_gold), homeGold, awayGold))
        setInfo(ItemInfo(getString(R.string.e_sports_dragon), realtimeRecord.home?.dragons, realtimeRecord.away?.dragons))
        setInfo(ItemInfo(getString(R.string.e_sports_baron), realtimeRecord.home?.barons, realtimeRecord.away?.barons))
        setInfo(ItemInfo(getString(R.string.e_sports_tower_destroy), realtimeRecord.home?.towers, realtimeRecord.away?.towers))
        setInfo(ItemInfo(getString(R.string.e_sports_inhibitors), realtimeRecord.home?.inhibitors, realtimeRecord.away?.inhibitors))
        setInfo(ItemInfo(getString(R.string.e_sports_first_blood), realtimeRecord.home?.firstblood, realtimeRecord.away?.firstblood))
    }

    /**
     * Draws the possession bar first, then seven stat rows below it.
     */
    private fun realtimeRecordSoccer(realTimeRecord: RealtimeRecord) {
        binding.mLinear.removeAllViews()
        setShareBar(realTimeRecord)


        val shotsOnTargetTitle = resources.getString(R.string.shots_on_target)
        val shotsOnTargetHomeValue = realTimeRecord.home?.shotsTarget
        val shotsOnTargetVisitValue = realTimeRecord.away?.shotsTarget

        setInfo(ItemInfo(shotsOnTargetTitle, shotsOnTargetHomeValue, shotsOnTargetVisitValue))


        val shotsWideTitle = resources.getString(R.string.shots_wide)
        val shotsWideHomeValue = realTimeRecord.home?.shotsWide
        val shotsWideVisitValue = realTimeRecord.away?.shotsWide

        setInfo(ItemInfo(shotsWideTitle, shotsWideHomeValue, shotsWideVisitValue))

        val cornersTitle = resources.getString(R.string.corners)
        val cornersHomeValue = realTimeRecord.home?.corners
        val cornersVisitValue = realTimeRecord.away?.corners

        setInfo(ItemInfo(cornersTitle, cornersHomeValue, cornersVisitValue))


        val offSidesTitle = resources.getString(R.string.offsides)
        val offSidesHomeValue = realTimeRecord.home?.offsides
        val offSidesVisitValue = realTimeRecord.away?.offsides

        setInfo(ItemInfo(offSidesTitle, offSidesHomeValue, offSidesVisitValue))


        // sc foul-fouls
        val foulTitle = resources.getString(R.string.fouls)
        val foulHomeValue = realTimeRecord.home?.fouls
        val foulVisitValue = realTimeRecord.away?.fouls
        setInfo(ItemInfo(foulTitle, foulHomeValue, foulVisitValue))


        // 시즌 경고
        val yellowCardsTitle = resources.getString(R.string.season_yellow_cards)
        val yellowCardsHomeValue = realTimeRecord.home?.yellowCards
        val yellowCardsVisitValue = realTimeRecord.away?.yellowCards

        setInfo(ItemInfo(yellowCardsTitle, yellowCardsHomeValue, yellowCardsVisitValue))

        // 시즌 퇴장
        val redCardsTitle = resources.getString(R.string.season_red_cards)
        val redCardsHomeValue = realTimeRecord.home?.redCards
        val redCardsVisitValue = realTimeRecord.away?.redCards

        setInfo(ItemInfo(redCardsTitle, redCardsHomeValue, redCardsVisitValue))
    }

    private fun realtimeRecordVolleyball(realTimeRecord: RealtimeRecord) {
        binding.mLinear.removeAllViews()
        // 득점
        setInfo(ItemInfo(resources.getString(R.string.vl_points), realTimeRecord.home?.score, realTimeRecord.away?.score))
        // 공격
        setInfo(ItemInfo(resources.getString(R.string.attack) + STRING_PERCENT_PRI, realTimeRecord.home?.atk, realTimeRecord.away?.atk))
        // 서브
        setInfo(ItemInfo(resources.getString(R.string.serve) + STRING_PERCENT_PRI, realTimeRecord.home?.srv, realTimeRecord.away?.srv))
        // 블로킹
        setInfo(ItemInfo(resources.getString(R.string.block) + STRING_PERCENT_PRI, realTimeRecord.home?.blk, realTimeRecord.away?.blk))
        // 세트
        setInfo(ItemInfo(resources.getString(R.string.set) + STRING_PERCENT_PRI, realTimeRecord.home?.set, realTimeRecord.away?.set))
        // 디그
        setInfo(ItemInfo(resources.getString(R.string.dig) + STRING_PERCENT_PRI, realTimeRecord.home?.dig, realTimeRecord.away?.dig))
        // 리시브
        setInfo(ItemInfo(resources.getString(R.string.receive) + STRING_PERCENT_PRI, realTimeRecord.home?.rcv, realTimeRecord.away?.rcv))
        // 범실
        setInfo(ItemInfo(resources.getString(R.string.error), realTimeRecord.home?.error, realTimeRecord.away?.error))
    }

    /**
     * Each counter view receives the highlight before refreshData, so it redraws from the new
     * data.
     */
    private fun setBallCount(highlight: Highlight) {
        binding.mScreenBaseball.bcBall.setHighlight(highlight)
        binding.mScreenBaseball.bcStrike.setHighlight(highlight)
        binding.mScreenBaseball.bcOut.setHighlight(highlight)

        binding.mScreenBaseball.bcBall.refreshData()
        binding.mScreenBaseball.bcStrike.refreshData()
        binding.mScreenBaseball.bcOut.refreshData()
    }

    /**
     * The width in dp is (screenWidthDp - MAGIN) * percent / 100 + left, in integer arithmetic,
     * then converted to pixels. Example: 360 dp wide, 60 percent and left 0 give 332 * 60 / 100 =
     * 199 dp.
     */
    private fun setBarWidth(mView: View, percent: Int, left: Int) {
        val params = mView.layoutParams
        params.width = ScreenUtils.getDynamicPixels(this, (screenWidthDp - MAGIN).times(percent).div(PERCENT_MAX).plus(left).toFloat()).toInt()
        mView.layoutParams = params
    }

    /**
     * setBaseInfo : 1,2,3루 주자를 설정한다.
     *
     * @param highlight : 이벤트 데이터가 된다.
     */
    private fun setBaseInfo(highlight: Highlight) {
        // 1루 주자 설정
        if (highlight.firstBase != null) {
            // A base label shows only when a runner name is present and is hidden otherwise, so
            // runners from an earlier update do not linger.
            binding.mScreenBaseball.mTvOneBPlayer.text = highlight.firstBase
            binding.mScreenBaseball.mTvOneBPlayer.visibility = View.VISIBLE
        } else {
            binding.mScreenBaseball.mTvOneBPlayer.visibility = View.GONE
        }

        // 2루 주자 설정
        if (highlight.secondBase != null) {
            binding.mScreenBaseball.mTvTwoBPlayer.text = highlight.secondBase
            binding.mScreenBaseball.mTvTwoBPlayer.visibility = View.VISIBLE
        } else {
            binding.mScreenBaseball.mTvTwoBPlayer.visibility = View.GONE
        }

        // 3루 주자 설정
        if (highlight.thirdBase != null) {
            binding.mScreenBaseball.mTvThreeBPlayer.text = highlight.thirdBase
            binding.mScreenBaseball.mTvThreeBPlayer.visibility = View.VISIBLE
        } else {
            binding.mScreenBaseball.mTvThreeBPlayer.visibility = View.GONE
        }
    }

    /**
     * Appends one pitcher row to mLinear, below any stat rows already added.
     */
    private fun setBaseballInfo(mItem: ItemBaseballInfo) {
        val mLayoutInfo = LayoutInfoBaseball(this)
        mLayoutInfo.setItem(mItem)
        binding.mLinear.addView(mLayoutInfo)
    }

    /**
     * setDefence : 포지션별 수비 정보 업데이트
     *
     * @param defence : 포지션별 데이터 정보
     */
    private fun setDefence(defence: Defence?) {
        // With no defence data, the position labels keep the text from the previous update.
        defence ?: return

        binding.mScreenBaseball.mTvOneB.text = defence.defenceOneB
        binding.mScreenBaseball.mTvTwoB.text = defence.defenceTwoB
        binding.mScreenBaseball.mTvThreeB.text = defence.defenceThreeB
        binding.mScreenBaseball.mTvC.text = defence.defenceC
        binding.mScreenBaseball.mTvCF.text = defence.defenceCf
        binding.mScreenBaseball.mTvRF.text = defence.defenceRf
        binding.mScreenBaseball.mTvLF.text = defence.defenceLf
        binding.mScreenBaseball.mTvSS.text = defence.defenceSs
    }

    /**
     * Needs data for both sides. Otherwise nothing is added and mConstraintLine keeps its current
     * visibility.
     */
    private fun setDetailInfo(realTimeRecord: RealtimeRecord) {
        realTimeRecord.let { mRealTimeRecord ->
            if (mRealTimeRecord.home == null || mRealTimeRecord.away == null) {
                return
            }
            binding.mScreenBaseball.mConstraintLine.visibility = View.VISIBLE
            setInfo(ItemInfo(resources.getString(R.string.hits), mRealTimeRecord.home?.hits, mRealTimeRecord.away?.hits)) // 안타
            setInfo(ItemInfo(resources.getString(R.string.home_runs), mRealTimeRecord.home?.homeRuns, mRealTimeRecord.away?.homeRuns)) // 홈런
            setInfo(ItemInfo(resources.getString(R.string.stolen_bases), mRealTimeRecord.home?.stolenBases, mRealTimeRecord.away?.stolenBases)) // 도루
            setInfo(ItemInfo(resources.getString(R.string.strikeouts), mRealTimeRecord.home?.strikeouts, mRealTimeRecord.away?.strikeouts)) // 삼진
            setInfo(ItemInfo(resources.getString(R.string.gidp), mRealTimeRecord.home?.gidp, mRealTimeRecord.away?.gidp)) // 병살
            setInfo(ItemInfo(resources.getString(R.string.err), mRealTimeRecord.home?.err, mRealTimeRecord.away?.err)) // 실책
        }
    }

    private fun setGamePitcher(realTimeRecord: RealtimeRecord) {
        // Pitcher rows appear in win, loss, save order, and any missing one is skipped.
        setWinPitcher(realTimeRecord.win)
        setLosingPitcher(realTimeRecord.lose)
        setReliefPitcher(realTimeRecord.save)
    }

    /**
     * Picks the LayoutInfo setter by whether the item carries a home percent, then appends the row
     * to mLinear. Rows are added in call order, so each sport's builder fixes the on-screen order.
     */
    private fun setInfo(mItem: ItemInfo) {
        val mLayoutInfo = LayoutInfo(this)
        if (mItem.getmHomePercent().isEmpty()) {
            mLayoutInfo.setItem(mItem)
        } else {
            mLayoutInfo.setBasketItem(mItem)
        }
        binding.mLinear.addView(mLayoutInfo)
    }

    /**
     * setLosingPitcher : 패전 투수
     *
     * @param lose : 패전 투수 데이터
     */
    private fun setLosingPitcher(lose: Lose?) {
        if (lose == null) {
            return
        }
        setBaseballInfo(ItemBaseballInfo(lose, this))
    }

    /**
     * Rebuilds the on-deck list on each call, adding one white 9sp single-line TextView per name,
     * cut with an ellipsis at the end.
     */
    private fun setNextUpBatter(mListNUB: List<String>) {
        binding.mScreenBaseball.mLinearOnDeck.removeAllViews()

        for (mTempNUB in mListNUB) {
            val textView = TextView(this)
            textView.text = mTempNUB
            textView.setTextColor(Color.WHITE)
            textView.textSize = 9f
            textView.maxLines = 1
            textView.ellipsize = TextUtils.TruncateAt.END
            textView.setHorizontallyScrolling(true)
            binding.mScreenBaseball.mLinearOnDeck.addView(textView)
        }
    }

    private fun setPicterAndBatter(highlight: Highlight) {
        binding.mScreenBaseball.mTvP.text = highlight.currentPitcher
        binding.mScreenBaseball.mTvHitter.text = highlight.currentBatter
    }

    /**
     * setReliefPitcher : 구원 투수
     *
     * @param save : 구원투수데이터
     */
    private fun setReliefPitcher(save: Save?) {
        if (save == null) {
            return
        }
        setBaseballInfo(ItemBaseballInfo(save, this))
    }

    /**
     * setShareBar : 축구 점유율 바를 표시하고 애니메이션한다.
     *
     * @param realTimeRecord : 실시간 기록 데이터
     */
    private fun setShareBar(realTimeRecord: RealtimeRecord) {
        val homeSharePer = realTimeRecord.home?.possession // 점유율 홈
        val visitSharePer = realTimeRecord.away?.possession // 점유율 원정
        val mField = ItemSoccerShareBar(homeSharePer, visitSharePer)
        // Only the soccer realtime builder calls this, and it makes the possession block visible.
        binding.mItemSoccerShareBar.root.visibility = View.VISIBLE
        // 홈/원정 수치 넣기.
        binding.mItemSoccerShareBar.mTvHomeSharePer.text = getString(R.string.percent_value, mField.homeSharePer ?: "")
        binding.mItemSoccerShareBar.mTvVisitSharePer.text = getString(R.string.percent_value, mField.visitSharePer ?: "")

        val homePer: Int = mField.homeSharePer.toIntSafe()
        val visitPer: Int = mField.visitSharePer.toIntSafe()
        var graphProps: ObjectAnimator? = null
        var graphLeft: ObjectAnimator? = null

        // Cleared so each call animates only the two animators it creates.
        animatorList.clear()

        // 홈 50% 초과시...
        if (homePer > PERCENT_HALF) {
            binding.mItemSoccerShareBar.mViewBarSe.visibility = View.INVISIBLE
            setBarWidth(binding.mItemSoccerShareBar.mViewBar, homePer, GRAPH_MOVE_RIGHT)
            graphProps = ObjectAnimator.ofFloat(binding.mItemSoccerShareBar.mViewBar, PIVOT_X, 0f)
            graphLeft = ObjectAnimator.ofFloat(binding.mItemSoccerShareBar.mViewBar, SCALE_X, 0f, 1f)
        } else {
            binding.mItemSoccerShareBar.mViewBarSe.visibility = View.VISIBLE
            setBarWidth(binding.mItemSoccerShareBar.mViewBar, PERCENT_MAX, GRAPH_MOVE_RIGHT)
            setBarWidth(binding.mItemSoccerShareBar.mViewBarSe, visitPer, GRAPH_MOVE_LEFT)
            graphProps = ObjectAnimator.ofFloat(binding.mItemSoccerShareBar.mViewBarSe, PIVOT_X, 0f)
            graphLeft = ObjectAnimator.ofFloat(binding.mItemSoccerShareBar.mViewBarSe, SCALE_X, 0f, -1f)
            // startAnimator skips every call after the first, so the away bar's end pose is set
            // directly here. The home branch only resizes its bar.
            if (animationStopFlag) {
                binding.mItemSoccerShareBar.mViewBarSe.pivotX = 0f
                binding.mItemSoccerShareBar.mViewBarSe.scaleX = -1f
            }
        }
        animatorList.add(graphProps)
        animatorList.add(graphLeft)
        startAnimator(animatorList)
    }

    /**
     * 선발투수 주입 -> response.getData().getDetailRecord().getRealtimeRecord().getStarting() 데이터가 들어간다.
     */
    private fun setStartingPitcher(starting: Starting?) {
        // Adds nothing when starting data is missing.
        starting ?: return
        items.add(HighlightUI.StartingPlayer(starting)) // 선발 투수 데이터를 밀어 넣는다.
    }

    /**
     * setWinPitcher : 승리투수
     *
     * @param win : 승리투수데이터
     */
    private fun setWinPitcher(win: Win?) {
        if (win == null) {
            return
        }
        setBaseballInfo(ItemBaseballInfo(win, this))
    }

    private fun setupData() {
        // Must run before any share bar is drawn, because setBarWidth reads screenWidthDp.
        val screenBounds = ScreenUtils.getDeviceDimension(this)
        screenWidthDp = ScreenUtils.convertPixelsToDps(screenBounds.x.toFloat(), this).toInt()
    }

    private fun setupIntent() {
        // A missing extra becomes an empty string, which matches none of the sport branches.
        sport = intent.getStringExtra("sports") ?: ""
        modifySports = intent.getStringExtra("modify_sports") ?: ""
        scheduleSeq = intent.getStringExtra("schedule_seq") ?: ""
        homeTeamInfoSeq = intent.getStringExtra("home_team_info_seq") ?: ""
        awayTeamInfoSeq = intent.getStringExtra("away_team_info_seq") ?: ""
    }

    private fun setupRecyclerView() {
        binding.mRecycler.setHasFixedSize(false)
        // The adapter is built with sport, so setupIntent must run first.
        adapter = HighlightAdapter(sport)
        binding.mRecycler.adapter = adapter
    }

    private fun setupToolbar() {
        // Home-as-up shows the close icon. Pressing it goes through onOptionsItemSelected to
        // finish.
        setSupportActionBar(binding.mToolbarDetailRecord)
        supportActionBar?.run {
            setDisplayShowCustomEnabled(true)
            setDisplayHomeAsUpEnabled(true)
            setHomeAsUpIndicator(R.drawable.btn_ad_close)
            setTitle(R.string.tab_title_game_info) // 경기정보 타이틀
        }
    }

    /**
     * setupTopMoveBtn : 상단 이동 버튼
     */
    private fun setupTopMoveBtn() {
        // Ad-free users get no top-move button, and no listener is registered for them.
        if (isAdFree()) {
            binding.mTopMove.visibility = View.GONE
        } else {
            binding.mTopMove.visibility = View.VISIBLE
            binding.mTopMove.setOnClickListener(this)
        }

    }

    /**
     * Before the game ("a"), the message shows with whatever text it already has. Otherwise an
     * empty record shows the no-info text, and anything else hides the message. The "a" branch
     * wins even when the data is empty.
     */
    private fun showGameDataStateMessage(state: String?, isEmpty: Boolean) {
        when {
            state.equals("a", ignoreCase = true) -> {
                binding.mBeforeMsg.visibility = View.VISIBLE
            }
            isEmpty -> {
                binding.mBeforeMsg.visibility = View.VISIBLE
                binding.mBeforeMsg.text = resources.getString(R.string.game_detail_not_info_msg)
            }
            else -> {
                binding.mBeforeMsg.visibility = View.GONE
            }
        }
    }

    private fun showSkeletonView() {
        // Four blank rows act as a placeholder. The Success branch clears mLinear before drawing
        // the real rows.
        binding.mLinear.addView(LayoutInfo(this))
        binding.mLinear.addView(LayoutInfo(this))
        binding.mLinear.addView(LayoutInfo(this))
        binding.mLinear.addView(LayoutInfo(this))
    }

    private fun stackFootballHighlight(intentFromServer: Highlight) {
        // 쿼터 스코어 데이터 가공
        val mHighlightListDist = HashMap<String, MutableList<ItemHighlight>>()
        val mQuarterNameArray = HashMap<String, String>()
        // Keeps only quarters flagged true; false and null entries are both left out.
        val mQuarterNameDist = quarterInfo.filterValues {
            it != null && it
        }.keys

        // Running totals and section titles are computed for all kept quarters before any rows are
        // added, so each title reflects the score at the end of its quarter.
        makeFootballGoalHighlight(mQuarterNameDist, mHighlightListDist, mQuarterNameArray, intentFromServer.scores)

        // 쿼터별로 하이라이트(골 Only) 역순으로 데이터 넣어주기
        mQuarterNameDist.reversed().forEach {
            val highlightDistList = mHighlightListDist[it] ?: mutableListOf()
            mergeSameTimeData(highlightDistList)
            // Each list is in time order, so asReversed puts the newest row at the top of its
            // section.
            val list: List<HighlightUI> = highlightDistList.asReversed().map { hl ->
                HighlightUI.Highlight(hl)
            }
            addQuarterHighlight(it, list, mQuarterNameArray)
        }

    }

    /**
     * Works like stackFootballHighlight but counts goals only and places penalties into each
     * period before same-time merging.
     */
    private fun stackIceHockeyHighlightList(intentFromServer: Highlight) {
        val mHighlightListDist = HashMap<String, MutableList<ItemHighlight>>()
        val mQuarterNameArray = HashMap<String, String>()
        val mQuarterNameDist = quarterInfo.filterValues {
            it != null && it
        }.keys

        makeGoalHighlight(mQuarterNameDist, mHighlightListDist, mQuarterNameArray, intentFromServer.scores)

        // Penalties are inserted before mergeSameTimeData runs, so the merge also treats them as
        // neighbours.
        makePenaltyHighlight(intentFromServer, mHighlightListDist)

        mQuarterNameDist.reversed().forEach { it ->
            // 쿼터 정렬 데이터 가공
            val mHighlightListHelper = mHighlightListDist[it] ?: mutableListOf()
            mergeSameTimeData(mHighlightListHelper)
            val list: List<HighlightUI> = mHighlightListHelper.asReversed().map {
                HighlightUI.Highlight(it)
            }
            addQuarterHighlight(it, list, mQuarterNameArray)
        }
    }

    /**
     * Plays the given animators together for DURATION ms with ease-in-out, once per activity. The
     * flag set afterwards makes every later call return at once.
     */
    private fun startAnimator(mAniList: Collection<Animator>) {
        if (animationStopFlag) {
            return
        }
        val mAniSet = AnimatorSet()
        mAniSet.playTogether(mAniList)
        mAniSet.duration = DURATION.toLong()
        mAniSet.interpolator = AccelerateDecelerateInterpolator()
        mAniSet.start()
        this.animationStopFlag = true
    }

    private fun subscribe() {
        // Both observers are bound to this activity's lifecycle, so they deliver only while it is
        // started.
        viewModel.state.observe(this) { onUiStateChanged(it) }
        viewModel.dateLive.observe(this) { updateBeforeTime(it) }
    }

    /**
     * Uninitialized draws the skeleton and Loading shows the dialog. Success and Error both hide
     * the dialog again. Empty and any other state do nothing.
     */
    private fun onUiStateChanged(state: UiState<*>) {
        when (state) {
            is UiState.Uninitialized -> showSkeletonView()
            is UiState.Loading -> showLoadingDialog(true)
            is UiState.Empty -> {}
            is UiState.Success<*> -> {
                // The cast assumes the view model emits only DetailRecordResponse in Success.
                val data = state.data as DetailRecordResponse

                if (callInitUI.not()) {
                    initUIAndData(data)
                    callInitUI = true
                }

                // Clears the stat rows, including the skeleton, before updateData redraws them.
                // Some realtime builders clear mLinear again themselves.
                binding.mLinear.removeAllViews()

                updateData(data)

                showLoadingDialog(false)
            }
            is UiState.Error -> {
                Toast.makeText(binding.root.context, state.msg, Toast.LENGTH_SHORT).show()
                showLoadingDialog(false)
            }
            else -> {}
        }
    }

    /**
     * Divides by 1000 before formatting, so getTextTime receives seconds when l is in
     * milliseconds.
     */
    private fun updateBeforeTime(l: Long) {
        val millis = l / 1000
        val time = millis.toString()
        binding.mItemHeader.mTvBeforeState.text = getTextTime(time)
    }

    private fun topMove() {
        // Scrolls the ad web view up, expands the app bar, then jumps the list to its first row.
        taboolaUnit?.tblWebView?.pageUp(true) // 타불라 관련 페이지 상단으로 이동
        binding.mAppBar.setExpanded(true)
        binding.mRecycler.scrollToPosition(0)
    }

    private fun updateBoxScore(topInfo: DetailRecordTopInfo) {
        // A fresh model is built on each response and pushed to the view, followed by refresh.
        val data = BoxScoreModel().apply {
            setSports(sport)
            setBoxScore(topInfo.getBoxscore)
            setGameState(topInfo.state)
            setHomeTeamName(topInfo.homeTeamName)
            setAwayTeamName(topInfo.awayTeamName)
        }

        binding.boxscoreView.setScoreData(data)
        binding.boxscoreView.refresh()
    }

    /**
     * Order matters. gameState and quarterInfo must be set before the builders that read them, and
     * realtime rows come before highlights so baseball's starting pitcher is first. Schedule,
     * facts and the ad footer follow, and a copy of items is submitted last.
     */
    private fun updateData(response: DetailRecordResponse) {
        // 아이템을 추가하기 전에 데이터를 초기화해서 스택 상태를 관리한다.
        items.clear()

        // Set before the builders because realtimeRecordBaseball and updateHighlightBaseball
        // branch on it.
        gameState = response.data?.topInfo?.state

        response.data?.topInfo?.let {
            // updateQuarterState has to run before updateHighlight, which reads quarterInfo.
            updateScore(it)
            updateBoxScore(it)
            updateQuarterState(it.getBoxscore)
        }

        response.data?.apply {
            detailRecord?.realtimeRecord?.let {
                // Realtime rows run first. For baseball this may add the starting pitcher item.
                // For soccer it adds nothing to items, so the shoot-out rows start at index 0.
                updateRealtimeRecord(it)
            }

            detailRecord?.highlight?.let {
                updateHighlight(it)
            }

            // 경기일정
            if (CommonUtils.isJapan(this@DetailRecordActivity)) {
                // 다음 경기를 리스트에 추가한다.
                val list = arrayListOf<Pair<NextTeam?, NextTeam?>>()

                // The next game forms the first pair when either side is present.
                if ((detailRecord?.nextGame?.nxHome != null) || (detailRecord?.nextGame?.nxAway != null)) {
                    list.add(Pair(detailRecord?.nextGame?.nxHome, detailRecord?.nextGame?.nxAway))
                }

                // 이후 경기들을 순서대로 리스트에 추가한다.
                detailRecord?.nextGameThree?.apply {
                    // Pairs the home and away lists by index up to the longer one, and the shorter
                    // side contributes null. Example: 3 home entries and 1 away entry give (h0,
                    // a0), (h1, null), (h2, null).
                    val maxLength = if ((nxHome?.size ?: 0) > (nxAway?.size ?: 0)) {
                        nxHome?.size ?: 0
                    } else {
                        nxAway?.size ?: 0
                    }

                    for (i in 0 until maxLength) {
                        list.add(Pair(nxHome?.getOrNull(i), nxAway?.getOrNull(i)))
                    }
                }

                // 다음은 어디와 경기를 하는 경기 일정.
                if (list.isNotEmpty()) {
                    // The header is added only when some pair exists.
                    items.add(HighlightUI.SectionLeft(getString(R.string.next_game)))
                }

                // 어댑터에 리스트를 add
                list.forEach {
                    items.add(HighlightUI.NextGameScheduleJP(it))
                }
            } else {
                detailRecord?.nextGame?.let { nextGame ->
                    // 한국은 nextGame -> nxHome , nxAway 가 존재할 때만 holder 생성
                    if (nextGame.nxHome != null || nextGame.nxAway != null) {
                        // A single NextGameSchedule row holds both sides.
                        items.add(HighlightUI.NextGameSchedule(nextGame))
                    }
                }

                detailRecord?.nextGameThree?.let { afterGameSchedule ->
                    // 한국은 nextGameThree -> nxHome , nxAway 가 존재할 때만 holder 생성
                    if (afterGameSchedule.nxHome.isNullOrEmpty() && afterGameSchedule.nxAway.isNullOrEmpty()) {
                        return@let
                    }

                    items.add(HighlightUI.AfterGameSchedule(afterGameSchedule))
                }
            }

            // 와이즈팩트 관련 처리하도록....
            detailRecord?.wiseFact?.let { wiseFactContent ->
                if (wiseFactContent.wiseFactList.isNullOrEmpty().not()) {
                    // The header appears only for a non-empty list. An empty or null list adds no
                    // rows either.
                    items.add(HighlightUI.SectionLeft(getString(R.string.wise_fact_title)))
                }

                wiseFactContent.wiseFactList?.forEach { wiseFact ->
                    val no = wiseFact.no
                    val content = wiseFact.content

                    val itemWiseFactContent = ItemWiseFactContent(no, content)
                    items.add(HighlightUI.WiseFactContent(itemWiseFactContent))
                }
            }

            if (isAdFree().not()) {
                taboolaUnit?.let {
                    // The footer is re-added on each update because items is rebuilt from scratch.
                    // submitList then receives a toList snapshot, so the next clear of items
                    // leaves the adapter's list untouched.
                    items.add(HighlightUI.TaboolaFooter(taboolaUnit!!))
                }
            }

            // 아이템에 데이터 add
            adapter?.submitList(items.toList())

            val state = response.data?.topInfo?.state
            // The screen counts as empty only when both the realtime record and the highlight are
            // missing. Schedule and fact data do not count.
            val isEmpty = (detailRecord?.realtimeRecord == null) && (detailRecord?.highlight == null)
            // 메시지 표시
            showGameDataStateMessage(state, isEmpty)
        }
    }

    /**
     * Places a one-letter marker beside the score for soccer and hockey results; other sports hide
     * it. The marker is pinned to the top of the header by vertical bias 0. "pl" and "el" put it
     * between the away score and away name, left-aligned; "pw" and "ew" put it between the home
     * name and home score, right-aligned. An unknown code keeps the old text and horizontal
     * constraints.
     */
    private fun updateExtraData(extra: String?) {

        if (extra.isNullOrEmpty()) {
            Log.e(TAG, "extra is Null")
            return
        }

        // Compared exactly here, not ignoring case as the other sport checks do.
        if ((sport == "sc") || (sport == "hk")) {
            binding.mItemHeader.psData.visibility = View.VISIBLE
        } else {
            binding.mItemHeader.psData.visibility = View.GONE
            return
        }

        val lp: ConstraintLayout.LayoutParams = binding.mItemHeader.psData.layoutParams as ConstraintLayout.LayoutParams

        // Margins are given in dp and converted to pixels: 4 dp beside the score and 10.5 dp from
        // the top.
        val psLMarginPx: Int = ScreenUtils.getDynamicPixels(this, 4f).toInt()
        val psTMarginPx: Int = ScreenUtils.getDynamicPixels(this, 10.5f).toInt()

        val homeId = binding.mItemHeader.mTvHeaderHomeScore.id
        val awayId = binding.mItemHeader.mTvHeaderVisitScore.id
        val homeNameId = binding.mItemHeader.mTvHomeName.id
        val awayNameId = binding.mItemHeader.mTvVisitName.id

        lp.topToTop = ConstraintLayout.LayoutParams.PARENT_ID
        lp.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID

        lp.verticalBias = 0f

        when (extra) {
            "pl" -> {
                binding.mItemHeader.psData.text = "P"
                lp.setMargins(psLMarginPx, psTMarginPx, 0, 0)
                lp.startToEnd = awayId
                lp.endToStart = awayNameId
                lp.horizontalBias = 0f
            }
            "el" -> {
                binding.mItemHeader.psData.text = "E"
                lp.setMargins(psLMarginPx, psTMarginPx, 0, 0)
                lp.startToEnd = awayId
                lp.endToStart = awayNameId
                lp.horizontalBias = 0f
            }
            "pw" -> {
                binding.mItemHeader.psData.text = "P"
                lp.setMargins(0, psTMarginPx, psLMarginPx, 0)
                lp.startToEnd = homeNameId
                lp.endToStart = homeId
                lp.horizontalBias = 1f
            }
            "ew" -> {
                binding.mItemHeader.psData.text = "E"
                lp.setMargins(0, psTMarginPx, psLMarginPx, 0)
                lp.startToEnd = homeNameId
                lp.endToStart = homeId
                lp.horizontalBias = 1f
            }
        }

        // Assigned back so the view picks up the changed constraints and margins.
        binding.mItemHeader.psData.layoutParams = lp
    }

    private fun updateHighlight(intentFromServer: Highlight) {
        // Only soccer, baseball, hockey and "ft" have highlight builders; every other sport adds
        // no highlight rows.
        when (sport) {
            "sc" -> updateHighlightSoccer(intentFromServer)
            "bs" -> updateHighlightBaseball(intentFromServer)
            "hk" -> updateHighlightHockey(intentFromServer)
            "ft" -> updateHighlightFootball(intentFromServer)
            else -> {}
        }
    }

    private fun updateHighlightBaseball(intentFromServer: Highlight) {
        // The field board shows only while the game is in play, and it is hidden in every other
        // state.
        if (gameState.equals("i", ignoreCase = true)) {
            // 하이라이트 데이터 처리
            binding.mScreenBaseball.root.visibility = View.VISIBLE
            setBaseInfo(intentFromServer)
            setBallCount(intentFromServer)
            setPicterAndBatter(intentFromServer)
            setNextUpBatter(intentFromServer.getNextUpBatter ?: listOf())
            setDefence(intentFromServer.defence)
        } else {
            binding.mScreenBaseball.root.visibility = View.GONE
        }
    }

    private fun updateHighlightFootball(intentFromServer: Highlight) {
        // scores 아이템이 없으면 패스한다.
        if (intentFromServer.scores == null) {
            return
        }

        stackFootballHighlight(intentFromServer)
    }

    /**
     * Skips only when both scores and penalties are missing. Shoot-out rows go first so they top
     * the list, then the periods follow, newest first.
     */
    private fun updateHighlightHockey(intentFromServer: Highlight) {
        if (intentFromServer.scores == null && intentFromServer.penalty == null) {
            return
        }
        // 페널티 슛아웃 데이터가 있으면 처리해야한다.
        addPenaltyShootOutHighlight(intentFromServer)

        // 쿼터 데이터를 역순으로 쌓는다.
        stackIceHockeyHighlightList(intentFromServer)
    }

    /**
     * Final list order: shoot-out, extra-time second and first half, then regular second and first
     * half. The extra-time block is built after regular time but is inserted at endIndex so it
     * sits above it.
     */
    private fun updateHighlightSoccer(intentFromServer: Highlight) {

        //PS(페널티 슛아웃)하이라이트
        addPenaltyShootOutHighlight(intentFromServer)

        // Taken right after the shoot-out rows, so it equals their count, or 0 without a
        // shoot-out.
        val endIndex = items.size // ps 이후의 인덱스 넘기기
        val scoreArray = arrayOf(0, 0) // 홈, 어웨이 순서

        //전반, 후반하이라이트 추가
        addFirstHalfAndSecondHalfHighlight(intentFromServer, scoreArray)

        //연장전하이라이트 추가
        addExtraInningsHighlight(intentFromServer, endIndex, scoreArray)
    }

    /**
     * updateQuarterState : 박스스코어로 각 쿼터의 진행 여부를 계산한다.
     *
     * @param boxScore : 박스스코어 아이템이다.
     */
    private fun updateQuarterState(boxScore: BoxScore?) {
        // A period counts as played when the score strings at its index are non-empty for both
        // teams. Example: home ["1","0","",""] and away ["0","2","",""] mark "1" and "2" true, and
        // "3" and "4" false.
        if (boxScore == null) {
            return
        }
        quarterInfo[STRING_QUARTER_ONE] = ((boxScore.homeScore?.get(0)?.isNotEmpty() == true) && (boxScore.awayScore?.get(0)?.isNotEmpty() == true))
        quarterInfo[STRING_QUARTER_TWO] = ((boxScore.homeScore?.get(1)?.isNotEmpty() == true) && (boxScore.awayScore?.get(1)?.isNotEmpty() == true))
        quarterInfo[STRING_QUARTER_THREE] = ((boxScore.homeScore?.get(2)?.isNotEmpty() == true) && (boxScore.awayScore?.get(2)?.isNotEmpty() == true))
        if (sport.equals("hk", ignoreCase = true)) {
            // For hockey, "4" comes from the extension score arrays and "5" is set to null. Hockey
            // shoot-outs therefore appear only through psTime in addPenaltyShootOutHighlight.
            quarterInfo[STRING_QUARTER_FOUR] = ((boxScore.homeExtScore?.isNotEmpty() == true) && (boxScore.awayExtScore?.isNotEmpty() == true))
            quarterInfo[STRING_QUARTER_FIVE] = null
        } else {
            quarterInfo[STRING_QUARTER_FOUR] = ((boxScore.homeScore?.get(3)?.isNotEmpty() == true) && (boxScore.awayScore?.get(3)?.isNotEmpty() == true))
            quarterInfo[STRING_QUARTER_FIVE] = ((boxScore.homeExtScore?.isNotEmpty() == true) && (boxScore.awayExtScore?.isNotEmpty() == true))
        }
    }

    /**
     * updateRealtimeRecord : 종목별 실시간 기록을 표시한다.
     *
     * @param realtimeRecord : 실시간 기록 데이터
     */
    private fun updateRealtimeRecord(realtimeRecord: RealtimeRecord) {
        // Sports without a branch, such as hockey, leave mLinear as the Success branch cleared it.
        when (sport) {
            "bk" -> realtimeRecordBasketball(realtimeRecord)
            "es" -> realtimeRecordESports(realtimeRecord)
            "sc" -> realtimeRecordSoccer(realtimeRecord)
            "vl" -> realtimeRecordVolleyball(realtimeRecord)
            "bs" -> realtimeRecordBaseball(realtimeRecord)
        }
    }

    /**
     * State "c" hides the scores and shows the cancel text in red. "e" styles the winner bold with
     * win_score_color, gives the loser or both tied sides lose_score_color, and places the
     * extra-result marker. "a" shows the game date instead of scores. Any other state is treated
     * as live, with black for a side that is not leading.
     */
    private fun updateScore(topInfo: DetailRecordTopInfo) {
        val homeScore: Int = ScoreUtil.getHomeScore(topInfo)
        val awayScore: Int = ScoreUtil.getAwayScore(topInfo)
        binding.mItemHeader.mTvHeaderHomeScore.setText(ScoreUtil.getHomeScore(topInfo).toString(), topInfo.state)
        binding.mItemHeader.mTvHeaderVisitScore.setText(ScoreUtil.getAwayScore(topInfo).toString(), topInfo.state)

        when (topInfo.state) {
            "c" -> {
                binding.mItemHeader.mTvHeaderVS.visibility = View.GONE
                binding.mItemHeader.mTvBeforeState.visibility = View.VISIBLE
                binding.mItemHeader.mTvBeforeState.text = resources.getString(R.string.game_cancel)
                binding.mItemHeader.mTvBeforeState.setTextColor(ContextCompat.getColor(this, R.color.red))
                binding.mItemHeader.mTvHeaderHomeScore.visibility = View.GONE
                binding.mItemHeader.mTvHeaderVisitScore.visibility = View.GONE
            }
            "e" -> {
                binding.mItemHeader.mTvHeaderVS.visibility = View.VISIBLE
                binding.mItemHeader.mTvBeforeState.visibility = View.GONE
                binding.mItemHeader.mTvHeaderHomeScore.visibility = View.VISIBLE
                binding.mItemHeader.mTvHeaderVisitScore.visibility = View.VISIBLE
                if (homeScore > awayScore) {
                    binding.mItemHeader.mTvHeaderHomeScore.setTextColor(ContextCompat.getColor(this, R.color.win_score_color))
                    binding.mItemHeader.mTvHeaderHomeScore.typeface = Typeface.DEFAULT_BOLD
                    binding.mItemHeader.mTvHeaderVisitScore.setTextColor(ContextCompat.getColor(this, R.color.lose_score_color))
                    binding.mItemHeader.mTvHeaderVisitScore.typeface = Typeface.DEFAULT
                } else if (homeScore < awayScore) {
                    binding.mItemHeader.mTvHeaderVisitScore.setTextColor(ContextCompat.getColor(this, R.color.win_score_color))
                    binding.mItemHeader.mTvHeaderVisitScore.typeface = Typeface.DEFAULT_BOLD
                    binding.mItemHeader.mTvHeaderHomeScore.setTextColor(ContextCompat.getColor(this, R.color.lose_score_color))
                    binding.mItemHeader.mTvHeaderHomeScore.typeface = Typeface.DEFAULT
                } else {
                    binding.mItemHeader.mTvHeaderHomeScore.setTextColor(ContextCompat.getColor(this, R.color.lose_score_color))
                    binding.mItemHeader.mTvHeaderHomeScore.typeface = Typeface.DEFAULT
                    binding.mItemHeader.mTvHeaderVisitScore.setTextColor(ContextCompat.getColor(this, R.color.lose_score_color))
                    binding.mItemHeader.mTvHeaderVisitScore.typeface = Typeface.DEFAULT
                }

                // score의 값을 가져와서 어떤 형식인지를 가져와서 표기해야한다.
                updateExtraData(topInfo.extResult)
            }
            "a" -> {
                binding.mItemHeader.mTvHeaderVS.visibility = View.GONE
                binding.mItemHeader.mTvBeforeState.visibility = View.VISIBLE
                binding.mItemHeader.mTvBeforeState.text = getTextTime(topInfo.gameDate)
                binding.mItemHeader.mTvHeaderHomeScore.visibility = View.GONE
                binding.mItemHeader.mTvHeaderVisitScore.visibility = View.GONE
            }
            else -> {
                binding.mItemHeader.mTvHeaderVS.visibility = View.VISIBLE
                binding.mItemHeader.mTvBeforeState.visibility = View.GONE
                binding.mItemHeader.mTvHeaderHomeScore.visibility = View.VISIBLE
                binding.mItemHeader.mTvHeaderVisitScore.visibility = View.VISIBLE
                if (homeScore > awayScore) {
                    binding.mItemHeader.mTvHeaderHomeScore.setTextColor(ContextCompat.getColor(this, R.color.win_score_color))
                    binding.mItemHeader.mTvHeaderHomeScore.typeface = Typeface.DEFAULT_BOLD
                    binding.mItemHeader.mTvHeaderVisitScore.setTextColor(ContextCompat.getColor(this, R.color.black))
                    binding.mItemHeader.mTvHeaderVisitScore.typeface = Typeface.DEFAULT
                } else if (homeScore < awayScore) {
                    binding.mItemHeader.mTvHeaderVisitScore.setTextColor(ContextCompat.getColor(this, R.color.win_score_color))
                    binding.mItemHeader.mTvHeaderVisitScore.typeface = Typeface.DEFAULT_BOLD
                    binding.mItemHeader.mTvHeaderHomeScore.setTextColor(ContextCompat.getColor(this, R.color.black))
                    binding.mItemHeader.mTvHeaderHomeScore.typeface = Typeface.DEFAULT
                } else { // 같을때
                    binding.mItemHeader.mTvHeaderHomeScore.setTextColor(ContextCompat.getColor(this, R.color.black))
                    binding.mItemHeader.mTvHeaderHomeScore.typeface = Typeface.DEFAULT
                    binding.mItemHeader.mTvHeaderVisitScore.setTextColor(ContextCompat.getColor(this, R.color.black))
                    binding.mItemHeader.mTvHeaderVisitScore.typeface = Typeface.DEFAULT
                }
            }
        }
    }

    override fun finish() {
        // Every exit through finish, including the toolbar close button, returns RESULT_OK with
        // the last known game state, which is null if no response has arrived.
        val intent = Intent()
        intent.putExtra("game_state", gameState)
        setResult(RESULT_OK, intent)
        super.finish()
    }

    override fun getStatusBarInsetTargetView(): View {
        // The toolbar is the view that receives the status bar inset.
        return binding.mToolbarDetailRecord
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.mTopMove -> topMove()
            else -> {}
        }
    }

    /**
     * Order matters. setupData sets the bar width, and setupIntent sets sport before the toolbar,
     * adapter and builders use it. The ad unit and adapter exist before subscribe can deliver
     * data, and the request is made last.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The view model works with the activity's disposables, which onPause and onDestroy
        // detach.
        viewModel.disposables = disposables
        binding.lifecycleOwner = this

        setupData()
        setupIntent()
        setupToolbar()

        taboolaUnit = getTaboolaUnit(PlacementInfo.recordWidgetProperties())

        setupRecyclerView()
        setupTopMoveBtn()
        subscribe()

        logFirebaseEvent()

        // The polling interval comes from preferences. onPause detaches the shared disposables,
        // and onResume calls startPolling again.
        viewModel.setAutoSeconds(ScoreApp.preference.gameDeatailRefreshIntervalSeconds)
        viewModel.requestDetailRecordAPI()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_refresh_button, menu)
        // The inflated menu also has a share item, which this screen hides.
        menu.findItem(R.id.mItemShare).isVisible = false
        return true
    }

    override fun onDestroy() {
        // Releases the ad unit and banner before the shared disposables are detached.
        taboolaUnit?.onDestroy()
        taboolaUnit = null

        binding.adMobBanner.onDestroy()

        disposables.detachSelf()
        super.onDestroy()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                finish()
                return true
            }
            R.id.mItemRefresh -> {
                // While disabled, returns false without refreshing. The flag is restored after
                // REFRESH_MIN_MILLIS on the main thread, so repeated taps in that window trigger
                // only one refresh.
                if (isToolbarEnable.not()) {
                    return false
                }
                isToolbarEnable = false
                viewModel.refresh()

                val handler = Handler(Looper.getMainLooper())
                handler.postDelayed({ isToolbarEnable = true }, Constants.Interval.REFRESH_MIN_MILLIS.toLong())
                return true
            }
        }

        return false
    }

    override fun onPause() {
        super.onPause()

        binding.adMobBanner.onPause()

        disposables.detachSelf()
    }

    override fun onResume() {
        super.onResume()

        binding.adMobBanner.onResume()

        // Restarts the view model's polling each time the screen returns to the foreground.
        viewModel.startPolling()
    }

    /**
     * getQuarterName : 종목에 따른 쿼터 명칭을 전달한다.
     *
     * @return : 종목별 쿼터 명칭
     */
    private val quarterName: String
        get() {
            // Suffix for numeric period titles: hockey uses season_period, "ft" uses
            // season_quarter, and every other sport an empty string.
            val quarterName = if (sport.equals("hk", ignoreCase = true)) {
                resources.getString(R.string.season_period)
            } else if (sport.equals("ft", ignoreCase = true)) {
                resources.getString(R.string.season_quarter)
            } else {
                ""
            }
            return quarterName
        }
}
