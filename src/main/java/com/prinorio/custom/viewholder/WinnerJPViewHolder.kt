/*
 * Binds one Japanese-locale match row in a RecyclerView list. bind first sizes every text view
 * from TextSizeUtil. It then fills the league, date and team names, styles the two scores by
 * comparing home and away values, picks the score text by match state, and fills the rate fields.
 * Because holders are recycled, each branch sets typeface and color again instead of relying on
 * what an earlier bind left. The holder also writes back into the shared model by clearing the
 * item's score-changed flags after passing them on.
 */
package com.prinorio.custom.viewholder

import android.graphics.Typeface
import android.util.TypedValue
import androidx.recyclerview.widget.RecyclerView
import com.prinorio.R
import com.prinorio.custom.adapter.WinnerAdapter
import com.prinorio.databinding.LayoutWinnerJpBinding
import com.prinorio.extension.removeDot
import com.prinorio.extension.toResColor
import com.prinorio.extension.toResString
import com.prinorio.model.WinnerUI
import com.prinorio.util.CommonUtils
import com.prinorio.util.TextSizeUtil
import com.prinorio.util.ViewUtils
import java.util.Locale

class WinnerJPViewHolder(val binding: LayoutWinnerJpBinding, private val regularTypeface: Typeface?, private val boldTypeface: Typeface?) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(item: WinnerUI.WinnerJP, onClickListener: WinnerAdapter.OnClickListener) {
        binding.apply {
            homeTeamName.setTextSize(TypedValue.COMPLEX_UNIT_DIP, TextSizeUtil.getProtoTeamName())
            awayTeamName.setTextSize(TypedValue.COMPLEX_UNIT_DIP, TextSizeUtil.getProtoTeamName())
            homeTeamScore.setTextSize(TypedValue.COMPLEX_UNIT_DIP, TextSizeUtil.getProtoScore())
            awayTeamScore.setTextSize(TypedValue.COMPLEX_UNIT_DIP, TextSizeUtil.getProtoScore())
            tvVs.setTextSize(TypedValue.COMPLEX_UNIT_DIP, TextSizeUtil.getProtoVs())
            // The vs label's width and height both come from the team-name size converted to
            // pixels, so its box is square and scales with the names.
            tvVs.width = TextSizeUtil.dpToPx(TextSizeUtil.getProtoTeamName()).toInt()
            tvVs.height = TextSizeUtil.dpToPx(TextSizeUtil.getProtoTeamName()).toInt()

            jwNo.setTextSize(TypedValue.COMPLEX_UNIT_DIP, TextSizeUtil.getListHeader())
            jwTitle.setTextSize(TypedValue.COMPLEX_UNIT_DIP, TextSizeUtil.getListHeader())
            jwRate.setTextSize(TypedValue.COMPLEX_UNIT_DIP, TextSizeUtil.getListHeader())
            gameDate.setTextSize(TypedValue.COMPLEX_UNIT_DIP, TextSizeUtil.getListDate())
            leagueName.setTextSize(TypedValue.COMPLEX_UNIT_DIP, TextSizeUtil.getListHeader())

            leagueName.text = item.match.league_name
            // Turns the "yyyy-MM-dd HH:mm:ss" string into month/day, the Japanese weekday and the
            // time, using Locale.JAPAN.
            gameDate.text = CommonUtils.convertDateFormat(
                item.match.game_date,
                "yyyy-MM-dd HH:mm:ss",
                "MM/dd (EEE) HH:mm",
                Locale.JAPAN
            )

            homeTeamName.apply {
                text = item.match.home_team_name
                ViewUtils.styleNormal(this)
            }
            awayTeamName.apply {
                text = item.match.away_team_name
                ViewUtils.styleNormal(this)
            }

            homeTeamScore.setTypeface(regularTypeface, Typeface.NORMAL)
            awayTeamScore.setTypeface(regularTypeface, Typeface.NORMAL)
            tvVs.text = R.string.vs.toResString()
            tvVs.setTextColor(R.color.black.toResColor())
            tvVs.setBackgroundColor(R.color.transparent.toResColor())
            // The higher score gets the bold typeface and the win color, and the other gets
            // regular and the lose color. For example, home 2 against away 1 makes the home score
            // bold. A tie leaves both scores regular and black.
            if (item.match.home_score > item.match.away_score) {
                homeTeamScore.setTypeface(boldTypeface, Typeface.BOLD)
                homeTeamScore.setTextColor(R.color.win_score_color.toResColor())
                awayTeamScore.setTypeface(regularTypeface, Typeface.NORMAL)
                awayTeamScore.setTextColor(R.color.lose_score_color.toResColor())
            } else if (item.match.home_score < item.match.away_score) {
                homeTeamScore.setTextColor(R.color.lose_score_color.toResColor())
                homeTeamScore.setTypeface(regularTypeface, Typeface.NORMAL)
                awayTeamScore.setTextColor(R.color.win_score_color.toResColor())
                awayTeamScore.setTypeface(boldTypeface, Typeface.BOLD)
            } else {
                homeTeamScore.setTypeface(regularTypeface, Typeface.NORMAL)
                awayTeamScore.setTypeface(regularTypeface, Typeface.NORMAL)
                homeTeamScore.setTextColor(R.color.black.toResColor())
                awayTeamScore.setTextColor(R.color.black.toResColor())
            }
            // State "i" shows the scores and passes the changed flags to doBlinkAnimation. States
            // "a", "c" and "d" show no score. State "e" and any other state show both scores.
            when (item.match.state) {
                "i" -> {
                    homeTeamScore.text = item.match.home_score.removeDot()
                    awayTeamScore.text = item.match.away_score.removeDot()
                    // The flags are read here before the reset below, so only a bind that follows
                    // a score change passes true.
                    homeTeamScore.doBlinkAnimation(item.match.isHomeScoreChanged)
                    awayTeamScore.doBlinkAnimation(item.match.isAwayScoreChanged)
                    // 다음 블링크를 위해 변경 상태 초기화
                    item.match.isHomeScoreChanged = false
                    item.match.isAwayScoreChanged = false
                }

                "a", "c", "d" -> {
                    homeTeamScore.text = ""
                    awayTeamScore.text = ""
                }

                "e" -> {
                    homeTeamScore.text = item.match.home_score.removeDot()
                    awayTeamScore.text = item.match.away_score.removeDot()
                }

                else -> {
                    homeTeamScore.text = ""
                    awayTeamScore.text = ""
                    homeTeamScore.text = item.match.home_score.removeDot()
                    awayTeamScore.text = item.match.away_score.removeDot()
                }
            }
            // When jwRate is null, all three fields show "-" instead of blank text.
            jwNo.text = item.match.jwRate?.rateNo ?: "-"
            jwTitle.text = item.match.jwRate?.rateTitle ?: "-"
            jwRate.text = item.match.jwRate?.rate ?: "-"
            gameState.setMatchItem(item.match)

            // Registering the listener on every bind replaces the earlier one, so a recycled row
            // reports the match it currently shows.
            root.setOnClickListener { onClickListener.onMatchClick(item.match) }
        }
    }

}
