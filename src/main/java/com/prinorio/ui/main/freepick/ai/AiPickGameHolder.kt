/*
 * Renders one AI-predicted game as a RecyclerView row and reports check-box clicks back to a
 * listener. bind sets the check box and click wiring, then initAiGameView fills the texts and
 * calls the setup helpers in a fixed order: rate strokes, betting-type title, score, selected
 * pick, hit-result styling, and deadline. The order matters because blurView reads the isSelected
 * flags that setupExpectedResult sets. setupDeadline runs last, so it can change the check box's
 * enabled state set earlier and dim the row once the start time has passed. Holders are recycled,
 * so each helper resets the views it may have changed for an earlier item.
 */
package com.prinorio.ui.main.freepick.ai

import android.graphics.Color
import android.graphics.Typeface
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.prinorio.R
import com.prinorio.base.function.OnRecyclerItemClick
import com.prinorio.databinding.HolderAiGameBinding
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
 * Holds the generated row binding; setListener must be called before the first click, or the
 * lateinit clickListener throws UninitializedPropertyAccessException.
 */
class AiPickGameHolder(val binding: HolderAiGameBinding) :
    RecyclerView.ViewHolder(binding.root) {
    lateinit var clickListener: OnRecyclerItemClick

    /**
     * 20 * 60 * 1000 = 1,200,000 ms, the window before the game start in which setupDeadline shows
     * the imminent label.
     */
    private val DEADLINE_IMMINENT_MILLISECONDS: Long = 20 * 60 * 1000L
    /**
     * Codes compared against recmd_result in setupHitResult with a case-sensitive when, so "W"
     * falls into the else branch rather than the hit branch.
     */
    private val RESULT_HIT = "w"
    private val RESULT_FAIL = "l"
    private val RESULT_CANCEL = "c"
    fun setListener(listener: OnRecyclerItemClick) {
        clickListener = listener
    }

    /**
     * Dims a row: it hides the hit marker, swaps the container border and sets the top info and
     * score to 30% opacity. For the containers that setupExpectedResult marked selected, it paints
     * a grey background at alpha 102 of 255, about 40%. Unselected containers lose their
     * background. gameType "u" handles the under/over pair; any other value, including "", handles
     * the win/draw/lose trio.
     */
    private fun blurView(gameType: String) {
        binding.run {
            aiGameHit.visibility = View.GONE
            aiGameContainer.setBackgroundResource(R.drawable.border_bat_draw_miss)
            topInfoRoot.alpha = 0.3f
            aiGameScoreInfo.alpha = 0.3f

            if (gameType == "u") {
                if (aiGameUnderContainer.isSelected) {
                    aiGameUnderContainer.setBackgroundResource(R.drawable.rect_bottom_start_radius2dp_grey080)
                    aiGameUnderContainer.background.alpha = 102
                } else {
                    aiGameUnderContainer.background = null
                }
                if (aiGameOverContainer.isSelected) {
                    aiGameOverContainer.setBackgroundResource(R.drawable.rect_bottom_end_radius2dp_grey080)
                    aiGameOverContainer.background.alpha = 102
                } else {
                    aiGameOverContainer.background = null
                }
            } else {
                if (aiGameWinContainer.isSelected) {
                    aiGameWinContainer.setBackgroundResource(R.drawable.rect_bottom_start_radius2dp_grey080)
                    aiGameWinContainer.background.alpha = 102
                } else {
                    aiGameWinContainer.background = null
                }
                if (aiGameDrawContainer.isSelected) {
                    aiGameDrawContainer.setBackgroundResource(R.drawable.rect_radius2dp_grey080)
                    aiGameDrawContainer.background.alpha = 102
                } else {
                    aiGameDrawContainer.background = null
                }
                if (aiGameLoseContainer.isSelected) {
                    aiGameLoseContainer.setBackgroundResource(R.drawable.rect_bottom_end_radius2dp_grey080)
                    aiGameLoseContainer.background.alpha = 102
                } else {
                    aiGameLoseContainer.background = null
                }
            }
        }
    }


    /**
     * Fills every static field of the row from item, then delegates the state-dependent styling to
     * the setup helpers in the order given below.
     */
    private fun initAiGameView(item: AiGame) {
        binding.run {
            val context = root.context
            // Zero-pads the game number to three digits, for example 7 becomes "007".
            aiGameNo.text = String.format("%03d", item.game_no.toIntSafe())

            // Kotlin's String?.equals returns false for a null receiver, so a missing pt1_rate
            // hides the label; this check is case-sensitive, unlike the single-bet check.
            halfText.isVisible =
                item.pt1_rate?.pt1HalfGame.equals("y")

            // Reformats the server timestamp for display, passing Locale.KOREA so the EEE weekday
            // field uses the Korean locale.
            aiGameDate.text = CommonUtils.convertDateFormat(
                item.game_date,
                "yyyy-MM-dd HH:mm:ss",
                "MM.dd(EEE) HH:mm",
                Locale.KOREA
            )
            homeTeamName.text = item.home_team_name
            awayTeamName.text = item.away_team_name

            // 승률
            aiGameWinRate.text =
                context.getString(R.string.win_rate, item.pt1_rate?.home_w_rate ?: "-")
            // 무승부
            aiGameDrawRate.text = "-"
            // The value shown in the draw slot is home_d_rate; when it is null the "-" set just
            // above stays.
            val handicap = item.pt1_rate?.home_d_rate
            if (handicap != null) {
                // The handicap_yn code picks the draw template: "n" and "y" share the plain one,
                // "5" and "1" each have their own, and any other code falls back to "-".
                when (item.pt1_rate?.handicap_yn) {
                    "n", "y" -> {
                        aiGameDrawRate.text = context.getString(R.string.draw_rate, handicap)
                    }
                    "5" -> {
                        aiGameDrawRate.text = context.getString(R.string.draw_5_rate, handicap)
                    }
                    "1" -> {
                        aiGameDrawRate.text = context.getString(R.string.draw_1_rate, handicap)
                    }
                    else -> {
                        aiGameDrawRate.text = "-"
                    }
                }
            }

            // 패배
            aiGameLoseRate.text =
                context.getString(R.string.lose_rate, item.pt1_rate?.home_l_rate ?: "-")

            // 언더
            aiGameUnderRate.text = context.getString(
                R.string.under_rate,
                item.pt1_rate?.home_w_rate ?: "-"
            )

            // 오버
            aiGameOverRate.text = context.getString(
                R.string.over_rate,
                item.pt1_rate?.home_l_rate ?: "-"
            )

            // 싱글매치
            aiGameTypeImage.visibility =
                if (item.pt1_rate?.pt1_single_bet.equals("y", ignoreCase = true)) View.VISIBLE else View.GONE


            // Only states "i" and "a" (exact case) allow checking; setupDeadline later recomputes
            // this with case-insensitive checks and the start time.
            saveCheck.isEnabled = when (item.state) {
                "i", "a" -> true
                else -> false
            }
            // 예측 선택 배경색
            if ("w".equals(item.forecast, ignoreCase = true)) {
                // The border colour follows the forecast w/d/l, case-insensitively; any other
                // forecast leaves whatever background the recycled container already had.
                binding.aiGameContainer.background = ContextCompat.getDrawable(
                    binding.root.context,
                    R.drawable.border_bat_win_nor
                )

            } else if ("d".equals(item.forecast, ignoreCase = true)) {
                binding.aiGameContainer.background = ContextCompat.getDrawable(
                    binding.root.context,
                    R.drawable.border_bat_draw_nor
                )

            } else if ("l".equals(item.forecast, ignoreCase = true)) {
                binding.aiGameContainer.background = ContextCompat.getDrawable(
                    binding.root.context,
                    R.drawable.border_bat_lose_nor
                )

            }

            // 취소 / 연기
            setupCancelAndDelay(item)

            // Parsed once here and passed to setupGameTypeTitle, where its sign decides the label
            // text and colour.
            val handicapAmount = item.pt1_rate?.handicap_score.toFloatSafe()

            // 배팅타입
            setupGameTypeTitle(handicapAmount, item.pt1_rate?.handicap_yn)
            // 스코어
            setupScore(item)


            // 최종 예측
            setupExpectedResult(item.pt1_rate?.handicap_yn, item.forecast)

            // 예측결과
            setupHitResult(item)

            // 연기, 마감임박여부
            setupDeadline(item)
        }
    }

    /**
     * For states "c" or "d", turns on a 4f stroke over all five rate texts. The rate that matches
     * the forecast gets a white stroke, and the others use their own text colour. Under follows
     * "w" and over follows "l", the same codes as win and lose. Any other state turns the stroke
     * off so a recycled row does not keep it.
     */
    private fun setupCancelAndDelay(item: AiGame) {
        binding.run {
            if ("c".equals(item.state, ignoreCase = true) || "d".equals(
                    item.state,
                    ignoreCase = true
                )
            ) {
                aiGameWinRate.setStroke(true)
                aiGameWinRate.strokeWidth = 4f
                aiGameWinRate.setStrokeLine(100)
                aiGameWinRate.setStrokeColor(
                    if ("w".equals(item.forecast, ignoreCase = true)) Color.WHITE else
                        aiGameWinRate.currentTextColor
                )

                aiGameDrawRate.setStroke(true)
                aiGameDrawRate.strokeWidth = 4f
                aiGameDrawRate.setStrokeLine(100)
                aiGameDrawRate.setStrokeColor(
                    if ("d".equals(item.forecast, ignoreCase = true)) Color.WHITE else
                        aiGameDrawRate.currentTextColor
                )

                aiGameLoseRate.setStroke(true)
                aiGameLoseRate.strokeWidth = 4f
                aiGameLoseRate.setStrokeLine(100)
                aiGameLoseRate.setStrokeColor(
                    if ("l".equals(item.forecast, ignoreCase = true)) Color.WHITE else
                        aiGameLoseRate.currentTextColor
                )

                aiGameUnderRate.setStroke(true)
                aiGameUnderRate.strokeWidth = 4f
                aiGameUnderRate.setStrokeLine(100)
                aiGameUnderRate.setStrokeColor(
                    if ("w".equals(item.forecast, ignoreCase = true)) Color.WHITE else
                        aiGameUnderRate.currentTextColor
                )

                aiGameOverRate.setStroke(true)
                aiGameOverRate.strokeWidth = 4f
                aiGameOverRate.setStrokeLine(100)
                aiGameOverRate.setStrokeColor(
                    if ("l".equals(item.forecast, ignoreCase = true)) Color.WHITE else
                        aiGameOverRate.currentTextColor
                )

            } else {
                aiGameWinRate.setStroke(false)
                aiGameDrawRate.setStroke(false)
                aiGameLoseRate.setStroke(false)
                aiGameUnderRate.setStroke(false)
                aiGameOverRate.setStroke(false)
            }
        }
    }

    /**
     * Only states "a" and "i" compare the current time to game_date. After the start, the row
     * shows the closed label, disables the check box and dims the row. Within 20 minutes of the
     * start, it shows the imminent label. Earlier than that, it shows neither. Example: for a
     * 19:00 start the imminent window begins at 18:40, so 18:50 shows imminent and 19:01 shows
     * closed.
     */
    private fun setupDeadline(item: AiGame) {
        binding.run {
            when {
                item.state.equals("a", ignoreCase = true)
                        || item.state.equals("i", ignoreCase = true) -> {
                    val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.KOREA)
                    val nowDate = Date()
                    // A null game_date yields 0L, the epoch, so the current time is after it and
                    // the game is treated as closed; unparsable text makes SimpleDateFormat.parse
                    // throw ParseException.
                    val startTime = item.game_date?.let { sdf.parse(it) }?.time ?: 0L
                    val startDate = Date(startTime)
                    val imminentDate = Date(startTime - DEADLINE_IMMINENT_MILLISECONDS)
                    if (nowDate.after(startDate)) {
                        aiGameReleaseDeadline.visibility = View.VISIBLE
                        aiGameDeadlineImminent.visibility = View.GONE
                        aiGamecancel.visibility = View.GONE
                        binding.saveCheck.isEnabled = false

                        // This runs after setupHitResult, so the dimming replaces the result
                        // styling applied there.
                        blurView(item.pt1_rate?.handicap_yn ?: "")
                    } else if (nowDate.after(imminentDate)) {
                        aiGameDeadlineImminent.visibility = View.VISIBLE
                        aiGameReleaseDeadline.visibility = View.GONE
                        aiGamecancel.visibility = View.GONE
                        binding.saveCheck.isEnabled = true
                    } else {
                        aiGameReleaseDeadline.visibility = View.GONE
                        aiGameDeadlineImminent.visibility = View.GONE
                        aiGamecancel.visibility = View.GONE
                        binding.saveCheck.isEnabled = true
                    }
                }

                // A cancelled game shows only the cancel label and cannot be checked; every
                // remaining state hides all three labels and keeps the enabled flag set earlier.
                item.state.equals("c", ignoreCase = true) -> {
                    aiGameReleaseDeadline.visibility = View.GONE
                    aiGameDeadlineImminent.visibility = View.GONE
                    aiGamecancel.visibility = View.VISIBLE
                    binding.saveCheck.isEnabled = false
                }
                else -> {
                    aiGameReleaseDeadline.visibility = View.GONE
                    aiGameDeadlineImminent.visibility = View.GONE
                    aiGamecancel.visibility = View.GONE
                }

            }

            // The check box background is chosen from the final enabled state after every branch
            // above has run.
            if (binding.saveCheck.isEnabled)
                binding.saveCheck.setBackgroundResource(R.drawable.selector_check_ai)
            else
                binding.saveCheck.setBackgroundResource(R.drawable.check_unenable)
        }
    }

    /**
     * "u" (exact case) shows the under/over pair and hides the trio; pick "w" selects under and
     * "l" selects over. This matches the under rate showing home_w_rate and the over rate showing
     * home_l_rate. Otherwise the trio is shown and w/d/l each select one box. These flags are read
     * later by blurView.
     */
    private fun setupExpectedResult(gameType: String?, aiPick: String?) {
        binding.run {
            if ("u" == gameType) {
                aiGameNormal.toGone()
                aiGameUnderOver.toVisible()
                aiGameUnderContainer.isSelected = "w".equals(aiPick, ignoreCase = true)
                aiGameOverContainer.isSelected = "l".equals(aiPick, ignoreCase = true)
            } else {
                aiGameNormal.toVisible()
                aiGameUnderOver.toGone()
                aiGameWinContainer.isSelected = "w".equals(aiPick, ignoreCase = true)
                aiGameDrawContainer.isSelected = "d".equals(aiPick, ignoreCase = true)
                aiGameLoseContainer.isSelected = "l".equals(aiPick, ignoreCase = true)
            }
        }
    }

    /**
     * Sets the betting-type label and colour from the handicap_yn code. "n", "1" and "5" use fixed
     * strings. "y" uses the sign of handicap, "u" shows the line value, and an unlisted code keeps
     * the previous text and colour.
     */
    private fun setupGameTypeTitle(handicap: Float, gameType: String?) {
        binding.run {
            val context = binding.root.context
            when (gameType) {
                "n" -> {
                    aiGameBettingType.text = context.getString(R.string.normal)
                    aiGameBettingType.setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.black
                        )
                    )
                }
                "1" -> {
                    aiGameBettingType.text = context.getString(R.string.odds_type_1)
                    aiGameBettingType.setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.purple_rate_type
                        )
                    )
                }
                "5" -> {
                    aiGameBettingType.text = context.getString(R.string.odds_type_5)
                    aiGameBettingType.setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.purple_rate_type
                        )
                    )
                }
                "y" -> {
                    // Positive values use the plus template and colour. Zero and negatives share
                    // the plain template and minus colour, so 0 shows "0.0" and -1.5 shows "-1.5"
                    // via Float.toString.
                    when {
                        (handicap > 0) -> {
                            aiGameBettingType.text =
                                context.getString(R.string.handicap_plus_data, handicap.toString())
                            aiGameBettingType.setTextColor(
                                ContextCompat.getColor(
                                    context,
                                    R.color.plus_number_color
                                )
                            )
                        }
                        (handicap < 0) -> {
                            aiGameBettingType.text =
                                context.getString(
                                    R.string.handicap_data,
                                    handicap.toString()
                                )
                            aiGameBettingType.setTextColor(
                                ContextCompat.getColor(
                                    context,
                                    R.color.minus_number_color
                                )
                            )
                        }
                        else -> {
                            aiGameBettingType.text =
                                context.getString(
                                    R.string.handicap_data,
                                    handicap.toString()
                                )
                            aiGameBettingType.setTextColor(
                                ContextCompat.getColor(
                                    context,
                                    R.color.minus_number_color
                                )
                            )
                        }
                    }
                }
                "u" -> {
                    // The handicap value serves as the under/over line here, for example 2.5
                    // prints "2.5".
                    aiGameBettingType.text =
                        context.getString(R.string.under_over_data, handicap.toString())
                    aiGameBettingType.setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.nuder_over_number_color
                        )
                    )
                }
            }
        }
    }

    /**
     * Null recmd_result becomes "", which takes the else branch. The hit, cancel and else branches
     * differ only in whether the hit marker is shown. Each restores full opacity, which a previous
     * blurView on this recycled holder may have lowered. Each then paints only the container
     * matching the pick: win and lose use shapes, and draw uses a colour resource. A fail result
     * dims the row instead.
     */
    private fun setupHitResult(item: AiGame) {
        val hitResult = item.recmd_result ?: ""
        val aiPick = item.forecast ?: ""
        val gameType = item.pt1_rate?.handicap_yn ?: ""
        binding.run {
            when (hitResult) {
                RESULT_HIT -> {
                    // Resets the container's alpha to fully opaque; the hit marker is visible only
                    // in this branch.
                    aiGameContainer.background.alpha = 255
                    topInfoRoot.alpha = 1f
                    aiGameScoreInfo.alpha = 1f
                    aiGameHit.visibility = View.VISIBLE
                    if ("u" == gameType) {
                        if ("w".equals(aiPick, ignoreCase = true)) {
                            aiGameUnderContainer.setBackgroundResource(R.drawable.shape_win_select_btn)
                            aiGameUnderContainer.background.alpha = 255
                        } else {
                            aiGameUnderContainer.background = null
                        }
                        if ("l".equals(aiPick, ignoreCase = true)) {
                            aiGameOverContainer.setBackgroundResource(R.drawable.shape_lose_select_btn)
                            aiGameOverContainer.background.alpha = 255
                        } else {
                            aiGameOverContainer.background = null
                        }
                    } else {
                        if ("w".equals(aiPick, ignoreCase = true)) {
                            aiGameWinContainer.setBackgroundResource(R.drawable.shape_win_select_btn)
                            aiGameWinContainer.background.alpha = 255
                        } else {
                            aiGameWinContainer.background = null
                        }
                        if ("d".equals(aiPick, ignoreCase = true)) {
                            aiGameDrawContainer.setBackgroundResource(R.color.ai_draw_bg_color)
                            aiGameDrawContainer.background.alpha = 255
                        } else {
                            aiGameDrawContainer.background = null
                        }
                        if ("l".equals(aiPick, ignoreCase = true)) {
                            aiGameLoseContainer.setBackgroundResource(R.drawable.shape_lose_select_btn)
                            aiGameLoseContainer.background.alpha = 255
                        } else {
                            aiGameLoseContainer.background = null
                        }
                    }
                }
                RESULT_CANCEL -> {
                    aiGameContainer.background.alpha = 255
                    topInfoRoot.alpha = 1f
                    aiGameScoreInfo.alpha = 1f
                    aiGameHit.visibility = View.GONE
                    if ("u" == gameType) {
                        if ("w".equals(aiPick, ignoreCase = true)) {
                            aiGameUnderContainer.setBackgroundResource(R.drawable.shape_win_select_btn)
                            aiGameUnderContainer.background.alpha = 255
                        } else {
                            aiGameUnderContainer.background = null
                        }
                        if ("l".equals(aiPick, ignoreCase = true)) {
                            aiGameOverContainer.setBackgroundResource(R.drawable.shape_lose_select_btn)
                            aiGameOverContainer.background.alpha = 255
                        } else {
                            aiGameOverContainer.background = null
                        }
                    } else {
                        if ("w".equals(aiPick, ignoreCase = true)) {
                            aiGameWinContainer.setBackgroundResource(R.drawable.shape_win_select_btn)
                            aiGameWinContainer.background.alpha = 255
                        } else {
                            aiGameWinContainer.background = null
                        }
                        if ("d".equals(aiPick, ignoreCase = true)) {
                            aiGameDrawContainer.setBackgroundResource(R.color.ai_draw_bg_color)
                            aiGameDrawContainer.background.alpha = 255
                        } else {
                            aiGameDrawContainer.background = null
                        }
                        if ("l".equals(aiPick, ignoreCase = true)) {
                            aiGameLoseContainer.setBackgroundResource(R.drawable.shape_lose_select_btn)
                            aiGameLoseContainer.background.alpha = 255
                        } else {
                            aiGameLoseContainer.background = null
                        }
                    }

                }
                // Depends on the isSelected flags that setupExpectedResult has already set in
                // initAiGameView.
                RESULT_FAIL -> {
                    blurView(gameType)
                }
                else -> {
                    aiGameContainer.background.alpha = 255
                    topInfoRoot.alpha = 1f
                    aiGameScoreInfo.alpha = 1f
                    aiGameHit.visibility = View.GONE
                    if ("u" == gameType) {
                        if ("w".equals(aiPick, ignoreCase = true)) {
                            aiGameUnderContainer.setBackgroundResource(R.drawable.shape_win_select_btn)
                            aiGameUnderContainer.background.alpha = 255
                        } else {
                            aiGameUnderContainer.background = null
                        }
                        if ("l".equals(aiPick, ignoreCase = true)) {
                            aiGameOverContainer.setBackgroundResource(R.drawable.shape_lose_select_btn)
                            aiGameOverContainer.background.alpha = 255
                        } else {
                            aiGameOverContainer.background = null
                        }
                    } else {
                        if ("w".equals(aiPick, ignoreCase = true)) {
                            aiGameWinContainer.setBackgroundResource(R.drawable.shape_win_select_btn)
                            aiGameWinContainer.background.alpha = 255
                        } else {
                            aiGameWinContainer.background = null
                        }
                        if ("d".equals(aiPick, ignoreCase = true)) {
                            aiGameDrawContainer.setBackgroundResource(R.color.ai_draw_bg_color)
                            aiGameDrawContainer.background.alpha = 255
                        } else {
                            aiGameDrawContainer.background = null
                        }
                        if ("l".equals(aiPick, ignoreCase = true)) {
                            aiGameLoseContainer.setBackgroundResource(R.drawable.shape_lose_select_btn)
                            aiGameLoseContainer.background.alpha = 255
                        } else {
                            aiGameLoseContainer.background = null
                        }
                    }
                }
            }
        }
    }

    /**
     * Under/over games show the combined total with null scores counted as 0, for example 2 + null
     * gives 2; other games show the two scores separately.
     */
    private fun setupScore(item: AiGame) {
        if ("u" == item.pt1_rate?.handicap_yn) {
            showUnderOverScore(
                (item.home_score ?: 0f) + (item.away_score ?: 0f),
                item.state.orEmpty()
            )
        } else {
            showNormalScore(
                item.home_score,
                item.away_score,
                item.state.orEmpty()
            )
        }
    }

    private fun showNormalScore(
        homeScore: Float?,
        awayScore: Float?,
        gameState: String
    ) {
        binding.run {
            underOverScore.toGone()
            tvVs.toVisible()
            homeTeamScore.toVisible()
            awayTeamScore.toVisible()

            // "#.##" drops trailing zeros and keeps at most two decimals: 2.0 prints "2" and 1.5
            // prints "1.5".
            val df = DecimalFormat("#.##")
            homeTeamScore.text = if (homeScore == null) "" else df.format(homeScore)
            awayTeamScore.text = if (awayScore == null) "" else df.format(awayScore)

            // Only ended games ("e") keep the score text: the higher side is bolded and coloured,
            // and a tie shows both in black. "c" hides the score area, and any other state blanks
            // the texts set just above.
            when (gameState) {
                "e" -> {
                    when {
                        (homeScore ?: 0f) > (awayScore ?: 0f) -> {
                            homeTeamScore.setTypeface(Typeface.DEFAULT_BOLD)
                            homeTeamScore.setTextColor(R.color.win_score_color.toResColor())
                            awayTeamScore.setTypeface(Typeface.DEFAULT)
                            awayTeamScore.setTextColor(R.color.lose_score_color.toResColor())
                        }
                        (homeScore ?: 0f) < (awayScore ?: 0f) -> {
                            homeTeamScore.setTextColor(R.color.lose_score_color.toResColor())
                            homeTeamScore.setTypeface(Typeface.DEFAULT)
                            awayTeamScore.setTextColor(R.color.win_score_color.toResColor())
                            awayTeamScore.setTypeface(Typeface.DEFAULT_BOLD)
                        }
                        else -> {
                            homeTeamScore.setTypeface(Typeface.DEFAULT)
                            homeTeamScore.setTextColor(R.color.black.toResColor())
                            awayTeamScore.setTypeface(Typeface.DEFAULT)
                            awayTeamScore.setTextColor(R.color.black.toResColor())
                        }
                    }
                }
                "c" -> {
                    underOverScore.toGone()
                    tvVs.toGone()
                    homeTeamScore.toGone()
                    awayTeamScore.toGone()
                }
                else -> {
                    homeTeamScore.text = ""
                    awayTeamScore.text = ""
                }
            }
        }
    }

    /**
     * For "e", the total is truncated by toInt, so 3.5 shows "3". "c" hides everything. Other
     * states show the vs text with an empty total.
     */
    private fun showUnderOverScore(score: Float, gameState: String) {
        binding.run {
            underOverScore.toVisible()
            tvVs.toGone()
            homeTeamScore.toGone()
            awayTeamScore.toGone()

            when (gameState) {
                "e" -> {
                    underOverScore.text = score.toInt().toString()
                }
                "c" -> {
                    underOverScore.toGone()
                    tvVs.toGone()
                    homeTeamScore.toGone()
                    awayTeamScore.toGone()
                }
                else -> {
                    tvVs.toVisible()
                    underOverScore.text = ""
                }
            }
        }
    }

    /**
     * A null item returns without touching the views, so the recycled row keeps its previous
     * content.
     */
    fun bind(item: AiPickUI.AiPickGame?) {
        item?.let {
            val aiGame = it.aiGame
            // Only inqueryType "A" (exact case) shows the check box and selects the body stroke.
            if ("A" == it.inqueryType) {
                binding.saveCheck.visibility = View.VISIBLE
                binding.aiBodyStroke.isSelected = true
            } else {
                binding.saveCheck.visibility = View.GONE
                binding.aiBodyStroke.isSelected = false
            }

            // Restores the check state from the model, because the recycled view may still hold
            // another item's state.
            binding.saveCheck.isChecked = it.aiGame.isCheck

            // Reports the click with position 0 and the whole AiPickGame, so the listener must
            // identify the row from the item rather than the position.
            binding.saveCheck.setOnClickListener { view ->
                clickListener.onItemClick(view, 0, it)
            }

            // Runs after the check-box setup above, so initAiGameView and setupDeadline decide the
            // final enabled state and background.
            initAiGameView(aiGame)
        }
    }
}
