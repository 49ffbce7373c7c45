/*
 * Builds one timeline row for a single match highlight and attaches it to the home (left) or
 * visitor (right) column. Callers are expected to call primaryData, then checkSport, then addView,
 * and all three share state through the mutable fields. checkSport first maps the event code for
 * the sport to an icon, plus a suffix or penalty label where one applies. It then calls checkType,
 * which picks a layout from the event type and side and calls one of the set* builders. Each
 * builder inflates and fills a row and keeps it in view until addView adds it.
 */
package com.prinorio.ui.detail.detailrecord

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.prinorio.R
import com.prinorio.model.detailrecord.ItemHighlight
import com.prinorio.util.GlideUtil

/**
 * The two containers are the side columns: mConstraintL takes home events and mConstraintR takes
 * every other team value.
 */
class HighlightEvent(
    private val mContext: Context,
    private val mInflater: LayoutInflater,
    private val mConstraintL: LinearLayout,
    private val mConstraintR: LinearLayout
) {
    private var mSport: String? = null
    /**
     * Holds the score as home then away, which setGoal formats as "home-away", so [2, 1] becomes
     * "2-1".
     */
    private var mScore: IntArray? = null
    private var mTeam: String? = null
    /**
     * Holds one of the one-letter type codes from the companion object; for football, primaryData
     * overwrites it with the goal type.
     */
    private var mType: String? = null
    private var mCode: String? = null
    /**
     * Stays 0 until a code branch sets it; primaryData never resets it, and neither does mLayout,
     * detailText or penaltyMinutes, so each event needs a fresh instance to avoid carrying over
     * earlier values.
     */
    private var mImgResource = 0
    private var mLayout = 0
    /**
     * Set only by the hockey penalty codes; setPenalty shows it in the score slot.
     */
    private var penaltyMinutes: String? = null
    private var view: View? = null
    /**
     * Its order matters: for a change, index 0 is the player coming in and index 1 the player
     * going out; for a goal, index 0 is the scorer and the rest are assists.
     */
    private var mName = ArrayList<String>()
    private var summary = ""
    /**
     * This suffix is appended directly to the scorer's name, so a hockey power-play goal by "Kim"
     * reads "Kim(PPG)".
     */
    private var detailText = ""

    /**
     * If SPORT is football, CODE is G or FG.
     */
    private fun checkFootballCode() {
        // The comparisons ignore case, and a null mCode matches no branch; for football,
        // primaryData always sets mCode to "G" or "FG", so one of these two branches runs.
        if (mCode.equals("G", ignoreCase = true)) {
            mImgResource = R.drawable.icn_football_1
        } else if (mCode.equals(CODE_FIELD_GOAL, ignoreCase = true)) {
            mImgResource = R.drawable.icn_football_2
        }
    }

    /**
     * If SPORT is hockey,
     * CODE is G, AS, PPG, SG, SHG, ENG or Penalty_CODE is 'n'.'min'.
     */
    private fun checkIceHockeyCode() {
        // Goal codes set the puck icon and a suffix, while AS sets only the icon and leaves
        // detailText unchanged; the penalty codes map to shorter labels, so "5MIN" matches
        // case-insensitively and gives "5m".
        if (mCode.equals("G", ignoreCase = true)) {
            mImgResource = R.drawable.icn_hockey
            detailText = STRING_GOAL
        } else if (mCode.equals(CODE_ASSIST_GOAL, ignoreCase = true)) {
            mImgResource = R.drawable.icn_hockey
        } else if (mCode.equals("PPG", ignoreCase = true)) {
            mImgResource = R.drawable.icn_hockey
            detailText = STRING_POWER_PLAY_GOAL
        } else if (mCode.equals("SG", ignoreCase = true)) {
            mImgResource = R.drawable.icn_hockey
            detailText = STRING_SHOOT_OUT_GOAL
        } else if (mCode.equals("SHG", ignoreCase = true)) {
            mImgResource = R.drawable.icn_hockey
            detailText = STRING_SHORT_HANDED_GOAL
        } else if (mCode.equals("ENG", ignoreCase = true)) {
            mImgResource = R.drawable.icn_hockey
            detailText = STRING_EMPTY_NET_GOAL
        } else if (mCode.equals(CODE_2_MINUTES, ignoreCase = true)) {
            mImgResource = R.drawable.icn_hockey_penalty
            penaltyMinutes = STRING_2M
        } else if (mCode.equals(CODE_4_MINUTES, ignoreCase = true)) {
            mImgResource = R.drawable.icn_hockey_penalty
            penaltyMinutes = STRING_4M
        } else if (mCode.equals(CODE_5_MINUTES, ignoreCase = true)) {
            mImgResource = R.drawable.icn_hockey_penalty
            penaltyMinutes = STRING_5M
        } else if (mCode.equals(CODE_10_MINUTES, ignoreCase = true)) {
            mImgResource = R.drawable.icn_hockey_penalty
            penaltyMinutes = STRING_10M
        } else if (mCode.equals(CODE_20_MINUTES, ignoreCase = true)) {
            mImgResource = R.drawable.icn_hockey_penalty
            penaltyMinutes = STRING_20M
        } else if (mCode.equals(CODE_25_MINUTES, ignoreCase = true)) {
            mImgResource = R.drawable.icn_hockey_penalty
            penaltyMinutes = STRING_25M
        }
    }

    /**
     * If SPORT is soccer,
     * CODE is G, AS, OG, PG, IO, RC, YC, Y2C
     */
    private fun checkSoccerCode() {
        // For soccer, codes only choose the icon; detailText and penaltyMinutes are never set
        // here.
        if (mCode.equals("G", ignoreCase = true)) {
            mImgResource = R.drawable.icn_soccer
        } else if (mCode.equals(CODE_ASSIST_GOAL, ignoreCase = true)) {
            mImgResource = R.drawable.icn_soccer
        } else if (mCode.equals("OG", ignoreCase = true)) {
            mImgResource = R.drawable.icn_soccer_mis
        } else if (mCode.equals(CODE_PENALTY_GOAL, ignoreCase = true)) {
            mImgResource = R.drawable.icn_soccer
        } else if (mCode.equals(CODE_IN_OUT, ignoreCase = true)) {
            mImgResource = R.drawable.icn_change
        } else if (mCode.equals(CODE_RED_CARD, ignoreCase = true)) {
            mImgResource = R.drawable.icn_rcard
        } else if (mCode.equals(CODE_YELLOW_CARD, ignoreCase = true)) {
            mImgResource = R.drawable.icn_ycard
        } else if (mCode.equals(CODE_TWO_YELLOW_CARD, ignoreCase = true)) {
            mImgResource = R.drawable.icn_yrcard
        }
    }

    /**
     * Penalties reuse the goal layouts because setPenalty looks up the same view IDs as setGoal; a
     * type that matches no branch builds no row.
     */
    private fun checkType() {
        if (mType.equals(TYPE_CARD, ignoreCase = true)) {
            mLayout = if (isTeamHome) R.layout.item_card_left else R.layout.item_card_right
            setCard()
        } else if (mType.equals(TYPE_GOAL, ignoreCase = true)) {
            mLayout = if (isTeamHome) R.layout.item_goal_left else R.layout.item_goal_right
            setGoal()
        } else if (mType.equals(TYPE_CHANGE, ignoreCase = true)) {
            mLayout = if (isTeamHome) R.layout.item_change_left else R.layout.item_change_right
            setChange()
        } else if (mType.equals(TYPE_PENALTY, ignoreCase = true)) {
            mLayout = if (isTeamHome) R.layout.item_goal_left else R.layout.item_goal_right
            setPenalty()
        }
    }

    /**
     * @return HOME(Left) or VISITOR(Right)
     */
    private val constraint: LinearLayout
        /**
         * Each builder compares this to mConstraintL by reference to decide which set of view IDs
         * to look up.
         */
        private get() = if (isTeamHome) mConstraintL else mConstraintR
    private val isTeamHome: Boolean
        /**
         * Only "h", in any case, counts as home; null or any other value goes to the visitor side.
         */
        private get() = mTeam.equals(TEAM_HOME, ignoreCase = true)

    /**
     * 경고를 받은 선수의 이름과 카드 아이콘이 표시됨.
     */
    private fun setCard() {
        // Passing the parent supplies layout params, while attachToRoot false defers attaching
        // until addView.
        val layoutView = mInflater.inflate(mLayout, constraint, false)
        val imgEvent: ImageView
        val tvName: TextView
        if (constraint == mConstraintL) {
            imgEvent = layoutView.findViewById(R.id.mImgHomeCardLeft)
            tvName = layoutView.findViewById(R.id.mTvHomeNameLeft)
        } else {
            imgEvent = layoutView.findViewById(R.id.mImgVisitCardRight)
            tvName = layoutView.findViewById(R.id.mTvVisitNameRight)
        }
        // Only the first name is shown; any further names are ignored for cards.
        if (!mName.isEmpty()) {
            tvName.setText(mName[0])
        }
        GlideUtil.loadImage(imgEvent, mImgResource);
        view = layoutView
    }

    /**
     * 교체가 된 선수의 이름과 교체표시 아이콘이 표시됨.
     * mName(0)=IN.
     * mName(1)=OUT.
     */
    private fun setChange() {
        val layoutView = mInflater.inflate(mLayout, constraint, false)
        val tvIn: TextView
        val tvOut: TextView
        if (constraint == mConstraintL) {
            tvIn = layoutView.findViewById(R.id.mTvHomeNameInLeft)
            tvOut = layoutView.findViewById(R.id.mTvHomeNameOutLeft)
        } else {
            tvIn = layoutView.findViewById(R.id.mTvVisitNameInRight)
            tvOut = layoutView.findViewById(R.id.mTvVisitNameOutRight)
        }
        if (!mName.isEmpty()) {
            tvIn.text = mName[0]
            // With a single name, the outgoing slot gets an empty string instead of throwing.
            tvOut.text = mName.getOrElse(1) { EMPTY_OBJECT }
        }
        view = layoutView
    }

    /**
     * 득점을 한 선수와 함께 ASSIST한 선수를 한번에 표시.
     * TOTAL SCORE를 SCORE 아이콘에 추가함.
     */
    private fun setGoal() {
        val layoutView = mInflater.inflate(mLayout, constraint, false)
        val tvFirst: TextView
        val tvSecond: TextView
        val tvTotal: TextView
        val imgEvent: ImageView
        if (constraint == mConstraintL) {
            tvFirst = layoutView.findViewById(R.id.mTvHomeNameLeft)
            tvSecond = layoutView.findViewById(R.id.mTvHomeSupLeft)
            tvTotal = layoutView.findViewById(R.id.mTvHomeScoreLeft)
            imgEvent = layoutView.findViewById(R.id.mImgHomeLeft)
        } else {
            tvFirst = layoutView.findViewById(R.id.mTvVisitNameRight)
            tvSecond = layoutView.findViewById(R.id.mTvVisitSupRight)
            tvTotal = layoutView.findViewById(R.id.mTvVisitScoreRight)
            imgEvent = layoutView.findViewById(R.id.mImgVisitRight)
        }
        GlideUtil.loadImage(imgEvent, mImgResource);
        // Names after the first are listed one per line in tvSecond; in hockey, [A, B, C] gives
        // "A" plus the suffix, then the assists label and ":" before B, a newline, and the same
        // label before C. Football omits the label.
        if (mName.size > 1) {
            tvFirst.text = mName[0] + detailText
            tvSecond.text = EMPTY_OBJECT
            for (i in 1 until mName.size) {
                if (i > 1) {
                    tvSecond.append(NEWLINE)
                }
                if (!mSport.equals("ft", ignoreCase = true)) {
                    tvSecond.append(mContext.resources.getString(R.string.assists) + STRING_COLON)
                }
                tvSecond.append(mName[i])
            }
            tvSecond.visibility = View.VISIBLE
        } else if (mName.size == 1) {
            tvFirst.text = mName[0] + detailText
            if (CODE_PENALTY_GOAL.equals(
                    mCode,
                    ignoreCase = true
                ) && mSport.equals("sc", ignoreCase = true)
            ) {
                tvSecond.text = STRING_PK
                tvSecond.visibility = View.VISIBLE
            } else if (mSport.equals("ft", ignoreCase = true)) {
                tvSecond.text = summary
                tvSecond.visibility = View.VISIBLE
            } else {
                tvSecond.visibility = View.GONE
            }
        }
        // A null score produces null text, which leaves the score view empty.
        tvTotal.text = mScore?.run {
            val (home, away) = this
            "$home-$away"
        }
        view = layoutView
    }

    /**
     * 페널티 아이콘과 페널티 시간을 표시.
     */
    private fun setPenalty() {
        val layoutView = mInflater.inflate(mLayout, constraint, false)
        val tvFirst: TextView
        val tvSecond: View
        val tvTotal: TextView
        val imgEvent: ImageView
        if (constraint == mConstraintL) {
            tvFirst = layoutView.findViewById(R.id.mTvHomeNameLeft)
            tvSecond = layoutView.findViewById(R.id.mTvHomeSupLeft)
            tvTotal = layoutView.findViewById(R.id.mTvHomeScoreLeft)
            imgEvent = layoutView.findViewById(R.id.mImgHomeLeft)
        } else {
            tvFirst = layoutView.findViewById(R.id.mTvVisitNameRight)
            tvSecond = layoutView.findViewById(R.id.mTvVisitSupRight)
            tvTotal = layoutView.findViewById(R.id.mTvVisitScoreRight)
            imgEvent = layoutView.findViewById(R.id.mImgVisitRight)
        }
        GlideUtil.loadImage(imgEvent, mImgResource)
        // A missing name shows as empty text.
        tvFirst.text = mName.getOrElse(0) { EMPTY_OBJECT }
        // INVISIBLE, unlike GONE, keeps the second line's space, so the penalty row stays the same
        // height as a goal row.
        tvSecond.visibility = View.INVISIBLE
        // For non-penalty codes this text is null, so the slot is empty.
        tvTotal.text = penaltyMinutes
        view = layoutView
    }

    /**
     * Uses the same home test as constraint, so the row goes into the container it was inflated
     * against.
     */
    fun addView() {
        if (isTeamHome) {
            mConstraintL.addView(view)
        } else {
            mConstraintR.addView(view)
        }
    }

    /**
     * The code mapping must run before checkType, because the builders read mImgResource,
     * detailText and penaltyMinutes; an unrecognised sport builds nothing.
     */
    fun checkSport() {
        if (mSport.equals("sc", ignoreCase = true)) {
            checkSoccerCode()
            checkType()
        } else if (mSport.equals("hk", ignoreCase = true)) {
            checkIceHockeyCode()
            checkType()
        } else if (mSport.equals("ft", ignoreCase = true)) {
            checkFootballCode()
            checkType()
        }
    }

    /**
     * Copies the item's fields into the shared state; call it before checkSport.
     */
    fun primaryData(item: ItemHighlight, sport: String) {
        mSport = sport
        mScore = item.score
        mTeam = item.getmHomeAwayTypeH()
        mName = item.getNameH()
        mType = item.getmTypeH()
        mCode = item.getmCodeH()
        summary = item.getmSummaryH() ?: ""

        //change SPORT FOOTBALL DATA
        if (sport.equals("ft", ignoreCase = true)) {
            // Every football event is treated as a goal, and the code becomes FG when the summary
            // contains "fg", "FG" or "field goal". These checks are case-sensitive, so "Field
            // Goal" contains none of them and yields "G".
            mType = TYPE_GOAL
            mCode = if (summary.contains(STRING_LOWER_CASE_FG) || summary.contains(
                    STRING_UPPER_CASE_FG
                ) || summary.contains(STRING_FIELD_GOAL)
            ) {
                CODE_FIELD_GOAL
            } else {
                "G"
            }
        }
    }

    /**
     * The type and code values are compared ignoring case; STRING_PK is the only public value
     * here.
     */
    companion object {
        private const val EMPTY_OBJECT = ""
        private const val TEAM_HOME = "h"
        private const val TYPE_GOAL = "g"
        private const val TYPE_CARD = "b"
        private const val TYPE_CHANGE = "s"
        private const val TYPE_PENALTY = "p"
        private const val CODE_FIELD_GOAL = "FG"
        private const val CODE_ASSIST_GOAL = "AS"
        private const val CODE_PENALTY_GOAL = "PG"
        private const val CODE_IN_OUT = "IO"
        private const val CODE_RED_CARD = "RC"
        private const val CODE_YELLOW_CARD = "YC"
        private const val CODE_TWO_YELLOW_CARD = "Y2C"
        private const val CODE_2_MINUTES = "2min"
        private const val CODE_4_MINUTES = "4min"
        private const val CODE_5_MINUTES = "5min"
        private const val CODE_10_MINUTES = "10min"
        private const val CODE_20_MINUTES = "20min"
        private const val CODE_25_MINUTES = "25min"
        private const val STRING_BAR = "-"
        private const val STRING_COLON = ":"
        private const val STRING_EMPTY_NET_GOAL = "(ENG)"
        private const val STRING_GOAL = "(G)"
        private const val STRING_POWER_PLAY_GOAL = "(PPG)"
        private const val STRING_SHOOT_OUT_GOAL = "(SG)"
        private const val STRING_SHORT_HANDED_GOAL = "(SHG)"
        private const val STRING_LOWER_CASE_FG = "fg"
        private const val STRING_UPPER_CASE_FG = "FG"
        private const val STRING_FIELD_GOAL = "field goal"
        const val STRING_PK = "PK"
        private const val STRING_2M = "2m"
        private const val STRING_4M = "4m"
        private const val STRING_5M = "5m"
        private const val STRING_10M = "10m"
        private const val STRING_20M = "20m"
        private const val STRING_25M = "25m"
        private const val NEWLINE = "\n"
        private const val INT_ZERO = 0
        private const val INT_ONE = 1
        private const val TEAM_INT_HOME = 0
        private const val TEAM_INT_AWAY = 1
    }
}
