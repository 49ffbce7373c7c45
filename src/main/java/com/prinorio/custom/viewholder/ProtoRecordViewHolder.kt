/*
 * Fills one match row of a proto list from a SportsTotoMatch. It sets text sizes, the game letter,
 * league, date, sport icon and team logos, then picks score text and styling from the match state,
 * and passes odds and result data to child views. The icon's visibility and the score typefaces
 * are reset before the branches that change them, because RecyclerView reuses the holder for other
 * matches. The bind also clears rate change fields on the model itself and installs a click
 * handler that reports this item to the adapter's listener.
 */
package com.prinorio.custom.viewholder

import android.annotation.SuppressLint
import android.graphics.Typeface
import android.util.TypedValue
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.prinorio.R
import com.prinorio.custom.adapter.ProtoAdapter
import com.prinorio.databinding.LayoutProtoRecordRowBinding
import com.prinorio.extension.removeDot
import com.prinorio.extension.toGone
import com.prinorio.extension.toIntSafe
import com.prinorio.extension.toResColor
import com.prinorio.model.OddsState
import com.prinorio.model.match.SportsTotoMatch
import com.prinorio.util.CommonUtils
import com.prinorio.util.GlideUtil
import com.prinorio.util.TextSizeUtil
import com.prinorio.util.ViewUtils
import java.util.Locale

class ProtoRecordViewHolder(val binding: LayoutProtoRecordRowBinding) :
    RecyclerView.ViewHolder(binding.root) {

    /**
     * Runs inside the item view's context so resources can be read directly. Each call rebinds the
     * whole row, so it must run again whenever the holder is reused for another item.
     */
    @SuppressLint("ClickableViewAccessibility")
    fun bind(
        item: SportsTotoMatch,
        onClickListener: ProtoAdapter.OnClickListener,
    ) = with(itemView.context) {
        with(binding) {

            // Sizes are read from TextSizeUtil on every bind rather than fixed in the layout, so
            // rows pick up its current values whenever they rebind.
            homeTeamName.setTextSize(TypedValue.COMPLEX_UNIT_DIP, TextSizeUtil.getProtoTeamName())
            awayTeamName.setTextSize(TypedValue.COMPLEX_UNIT_DIP, TextSizeUtil.getProtoTeamName())

            homeTeamScore.setTextSize(TypedValue.COMPLEX_UNIT_DIP, TextSizeUtil.getProtoScore())
            awayTeamScore.setTextSize(TypedValue.COMPLEX_UNIT_DIP, TextSizeUtil.getProtoScore())

            tvVs.setTextSize(TypedValue.COMPLEX_UNIT_DIP, TextSizeUtil.getProtoVs())

            //매치정보
            gameDate.setTextSize(TypedValue.COMPLEX_UNIT_DIP, TextSizeUtil.getListDate())
            gameLeague.setTextSize(TypedValue.COMPLEX_UNIT_DIP, TextSizeUtil.getListHeader())

            val alphabetArr = resources.getStringArray(R.array.alphabet)
            // game_no is turned into an index into the alphabet array, so index 2 picks the third
            // entry. getOrNull returns null for a negative or too large index, and that shows as
            // an empty string instead of throwing.
            uoNumber.text = alphabetArr.getOrNull(item.game_no.toIntSafe()) ?: ""

            gameLeague.text = item.league_name
            // Reparses the server time stamp from yyyy-MM-dd HH:mm:ss into a month.day(weekday)
            // hour:minute label with Korean weekday names.
            gameDate.text = CommonUtils.convertDateFormat(
                item.game_date,
                "yyyy-MM-dd HH:mm:ss",
                "MM.dd(EEE) HH:mm",
                Locale.KOREA
            )

            // Visibility is restored first because the else branch below hides the icon, and a
            // reused holder may still be hidden from an earlier match.
            gameType.visibility = View.VISIBLE
            when (item.sports) {
                "bk" -> {
                    gameType.setImageResource(R.drawable.icn_league_basketball)
                }

                "sc" -> {
                    gameType.setImageResource(R.drawable.icn_league_soccer)
                }

                "bs" -> {
                    gameType.setImageResource(R.drawable.icn_league_baseball)
                }

                "vl" -> {
                    gameType.setImageResource(R.drawable.icn_league_vallyball)
                }

                else -> {
                    // NOTE: 스포츠 종류가 다른경우

                    // 종목아이콘
                    gameType.toGone()
                }
            }

            // 홈팀이미지
            GlideUtil.loadImageSignature(
                homeTeamLogo,
                CommonUtils.getTeamLogoMiddle(item.home_team_info_seq)
            )

            // 원정팀이미지
            GlideUtil.loadImageSignature(
                awayTeamLogo,
                CommonUtils.getTeamLogoMiddle(item.away_team_info_seq)
            )

            homeTeamName.text = item.home_team_name
            awayTeamName.text = item.away_team_name

            // 팀명 볼드체풀기
            ViewUtils.styleNormal(homeTeamName)
            ViewUtils.styleNormal(awayTeamName)

            // Typefaces go back to normal before the state check because only the e and i branches
            // set bold. Without this, a reused row could keep an earlier winner's bold score.
            homeTeamScore.typeface = Typeface.DEFAULT
            awayTeamScore.typeface = Typeface.DEFAULT
            // Scores are always written here and then cleared again by the a, c and unmatched
            // states below. Those branches only clear text, so this order decides what stays
            // visible.
            homeTeamScore.text = item.home_score.removeDot()
            awayTeamScore.text = item.away_score.removeDot()
            homeTeamScore.doBlinkAnimation(item.isHomeScoreChanged)
            awayTeamScore.doBlinkAnimation(item.isAwayScoreChanged)

            // Only the e and i states keep scores. The higher side gets bold and the win color,
            // the other side normal weight and the lose color, so home 3 and away 1 makes home
            // bold. Equal scores turn both black and keep the normal weight set above.
            when (item.state) {
                "a" -> {
                    homeTeamScore.text = ""
                    awayTeamScore.text = ""
                }

                "e" -> {
                    if ((item.home_score) > (item.away_score)) {

                        homeTeamScore.typeface = Typeface.DEFAULT_BOLD
                        homeTeamScore.setTextColor(R.color.win_score_color.toResColor())

                        awayTeamScore.typeface = Typeface.DEFAULT
                        awayTeamScore.setTextColor(R.color.lose_score_color.toResColor())

                    } else if ((item.home_score) < (item.away_score)) {

                        homeTeamScore.setTextColor(R.color.lose_score_color.toResColor())
                        homeTeamScore.typeface = Typeface.DEFAULT

                        awayTeamScore.setTextColor(R.color.win_score_color.toResColor())
                        awayTeamScore.typeface = Typeface.DEFAULT_BOLD
                    } else {
                        homeTeamScore.setTextColor(R.color.black.toResColor())
                        awayTeamScore.setTextColor(R.color.black.toResColor())

                    }
                }

                "c" -> {
                    homeTeamScore.text = ""
                    awayTeamScore.text = ""
                }

                "i" -> {
                    // In this branch a null score is compared as 0 against the other side.
                    if ((item.home_score ?: 0f) > (item.away_score ?: 0f)) {

                        homeTeamScore.typeface = Typeface.DEFAULT_BOLD
                        homeTeamScore.setTextColor(R.color.win_score_color.toResColor())

                        awayTeamScore.typeface = Typeface.DEFAULT
                        awayTeamScore.setTextColor(R.color.lose_score_color.toResColor())

                    } else if ((item.home_score ?: 0f) < (item.away_score ?: 0f)) {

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

            // 대소수에 붙는 +,- 문자 제거
            //Toto
            //승무패
            item.pt1_rate?.home_w_rate_change = ""
            // These writes change the model object, not a view, so the cleared values stay on the
            // item for later binds and any other reader. A null pt1_rate skips them.
            item.pt1_rate?.home_d_rate_change = ""
            item.pt1_rate?.home_l_rate_change = ""

            //Toto
            //대소
            totoListLowOdds.initOddsState(
                OddsState(
                    item.state,
                    "l",
                    item.pt2_rate?.rate_no,
                    item.pt2_rate?.rate_title,
                    item.pt2_rate?.rate
                ), 1
            )

            // 적중여부
            gameState.setMatchItem(item)

            // The listener is replaced on every bind so a click always reports the match currently
            // shown, not one from an earlier use of this holder.
            root.setOnClickListener { onClickListener.onMatchClick(item) }
        }
    }
}
