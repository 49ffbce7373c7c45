/*
 * Binds one game row of an odds statistics list: team names, scores, league icon, handicap label,
 * the three win/draw/lose odds cells and a game-status badge, all driven by string flags on a
 * Pt1RateResponse.Pt1ListItem. A caller stores the chosen rate with setCurrentRate, then calls
 * bind, which compares that stored rate with each of the three odds to pick a draw mode for each
 * cell. bind runs top to bottom: it sets plain text and visibility, resets cell backgrounds and
 * text styles, then branches on the game status. In that branch an ended game highlights one cell
 * according to its special flag or its score comparison.
 */
package com.prinorio.ui.detail.oddsStatistics

import android.content.Context
import android.graphics.Color
import android.view.View

import androidx.core.content.ContextCompat

import com.prinorio.R
import com.prinorio.custom.adapter.viewholder.BaseViewHolder
import com.prinorio.databinding.HolderDividendStatisticsBinding
import com.prinorio.extension.toGone
import com.prinorio.extension.toResColor
import com.prinorio.extension.toVisible
import com.prinorio.network.respone.detail.Pt1RateResponse
import com.prinorio.util.ViewUtils

/**
 * View holder bound through its public binding; the only state it keeps between binds is
 * mCurrentRate.
 */
class StatisticsViewHolder(
    val binding: HolderDividendStatisticsBinding
) : BaseViewHolder(binding.root) {

    /**
     * Rate string compared, ignoring case, with the home, tie and away odds in bind; null means no
     * cell ever matches. bind never clears it, so a recycled holder keeps the last value until
     * setCurrentRate is called again.
     */
    private var mCurrentRate: String? = null

    /**
     * Must be called before bind for the new rate to affect the draw modes; bind reads the field
     * but never writes it.
     */
    fun setCurrentRate(rate: String?) {
        mCurrentRate = rate
    }

    /**
     * Casts data to Pt1ListItem, so any other type throws ClassCastException; position is not
     * used. For ended special rows the status branch at the end returns early and skips the shared
     * score-styling block at its bottom.
     */
    override fun bind(data: Any, position: Int) {
        binding.run {
            // Destructuring is positional through the item's component functions, so these names
            // bind by order, not by property name; reordering the item's properties shifts every
            // value here. Four components between gameSpecialValue and gameStatus are skipped.
            // homeScore and awayScore are Float, as the toFloat comparisons below show.
            val (gameName, gameDateTime, league, homeName, homeScore, awayName, awayScore,
                homeRate, homeRateFlow, homeRateRaise, tieRate, tieRateFlow, tieRateRaise, awayRate, awayRateFlow, awayRateRaise, gameHalfFlag,
                gameSpecialFlag, fxResult, gameSpecialValue, _, _, _, _, gameStatus, gameCode
            ) = data as Pt1RateResponse.Pt1ListItem

            // Declared nullable; the !! uses below throw if it is null, while the string lookups
            // in the status branch fall back to hard-coded text.
            val context: Context? = itemView.context

            // Every space becomes a line break so the name wraps per word, e.g. "A B C" shows on
            // three lines; names without spaces pass through unchanged.
            val tempGameName = if (gameName.contains(" ")) {
                gameName.replace(" ", "\n")
            } else {
                gameName
            }
            tvGameName.text = tempGameName

            // 스페셜일때 팀명 스코어
            val isSpecial = (gameStatus == "i" || gameStatus == "e") && ("u" == gameSpecialFlag || "e" == gameSpecialFlag)
            // Special rows apply only while the game is in progress ("i") or ended ("e") and the
            // special flag is "u" or "e"; then one combined total replaces the vs marker and both
            // team scores.
            if (isSpecial) {
                underOverScore.visibility = View.VISIBLE  // 특수 데이터 보여줌
                gameVs.visibility = View.GONE
                homeTeamScore.visibility = View.GONE
                awayTeamScore.visibility = View.GONE // 스페셜이 있을땐 숨겨야함
                // Bold for an ended game, normal for one in progress; the style is set in both
                // branches because the view is reused.
                if (gameStatus == "e") {
                    ViewUtils.styleBold(underOverScore)
                } else {
                    ViewUtils.styleNormal(underOverScore)
                }
                // The sum is truncated to an integer before display, e.g. 2.5 + 3.0 = 5.5 shows as
                // "5"; the status is passed along to the custom setText.
                underOverScore.setText((homeScore.plus(awayScore).toInt()).toString(), gameStatus)
            } else {
                // Each view hidden or shown in the special branch is set back here, so a row
                // recycled from a special game shows the normal layout again.
                underOverScore.visibility = View.GONE  // 스페셜 데이터 숨김
                gameVs.visibility = View.VISIBLE // 스페셜이 없을땐 보여져야함
                homeTeamScore.visibility = View.VISIBLE
                awayTeamScore.visibility = View.VISIBLE
            }

            // The label is made visible first and hidden again below only when the game code has
            // no icon.
            gameLeague.text = league
            gameLeague.visibility = View.VISIBLE

            // Known game codes pick a left-side sport icon; the match is exact and case-sensitive.
            when (gameCode) {
                "bk" -> {
                    gameLeague.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icn_listsub_basketball, 0, 0, 0)
                }

                "bs" -> {
                    gameLeague.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icn_listsub_baseball, 0, 0, 0)
                }

                "sc" -> {
                    gameLeague.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icn_listsub_soccer, 0, 0, 0)
                }

                "vl" -> {
                    gameLeague.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icn_listsub_volleyball, 0, 0, 0)
                }

                else -> {
                    // Any other code clears the icon left from a previous bind and hides the
                    // league label, even though its text was just set.
                    gameLeague.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
                    gameLeague.visibility = View.GONE
                }
            }

            gameDate.text = gameDateTime
            homeTeamName.text = homeName
            // Name styles are reset here and again before the status branch; only the ended branch
            // bolds a name.
            ViewUtils.styleNormal(homeTeamName)     // 초기화

            awayTeamName.text = awayName
            ViewUtils.styleNormal(awayTeamName)     // 초기화

            // A whole-number Float drops its decimal, e.g. 3.0 shows "3" while 2.5 shows "2.5";
            // the away score below uses the same rule. Statuses "a", "c" and the fallback blank
            // these texts later in bind.
            homeScore.let { homeTeamGoal ->
                if (homeTeamGoal.toInt().toFloat() == homeTeamGoal) homeTeamScore.text =
                    homeTeamGoal.toInt().toString()
                else homeTeamScore.text = homeTeamGoal.toString()
            }

            awayScore.let { awayTeamGoal ->
                if (awayTeamGoal.toInt().toFloat() == awayTeamGoal) binding.awayTeamScore.text =
                    awayTeamGoal.toInt().toString()
                else binding.awayTeamScore.text = awayTeamGoal.toString()
            }

            // Null or any value other than "y" in either case hides the half marker.
            if (gameHalfFlag?.equals("y", ignoreCase = true) == true) {
                baseBallHalf.toVisible()
            } else {
                baseBallHalf.toGone()
            }

            // 핸디캡 정보
            when (gameSpecialFlag) {
                "u" -> {
                    // Over/under and "y" rows show the raw special value; the "1", "5" and "e"
                    // flags show a fixed string resource instead.
                    gameHandiScore.text = gameSpecialValue
                    gameHandiScore.setTextColor(ContextCompat.getColor(context!!, R.color.nuder_over_number_color))
                }

                "y" -> {
                    // The checks run in order: a "+" anywhere picks the plus colour, otherwise a
                    // "-" or neither picks the minus colour.
                    when {
                        gameSpecialValue.contains("+") -> {
                            gameHandiScore.text = gameSpecialValue
                            gameHandiScore.setTextColor(ContextCompat.getColor(context!!, R.color.plus_number_color))
                        }

                        gameSpecialValue.contains("-") -> {
                            gameHandiScore.text = gameSpecialValue
                            gameHandiScore.setTextColor(ContextCompat.getColor(context!!, R.color.minus_number_color))
                        }

                        else -> {
                            gameHandiScore.text = gameSpecialValue
                            gameHandiScore.setTextColor(ContextCompat.getColor(context!!, R.color.minus_number_color))
                        }
                    }
                }

                "1" -> {
                    gameHandiScore.setText(R.string.odds_type_1)
                    gameHandiScore.setTextColor(ContextCompat.getColor(context!!, R.color.purple_rate_type))
                }

                "5" -> {
                    gameHandiScore.setText(R.string.odds_type_5)
                    gameHandiScore.setTextColor(ContextCompat.getColor(context!!, R.color.purple_rate_type))
                }

                "e" -> {
                    // Odd/even rows show the sum label in its own colour.
                    gameHandiScore.setText(R.string.odds_type_sum)
                    gameHandiScore.setTextColor(ContextCompat.getColor(context!!, R.color.rate_type_sum))
                }

                else -> {
                    // Only the text is cleared; the colour from the previous bind stays on the
                    // view but has nothing to colour.
                    gameHandiScore.text = ""
                }
            }

            // 승무패 배당 크로스 처리
            val homePayoutRateFlag = "y".equals(homeRateRaise, true)
            // Home cell, using the raise flag from the line above ("y" in either case, false for
            // null): empty odds show "-" with mode 0; otherwise the text is the odds and the mode
            // depends on the raise flag, a cancelled status "c", and whether the odds equal
            // mCurrentRate.
            when {
                homeRate.isNotEmpty() -> {
                    gameWinDividend.text = homeRate
                    when {
                        // Raised or cancelled: a match gives mode 5 if raised and 1 if only
                        // cancelled; no match gives 2 if raised, else 0. Example: mCurrentRate
                        // "1.85", homeRate "1.85", homeRateRaise "Y" gives 5; the same with status
                        // "c" and raise "n" gives 1.
                        homePayoutRateFlag || gameStatus == "c" -> {
                            when {
                                (mCurrentRate != null) && mCurrentRate.equals(homeRate, ignoreCase = true) -> {
                                    // 획득
                                    if (homePayoutRateFlag) gameWinDividend.setDrawMode(5)
                                    else gameWinDividend.setDrawMode(1)
                                }

                                homePayoutRateFlag -> {
                                    // 크로스
                                    gameWinDividend.setDrawMode(2)
                                }

                                else -> {
                                    gameWinDividend.setDrawMode(0)
                                }
                            }
                        }
                        (mCurrentRate != null) && mCurrentRate.equals(homeRate, ignoreCase = true) -> {
                            // Neither raised nor cancelled: a match with the current rate still
                            // gives mode 1.
                            gameWinDividend.setDrawMode(1)
                        }
                        else -> {
                            gameWinDividend.setDrawMode(0)
                        }
                    }
                }
                else -> {
                    gameWinDividend.text = "-"
                    gameWinDividend.setDrawMode(0)
                }
            }
            // 승무패 배당 크로스 처리
            val tiePayoutRateFlag = "y".equals(tieRateRaise, true)
            // Tie cell follows the home cell's outline with a simpler inner choice: once the raise
            // flag is set or the game is cancelled, a match gives mode 5 and anything else gives
            // 2, whether or not the raise flag itself is set. Example: status "c", tieRateRaise
            // "n", no match gives 2, where the home cell gives 0.
            when {
                tieRate.isNotEmpty() -> {
                    gameDrawDividend.text = tieRate
                    when {
                        tiePayoutRateFlag || gameStatus == "c" -> {
                            when {
                                (mCurrentRate != null) && mCurrentRate.equals(tieRate, ignoreCase = true) -> {
                                    // 획득
                                    gameDrawDividend.setDrawMode(5)
                                }

                                else -> {
                                    // 크로스
                                    gameDrawDividend.setDrawMode(2)
                                }
                            }
                        }
                        (mCurrentRate != null) && mCurrentRate.equals(tieRate, ignoreCase = true) -> {
                            // 획득만 처리
                            gameDrawDividend.setDrawMode(1)
                        }
                        else -> {
                            // 드로우 안함
                            gameDrawDividend.setDrawMode(0)
                        }
                    }
                }
                else -> {
                    gameDrawDividend.text = "-"
                    gameDrawDividend.setDrawMode(0)
                }
            }
            // 승무패 배당 크로스 처리
            val losePayoutRateFlag = "y".equals(awayRateRaise, true)
            // Away cell uses the same rules as the tie cell: in the raised-or-cancelled branch a
            // match gives 5 and no match 2; outside it a match gives 1, otherwise 0.
            when {
                awayRate.isNotEmpty() -> {
                    gameLoseDividend.text = awayRate
                    when {
                        losePayoutRateFlag || gameStatus == "c" -> {
                            when {
                                (mCurrentRate != null) && mCurrentRate.equals(
                                    awayRate,
                                    ignoreCase = true
                                ) -> {
                                    gameLoseDividend.setDrawMode(5)
                                }

                                else -> {
                                    gameLoseDividend.setDrawMode(2)
                                }
                            }
                        }

                        (mCurrentRate != null) && mCurrentRate.equals(
                            awayRate,
                            ignoreCase = true
                        ) -> {
                            gameLoseDividend.setDrawMode(1)
                        }

                        else -> {
                            gameLoseDividend.setDrawMode(0)
                        }
                    }
                }
                else -> {
                    // Empty away odds show "-" with mode 0 whatever the raise flag or status.
                    gameLoseDividend.text = "-"
                    gameLoseDividend.setDrawMode(0)
                }

            }

            // 승/무/패 상승, 하락 처리
            when (homeRateFlow) {
                "u" -> gameWinDividend.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.icn_rate_up, 0)
                "n" -> gameWinDividend.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
                "d" -> gameWinDividend.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.icn_rate_down, 0)
            }

            // Each flow value sets or clears the right-side arrow; a value other than "u", "n" or
            // "d" changes nothing, so the arrow from the previous bind stays on a recycled cell.
            // The home and away cells follow the same rule.
            when (tieRateFlow) {
                "u" -> gameDrawDividend.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.icn_rate_up, 0)
                "n" -> gameDrawDividend.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
                "d" -> gameDrawDividend.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.icn_rate_down, 0)
            }

            when (awayRateFlow) {
                "u" -> gameLoseDividend.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.icn_rate_up, 0)
                "n" -> gameLoseDividend.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
                "d" -> gameLoseDividend.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.icn_rate_down, 0)
            }
            // 배당 백그라운드 설정 초기화
            gameWinDividend.setBackgroundResource(R.color.lose_dividend)
            // With the line above, all three cells start with the plain background, so only the
            // status branch below can add a highlight; without this reset a recycled row would
            // keep the previous game's highlighted cell.
            gameDrawDividend.setBackgroundResource(R.color.lose_dividend)
            gameLoseDividend.setBackgroundResource(R.color.lose_dividend)

            // 팀 명과 스코어의 스타일 초기화
            ViewUtils.styleNormal(homeTeamScore)
            // Scores and names are reset here because the ended branch bolds them, and the same
            // holder may next show a game in another state.
            ViewUtils.styleNormal(awayTeamScore)
            ViewUtils.styleNormal(homeTeamName)
            ViewUtils.styleNormal(awayTeamName)

            // Status codes: "a" and any unknown value render the same scheduled badge, "i" is in
            // progress, "e" ended and "c" cancelled.
            when (gameStatus) {
                "a" -> {
                    // 경기예정
                    gameState.setBackgroundResource(R.drawable.game_bf)
                    gameState.setTextColor(Color.BLACK)
                    // The string resource is used when a context exists; the literal is only a
                    // fallback for a null context.
                    gameState.text = context?.resources?.getString(R.string.game_before) ?: "경기예정"
                    homeTeamScore.text = ""
                    awayTeamScore.text = ""

                }
                "i" -> {
                    // In progress: the badge shows fxResult as-is, and both scores are set to
                    // black, undoing the win/lose colours of a recycled ended row.
                    gameState.setBackgroundResource(R.drawable.game_ing)
                    gameState.setTextColor(Color.BLACK)
                    gameState.text = fxResult
                    //경기중
                    homeTeamScore.setTextColor(
                        context!!.resources.getColor(R.color.black)
                    )
                    awayTeamScore.setTextColor(
                        context.resources.getColor(R.color.black)
                    )
                }
                "e" -> {
                    // 경기종료
                    gameState.setBackgroundColor(toResColor(R.color.odd_draw_color))
                    // The generic end text and draw colour are set first; each outcome branch
                    // below replaces them, and they remain only if no comparison holds, as with
                    // NaN scores.
                    gameState.setTextColor(Color.WHITE)
                    gameState.setText(R.string.game_end)

                    // Branches are tried in order, special flags before score comparisons; the
                    // four special branches return from bind, so the shared score styling at the
                    // end runs only for other flags.
                    when {
                        "u" == gameSpecialFlag -> {
                            // 오버/언더 스페셜
                            when {
                                // Only "오버", case ignored, highlights the right-hand cell; any
                                // other result is treated as under and highlights the left cell.
                                fxResult.equals("오버", true) -> {
                                    gameLoseDividend.setBackgroundResource(R.drawable.bet_rate_bg_r)
                                    gameDrawDividend.setBackgroundResource(R.color.lose_dividend)
                                    gameWinDividend.setBackgroundResource(R.color.lose_dividend)
                                    gameState.setBackgroundColor(toResColor(R.color.odd_lose_color))
                                    gameState.setText(R.string.over)
                                }
                                else -> {
                                    gameWinDividend.setBackgroundResource(R.drawable.bet_rate_bg_l)
                                    gameDrawDividend.setBackgroundResource(R.color.lose_dividend)
                                    gameLoseDividend.setBackgroundResource(R.color.lose_dividend)
                                    gameState.setBackgroundColor(toResColor(R.color.odd_win_color))
                                    gameState.setText(R.string.under)
                                }
                            }
                            // Returning skips the score styling; the team scores are hidden for
                            // this flag anyway, because isSpecial holds for an ended "u" row.
                            return
                        }

                        "1" == gameSpecialFlag -> {

                            when {
                                // The margin check runs before the winner checks, so a one-point
                                // game counts as a draw: 3 vs 2 gives the draw_1 badge and the
                                // center cell, while 4 vs 2 gives a home win. The difference is a
                                // Float, so 2.5 vs 1.5 is also a draw.
                                Math.abs(homeScore - awayScore) <= 1 -> {

                                    gameState.setText(R.string.draw_1)
                                    gameState.setTextColor(
                                        ContextCompat.getColor(
                                            context!!,
                                            R.color.grey000
                                        )
                                    )
                                    gameState.setBackgroundColor(toResColor(R.color.odd_draw_color))
                                    gameWinDividend.setBackgroundResource(R.color.lose_dividend)
                                    gameDrawDividend.setBackgroundResource(R.drawable.bet_rate_bg_c)
                                    gameLoseDividend.setBackgroundResource(R.color.lose_dividend)
                                }

                                // Home behind by more than the margin: only the right-hand cell is
                                // highlighted.
                                homeScore < awayScore -> {

                                    gameState.setText(R.string.home_lose)
                                    gameState.setTextColor(ContextCompat.getColor(context!!, R.color.white))
                                    gameState.setBackgroundColor(toResColor(R.color.odd_lose_color))
                                    gameWinDividend.setBackgroundResource(R.color.lose_dividend)
                                    gameDrawDividend.setBackgroundResource(R.color.lose_dividend)
                                    gameLoseDividend.setBackgroundResource(R.drawable.bet_rate_bg_r)

                                }

                                homeScore > awayScore -> {

                                    gameState.setText(R.string.vote_home_win)
                                    gameState.setTextColor(ContextCompat.getColor(context!!, R.color.white))
                                    gameState.setBackgroundColor(toResColor(R.color.odd_win_color))
                                    gameWinDividend.setBackgroundResource(R.drawable.bet_rate_bg_l)
                                    gameDrawDividend.setBackgroundResource(R.color.lose_dividend)
                                    gameLoseDividend.setBackgroundResource(R.color.lose_dividend)

                                }
                            }

                            when {
                                // Score styling ignores the margin: in the 3 vs 2 example the
                                // badge reads draw, but the home score is still bold in the win
                                // colour.
                                homeScore > awayScore -> {
                                    ViewUtils.styleBold(homeTeamScore)
                                    homeTeamScore.setTextColor(ContextCompat.getColor(context!!, R.color.win_score_color))
                                    ViewUtils.styleNormal(awayTeamScore)
                                    awayTeamScore.setTextColor(ContextCompat.getColor(context, R.color.lose_score_color))
                                }
                                homeScore < awayScore -> {
                                    ViewUtils.styleNormal(homeTeamScore)
                                    homeTeamScore.setTextColor(ContextCompat.getColor(context!!, R.color.lose_score_color))
                                    ViewUtils.styleBold(awayTeamScore)
                                    awayTeamScore.setTextColor(ContextCompat.getColor(context, R.color.win_score_color))
                                }
                                else -> {
                                    ViewUtils.styleNormal(homeTeamScore)
                                    ViewUtils.styleNormal(awayTeamScore)
                                    homeTeamScore.setTextColor(ContextCompat.getColor(context!!, R.color.lose_score_color))
                                    awayTeamScore.setTextColor(ContextCompat.getColor(context, R.color.lose_score_color))
                                }
                            }
                            // Returning keeps the shared score styling at the end from running a
                            // second time.
                            return
                        }

                        "5" == gameSpecialFlag -> {

                            when {
                                // Same layout as the "1" flag with a margin of five: 80 vs 76
                                // differs by 4 and is a draw, while 80 vs 74 is a home win.
                                Math.abs(homeScore - awayScore) <= 5 -> {

                                    gameState.setText(R.string.draw_5)
                                    gameState.setTextColor(ContextCompat.getColor(context!!, R.color.grey000))
                                    gameState.setBackgroundColor(toResColor(R.color.odd_draw_color))
                                    gameWinDividend.setBackgroundResource(R.color.lose_dividend)
                                    gameDrawDividend.setBackgroundResource(R.drawable.bet_rate_bg_c)
                                    gameLoseDividend.setBackgroundResource(R.color.lose_dividend)

                                }
                                homeScore < awayScore -> {

                                    gameState.setText(R.string.home_lose)
                                    gameState.setTextColor(ContextCompat.getColor(context!!, R.color.white))
                                    gameState.setBackgroundColor(toResColor(R.color.odd_lose_color))
                                    gameWinDividend.setBackgroundResource(R.color.lose_dividend)
                                    gameDrawDividend.setBackgroundResource(R.color.lose_dividend)
                                    gameLoseDividend.setBackgroundResource(R.drawable.bet_rate_bg_r)

                                }
                                homeScore > awayScore -> {

                                    gameState.setText(R.string.vote_home_win)
                                    gameState.setTextColor(ContextCompat.getColor(context!!, R.color.white))
                                    gameState.setBackgroundColor(toResColor(R.color.odd_win_color))
                                    gameWinDividend.setBackgroundResource(R.drawable.bet_rate_bg_l)
                                    gameDrawDividend.setBackgroundResource(R.color.lose_dividend)
                                    gameLoseDividend.setBackgroundResource(R.color.lose_dividend)

                                }
                            }

                            when {
                                homeScore > awayScore -> {
                                    ViewUtils.styleBold(homeTeamScore)
                                    homeTeamScore.setTextColor(ContextCompat.getColor(context!!, R.color.win_score_color))
                                    ViewUtils.styleNormal(awayTeamScore)
                                    awayTeamScore.setTextColor(ContextCompat.getColor(context, R.color.lose_score_color))
                                }
                                homeScore < awayScore -> {
                                    ViewUtils.styleNormal(homeTeamScore)
                                    homeTeamScore.setTextColor(ContextCompat.getColor(context!!, R.color.lose_score_color))
                                    ViewUtils.styleBold(awayTeamScore)
                                    awayTeamScore.setTextColor(ContextCompat.getColor(context, R.color.win_score_color))
                                }
                                else -> {
                                    ViewUtils.styleNormal(homeTeamScore)
                                    ViewUtils.styleNormal(awayTeamScore)
                                    homeTeamScore.setTextColor(ContextCompat.getColor(context!!, R.color.lose_score_color))
                                    awayTeamScore.setTextColor(ContextCompat.getColor(context, R.color.lose_score_color))
                                }
                            }
                            return
                        }

                        "e" == gameSpecialFlag -> {
                            // The sum is truncated before the parity test, so 2.0 + 3.0 = 5 is odd
                            // and highlights the left cell, while 2.5 + 2.0 = 4.5 becomes 4 and
                            // counts as even.
                            when {
                                (homeScore + awayScore).toInt() % 2 != 0 -> {

                                    gameWinDividend.setBackgroundResource(R.drawable.bet_rate_bg_l)
                                    gameDrawDividend.setBackgroundResource(R.color.lose_dividend)
                                    gameLoseDividend.setBackgroundResource(R.color.lose_dividend)
                                    gameState.setBackgroundColor(toResColor(R.color.odd_win_color))
                                    gameState.setText(R.string.odd)

                                }
                                else -> {

                                    gameLoseDividend.setBackgroundResource(R.drawable.bet_rate_bg_r)
                                    gameDrawDividend.setBackgroundResource(R.color.lose_dividend)
                                    gameWinDividend.setBackgroundResource(R.color.lose_dividend)
                                    gameState.setBackgroundColor(toResColor(R.color.odd_lose_color))
                                    gameState.setText(R.string.even)

                                }
                            }
                            // Scores are hidden for this flag through isSpecial, so skipping the
                            // shared styling leaves nothing visible unstyled.
                            return
                        }

                        // Reached for every other special flag, such as "y" or none; only this
                        // branch and the away branch bold a team name.
                        homeScore > awayScore -> {
                            // 홈스코어가 더 높는 경우
                            gameWinDividend.setBackgroundResource(R.drawable.bet_rate_bg_l)
                            gameDrawDividend.setBackgroundResource(R.color.lose_dividend)
                            gameLoseDividend.setBackgroundResource(R.color.lose_dividend)
                            ViewUtils.styleBold(homeTeamName)
                            gameState.setBackgroundColor(toResColor(R.color.odd_win_color))
                            when {
                                // Both home-win labels are written as literal text, while the away
                                // and draw outcomes read string resources.
                                fxResult.equals("핸디승", true) -> {
                                    gameState.text = "핸디승"
                                }
                                else -> {
                                    gameState.text = "홈승"
                                }
                            }
                        }

                        homeScore < awayScore -> {
                            // 원정스코어가 더 높는 경우
                            gameWinDividend.setBackgroundResource(R.color.lose_dividend)
                            gameDrawDividend.setBackgroundResource(R.color.lose_dividend)
                            gameLoseDividend.setBackgroundResource(R.drawable.bet_rate_bg_r)
                            ViewUtils.styleBold(awayTeamName)
                            gameState.setBackgroundColor(toResColor(R.color.odd_lose_color))
                            when {
                                // fxResult only chooses between the handicap and plain loss
                                // labels; the text comes from resources when the context exists.
                                fxResult.equals("핸디패", true) -> {
                                    gameState.text = context?.resources?.getString(R.string.handi_lose) ?: "핸디패"
                                }
                                else -> {
                                    gameState.text = context?.resources?.getString(R.string.home_lose) ?: "홈패"
                                }
                            }
                        }

                        // Exact Float equality; any fractional difference has already fallen into
                        // one of the branches above.
                        homeScore == awayScore -> {
                            // 무승부 일경우
                            when {
                                // The half flag is checked before the game code, so a baseball row
                                // with the half flag highlights only the center cell, and baseball
                                // without it highlights all three. A null half flag gives false
                                // here.
                                gameHalfFlag.equals("y", true) -> {
                                    gameWinDividend.setBackgroundResource(R.color.lose_dividend)
                                    gameDrawDividend.setBackgroundResource(R.drawable.bet_rate_bg_c)
                                    gameLoseDividend.setBackgroundResource(R.color.lose_dividend)
                                }
                                gameCode == "bs" -> {
                                    gameWinDividend.setBackgroundResource(R.drawable.bet_rate_bg_l)
                                    gameDrawDividend.setBackgroundResource(R.drawable.bet_rate_bg_c)
                                    gameLoseDividend.setBackgroundResource(R.drawable.bet_rate_bg_r)
                                }
                                else -> {
                                    gameWinDividend.setBackgroundResource(R.color.lose_dividend)
                                    gameDrawDividend.setBackgroundResource(R.drawable.bet_rate_bg_c)
                                    gameLoseDividend.setBackgroundResource(R.color.lose_dividend)
                                }
                            }

                            // The draw colour is shared by both labels chosen below.
                            gameState.setBackgroundColor(toResColor(R.color.odd_draw_color))
                            when {
                                fxResult.equals("핸디무", true) -> {
                                    gameState.text = context?.resources?.getString(R.string.handi_draw) ?: "핸디무"
                                }
                                else -> {
                                    gameState.text = context?.resources?.getString(R.string.draw_proto) ?: "무승부"
                                }
                            }
                        }
                    }

                    when {
                        // Shared score styling for ended rows without a special flag: the higher
                        // score is bold in the win colour, the lower one normal in the lose
                        // colour, and a tie leaves both normal in the lose colour.
                        homeScore > awayScore -> {
                            // 홈승
                            ViewUtils.styleBold(homeTeamScore)
                            homeTeamScore.setTextColor(ContextCompat.getColor(context!!, R.color.win_score_color))
                            ViewUtils.styleNormal(awayTeamScore)
                            awayTeamScore.setTextColor(ContextCompat.getColor(context, R.color.lose_score_color))
                        }

                        homeScore < awayScore -> {
                            // 홈패
                            ViewUtils.styleNormal(homeTeamScore)
                            homeTeamScore.setTextColor(ContextCompat.getColor(context!!, R.color.lose_score_color))
                            ViewUtils.styleBold(awayTeamScore)
                            awayTeamScore.setTextColor(ContextCompat.getColor(context, R.color.win_score_color))
                        }


                        else -> {
                            // 나머지 무승부 가능성
                            ViewUtils.styleNormal(homeTeamScore)
                            ViewUtils.styleNormal(awayTeamScore)
                            homeTeamScore.setTextColor(ContextCompat.getColor(context!!, R.color.lose_score_color))
                            awayTeamScore.setTextColor(ContextCompat.getColor(context, R.color.lose_score_color))
                        }
                    }


                }
                "c" -> {
                    // Cancelled: red badge text, blank scores, and all three cells highlighted;
                    // the draw-mode logic above also treats "c" as a trigger.
                    gameState.setBackgroundResource(R.drawable.game_bf)
                    gameState.setTextColor(Color.RED)
                    gameState.text = context?.resources?.getString(R.string.game_cancel) ?: "경기취소"
                    homeTeamScore.text = ""
                    awayTeamScore.text = ""
                    gameWinDividend.setBackgroundResource(R.drawable.bet_rate_bg_l)
                    gameDrawDividend.setBackgroundResource(R.drawable.bet_rate_bg_c)
                    gameLoseDividend.setBackgroundResource(R.drawable.bet_rate_bg_r)
                }

                else -> {
                    // Identical to "a", so a missing or unknown status displays as a scheduled
                    // game.
                    gameState.setBackgroundResource(R.drawable.game_bf)
                    gameState.setTextColor(Color.BLACK)
                    gameState.text = context?.resources?.getString(R.string.game_before) ?: "경기예정"
                    homeTeamScore.text = ""
                    awayTeamScore.text = ""
                }
            }
        }
    }

}
