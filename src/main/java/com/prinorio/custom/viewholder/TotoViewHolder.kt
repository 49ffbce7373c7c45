/*
 * Binds a SportsTotoMatch into one list row. It first applies text sizes, then fills league, date,
 * sport icon, logos, names and scores. Next it styles the scores from the match state and derives
 * a result code for finished games. That code may be overridden by a per-category margin rule
 * before it reaches the odds view, together with the state and three option labels. Every view
 * property that one item may change is reset or reassigned on each call, because RecyclerView
 * reuses the holder for other matches.
 */
package com.prinorio.custom.viewholder

import android.graphics.Typeface
import android.util.TypedValue
import androidx.recyclerview.widget.RecyclerView
import com.prinorio.R
import com.prinorio.custom.adapter.TotoAdapter
import com.prinorio.databinding.LayoutTotoRowBinding
import com.prinorio.extension.removeDot
import com.prinorio.extension.toGone
import com.prinorio.extension.toResColor
import com.prinorio.extension.toVisible
import com.prinorio.model.OddsState
import com.prinorio.model.match.SportsTotoMatch
import com.prinorio.util.CommonUtils
import com.prinorio.util.GlideUtil
import com.prinorio.util.TextSizeUtil
import com.prinorio.util.ViewUtils
import java.util.Locale
import kotlin.math.abs

class TotoViewHolder(val binding: LayoutTotoRowBinding) : RecyclerView.ViewHolder(binding.root) {

    /**
     * categoryId selects the odds labels and the draw margin; the listener receives this item when
     * the row is tapped.
     */
    fun bind(
        item: SportsTotoMatch,
        categoryId: String,
        onClickListener: TotoAdapter.OnClickListener,
    ) {
        with(binding) {
            // adjust text size
            homeTeamName.setTextSize(TypedValue.COMPLEX_UNIT_DIP, TextSizeUtil.getProtoTeamName())
            awayTeamName.setTextSize(TypedValue.COMPLEX_UNIT_DIP, TextSizeUtil.getProtoTeamName())
            homeTeamScore.setTextSize(TypedValue.COMPLEX_UNIT_DIP, TextSizeUtil.getProtoScore())
            awayTeamScore.setTextSize(TypedValue.COMPLEX_UNIT_DIP, TextSizeUtil.getProtoScore())
            tvVs.setTextSize(TypedValue.COMPLEX_UNIT_DIP, TextSizeUtil.getProtoVs())
            gameDate.setTextSize(TypedValue.COMPLEX_UNIT_DIP, TextSizeUtil.getListDate())
            gameLeague.setTextSize(TypedValue.COMPLEX_UNIT_DIP, TextSizeUtil.getListHeader())


            uoNumber.text = item.game_no
            gameLeague.text = item.league_name
            // The stored "yyyy-MM-dd HH:mm:ss" value is reformatted as month.day, a short weekday
            // name and hours:minutes, with the weekday rendered in Locale.KOREA.
            gameDate.text = CommonUtils.convertDateFormat(item.game_date, "yyyy-MM-dd HH:mm:ss", "MM.dd(EEE) HH:mm", Locale.KOREA)


            gameType.apply {
                // The icon is made visible before the switch, so a row hidden earlier for an
                // unknown sport is restored. Any other sport code hides it.
                toVisible()
                when (item.sports) {
                    "bs" -> setImageResource(R.drawable.icn_league_baseball)
                    "sc" -> setImageResource(R.drawable.icn_league_soccer)
                    "bk" -> setImageResource(R.drawable.icn_league_basketball)
                    "vl" -> setImageResource(R.drawable.icn_league_vallyball)
                    else -> toGone()
                }
            }

            GlideUtil.loadImageSignature(
                homeTeamLogo,
                CommonUtils.getTeamLogoMiddle(item.home_team_info_seq)
            )
            GlideUtil.loadImageSignature(
                awayTeamLogo,
                CommonUtils.getTeamLogoMiddle(item.away_team_info_seq)
            )

            homeTeamName.text = item.home_team_name
            awayTeamName.text = item.away_team_name
            ViewUtils.styleNormal(homeTeamName)
            ViewUtils.styleNormal(awayTeamName)

            // Typefaces are reset to DEFAULT here because only the leading side is made bold
            // below, and a recycled row would otherwise keep the old bold.
            homeTeamScore.typeface = Typeface.DEFAULT
            awayTeamScore.typeface = Typeface.DEFAULT
            homeTeamScore.text = "${item.home_score.removeDot()}"
            awayTeamScore.text = "${item.away_score.removeDot()}"

            homeTeamScore.doBlinkAnimation(item.isHomeScoreChanged)
            awayTeamScore.doBlinkAnimation(item.isAwayScoreChanged)

            // The result stays empty unless state is "e". In that case it becomes "w" when the
            // home score is higher, "l" when it is lower, and "d" when the scores are equal.
            var result = ""

            // States "a", "c" and any unrecognised state blank both scores. "e" sets the result
            // and win/lose colouring. "i" applies the same colouring without setting a result.
            when (item.state) {
                "a" -> {
                    homeTeamScore.text = ""
                    awayTeamScore.text = ""
                }
                "c" -> {
                    homeTeamScore.text = ""
                    awayTeamScore.text = ""
                }
                "e" -> {
                    if (item.home_score > item.away_score) {
                        result = "w"
                        homeTeamScore.typeface = Typeface.DEFAULT_BOLD
                        homeTeamScore.setTextColor(R.color.win_score_color.toResColor())
                        awayTeamScore.typeface = Typeface.DEFAULT
                        awayTeamScore.setTextColor(R.color.lose_score_color.toResColor())

                    } else if (item.home_score < item.away_score) {
                        result = "l"
                        homeTeamScore.setTextColor(R.color.lose_score_color.toResColor())
                        homeTeamScore.typeface = Typeface.DEFAULT
                        awayTeamScore.setTextColor(R.color.win_score_color.toResColor())
                        awayTeamScore.typeface = Typeface.DEFAULT_BOLD
                    } else {
                        result = "d"
                        homeTeamScore.setTextColor(R.color.black.toResColor())
                        awayTeamScore.setTextColor(R.color.black.toResColor())
                    }
                }
                "i" -> {
                    if (item.home_score > item.away_score) {
                        homeTeamScore.typeface = Typeface.DEFAULT_BOLD
                        homeTeamScore.setTextColor(R.color.win_score_color.toResColor())
                        awayTeamScore.typeface = Typeface.DEFAULT
                        awayTeamScore.setTextColor(R.color.lose_score_color.toResColor())
                    } else if (item.home_score < item.away_score) {
                        homeTeamScore.setTextColor(R.color.lose_score_color.toResColor())
                        homeTeamScore.typeface = Typeface.DEFAULT
                        awayTeamScore.setTextColor(R.color.win_score_color.toResColor())
                        awayTeamScore.typeface = Typeface.DEFAULT_BOLD
                    } else {
                        homeTeamScore.setTextColor(R.color.black.toResColor())
                        awayTeamScore.setTextColor(R.color.black.toResColor())
                    }
                }
                else -> {
                    homeTeamScore.text = ""
                    awayTeamScore.text = ""
                }
            }

            // The odds view is shown first and hidden only for categories without odds labels, so
            // a recycled row never stays hidden.
            totoListLowOdds.toVisible()
            when (categoryId) {
                "sc1" -> {
                    totoListLowOdds.initOddsState(
                        OddsState(
                            item.state,
                            result,
                            "승",
                            "무",
                            "패"
                        ), 0
                    )
                }

                "bs1" -> {
                    // A margin below 2 turns the result into "d", the middle "1" option. For
                    // example, 5–4 gives a difference of 1, so the result is "d", while 6–4 keeps
                    // "w". This check runs for every state, so an unfinished game with a close
                    // score also passes "d".
                    if (abs(item.home_score - item.away_score) < 2) {
                        result = "d"
                    }

                    totoListLowOdds.initOddsState(
                        OddsState(
                            item.state,
                            result,
                            "승",
                            "1",
                            "패"
                        ), 0
                    )
                }

                "bk1" -> {
                    // The threshold here is 6. For example, 80–75 (difference 5) becomes "d",
                    // while 80–74 (difference 6) keeps "w".
                    if (abs(item.home_score - item.away_score) < 6) {
                        result = "d"
                    }

                    totoListLowOdds.initOddsState(
                        OddsState(
                            item.state,
                            result,
                            "승",
                            "5",
                            "패"
                        ), 0
                    )
                }

                else -> totoListLowOdds.toGone()
            }
            gameState.setMatchItem(item)

            // The listener is replaced on each bind, so a tap on a recycled row reports the match
            // bound last rather than an earlier one.
            root.setOnClickListener {
                onClickListener.onMatchClick(item)
            }
        }
    }
}
