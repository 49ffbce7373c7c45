/*
 * Fills one row of a picks list from an AiPickUI.MyGamePick, showing an AiGame's number, start
 * time, teams, rates, forecast highlight, score, result and deadline badges, plus a save checkbox.
 * bind passes the game to initAiGameView, which sets the plain fields and then calls the setup
 * helpers in a fixed order. Later helpers read or overwrite view state left by earlier ones, such
 * as the selected containers and the checkbox's enabled flag. Because RecyclerView reuses holders,
 * most branches set alpha, backgrounds and visibility explicitly rather than relying on defaults.
 * Checkbox taps go out through clickListener, which setListener must assign first.
 */
package com.prinorio.ui.main.freepick.ai

import android.graphics.Color
import android.graphics.Typeface
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.prinorio.R
import com.prinorio.base.function.OnRecyclerItemClick
import com.prinorio.databinding.HolderMypickGameBinding
import com.prinorio.extension.toFloatSafe
import com.prinorio.extension.toGone
import com.prinorio.extension.toIntSafe
import com.prinorio.extension.toResColor
import com.prinorio.extension.toVisible
import com.prinorio.model.AiPickUI
import com.prinorio.network.respone.ai.AiGame
import com.prinorio.util.CommonUtils
import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Keeps no game data between binds, so every field it shows is rewritten from the AiGame on each
 * bind call.
 */
class MyPickGameHolder(val binding: HolderMypickGameBinding) :
    RecyclerView.ViewHolder(binding.root) {

    /**
     * Length of the window before game time in which setupDeadline shows the imminent badge, in
     * milliseconds.
     */
    private val DEADLINE_IMMINENT_MILLISECONDS = 1200000L // 20분
    /**
     * These three codes are compared against recmd_result in setupHitResult to choose the hit,
     * blurred and cancel styling; any other value falls to the default branch.
     */
    private val RESULT_HIT = "w"
    private val RESULT_FAIL = "l"
    private val RESULT_CANCEL = "c"
    /**
     * Must be set through setListener before the user taps the checkbox, because reading an
     * unassigned lateinit property throws UninitializedPropertyAccessException.
     */
    lateinit var clickListener: OnRecyclerItemClick

    fun setListener(listener: OnRecyclerItemClick) {
        this.clickListener = listener
    }

    /**
     * A null item returns without touching any view, so the row keeps whatever the previous
     * binding left on screen.
     */
    fun bind(item: AiPickUI.MyGamePick?) {
        if (item != null) {
            val aiGame = item.aiGame

            // The checked state comes from the game's own isCheck flag rather than from the view,
            // so a recycled row does not carry over the previous game's tick.
            binding.saveCheck.isChecked = item.aiGame.isCheck
            // Reports the tapped view, a fixed position of 0 and the whole MyGamePick, so the
            // receiver must identify the game from the item and not from the position. Each bind
            // attaches a new listener, replacing the one for the previous item.
            binding.saveCheck.setOnClickListener {
                clickListener.onItemClick(it, 0, item)
            }

            // The checkbox is wired before this runs, but the view setup below may still disable
            // it.
            initAiGameView(aiGame)
        }
    }

    /**
     * Writes the simple text fields first, then runs the setup helpers. setupExpectedResult must
     * run before setupHitResult and setupDeadline, because blurView reads the isSelected flags it
     * sets. setupDeadline runs last, so its checkbox state and blur override the earlier steps.
     */
    private fun initAiGameView(item: AiGame) {
        binding.root.context.let { context ->
            binding.aiGameNo.text = String.format("%03d", item.game_no.toIntSafe())
            // The nullable equals gives false when pt1_rate or the flag is missing, which hides
            // the label.
            binding.halfText.isVisible = item.pt1_rate?.pt1HalfGame.equals("y")
            // Converts the full "yyyy-MM-dd HH:mm:ss" timestamp to a short month.day(weekday)
            // hour:minute form, with Korean weekday names because of Locale.KOREA.
            binding.aiGameDate.text = CommonUtils.convertDateFormat(
                item.game_date,
                "yyyy-MM-dd HH:mm:ss",
                "MM.dd(EEE) HH:mm",
                Locale.KOREA
            )

            binding.homeTeamName.text = item.home_team_name
            binding.awayTeamName.text = item.away_team_name

            // A missing rate shows "-" inside the formatted string; the view is not hidden.
            binding.aiGameWinRate.text =
                context.getString(R.string.win_rate, item.pt1_rate?.home_w_rate ?: "-")
            // This default stays when home_d_rate is null, because the let block below is then
            // skipped. It also clears a value left by a recycled row.
            binding.aiGameDrawRate.text = "-"
            item.pt1_rate?.home_d_rate?.let {
                // handicap_yn chooses the format: "1" and "5" have their own strings, "n" and "y"
                // share draw_rate, and anything else, including "u" or null, shows "-".
                when (item.pt1_rate?.handicap_yn) {
                    "1" -> {
                        binding.aiGameDrawRate.text = context.getString(R.string.draw_1_rate, it)
                    }

                    "5" -> {
                        binding.aiGameDrawRate.text = context.getString(R.string.draw_5_rate, it)
                    }

                    "n", "y" -> {
                        binding.aiGameDrawRate.text = context.getString(R.string.draw_rate, it)
                    }

                    else -> {
                        binding.aiGameDrawRate.text = "-"
                    }
                }
            }

            binding.aiGameLoseRate.text =
                context.getString(R.string.lose_rate, item.pt1_rate?.home_l_rate ?: "-")
            // Under and over reuse home_w_rate and home_l_rate, matching setupExpectedResult,
            // where forecast "w" selects under and "l" selects over.
            binding.aiGameUnderRate.text =
                context.getString(R.string.under_rate, item.pt1_rate?.home_w_rate ?: "-")
            binding.aiGameOverRate.text =
                context.getString(R.string.over_rate, item.pt1_rate?.home_l_rate ?: "-")

            // The comparison ignores case, so "Y" also shows the image; null gives false.
            binding.aiGameTypeImage.isVisible =
                item.pt1_rate?.pt1_single_bet.equals("y", ignoreCase = true)
            // First pass at enabling the checkbox, only for states "a" and "i". setupDeadline may
            // turn it off again and then chooses the checkbox background from the final value.
            binding.saveCheck.isEnabled = item.state == "a" || item.state == "i"

            // Forecast "w", "d" or "l" (any case) chooses the container border; any other forecast
            // keeps the background from the previous bind. setupHitResult later sets this
            // background's alpha, and blurView replaces it.
            when {
                item.forecast.equals("w", true) -> {
                    binding.aiGameContainer.background = ContextCompat.getDrawable(
                        binding.root.context,
                        R.drawable.border_bat_win_nor
                    )
                }

                item.forecast.equals("d", true) -> {
                    binding.aiGameContainer.background = ContextCompat.getDrawable(
                        binding.root.context,
                        R.drawable.border_bat_draw_nor
                    )
                }

                item.forecast.equals("l", true) -> {
                    binding.aiGameContainer.background = ContextCompat.getDrawable(
                        binding.root.context,
                        R.drawable.border_bat_lose_nor
                    )
                }
            }

            setupCancelAndDelay(item)

            // toFloatSafe turns the handicap string into the number used for the title's sign and
            // text.
            val handicapScore = item.pt1_rate?.handicap_score.toFloatSafe()
            setupGameTypeTitle(handicapScore, item.pt1_rate?.handicap_yn)
            setupScore(item)
            setupExpectedResult(item.pt1_rate?.handicap_yn, item.forecast)
            setupHitResult(item)
            // Runs last. For an open game past its start time it disables the checkbox and blurs
            // the row, overriding any hit styling applied just before.
            setupDeadline(item)
        }
    }

    /**
     * Greys out the row: hides the hit mark, swaps the container border, fades the header and
     * score to 30% opacity, and tones down only the forecast option, which it finds through the
     * isSelected flags from setupExpectedResult. gameType "u" works on the under/over pair; any
     * other value works on win/draw/lose.
     */
    private fun blurView(gameType: String) {
        binding.aiGameHit.isVisible = false

        binding.aiGameContainer.setBackgroundResource(R.drawable.border_bat_draw_miss)

        binding.topInfoRoot.alpha = 0.3f
        binding.aiGameScoreInfo.alpha = 0.3f

        if (gameType == "u") {
            if (binding.aiGameUnderContainer.isSelected) {
                binding.aiGameUnderContainer.setBackgroundResource(
                    R.drawable.rect_bottom_start_radius2dp_grey080
                )
                // An alpha of 102 out of 255 gives about 40% opacity. It is set after
                // setBackgroundResource, so it applies to the newly set drawable.
                binding.aiGameUnderContainer.background.alpha = 102
            } else {
                // Unselected options lose their background entirely, so only the forecast cell
                // keeps a shape.
                binding.aiGameUnderContainer.background = null
            }

            if (binding.aiGameOverContainer.isSelected) {
                binding.aiGameOverContainer.setBackgroundResource(
                    R.drawable.rect_bottom_end_radius2dp_grey080
                )
                binding.aiGameOverContainer.background.alpha = 102
            } else {
                binding.aiGameOverContainer.background = null
            }
        } else {
            if (binding.aiGameWinContainer.isSelected) {
                binding.aiGameWinContainer.setBackgroundResource(
                    R.drawable.rect_bottom_start_radius2dp_grey080
                )
                binding.aiGameWinContainer.background.alpha = 102
            } else {
                binding.aiGameWinContainer.background = null
            }

            if (binding.aiGameDrawContainer.isSelected) {
                binding.aiGameDrawContainer.setBackgroundResource(R.drawable.rect_radius2dp_grey080)
                binding.aiGameDrawContainer.background.alpha = 102
            } else {
                binding.aiGameDrawContainer.background = null
            }

            if (binding.aiGameLoseContainer.isSelected) {
                binding.aiGameLoseContainer.setBackgroundResource(
                    R.drawable.rect_bottom_end_radius2dp_grey080
                )
                binding.aiGameLoseContainer.background.alpha = 102
            } else {
                binding.aiGameLoseContainer.background = null
            }
        }
    }

    /**
     * For states "c" or "d" (any case), sets stroke properties on every rate view: width 4 and
     * strokeLine 100. The cell matching the forecast gets a white stroke colour; the others use
     * their current text colour. Any other state switches isStroke off, so a recycled row loses
     * the stroke.
     */
    private fun setupCancelAndDelay(item: AiGame) {
        val isCancel = item.state.equals("c", true) || item.state.equals("d", true)
        binding.aiGameWinRate.apply {
            if (isCancel) {
                isStroke = true
                strokeWidth = 4.toFloat()
                strokeLine = 100
                strokeColor = if (item.forecast.equals("w", true))
                    Color.WHITE
                else
                    binding.aiGameWinRate.currentTextColor
            } else {
                isStroke = false
            }
        }
        binding.aiGameDrawRate.apply {
            if (isCancel) {
                isStroke = true
                strokeWidth = 4.toFloat()
                strokeLine = 100
                strokeColor = if (item.forecast.equals("d", true))
                    Color.WHITE
                else
                    binding.aiGameDrawRate.currentTextColor
            } else {
                isStroke = false
            }
        }
        binding.aiGameLoseRate.apply {
            if (isCancel) {
                isStroke = true
                strokeWidth = 4.toFloat()
                strokeLine = 100
                strokeColor = if (item.forecast.equals("l", true))
                    Color.WHITE
                else
                    binding.aiGameLoseRate.currentTextColor
            } else {
                isStroke = false
            }
        }
        binding.aiGameUnderRate.apply {
            if (isCancel) {
                isStroke = true
                strokeWidth = 4.toFloat()
                strokeLine = 100
                // Under pairs with forecast "w" and over with "l", as in setupExpectedResult.
                strokeColor = if (item.forecast.equals("w", true))
                    Color.WHITE
                else
                    binding.aiGameUnderRate.currentTextColor
            } else {
                isStroke = false
            }
        }
        binding.aiGameOverRate.apply {
            if (isCancel) {
                isStroke = true
                strokeWidth = 4.toFloat()
                strokeLine = 100
                strokeColor = if (item.forecast.equals("l", true))
                    Color.WHITE
                else
                    binding.aiGameOverRate.currentTextColor
            } else {
                isStroke = false
            }
        }
    }

    /**
     * Type "u" shows the two-cell under/over layout; any other type shows the three-cell
     * win/draw/lose layout. The forecast marks at most one cell as selected, and none when it
     * matches no cell in the shown layout (e.g. "d" with "u"). blurView relies on these flags.
     */
    private fun setupExpectedResult(type: String?, forecast: String?) {
        if (type == "u") {
            binding.aiGameNormal.toGone()
            binding.aiGameUnderOver.toVisible()
            binding.aiGameUnderContainer.isSelected = forecast.equals("w", true)
            binding.aiGameOverContainer.isSelected = forecast.equals("l", true)
        } else {
            binding.aiGameNormal.toVisible()
            binding.aiGameUnderOver.toGone()
            binding.aiGameWinContainer.isSelected = forecast.equals("w", true)
            binding.aiGameDrawContainer.isSelected = forecast.equals("d", true)
            binding.aiGameLoseContainer.isSelected = forecast.equals("l", true)
        }
    }

    /**
     * Title text and colour follow the betting type: "n" plain, "y" signed handicap, "u" the
     * under/over line, "5" and "1" fixed labels. Any other type, including null, leaves the
     * previous bind's title and colour in place.
     */
    private fun setupGameTypeTitle(handicap: Float, gameType: String?) {
        binding.root.context.let { context ->
            when (gameType) {
                "n" -> {
                    binding.aiGameBettingType.text = context.getString(R.string.normal)
                    binding.aiGameBettingType.setTextColor(
                        ContextCompat.getColor(context, R.color.black)
                    )
                }

                "y" -> {
                    // A positive handicap uses the plus string and colour, e.g. 1.5f prints "1.5".
                    // A negative one, e.g. -1.0f printing "-1.0", uses handicap_data in the minus
                    // colour. Zero takes the last branch and prints "0.0" the same way.
                    if (handicap > 0f) {
                        binding.aiGameBettingType.text = context?.getString(
                            R.string.handicap_plus_data,
                            handicap.toString()
                        )
                        binding.aiGameBettingType.setTextColor(
                            ContextCompat.getColor(context, R.color.plus_number_color)
                        )
                    } else if (handicap < 0f) {
                        binding.aiGameBettingType.text = context?.getString(
                            R.string.handicap_data,
                            handicap.toString()
                        )
                        binding.aiGameBettingType.setTextColor(
                            ContextCompat.getColor(context, R.color.minus_number_color)
                        )
                    } else {
                        binding.aiGameBettingType.text = context?.getString(
                            R.string.handicap_data,
                            handicap.toString()
                        )
                        binding.aiGameBettingType.setTextColor(
                            ContextCompat.getColor(context, R.color.minus_number_color)
                        )
                    }
                }

                "u" -> {
                    // Here the handicap value is printed as the under/over line, e.g. 2.5f gives
                    // "2.5".
                    binding.aiGameBettingType.text = context?.getString(
                        R.string.under_over_data,
                        handicap.toString()
                    )
                    binding.aiGameBettingType.setTextColor(
                        ContextCompat.getColor(context, R.color.nuder_over_number_color)
                    )
                }

                "5" -> {
                    binding.aiGameBettingType.text = context?.getString(R.string.odds_type_5)
                    binding.aiGameBettingType.setTextColor(
                        ContextCompat.getColor(context, R.color.purple_rate_type)
                    )
                }

                "1" -> {
                    binding.aiGameBettingType.text = context?.getString(R.string.odds_type_1)
                    binding.aiGameBettingType.setTextColor(
                        ContextCompat.getColor(context, R.color.purple_rate_type)
                    )
                }
            }
        }
    }

    /**
     * Under/over games show one total, with null scores counted as 0, so home 2 and away null
     * gives 2f. A null state becomes "", which falls into the not-finished branch.
     */
    private fun setupScore(item: AiGame) {
        if (item.pt1_rate?.handicap_yn == "u") {
            showUnderOverScore(
                (item.home_score ?: 0f) + (item.away_score ?: 0f),
                item.state ?: ""
            )
        } else {
            showNormalScore(item.home_score, item.away_score, item.state ?: "")
        }
    }

    private fun showNormalScore(
        homeScore: Float?,
        awayScore: Float?,
        gameState: String
    ) {
        binding.underOverScore.toGone()
        binding.tvVs.toVisible()
        binding.homeTeamScore.toVisible()
        binding.awayTeamScore.toVisible()
        // "#.##" drops trailing zeros and keeps at most two decimals: 2.0f gives "2" and 1.5f
        // gives "1.5".
        val df = DecimalFormat("#.##")
        binding.homeTeamScore.text = homeScore?.let { df.format(it) } ?: ""
        binding.awayTeamScore.text = awayScore?.let { df.format(it) } ?: ""

        when {
            // State "e" compares the scores, reading null as 0. The higher side is bold in the win
            // colour and the lower side plain in the lose colour; a tie sets both to plain black.
            gameState == "e" -> {
                if ((homeScore ?: 0f) > (awayScore ?: 0f)) {
                    binding.homeTeamScore.typeface = Typeface.DEFAULT_BOLD
                    binding.homeTeamScore.setTextColor(R.color.win_score_color.toResColor())
                    binding.awayTeamScore.typeface = Typeface.DEFAULT
                    binding.awayTeamScore.setTextColor(R.color.lose_score_color.toResColor())
                } else if ((homeScore ?: 0f) < (awayScore ?: 0f)) {
                    binding.homeTeamScore.setTextColor(R.color.lose_score_color.toResColor())
                    binding.homeTeamScore.typeface = Typeface.DEFAULT
                    binding.awayTeamScore.setTextColor(R.color.win_score_color.toResColor())
                    binding.awayTeamScore.typeface = Typeface.DEFAULT_BOLD
                } else {
                    binding.homeTeamScore.typeface = Typeface.DEFAULT
                    binding.homeTeamScore.setTextColor(R.color.black.toResColor())
                    binding.awayTeamScore.typeface = Typeface.DEFAULT
                    binding.awayTeamScore.setTextColor(R.color.black.toResColor())
                }
            }

            // State "c" hides the whole score area, including the vs label.
            gameState == "c" -> {
                binding.underOverScore.toGone()
                binding.tvVs.toGone()
                binding.homeTeamScore.toGone()
                binding.awayTeamScore.toGone()
            }

            else -> {
                // Any other state blanks both scores while leaving them and the vs label visible.
                // Typeface and colour from earlier binds stay, but nothing is shown.
                binding.homeTeamScore.text = ""
                binding.awayTeamScore.text = ""
            }
        }
    }

    /**
     * Shows one total instead of two scores. On "e" the total is truncated, so 2.5f prints "2";
     * "c" hides everything; any other state blanks the total and shows the vs label again.
     */
    private fun showUnderOverScore(score: Float, gameState: String) {
        binding.underOverScore.toVisible()
        binding.tvVs.toGone()
        binding.homeTeamScore.toGone()
        binding.awayTeamScore.toGone()

        when (gameState) {
            "e" -> binding.underOverScore.text = score.toInt().toString()
            "c" -> {
                binding.underOverScore.toGone()
                binding.tvVs.toGone()
                binding.homeTeamScore.toGone()
                binding.awayTeamScore.toGone()
            }
            else -> {
                binding.tvVs.toVisible()
                binding.underOverScore.text = ""
            }
        }
    }

    /**
     * Styles the row by recmd_result. The hit, cancel and default branches reset header and score
     * to full opacity and the container background alpha to 255, and differ only in whether the
     * hit mark shows. Each then fills the forecast cell with its win, draw or lose background and
     * clears the others. RESULT_FAIL hands off to blurView instead.
     */
    private fun setupHitResult(item: AiGame) {
        val hitText = item.recmd_result ?: ""
        val forecast = item.forecast ?: ""
        val handicap = item.pt1_rate?.handicap_yn ?: ""

        binding.apply {
            if (hitText == RESULT_HIT) {
                // Full opacity is set because blurView may have faded these views for this holder
                // on an earlier bind.
                aiGameContainer.background.alpha = 255
                topInfoRoot.alpha = 1f
                aiGameScoreInfo.alpha = 1f
                aiGameHit.isVisible = true

                if (handicap == "u") {
                    if (forecast.equals("w", true)) {
                        aiGameUnderContainer.setBackgroundResource(R.drawable.shape_win_select_btn)
                        aiGameUnderContainer.background.alpha = 255
                    } else {
                        aiGameUnderContainer.background = null
                    }

                    if (forecast.equals("l", true)) {
                        aiGameOverContainer.setBackgroundResource(R.drawable.shape_lose_select_btn)
                        aiGameOverContainer.background.alpha = 255
                    } else {
                        aiGameOverContainer.background = null
                    }
                } else {
                    if (forecast.equals("w", true)) {
                        aiGameWinContainer.setBackgroundResource(R.drawable.shape_win_select_btn)
                        aiGameWinContainer.background.alpha = 255
                    } else {
                        aiGameWinContainer.background = null
                    }

                    if (forecast.equals("d", true)) {
                        // The draw cell uses a colour resource rather than a shape drawable.
                        aiGameDrawContainer.setBackgroundResource(R.color.ai_draw_bg_color)
                        aiGameDrawContainer.background.alpha = 255
                    } else {
                        aiGameDrawContainer.background = null
                    }

                    if (forecast.equals("l", true)) {
                        aiGameLoseContainer.setBackgroundResource(R.drawable.shape_lose_select_btn)
                        aiGameLoseContainer.background.alpha = 255
                    } else {
                        aiGameLoseContainer.background = null
                    }
                }
            } else if (hitText == RESULT_CANCEL) {
                aiGameContainer.background.alpha = 255
                topInfoRoot.alpha = 1f
                aiGameScoreInfo.alpha = 1f
                aiGameHit.isVisible = false

                if (handicap == "u") {
                    if (forecast.equals("w", true)) {
                        aiGameUnderContainer.setBackgroundResource(R.drawable.shape_win_select_btn)
                        aiGameUnderContainer.background.alpha = 255
                    } else {
                        aiGameUnderContainer.background = null
                    }

                    if (forecast.equals("l", true)) {
                        aiGameOverContainer.setBackgroundResource(R.drawable.shape_lose_select_btn)
                        aiGameOverContainer.background.alpha = 255
                    } else {
                        aiGameOverContainer.background = null
                    }
                } else {
                    if (forecast.equals("w", true)) {
                        aiGameWinContainer.setBackgroundResource(R.drawable.shape_win_select_btn)
                        aiGameWinContainer.background.alpha = 255
                    } else {
                        aiGameWinContainer.background = null
                    }

                    if (forecast.equals("d", true)) {
                        aiGameDrawContainer.setBackgroundResource(R.color.ai_draw_bg_color)
                        aiGameDrawContainer.background.alpha = 255
                    } else {
                        aiGameDrawContainer.background = null
                    }

                    if (forecast.equals("l", true)) {
                        aiGameLoseContainer.setBackgroundResource(R.drawable.shape_lose_select_btn)
                        aiGameLoseContainer.background.alpha = 255
                    } else {
                        aiGameLoseContainer.background = null
                    }
                }
            } else if (hitText == RESULT_FAIL) {
                // Passes the betting type so blurView greys the matching set of cells.
                blurView(handicap)
            } else {
                aiGameContainer.background.alpha = 255
                topInfoRoot.alpha = 1f
                aiGameScoreInfo.alpha = 1f
                aiGameHit.isVisible = false

                if (handicap == "u") {
                    if (forecast.equals("w", true)) {
                        aiGameUnderContainer.setBackgroundResource(R.drawable.shape_win_select_btn)
                        aiGameUnderContainer.background.alpha = 255
                    } else {
                        aiGameUnderContainer.background = null
                    }

                    if (forecast.equals("l", true)) {
                        aiGameOverContainer.setBackgroundResource(R.drawable.shape_lose_select_btn)
                        aiGameOverContainer.background.alpha = 255
                    } else {
                        aiGameOverContainer.background = null
                    }
                } else {
                    if (forecast.equals("w", true)) {
                        aiGameWinContainer.setBackgroundResource(R.drawable.shape_win_select_btn)
                        aiGameWinContainer.background.alpha = 255
                    } else {
                        aiGameWinContainer.background = null
                    }

                    if (forecast.equals("d", true)) {
                        aiGameDrawContainer.setBackgroundResource(R.color.ai_draw_bg_color)
                        aiGameDrawContainer.background.alpha = 255
                    } else {
                        aiGameDrawContainer.background = null
                    }

                    if (forecast.equals("l", true)) {
                        aiGameLoseContainer.setBackgroundResource(R.drawable.shape_lose_select_btn)
                        aiGameLoseContainer.background.alpha = 255
                    } else {
                        aiGameLoseContainer.background = null
                    }
                }
            }
        }
    }

    /**
     * Only states "a" and "i" are checked against the clock. Past game time, it shows the deadline
     * badge, disables the checkbox and blurs the row. Within DEADLINE_IMMINENT_MILLISECONDS before
     * it, it shows the imminent badge and enables the checkbox. Earlier than that, no badge is
     * shown. State "c" shows the cancel badge and disables the checkbox. Other states clear all
     * badges and keep the enabled flag from initAiGameView.
     */
    private fun setupDeadline(item: AiGame) {
        if (item.state.equals("a", true) || item.state.equals("i", true)) {
            val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.KOREA)
            val curDate = Date()
            // Parsed with the device's default time zone; Locale.KOREA sets no zone. A null
            // game_date gives 0, the epoch, so the game counts as already closed. A string that
            // does not fit the pattern makes parse throw ParseException.
            val gameTime = item.game_date?.let { sdf.parse(it)?.time } ?: 0L

            val closeDate = Date(gameTime)
            val closeImminentDate = Date(gameTime - DEADLINE_IMMINENT_MILLISECONDS)

            // Example: a game at 20:00:00 has its imminent window start at 19:40:00. At 19:30 no
            // badge shows; at 19:45 the imminent badge shows; at 20:01 the deadline badge shows
            // and the row is blurred.
            if (curDate.after(closeDate)) {
                binding.aiGameReleaseDeadline.isVisible = true
                binding.aiGameDeadlineImminent.isVisible = false
                binding.aiGamecancel.isVisible = false
                binding.saveCheck.isEnabled = false

                val handicap = item.pt1_rate?.handicap_yn ?: ""
                blurView(handicap)
            } else if (curDate.after(closeImminentDate)) {
                binding.aiGameDeadlineImminent.isVisible = true
                binding.aiGameReleaseDeadline.isVisible = false
                binding.aiGamecancel.isVisible = false
                binding.saveCheck.isEnabled = true
            } else {
                binding.aiGameReleaseDeadline.isVisible = false
                binding.aiGameDeadlineImminent.isVisible = false
                binding.aiGamecancel.isVisible = false
                binding.saveCheck.isEnabled = true
            }
        } else if (item.state.equals("c", true)) {
            binding.aiGameReleaseDeadline.isVisible = false
            binding.aiGameDeadlineImminent.isVisible = false
            binding.aiGamecancel.isVisible = true
            binding.saveCheck.isEnabled = false
        } else {
            binding.aiGameReleaseDeadline.isVisible = false
            binding.aiGameDeadlineImminent.isVisible = false
            binding.aiGamecancel.isVisible = false
        }

        // Chooses the checkbox drawable from the final enabled state, which reflects both the
        // state check in initAiGameView and any change made above.
        if (binding.saveCheck.isEnabled) {
            binding.saveCheck.setBackgroundResource(R.drawable.selector_check_ai)
        } else {
            binding.saveCheck.setBackgroundResource(R.drawable.check_unenable)
        }
    }
}
