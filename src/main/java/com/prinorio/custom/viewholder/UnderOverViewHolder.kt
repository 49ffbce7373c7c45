/*
 * Binds one sports toto match to a list row that shows the match and its under/over outcome. bind
 * sets text sizes, fills number, league, date, sport icon, logos, names and rounded scores, then
 * branches on the match state to style the scores and choose whether the game state view or the
 * two U/O result labels are visible. For a finished match with a result string, isHomeUnder and
 * isAwayUnder split that string on a comma and read the first and second fields as home and away
 * flags. It ends by showing the standard score, or "-", and forwarding row clicks to the adapter's
 * listener.
 */
package com.prinorio.custom.viewholder

import android.graphics.Typeface
import android.util.Log
import android.util.TypedValue
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.prinorio.R
import com.prinorio.custom.adapter.TotoAdapter
import com.prinorio.databinding.LayoutUnderOverRowBinding
import com.prinorio.extension.toGone
import com.prinorio.extension.toResColor
import com.prinorio.extension.toVisible
import com.prinorio.model.match.SportsTotoMatch
import com.prinorio.util.CommonUtils
import com.prinorio.util.GlideUtil
import com.prinorio.util.TextSizeUtil
import java.util.Locale
import kotlin.math.roundToInt

/**
 * Rows are recycled, so each bind must set every view property that an earlier bind may have
 * changed.
 */
class UnderOverViewHolder(val binding: LayoutUnderOverRowBinding) :
    RecyclerView.ViewHolder(binding.root) {
    /**
     * Used only as the log tag when a result string cannot be parsed.
     */
    private val tag: String? = UnderOverViewHolder::class.simpleName

    /**
     * True only when the second comma-separated field equals "U", ignoring case; for example "O,U"
     * splits into ["O","U"] and gives true. Null, empty or comma-free input is logged and gives
     * false.
     */
    private fun isAwayUnder(uoResult: String?): Boolean {
        if (!uoResult.isNullOrEmpty() && uoResult.contains(",")) {
            val splits = uoResult.split(",".toRegex()).toTypedArray()

            if (splits.size < 2)
                return false

            return splits[1].equals("U", ignoreCase = true)
        }
        Log.e(tag, "isAwayUnder() : nullpointerException : $uoResult")
        return false
    }

    /**
     * Same parsing as isAwayUnder but reads the first field, so "u,O" gives true. A limit of 0
     * means no limit on the number of splits.
     */
    private fun isHomeUnder(uoResult: String?): Boolean {
        if (!uoResult.isNullOrEmpty() && uoResult.contains(",")) {
            val splits =
                uoResult.split(",".toRegex(), limit = 0).toTypedArray()

            if (splits.size < 2)
                return false

            return splits[0].equals("U", ignoreCase = true)
        }
        Log.e(tag, "isHomeUnder() : nullpointerException : $uoResult")
        return false
    }

    /**
     * Called for each row; the listener is captured with this item, so a rebind replaces the click
     * target.
     */
    fun bind(item: SportsTotoMatch, onClickListener: TotoAdapter.OnClickListener) {

        binding.run {

            // Sizes are in dip and reapplied on every bind, so values returned by TextSizeUtil
            // take effect whenever rows rebind.
            homeTeamName.setTextSize(TypedValue.COMPLEX_UNIT_DIP, TextSizeUtil.getProtoTeamName())
            awayTeamName.setTextSize(TypedValue.COMPLEX_UNIT_DIP, TextSizeUtil.getProtoTeamName())
            homeTeamScore.setTextSize(TypedValue.COMPLEX_UNIT_DIP, TextSizeUtil.getProtoScore())
            awayTeamScore.setTextSize(TypedValue.COMPLEX_UNIT_DIP, TextSizeUtil.getProtoScore())
            tvVs.setTextSize(TypedValue.COMPLEX_UNIT_DIP, TextSizeUtil.getProtoVs())
            gameDate.setTextSize(TypedValue.COMPLEX_UNIT_DIP, TextSizeUtil.getListDate())
            uoValueListItemUoToto.setTextSize(TypedValue.COMPLEX_UNIT_DIP, TextSizeUtil.getListDate())
            uoResultAwayListItemUoToto.setTextSize(TypedValue.COMPLEX_UNIT_DIP, TextSizeUtil.getListDate())
            uoResultHomeListItemUoToto.setTextSize(TypedValue.COMPLEX_UNIT_DIP, TextSizeUtil.getListDate())
            gameLeague.setTextSize(TypedValue.COMPLEX_UNIT_DIP, TextSizeUtil.getListHeader())

            uoNumber.text = item.game_no
            gameLeague.text = item.league_name
            // Parses the stored timestamp pattern and reformats it with a Korean locale, so the
            // weekday abbreviation is in Korean.
            gameDate.text = CommonUtils.convertDateFormat(
                item.game_date,
                "yyyy-MM-dd HH:mm:ss",
                "MM.dd(EEE) HH:mm",
                Locale.KOREA
            )
            // Made visible first because an unknown sport code in an earlier bind may have hidden
            // this recycled view.
            gameType.toVisible()
            when (item.sports) {
                "bs" -> gameType.setImageResource(R.drawable.icn_league_baseball)
                "sc" -> gameType.setImageResource(R.drawable.icn_league_soccer)
                "bk" -> gameType.setImageResource(R.drawable.icn_league_basketball)
                "vl" -> gameType.setImageResource(R.drawable.icn_league_vallyball)
                else -> gameType.toGone()
            }

            // 팀 로고
            GlideUtil.loadImageSignature(homeTeamLogo, CommonUtils.getTeamLogoMiddle(item.home_team_info_seq))
            GlideUtil.loadImageSignature(awayTeamLogo, CommonUtils.getTeamLogoMiddle(item.away_team_info_seq))

            // 팀 이름
            homeTeamName.text = item.home_team_name
            awayTeamName.text = item.away_team_name

            // 스코어 초기화
            homeTeamScore.typeface = Typeface.DEFAULT
            awayTeamScore.typeface = Typeface.DEFAULT
            // Scores are rounded for display; 2.5 becomes 3, since roundToInt rounds ties upward.
            homeTeamScore.text = item.home_score.roundToInt().toString()
            awayTeamScore.text = item.away_score.roundToInt().toString()

            // 스코어 변경시 깜빡 임 처리
            homeTeamScore.doBlinkAnimation(item.isHomeScoreChanged)
            awayTeamScore.doBlinkAnimation(item.isAwayScoreChanged)
            // The state view gets the whole item; the branches below decide whether it is shown.
            gameState.setMatchItem(item)

            // 종료
            if (item.state == "e") {
                // The higher score gets bold and the win color, the other the default face and
                // lose color; on a tie both turn black and keep the default face set earlier.
                if (item.home_score > item.away_score) {
                    // home team win
                    homeTeamScore.typeface = Typeface.DEFAULT_BOLD
                    homeTeamScore.setTextColor(R.color.win_score_color.toResColor())
                    awayTeamScore.typeface = Typeface.DEFAULT
                    awayTeamScore.setTextColor(R.color.lose_score_color.toResColor())

                } else if (item.home_score < item.away_score) {
                    // away team win
                    homeTeamScore.setTextColor(R.color.lose_score_color.toResColor())
                    homeTeamScore.typeface = Typeface.DEFAULT
                    awayTeamScore.setTextColor(R.color.win_score_color.toResColor())
                    awayTeamScore.typeface = Typeface.DEFAULT_BOLD

                } else {
                    // draw
                    homeTeamScore.setTextColor(R.color.black.toResColor())
                    awayTeamScore.setTextColor(R.color.black.toResColor())
                }

                // U/O 결과
                if (item.game_result.isNullOrEmpty()) {
                    // U/O 종료 결과 정보가 없는 경우, 경기정보 표출 및 U/O 종료 결과 미표출
                    gameState.visibility = View.VISIBLE
                    uoResultHomeListItemUoToto.toGone()
                    uoResultAwayListItemUoToto.toGone()
                } else {
                    // U/O 종료 결과 정보가 있는 경우, 경기정보 미표출 및 U/O 종료 결과 표출
                    gameState.toGone()
                    uoResultHomeListItemUoToto.toVisible()
                    uoResultAwayListItemUoToto.toVisible()

                    // 홈, 원정 U/O 결과 파싱
                    val homeIsUnder = isHomeUnder(item.game_result)
                    val awayIsUnder = isAwayUnder(item.game_result)

                    // 홈 U/O 표시
                    uoResultHomeListItemUoToto.isSelected = homeIsUnder
                    uoResultHomeListItemUoToto.text = if (homeIsUnder) "U" else "O"

                    // 원정 U/O 표시
                    uoResultAwayListItemUoToto.isSelected = awayIsUnder
                    uoResultAwayListItemUoToto.text = if (awayIsUnder) "U" else "O"
                }
            }

            // 경기 연기
            else if (item.state == "a") {
                // Postponed: the scores written above are cleared and the state view shown instead
                // of results.
                homeTeamScore.text = ""
                awayTeamScore.text = ""
                gameState.toVisible()
                uoResultHomeListItemUoToto.toGone()
                uoResultAwayListItemUoToto.toGone()
            }

            // 진행중
            else if (item.state == "i") {
                // Same winner styling as a finished match, but the U/O labels stay hidden until
                // the match ends.
                if (item.home_score > item.away_score) {
                    // home team win
                    homeTeamScore.typeface = Typeface.DEFAULT_BOLD
                    homeTeamScore.setTextColor(R.color.win_score_color.toResColor())
                    awayTeamScore.typeface = Typeface.DEFAULT
                    awayTeamScore.setTextColor(R.color.lose_score_color.toResColor())

                } else if (item.home_score < item.away_score) {
                    // away team win
                    homeTeamScore.setTextColor(R.color.lose_score_color.toResColor())
                    homeTeamScore.typeface = Typeface.DEFAULT
                    awayTeamScore.setTextColor(R.color.win_score_color.toResColor())
                    awayTeamScore.typeface = Typeface.DEFAULT_BOLD

                } else {
                    // draw
                    homeTeamScore.setTextColor(R.color.black.toResColor())
                    awayTeamScore.setTextColor(R.color.black.toResColor())
                }

                gameState.toVisible()
                uoResultHomeListItemUoToto.toGone()
                uoResultAwayListItemUoToto.toGone()
            }

            // 경기 취소
            else if (item.state == "c") {
                // Cancelled matches clear scores and hide results like postponed ones.
                homeTeamScore.text = ""
                awayTeamScore.text = ""
                gameState.toVisible()
                uoResultHomeListItemUoToto.toGone()
                uoResultAwayListItemUoToto.toGone()
            }

            // 경기시작전
            else {
                // Any other state, including null, is treated as not yet started.
                homeTeamScore.text = ""
                awayTeamScore.text = ""
                gameState.toVisible()
                uoResultHomeListItemUoToto.toGone()
                uoResultAwayListItemUoToto.toGone()
            }

            // U/O 기준 값
            val uoStandardValue = item.uo1_rate?.standard_score
            if (uoStandardValue.isNullOrEmpty()) {
                // Set visible in both branches so the label is always shown.
                uoValueListItemUoToto.toVisible()
                uoValueListItemUoToto.text = "-"
            } else {
                uoValueListItemUoToto.toVisible()
                uoValueListItemUoToto.text = uoStandardValue
            }

            // 아이템 클릭 리스너
            root.setOnClickListener {
                // Passes the item bound at this time to the adapter's listener.
                onClickListener.onMatchClick(item)
            }
        }
    }
}
