/*
 * Fills one AI game recommendation row from an AiGame, covering its number, date, teams, rate
 * labels, betting type, score, pick highlight, deadline badges and hit or fail styling.
 * initAiGameView is the only public entry point. It sets texts directly and then runs the setup
 * helpers in a fixed order. The order matters because setupExpectedResult marks the picked
 * container as selected, and setupHitResult reads that selection to choose the not-hit background.
 * The state codes decide which helpers take effect: "a" and "i" allow saving and show deadlines,
 * "c" and "d" add strokes, and "e" shows scores.
 */
package com.prinorio.custom.view

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.prinorio.R
import com.prinorio.databinding.LayoutAiGameLowBinding
import com.prinorio.extension.toFloatSafe
import com.prinorio.extension.toGone
import com.prinorio.extension.toIntSafe
import com.prinorio.extension.toResColor
import com.prinorio.extension.toVisible
import com.prinorio.network.respone.ai.AiGame
import com.prinorio.util.CommonUtils
import java.text.DecimalFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class AiGameView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    companion object {
        /**
         * Compared with item.recmd_result in setupHitResult. The comparison is case-sensitive,
         * unlike the forecast checks elsewhere.
         */
        private const val RESULT_HIT = "w"
        private const val RESULT_FAIL = "l"
        private const val RESULT_CANCEL = "c"
        /**
         * Subtracted from the game start time. The release-deadline badge appears once the current
         * time passes start minus 600,000 ms.
         */
        private const val DEADLINE_MILLISECONDS = 10 * 60 * 1000L // 10분
        /**
         * Marks the start of the imminent window. For a 20:00 game, the imminent badge shows from
         * 19:40 and the deadline badge from 19:50.
         */
        private const val DEADLINE_IMMINENT_MILLISECONDS = 20 * 60 * 1000L // 20분
    }

    /**
     * Inflated with attachToParent set to true, so the layout's children become children of this
     * ConstraintLayout.
     */
    private val binding = LayoutAiGameLowBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Declared because setupDeadline parses game_date with SimpleDateFormat.parse.
     */
    @Throws(ParseException::class)
    fun initAiGameView(item: AiGame) = binding.run {
        // Pads the game number to three digits, so "7" is shown as "007".
        aiGameNo.text = String.format("%03d", item.game_no.toIntSafe())
        // Converts the server's "yyyy-MM-dd HH:mm:ss" text into month.day(weekday) hour:minute,
        // with Korean weekday names.
        aiGameDate.text = CommonUtils.convertDateFormat(item.game_date, "yyyy-MM-dd HH:mm:ss", "MM.dd(EEE) HH:mm", Locale.KOREA)
        homeTeamName.text = item.home_team_name
        awayTeamName.text = item.away_team_name

        // When pt1_rate or a rate is null, the label shows "-".
        aiGameWinRate.text = context.getString(R.string.win_rate, item.pt1_rate?.home_w_rate ?: "-")
        // The draw label is written only when home_d_rate is non-null. handicap_yn "1" or "5"
        // picks a variant string.
        item.pt1_rate?.home_d_rate?.let { draw ->
            aiGameDrawRate.text = when (item.pt1_rate?.handicap_yn) {
                "1" -> context.getString(R.string.draw_1_rate, draw)
                "5" -> context.getString(R.string.draw_5_rate, draw)
                else -> context.getString(R.string.draw_rate, draw)
            }
        }
        aiGameLoseRate.text = context.getString(R.string.lose_rate, item.pt1_rate?.home_l_rate ?: "-")


        // Under reuses home_w_rate and over reuses home_l_rate. This matches setupExpectedResult,
        // where pick "w" selects under and "l" selects over.
        aiGameUnderRate.text = context.getString(R.string.under_rate, item.pt1_rate?.home_w_rate ?: "-")
        aiGameOverRate.text = context.getString(R.string.over_rate, item.pt1_rate?.home_l_rate ?: "-")

        // If pt1_rate or pt1_single_bet is null, the nullable equals returns false and the image
        // is hidden. Matching is case-insensitive.
        aiGameTypeImage.visibility =
            if (item.pt1_rate?.pt1_single_bet.equals("y", true)) View.VISIBLE else View.GONE

        // This check is case-sensitive, while setupDeadline accepts the same codes in any case.
        saveCheck.isEnabled = item.state == "a" || item.state == "i"

        // Any other forecast value, including null, leaves the container background unchanged.
        when {
            "w".equals(item.forecast, true) -> {
                aiGameContainer.background =  ContextCompat.getDrawable(binding.root.context, R.drawable.border_bat_win_nor)
            }
            "d".equals(item.forecast, true) -> {
                aiGameContainer.background = ContextCompat.getDrawable(binding.root.context, R.drawable.border_bat_draw_nor)
            }
            "l".equals(item.forecast, true) -> {
                aiGameContainer.background = ContextCompat.getDrawable(binding.root.context, R.drawable.border_bat_lose_nor)
            }
        }
        // setupExpectedResult must run before setupHitResult, because the fail branch reads the
        // isSelected flags it sets.
        setupCancelAndDelay(binding, item)
        setupDeadline(binding, item)
        // handicap_score is converted with toFloatSafe before being passed on.
        setupGameTypeTitle(binding, item.pt1_rate?.handicap_score.toFloatSafe(), item.pt1_rate?.handicap_yn)
        setupScore(binding, item)
        setupExpectedResult(binding, item.pt1_rate?.handicap_yn, item.forecast)
        setupHitResult(binding, item.recmd_result)
    }

    private fun setupHitResult(layout: LayoutAiGameLowBinding, result: String?) {
        // A null or unknown result code leaves the hit badge and the backgrounds as they were.
        when (result) {
            RESULT_HIT -> {
                layout.aiGameHit.visibility = View.VISIBLE
            }

            RESULT_FAIL -> {
                layout.aiGameHit.visibility = View.GONE
                // A failed pick replaces the forecast-colored border with the draw border and dims
                // the whole row to 30% alpha.
                layout.aiGameContainer.background = ContextCompat.getDrawable(layout.root.context, R.drawable.border_bat_draw_nor)
                // Only the first selected container in this chain is restyled. Win and under share
                // the win not-hit shape, and lose and over share the lose not-hit shape. The draw
                // container has no branch.
                if(layout.aiGameWinContainer.isSelected) {
                    layout.aiGameWinContainer.background = ContextCompat.getDrawable(layout.root.context, R.drawable.shape_win_not_hit_btn)
                } else if(layout.aiGameLoseContainer.isSelected) {
                    layout.aiGameLoseContainer.background = ContextCompat.getDrawable(layout.root.context, R.drawable.shape_lose_not_hit_btn)
                } else if(layout.aiGameUnderContainer.isSelected) {
                    layout.aiGameUnderContainer.background = ContextCompat.getDrawable(layout.root.context, R.drawable.shape_win_not_hit_btn)
                }else if(layout.aiGameOverContainer.isSelected) {
                    layout.aiGameOverContainer.background = ContextCompat.getDrawable(layout.root.context, R.drawable.shape_lose_not_hit_btn)
                }
                layout.aiGameContainer.alpha = 0.3f
            }

            RESULT_CANCEL -> {
                layout.aiGameHit.visibility = View.GONE
            }
        }
    }

    /**
     * gameType "u" shows the under/over group. Any other value, including null, shows the
     * win/draw/lose group.
     */
    private fun setupExpectedResult(layout: LayoutAiGameLowBinding, gameType: String?, aiPick: String?) {
        if(gameType == "u"){
            layout.aiGameNormal.toGone()
            layout.aiGameUnderOver.toVisible()
            layout.aiGameUnderContainer.isSelected = "w".equals(aiPick, true)
            layout.aiGameOverContainer.isSelected = "l".equals(aiPick, true)
        } else {
            layout.aiGameNormal.toVisible()
            layout.aiGameUnderOver.toGone()
            layout.aiGameWinContainer.isSelected = "w".equals(aiPick, true)
            layout.aiGameDrawContainer.isSelected = "d".equals(aiPick, true)
            layout.aiGameLoseContainer.isSelected = "l".equals(aiPick, true)
        }
    }

    private fun setupScore(layout: LayoutAiGameLowBinding, info: AiGame) {
        // A null state becomes "", so it never matches the ended code "e".
        val state = info.state ?: ""

        // A plain equals, so only a lowercase "u" counts as under/over. The total adds both scores
        // and treats null as 0, so 2.0 + 1.0 gives 3.0.
        if("u".equals(info.pt1_rate?.handicap_yn)) { //언오버
            val score = (info.home_score ?: 0f) + (info.away_score ?: 0f)
            showUnderOverScore(layout, score, state)
        } else {
            val homeScore = info.home_score
            val awayScore = info.away_score
            showNormalScore(layout, homeScore, awayScore, state)
        }
    }

    private fun showUnderOverScore(layout: LayoutAiGameLowBinding, score: Float, gameState: String) = with(layout){
        underOverScore.toVisible()
        tvVs.toGone()
        homeTeamScore.toGone()
        awayTeamScore.toGone()

        when(gameState) {
            "e" -> {
                // toInt truncates, so a total of 3.5 is shown as "3".
                underOverScore.text = score.toInt().toString()
            }
            else -> {
                // Before the game ends, "vs" is shown instead of the total.
                tvVs.toVisible()
                underOverScore.text = ""
            }
        }
    }

    private fun showNormalScore(layout: LayoutAiGameLowBinding, homeScore: Float?, awayScore: Float?, gameState: String?) = with(layout) {
        underOverScore.toGone()
        tvVs.toVisible()
        homeTeamScore.toVisible()
        awayTeamScore.toVisible()

        // "#.##" drops trailing zeros and keeps at most two decimals: 2.0 becomes "2", 1.5 stays
        // "1.5" and 0.333 becomes "0.33".
        val decimalFormat = DecimalFormat("#.##")

        homeTeamScore.text = homeScore?.let { decimalFormat.format(it) } ?: ""
        awayTeamScore.text = awayScore?.let { decimalFormat.format(it) } ?: ""

        // Scores are colored only for ended games. For any other state, the texts just formatted
        // are cleared.
        if(gameState == "e") {
            // A null score counts as 0. The higher score gets bold text and the win color. On a
            // tie, both scores use regular black text.
            if ((homeScore ?: 0f) > (awayScore ?: 0f)) {
                homeTeamScore.typeface = Typeface.DEFAULT_BOLD
                homeTeamScore.setTextColor(R.color.win_score_color.toResColor())
                awayTeamScore.typeface = Typeface.DEFAULT
                awayTeamScore.setTextColor(R.color.lose_score_color.toResColor())
            } else if ((homeScore ?: 0f) < (awayScore ?: 0f)) {
                homeTeamScore.setTextColor(R.color.lose_score_color.toResColor())
                homeTeamScore.typeface = Typeface.DEFAULT
                awayTeamScore.setTextColor(R.color.win_score_color.toResColor())
                awayTeamScore.typeface = Typeface.DEFAULT_BOLD
            } else {
                homeTeamScore.typeface = Typeface.DEFAULT
                homeTeamScore.setTextColor(R.color.black.toResColor())
                awayTeamScore.typeface = Typeface.DEFAULT
                awayTeamScore.setTextColor(R.color.black.toResColor())
            }
        } else {
            homeTeamScore.text = ""
            awayTeamScore.text = ""
        }
    }

    /**
     * 경기 취소, 지연
     */
    private fun setupCancelAndDelay(layout: LayoutAiGameLowBinding, info: AiGame) = with(layout){
        // Cancelled ("c") or delayed ("d") games get the same stroke settings on the team names
        // and every rate label.
        if ("c".equals(info.state, true)
            || "d".equals(info.state, true)) {
            homeTeamName.setStroke(true)
            homeTeamName.setStrokeWidth(4f)
            homeTeamName.setStrokeLine(100)
            homeTeamName.setStrokeColor(Color.BLACK)

            awayTeamName.setStroke(true)
            awayTeamName.setStrokeWidth(4f)
            awayTeamName.setStrokeLine(100)
            awayTeamName.setStrokeColor(Color.BLACK)

            aiGameWinRate.setStroke(true)
            aiGameWinRate.setStrokeWidth(4f)
            aiGameWinRate.setStrokeLine(100)
            // The label for the forecast outcome gets a white stroke, while the others use their
            // own current text color. Under follows "w" and over follows "l".
            aiGameWinRate.setStrokeColor(if ("w".equals(info.forecast, true)) Color.WHITE else aiGameWinRate.currentTextColor)

            aiGameDrawRate.setStroke(true)
            aiGameDrawRate.setStrokeWidth(4f)
            aiGameDrawRate.setStrokeLine(100)
            aiGameDrawRate.setStrokeColor(if ("d".equals(info.forecast, true)) Color.WHITE else aiGameDrawRate.currentTextColor)

            aiGameLoseRate.setStroke(true)
            aiGameLoseRate.setStrokeWidth(4f)
            aiGameLoseRate.setStrokeLine(100)
            aiGameLoseRate.setStrokeColor(if ("l".equals(info.forecast, true)) Color.WHITE else aiGameLoseRate.currentTextColor)

            aiGameUnderRate.setStroke(true)
            aiGameUnderRate.setStrokeWidth(4f)
            aiGameUnderRate.setStrokeLine(100)
            aiGameUnderRate.setStrokeColor(if ("w".equals(info.forecast, true)) Color.WHITE else aiGameUnderRate.currentTextColor)

            aiGameOverRate.setStroke(true)
            aiGameOverRate.setStrokeWidth(4f)
            aiGameOverRate.setStrokeLine(100)
            aiGameOverRate.setStrokeColor(if ("l".equals(info.forecast, true)) Color.WHITE else aiGameOverRate.currentTextColor)
        }
    }

    @Throws(ParseException::class)
    private fun setupDeadline(layout: LayoutAiGameLowBinding, info: AiGame) {
        // Runs only for states "a" or "i", in any case. For other states, the badge visibility is
        // left untouched.
        if("a".equals(info.state, true) || "i".equals(info.state, true)) {
            val now = Date()
            val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.KOREA)
            // A null game_date yields 0L, so both thresholds fall in the past and the deadline
            // badge shows. A string that cannot be parsed throws ParseException to the caller.
            val date = info.game_date?.let { dateFormat.parse(it)?.time } ?: 0L
            val deadline = Date(date - DEADLINE_MILLISECONDS)
            val imminent = Date(date - DEADLINE_IMMINENT_MILLISECONDS)
            // The later threshold is checked first. For a 20:00 game, 19:55 shows the deadline
            // badge, 19:45 shows the imminent badge and 19:30 shows neither.
            if(now.after(deadline)) {
                layout.aiGameReleaseDeadline.visibility = View.VISIBLE
                layout.aiGameDeadlineImminent.visibility = View.GONE
            } else if(now.after(imminent)) {
                layout.aiGameReleaseDeadline.visibility = View.GONE
                layout.aiGameDeadlineImminent.visibility = View.VISIBLE
            } else {
                layout.aiGameReleaseDeadline.visibility = View.GONE
                layout.aiGameDeadlineImminent.visibility = View.GONE
            }
        }
    }

    private fun setupGameTypeTitle(layout: LayoutAiGameLowBinding, handicap: Float, type: String?) {
        // Type codes "1", "5", "y", "u" and "n" each set a title and color. Any other value,
        // including null, leaves the title unchanged.
        when(type) {
            "1" -> {
                layout.aiGameBettingType.text = context.getString(R.string.odds_type_1)
                layout.aiGameBettingType.setTextColor(ContextCompat.getColor(context, R.color.purple_rate_type))
            }
            "5" -> {
                layout.aiGameBettingType.text = context.getString(R.string.odds_type_5)
                layout.aiGameBettingType.setTextColor(ContextCompat.getColor(context, R.color.purple_rate_type))
            }
            "y" -> {
                // "$handicap" uses Float.toString, so 1.5 is shown as "1.5" and 0 as "0.0". A
                // positive value uses the plus string and color, while zero and negative values
                // share handicap_data and the minus color.
                if(handicap > 0) {
                    layout.aiGameBettingType.text = context.getString(R.string.handicap_plus_data,  "$handicap")
                    layout.aiGameBettingType.setTextColor(ContextCompat.getColor(context, R.color.plus_number_color))
                } else if(handicap < 0) {
                    layout.aiGameBettingType.text = context.getString(R.string.handicap_data, "$handicap")
                    layout.aiGameBettingType.setTextColor(ContextCompat.getColor(context, R.color.minus_number_color))
                } else {
                    layout.aiGameBettingType.text = context.getString(R.string.handicap_data, "$handicap")
                    layout.aiGameBettingType.setTextColor(ContextCompat.getColor(context, R.color.minus_number_color))
                }
            }
            "u" -> {
                // For under/over, handicap_score is displayed as the line value.
                layout.aiGameBettingType.text = context.getString(R.string.under_over_data,  "$handicap")
                layout.aiGameBettingType.setTextColor(ContextCompat.getColor(context, R.color.nuder_over_number_color))
            }
            "n" -> {
                layout.aiGameBettingType.text = context.getString(R.string.normal)
                layout.aiGameBettingType.setTextColor(ContextCompat.getColor(context, R.color.black))
            }
        }
    }
}
