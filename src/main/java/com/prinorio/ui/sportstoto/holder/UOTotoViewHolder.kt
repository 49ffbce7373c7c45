/*
 * Binds one under/over row of a sports toto list to its views. bind() casts the row to
 * MainListItem and fills the number, league, date, sport icon, logos, names and scores. A when
 * over item.state then decides whether scores are blanked, which side is styled as leading, and
 * whether the gameState view or the two U/O result labels show. For a finished game, isHomeUnder
 * and isAwayUnder split game_result into its home and away parts. A click on the row opens the
 * detail screen with the year and round of the enclosing response, unless either team name is the
 * placeholder literal.
 */
package com.prinorio.ui.sportstoto.holder

import android.app.Activity
import android.graphics.Paint
import android.graphics.Typeface
import android.util.Log
import android.view.View
import android.widget.Toast

import androidx.recyclerview.widget.RecyclerView

import com.prinorio.R
import com.prinorio.databinding.ListItemUoTotoBinding
import com.prinorio.extension.toResColor
import com.prinorio.extension.toResString
import com.prinorio.extension.toGone
import com.prinorio.extension.toVisible
import com.prinorio.model.gamelist.MainListItem
import com.prinorio.network.respone.list.MainTotoListResponse
import com.prinorio.util.ActivityUtil
import com.prinorio.util.CommonUtils
import com.prinorio.util.GlideUtil
import com.prinorio.util.PreferenceUtils

import java.util.Locale

import kotlin.math.roundToInt

/**
 * Holds the generated binding; the holder is reused across rows, so bind() first resets the name
 * and score styles that later branches may set.
 */
class UOTotoViewHolder(val binding: ListItemUoTotoBinding): RecyclerView.ViewHolder(binding.root) {
    /**
     * Simple class name, used as the log tag by the two result parsers.
     */
    internal val tag = javaClass.simpleName

    /**
     * UNDER and OVER serve both as the label text and as the token compared against each part of
     * game_result.
     */
    private val UNDER = "U"
    private val OVER = "O"

    /**
     * data must be a MainListItem or the cast throws; responseData only supplies game_year and
     * game_round for the click.
     */
    fun bind(data: Any, responseData: MainTotoListResponse.Data) {
        binding.run {
            val context = root.context
            val item = data as MainListItem

            uoNumber.text = item.game_no
            gameLeague.text = item.league_name

            // Reparses the stored timestamp with the first pattern and writes it as
            // month.day(weekday) hour:minute, with weekday names taken from the Korean locale.
            gameDate.text = CommonUtils.convertDateFormat(
                item.game_date,
                "yyyy-MM-dd HH:mm:ss",
                "MM.dd(EEE) HH:mm",
                Locale.KOREA
            )

            // Made visible first because a recycled holder may still carry the gone state left by
            // an unknown sport code.
            gameType.toVisible()
            when (item.sports) {
                "bk" -> gameType.setImageResource(R.drawable.icn_league_basketball)
                "bs" -> gameType.setImageResource(R.drawable.icn_league_baseball)
                "sc" -> gameType.setImageResource(R.drawable.icn_league_soccer)
                "vl" -> gameType.setImageResource(R.drawable.icn_league_vallyball)
                else -> gameType.toGone()
            }

            GlideUtil.loadImageSignature(homeTeamLogo, PreferenceUtils.getTeamLogoThumb(context, item.home_team_info_seq))
            GlideUtil.loadImageSignature(awayTeamLogo, PreferenceUtils.getTeamLogoThumb(context, item.away_team_info_seq))

            homeTeamName.text = item.home_team_name
            // Clearing the fake-bold bit undoes leader styling a previous row may have left; only
            // the "i" and "e" branches set it again.
            homeTeamName.paintFlags = homeTeamName.paintFlags and Paint.FAKE_BOLD_TEXT_FLAG.inv()
            awayTeamName.text = item.away_team_name
            awayTeamName.paintFlags = awayTeamName.paintFlags and Paint.FAKE_BOLD_TEXT_FLAG.inv()

            homeTeamScore.typeface = Typeface.DEFAULT
            awayTeamScore.typeface = Typeface.DEFAULT

            // Scores are rounded to whole numbers, so 2.5 shows as "3" and 2.4 as "2".
            homeTeamScore.text = item.home_score.roundToInt().toString()
            awayTeamScore.text = item.away_score.roundToInt().toString()

            // 득점 변화시 애니메이션 표시
            homeTeamScore.doBlinkAnimation(item.isHomeScoreChanged)
            awayTeamScore.doBlinkAnimation(item.isAwayScoreChanged)

            // Runs for every state before the when, which afterwards only toggles gameState
            // visibility.
            gameState.setUoToToItem(item)


            when (item.state) {
                "a" -> { // 미진행
                    // Not-started and cancelled games, and any unknown state below, show no score,
                    // overriding the rounded text set above.
                    homeTeamScore.text = ""
                    awayTeamScore.text = ""
                    
                    gameState.toVisible()
                    uoResultHomeListItemUoToto.toGone()
                    uoResultAwayListItemUoToto.toGone()
                }
                "c" -> { // 취소
                    homeTeamScore.text = ""
                    awayTeamScore.text = ""

                    gameState.toVisible()
                    uoResultHomeListItemUoToto.toGone()
                    uoResultAwayListItemUoToto.toGone()
                }
                "i" -> { // 진행중
                    // The leading side gets a bold score, the winning colour and a bold name; a
                    // tie leaves both scores black and both names plain.
                    if (item.home_score > item.away_score) {
                        homeTeamScore.typeface = Typeface.DEFAULT_BOLD
                        homeTeamScore.setTextColor(toResColor(R.color.win_score_color))
                        awayTeamScore.typeface = Typeface.DEFAULT
                        awayTeamScore.setTextColor(toResColor(R.color.black))
                        homeTeamName.paintFlags = homeTeamName.paintFlags or Paint.FAKE_BOLD_TEXT_FLAG
                    }else if(item.home_score < item.away_score){
                        homeTeamScore.setTextColor(toResColor(R.color.black))
                        homeTeamScore.typeface = Typeface.DEFAULT
                        awayTeamScore.setTextColor(toResColor(R.color.win_score_color))
                        awayTeamScore.typeface = Typeface.DEFAULT_BOLD
                        awayTeamName.paintFlags = awayTeamName.paintFlags or Paint.FAKE_BOLD_TEXT_FLAG
                    }else{
                        homeTeamScore.setTextColor(toResColor(R.color.black))
                        awayTeamScore.setTextColor(toResColor(R.color.black))
                    }

                    gameState.toVisible()
                    uoResultHomeListItemUoToto.toGone()
                    uoResultAwayListItemUoToto.toGone()
                }
                "e" -> { // 경기 종료
                    // Same comparison as the in-play branch, but the trailing side and both sides
                    // of a tie take the losing colour.
                    if (item.home_score > item.away_score) {
                        homeTeamScore.typeface = Typeface.DEFAULT_BOLD
                        homeTeamScore.setTextColor(toResColor(R.color.win_score_color))
                        awayTeamScore.typeface = Typeface.DEFAULT
                        awayTeamScore.setTextColor(toResColor(R.color.lose_score_color))
                        homeTeamName.paintFlags = homeTeamName.paintFlags or Paint.FAKE_BOLD_TEXT_FLAG
                    }else if(item.home_score < item.away_score){
                        homeTeamScore.setTextColor(toResColor(R.color.lose_score_color))
                        homeTeamScore.typeface = Typeface.DEFAULT
                        awayTeamScore.setTextColor(toResColor(R.color.win_score_color))
                        awayTeamScore.typeface = Typeface.DEFAULT_BOLD
                        awayTeamName.paintFlags = awayTeamName.paintFlags or Paint.FAKE_BOLD_TEXT_FLAG
                    }else{
                        homeTeamScore.setTextColor(toResColor(R.color.lose_score_color))
                        awayTeamScore.setTextColor(toResColor(R.color.lose_score_color))
                    }

                    // uo 결과 : game_result / u,o / u,u / o,u
                    if (!item.game_result.isNullOrEmpty()) {
                        gameState.toGone()
                        uoResultHomeListItemUoToto.toVisible()
                        uoResultAwayListItemUoToto.toVisible()
                        // 홈팀 u/o 결과 체크
                        val isHomeResult = isHomeUnder(item.game_result)
                        val isAwayResult = isAwayUnder(item.game_result)

                        // Selected state marks an under result and the text mirrors it, so "u,o"
                        // gives home U selected and away O unselected.
                        uoResultHomeListItemUoToto.isSelected = isHomeResult
                        uoResultHomeListItemUoToto.text = if (isHomeResult) UNDER else OVER
                        uoResultAwayListItemUoToto.isSelected = isAwayResult
                        uoResultAwayListItemUoToto.text = if (isAwayResult) UNDER else OVER

                    } else {
                        gameState.visibility = View.VISIBLE
                        uoResultHomeListItemUoToto.toGone()
                        uoResultAwayListItemUoToto.toGone()
                    }

                }
                else ->{
                    homeTeamScore.text = ""
                    awayTeamScore.text = ""

                    gameState.toVisible()
                    uoResultHomeListItemUoToto.toGone()
                    uoResultAwayListItemUoToto.toGone()
                }

            } // end of when

            // 기준 점수
            if (!item.uo1_rate?.standard_score.isNullOrEmpty()) {
                uoValueListItemUoToto.toVisible()
                uoValueListItemUoToto.text = item.uo1_rate?.standard_score
            } else {
                uoValueListItemUoToto.toVisible()
                uoValueListItemUoToto.text = "-"
            }


            root.setOnClickListener {
                // Detail opening is blocked while either team name equals the placeholder literal;
                // in that case only a short toast shows.
                if(item.home_team_name != "미정" && item.away_team_name != "미정") {
                    ActivityUtil.startGameDetailActivity(
                        context as Activity,
                        "uo1",
                        item.schedule_info_seq,
                        item.game_no,
                        responseData.game_year,
                        responseData.game_round
                    )
                } else {
                    Toast.makeText(
                        context,
                        toResString(R.string.no_schedule),
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
        }
    }

    /**
     * Splits on commas and compares the first part with UNDER ignoring case, so "U,o" gives true
     * and "o,u" gives false. Input with no comma is logged and yields false, which the caller
     * shows as OVER.
     */
    private fun isHomeUnder(uoResult: String?): Boolean {
        var isUnder = false
        if (!uoResult.isNullOrEmpty() && uoResult.contains(",")) {
            val tempArray = uoResult.split(",".toRegex()).toTypedArray()
            isUnder = if (tempArray.size >= 2) {
                val homeUnder = tempArray[0]
                homeUnder.equals(UNDER, ignoreCase = true)
            } else {
                false
            }
        } else {
            Log.e(tag, "isHomeUnder() : nullpointerException : $uoResult")
        }

        return isUnder
    }

    /**
     * Same parsing as isHomeUnder but reads the second part, so "o,u" gives true. "u," splits into
     * "u" and an empty part, so it gives false.
     */
    private fun isAwayUnder(uoResult: String?): Boolean {
        var isUnder = false
        if (!uoResult.isNullOrEmpty() && uoResult.contains(",")) {
            val tempArray = uoResult.split(",".toRegex()).toTypedArray()
            isUnder = if (tempArray.size >= 2) {
                val homeUnder = tempArray[1]
                homeUnder.equals(UNDER, ignoreCase = true)
            } else {
                false
            }
        } else {
            Log.e(tag, "isAwayUnder() : nullpointerException : $uoResult")
        }

        return isUnder
    }
}
