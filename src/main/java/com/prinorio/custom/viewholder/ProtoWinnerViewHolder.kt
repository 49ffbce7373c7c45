/*
 * Renders one sports toto match row in a RecyclerView and handles its favorites actions. The
 * single bind pass sets text sizes, shows either the two scores or an under/over total, and adds
 * the handicap label, favorites highlight, odds strip, a result badge once the match has ended,
 * and volleyball set dots. The holder is reused across items, so every view bind may change is
 * also reset on the other path. Row taps go to ProtoAdapter.OnClickListener.onMatchClick. A long
 * press, or the delete button when itemView.tag is true, toggles the favorite through
 * FavoritesGameHandler behind a confirmation dialog, then recolors the row, calls onConfirm, logs
 * the click and invokes item.onFavorUpdate.
 */
package com.prinorio.custom.viewholder

import android.annotation.SuppressLint
import android.graphics.Typeface
import android.util.TypedValue
import android.view.View
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.prinorio.R
import com.prinorio.base.ScoreApp
import com.prinorio.custom.adapter.ProtoAdapter
import com.prinorio.custom.handler.FavoritesGameHandler
import com.prinorio.databinding.LayoutProtoWinnerRowBinding
import com.prinorio.extension.removeDot
import com.prinorio.extension.toFloatSafe
import com.prinorio.extension.toGone
import com.prinorio.extension.toIntSafe
import com.prinorio.extension.toResColor
import com.prinorio.extension.toResString
import com.prinorio.extension.toVisible
import com.prinorio.firebase.FBUtil
import com.prinorio.model.OddsState
import com.prinorio.model.match.SportsTotoMatch
import com.prinorio.util.CommonUtils
import com.prinorio.util.DialogUtils
import com.prinorio.util.GlideUtil
import com.prinorio.util.TextSizeUtil
import com.prinorio.util.ViewUtils
import kotlin.math.abs

/**
 * Holds the generated row binding; all state is read from the SportsTotoMatch passed to bind, and
 * nothing is kept between binds except the listeners bind installs on the views.
 */
class ProtoWinnerViewHolder(val binding: LayoutProtoWinnerRowBinding) : RecyclerView.ViewHolder(binding.root) {

    @SuppressLint("SetTextI18n")
    fun bind(item: SportsTotoMatch, onClickListener: ProtoAdapter.OnClickListener) {
        val context = this.binding.root.context
        with(this@ProtoWinnerViewHolder.binding) {

            //스코어, 팀명 사이즈
            homeTeamName.setTextSize(TypedValue.COMPLEX_UNIT_DIP, TextSizeUtil.getProtoTeamName())
            awayTeamName.setTextSize(TypedValue.COMPLEX_UNIT_DIP, TextSizeUtil.getProtoTeamName())
            homeTeamScore.setTextSize(TypedValue.COMPLEX_UNIT_DIP, TextSizeUtil.getProtoScore())
            awayTeamScore.setTextSize(TypedValue.COMPLEX_UNIT_DIP, TextSizeUtil.getProtoScore())
            tvVs.setTextSize(TypedValue.COMPLEX_UNIT_DIP, TextSizeUtil.getProtoVs())
            // Width and height get the same pixel value, derived from the team-name size, so the
            // vs/result badge is a square that scales with that text size.
            tvVs.width = TextSizeUtil.dpToPx(TextSizeUtil.getProtoTeamName()).toInt()
            tvVs.height = TextSizeUtil.dpToPx(TextSizeUtil.getProtoTeamName()).toInt()
            gameHandiScore.setTextSize(TypedValue.COMPLEX_UNIT_DIP, TextSizeUtil.getListDate())
            underOverScore.setTextSize(TypedValue.COMPLEX_UNIT_DIP, TextSizeUtil.getProtoScore())

            baseBallHalf.setTextSize(TypedValue.COMPLEX_UNIT_DIP, TextSizeUtil.getHalfGameSize())
            // The safe call plus == true makes a null pt1_rate or null pt1HalfGame count as not
            // half; the match ignores case, so "Y" also shows the half marker.
            if (item.pt1_rate?.pt1HalfGame?.equals(
                    "y",
                    ignoreCase = true
                ) == true
            ) {
                baseBallHalf.toVisible()
            } else {
                baseBallHalf.toGone()
            }
            //언더 오버 처리
            if ((item.state == "i" || item.state == "e") &&
                (item.pt1_rate?.handicap_yn == "u" || item.pt1_rate?.handicap_yn == "e")
            ) {
                underOverScore.toVisible()
                tvVs.toGone()
                homeTeamScore.toGone()
                awayTeamScore.toGone()
                // This reads the change flags before they are cleared further down, so it must
                // stay above that reset; moved below it, the total would never blink.
                if (item.isHomeScoreChanged || item.isAwayScoreChanged) {
                    underOverScore.doBlinkAnimation(true)
                }
                // Both scores are added first and then truncated, e.g. 2.0 + 3.0 gives "5".
                underOverScore.text = (item.home_score + item.away_score).toInt().toString()
            } else{
                underOverScore.toGone()
                tvVs.toVisible()
                homeTeamScore.toVisible()
                awayTeamScore.toVisible()
            }

            //배당변경
            val rateChangeMemo = item.pt1_rate?.rate_change_memo
            if (!rateChangeMemo.isNullOrEmpty()) {
                dividendText.toVisible()
                // The listener captures this item's memo; it is replaced on every bind that shows
                // the badge, so a reused row never opens another item's memo.
                dividendText.setOnClickListener { DialogUtils.showRateDialog(context, rateChangeMemo) }
            } else {
                dividendText.toGone()
            }
            //싱글배팅
            if (item.pt1_rate?.pt1_single_bet == "y") {
                ivSingleBet.toVisible()
                ivSingleBet.setOnClickListener {
                    DialogUtils.showRateDialog(it.context, R.string.proto_list_single_bet.toResString())
                }
            } else {
                ivSingleBet.toGone()
            }

            // Zero-pads the game number to three digits, e.g. "7" becomes "007"; the same format
            // starts both dialog titles below.
            uoNumber.text = String.format("%03d", item.game_no.toIntSafe())
            GlideUtil.loadImageSignature(homeTeamLogo, CommonUtils.getTeamLogoMiddle(item.home_team_info_seq))
            GlideUtil.loadImageSignature(awayTeamLogo, CommonUtils.getTeamLogoMiddle(item.away_team_info_seq))

            homeTeamName.text = item.home_team_name
            ViewUtils.styleNormal(homeTeamName)
            awayTeamName.text = item.away_team_name
            ViewUtils.styleNormal(awayTeamName)
            // Typefaces are reset to normal here and set again after the result logic, so a bold
            // winner score from a previous item never carries over.
            homeTeamScore.typeface = Typeface.DEFAULT
            awayTeamScore.typeface = Typeface.DEFAULT
            if (item.state != "a") { //대기인경우 스코어 표시 하지 않음
                homeTeamScore.text = item.home_score.removeDot()
                awayTeamScore.text = item.away_score.removeDot()
                homeTeamScore.doBlinkAnimation(item.isHomeScoreChanged)
                awayTeamScore.doBlinkAnimation(item.isAwayScoreChanged)
                // The flags live on the item, so clearing them here makes each score change blink
                // once; a later rebind without a new change does not blink again. For state "a"
                // they are not cleared.
                item.isHomeScoreChanged = false
                item.isAwayScoreChanged = false
            }

            //핸디, 오버/언더
            gameHandiScore.toGone()
            // A null or empty handicap_yn falls back to "n", and this code also picks the result
            // rule in the state "e" branch further down.
            val rateType = if (!item.pt1_rate?.handicap_yn.isNullOrEmpty()) item.pt1_rate?.handicap_yn else "n"
            // With no handicap_score, handiNumber is 0f and toFloatSafe is not called; handiNumber
            // is only used by the "y" label and the "y"/"u" result checks.
            val handiNumber: Float = if(!item.pt1_rate?.handicap_score.isNullOrEmpty()) item.pt1_rate?.handicap_score.toFloatSafe() else 0f
            when (rateType) {
                "n" -> {
                    gameHandiScore.toGone()
                }

                "1" -> {
                    gameHandiScore.toVisible()
                    gameHandiScore.text = R.string.odds_type_1.toResString()
                    gameHandiScore.setTextColor(ContextCompat.getColor(context, R.color.purple_rate_type))
                }

                "5" -> {
                    gameHandiScore.toVisible()
                    gameHandiScore.text = R.string.odds_type_5.toResString()
                    gameHandiScore.setTextColor(ContextCompat.getColor(context, R.color.purple_rate_type))
                }

                "e" -> {
                    gameHandiScore.toVisible()
                    gameHandiScore.text = R.string.odds_type_sum.toResString()
                    gameHandiScore.setTextColor(ContextCompat.getColor(context, R.color.rate_type_sum))
                }

                "u" -> {
                    gameHandiScore.toVisible()
                    // Under/over shows the raw handicap_score string rather than handiNumber, with
                    // "" substituted when it is null.
                    gameHandiScore.text = String.format(R.string.under_over_data.toResString(), item.pt1_rate?.handicap_score ?: "")
                    gameHandiScore.setTextColor(ContextCompat.getColor(context, R.color.nuder_over_number_color))
                }

                "y" -> {
                    gameHandiScore.toVisible()
                    // A positive handicap uses the plus format and color, e.g. 1.5; zero and
                    // negative values share handicap_data and the minus color, e.g. -1.5 or 0.
                    if (handiNumber > 0) {
                        gameHandiScore.text = String.format(R.string.handicap_plus_data.toResString(), handiNumber)
                        gameHandiScore.setTextColor(ContextCompat.getColor(context, R.color.plus_number_color))
                    } else if (handiNumber < 0) {
                        gameHandiScore.text = String.format(R.string.handicap_data.toResString(), handiNumber)
                        gameHandiScore.setTextColor(ContextCompat.getColor(context, R.color.minus_number_color))
                    } else {
                        gameHandiScore.text = String.format(R.string.handicap_data.toResString(), handiNumber)
                        gameHandiScore.setTextColor(ContextCompat.getColor(context, R.color.minus_number_color))
                    }
                }
            }

            //즐겨찾기 여부 표시
            if (FavoritesGameHandler.isFavoritesGame(item.schedule_info_seq!!, item.game_no!!)) {
                // Both branches set all three favorite visuals, so a recycled row never keeps the
                // highlight of a previous item.
                indexContain.setBackgroundResource(R.color.favorites_color_bg)
                contentsContain.setBackgroundResource(R.color.favorites_color_bg)
                protoListLowOdds.selectedFavorites(true)
            } else {
                indexContain.setBackgroundResource(R.color.white)
                contentsContain.setBackgroundResource(R.color.white)
                protoListLowOdds.selectedFavorites(false)
            }

            // The odds strip is rebuilt from pt1_rate on every bind; any null pt1_rate field is
            // passed through as null.
            protoListLowOdds.initOddsState(
                OddsState(
                    item.state,
                    item.pt1_rate?.game_result,
                    item.pt1_rate?.home_w_rate,
                    item.pt1_rate?.home_d_rate,
                    item.pt1_rate?.home_l_rate,
                    item.pt1_rate?.home_w_rate_change,
                    item.pt1_rate?.home_d_rate_change,
                    item.pt1_rate?.home_l_rate_change,
                    item.pt1_rate?.home_w_off,
                    item.pt1_rate?.home_d_off,
                    item.pt1_rate?.home_l_off
                ), 0
            )
            // Resets the badge to the plain vs look before the state switch, because only the
            // ended-match branch recolors it and a reused holder could still show an old result.
            tvVs.text = R.string.vs.toResString()
            tvVs.setTextColor(R.color.black.toResColor())
            tvVs.setBackgroundColor(R.color.transparent.toResColor())

            // Only "e" computes a result badge; "a", "c" and any unknown state blank both score
            // texts, overriding what was written above; "i" keeps the live scores.
            when (item.state) {
                "e" -> { //경기 종료인 경우
                    when(rateType){
                        "u" -> {
                            // The under/over layout above hid tvVs for ended "u"/"e" matches, so
                            // these two branches show it again to hold the result.
                            tvVs.toVisible()
                            // A total equal to the line counts as under, since only a strictly
                            // greater total is over. Example: 2 + 3 = 5 against 4.5 is over;
                            // against 5.0 or 5.5 it is under.
                            if(item.home_score+item.away_score> handiNumber){ //오버
                                tvVs.text = R.string.symbol_over.toResString()
                                tvVs.setTextColor(R.color.white.toResColor())
                                tvVs.setBackgroundColor(R.color.odd_lose_color.toResColor())
                            }else{
                                tvVs.text = R.string.symbol_under.toResString()
                                tvVs.setTextColor(R.color.white.toResColor())
                                tvVs.setBackgroundColor(R.color.odd_win_color.toResColor())
                            }
                        }
                        "e" -> {
                            tvVs.toVisible()
                            // Parity of the truncated total picks the badge: 2 + 3 = 5 gives 5 % 2
                            // = 1, so odd; 2 + 2 = 4 gives even.
                            if((item.home_score+item.away_score).toInt() % 2 ==0){ //짝
                                tvVs.text = R.string.even.toResString()
                                tvVs.setTextColor(R.color.white.toResColor())
                                tvVs.setBackgroundColor(R.color.odd_lose_color.toResColor())
                            }else {
                                tvVs.text = R.string.odd.toResString()
                                tvVs.setTextColor(R.color.white.toResColor())
                                tvVs.setBackgroundColor(R.color.odd_win_color.toResColor())
                            }
                        }
                        "5" -> {
                            // A margin of up to five points either way is the draw band, e.g. 80
                            // to 76 is a difference of 4 and shows draw_5; 70 to 80 shows lose.
                            if(abs(item.home_score - item.away_score) <=5){ //무
                                tvVs.text = R.string.draw_5.toResString()
                                tvVs.setTextColor(R.color.white.toResColor())
                                tvVs.setBackgroundColor(R.color.odd_draw_color.toResColor())
                            }else if(item.home_score < item.away_score){ // 패
                                tvVs.text = R.string.lose.toResString()
                                tvVs.setTextColor(R.color.white.toResColor())
                                tvVs.setBackgroundColor(R.color.odd_lose_color.toResColor())
                            }else if (item.home_score > item.away_score){
                                tvVs.text = R.string.win.toResString()
                                tvVs.setTextColor(R.color.white.toResColor())
                                tvVs.setBackgroundColor(R.color.odd_win_color.toResColor())
                            }
                        }
                        "1" ->{
                            // Same structure as the "5" rule, with a band of one point, e.g. 3 to
                            // 2 is draw_1 and 4 to 2 is win.
                            if(abs(item.home_score - item.away_score) <=1){ //무
                                tvVs.text = R.string.draw_1.toResString()
                                tvVs.setTextColor(R.color.white.toResColor())
                                tvVs.setBackgroundColor(R.color.odd_draw_color.toResColor())
                            }else if(item.home_score < item.away_score){ // 패
                                tvVs.text = R.string.lose.toResString()
                                tvVs.setTextColor(R.color.white.toResColor())
                                tvVs.setBackgroundColor(R.color.odd_lose_color.toResColor())
                            }else if (item.home_score > item.away_score){
                                tvVs.text = R.string.win.toResString()
                                tvVs.setTextColor(R.color.white.toResColor())
                                tvVs.setBackgroundColor(R.color.odd_win_color.toResColor())
                            }
                        }
                        else -> {
                            // For "y" the handicap is added to the home score before comparing.
                            val handiHomeScore = item.home_score + (if (rateType == "y") handiNumber else 0f)
                            // Example for "y": home 2, away 3, handicap 1.5 gives 3.5 > 3, a win;
                            // with "n" or any other code the raw scores are compared.
                            if (handiHomeScore > item.away_score) { // 홈팀 승리
                                tvVs.text = R.string.win.toResString()
                                tvVs.setTextColor(R.color.white.toResColor())
                                tvVs.setBackgroundColor(R.color.odd_win_color.toResColor())
                            } else if (handiHomeScore < item.away_score) { // 홈팀 패배
                                tvVs.text = R.string.lose.toResString()
                                tvVs.setTextColor(R.color.white.toResColor())
                                tvVs.setBackgroundColor(R.color.odd_lose_color.toResColor())
                            } else if (handiHomeScore.compareTo(item.away_score) == 0) { // 무
                                tvVs.text = R.string.draw.toResString()
                                tvVs.setTextColor(R.color.white.toResColor())
                                tvVs.setBackgroundColor(R.color.odd_draw_color.toResColor())
                            }
                        }
                    }

                }
                "a" -> { //경기 전
                    // Blanks the scores before the match starts, even though the score block above
                    // already skipped writing them for state "a".
                    homeTeamScore.text = ""
                    awayTeamScore.text = ""
                }
                "i" -> { //경기 중
                }
                "c" -> { //경기 취소
                    homeTeamScore.text = ""
                    awayTeamScore.text = ""
                }
                else -> {
                    homeTeamScore.text = ""
                    awayTeamScore.text = ""
                }
            }

            // Runs for every state, including ones whose score text was just blanked. The higher
            // score is bold in the win color and the other uses the lose color; a tie, which
            // includes 0 to 0 before kickoff, shows both in black with normal weight.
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
                homeTeamScore.typeface = Typeface.DEFAULT
                awayTeamScore.typeface = Typeface.DEFAULT
                homeTeamScore.setTextColor(R.color.black.toResColor())
                awayTeamScore.setTextColor(R.color.black.toResColor())
            }

            // Set unconditionally so the total stays bold whatever the previous bind left.
            underOverScore.typeface = Typeface.DEFAULT_BOLD
            //배구 셋트 수 스코어 표시
            homeDot1.visibility = View.GONE
            homeDot2.visibility = View.GONE
            awayDot1.visibility = View.GONE
            awayDot2.visibility = View.GONE
            if (item.state == "i" && "vl".equals(item.sports, ignoreCase = true)) {
                // Only set counts of exactly 1 or 2 show dots, e.g. 2 lights dot1 and dot2; 0 or
                // any other value leaves that side's dots hidden.
                if (item.volleyBallHomeSetScore == 1f) {
                    homeDot1.visibility = View.VISIBLE
                } else if (item.volleyBallHomeSetScore == 2f) {
                    homeDot1.visibility = View.VISIBLE
                    homeDot2.visibility = View.VISIBLE
                }
                if (item.volleyBallAwaySetScore == 1f) {
                    awayDot1.visibility = View.VISIBLE
                } else if (item.volleyBallAwaySetScore == 2f) {
                    awayDot1.visibility = View.VISIBLE
                    awayDot2.visibility = View.VISIBLE
                }
            }


            // 즐겨찾기 목록에서만 삭제 확인창을 띄우고, 그 외에는 행 클릭으로 처리
            protoFavoritesDeleteBtn.setOnClickListener { view ->
                if ((itemView.tag as? Boolean) == true) {
                    // Maps the odds type code to a label for the dialog title; an unknown or null
                    // code gives an empty label, which leaves an extra space in the title.
                    val betResultInfo = when (item.pt1_rate?.handicap_yn) {
                        "n" -> R.string.odds_type_normal.toResString()
                        "y" -> R.string.odds_type_handicap.toResString()
                        "1" -> R.string.odds_type_1.toResString()
                        "5" -> R.string.odds_type_5.toResString()
                        "u" -> R.string.odds_type_uo.toResString()
                        "e" -> R.string.odds_type_sum.toResString()
                        else -> ""
                    }

                    val itemTitle = String.format(
                        "%03d",
                        item.game_no.toIntSafe()
                    ) + " " + betResultInfo + " " + item.home_team_name + " vs " + item.away_team_name

                    // setCancelable(false) means this dialog only closes through its buttons; the
                    // negative button has an empty handler, so it just dismisses.
                    with(
                        MaterialAlertDialogBuilder(
                            context,
                            R.style.ThemeOverlay_App_MaterialAlertDialog
                        )
                    ) {
                        this.setTitle(itemTitle)
                            .setMessage(R.string.favorites_game_delete_title)
                            .setCancelable(false)
                            .setNegativeButton(
                                view.context.resources.getString(R.string.cancel)
                            ) { _, _ -> }
                            .setPositiveButton(
                                view.context.resources.getString(
                                    R.string.friend_delete
                                )
                            ) { _, _ ->
                                FavoritesGameHandler.deleteFavoritesGame(
                                    item.schedule_info_seq!!,
                                    item.game_no!!
                                )
                                // true tells the listener the game was removed from favorites.
                                // bindingAdapterPosition is read when the button is pressed, not
                                // at bind time, so it reflects the row's current position.
                                onClickListener.onConfirm(true, bindingAdapterPosition)
                                binding.indexContain.setBackgroundResource(R.color.white)
                                binding.contentsContain.setBackgroundResource(R.color.white)
                                binding.protoListLowOdds.selectedFavorites(false)
                                // The row is recolored and the odds strip redrawn right away, so
                                // the change shows before any rebind the listener may trigger.
                                binding.protoListLowOdds.initOddsState(
                                    OddsState(
                                        item.state,
                                        item.pt1_rate?.game_result,
                                        item.pt1_rate?.home_w_rate,
                                        item.pt1_rate?.home_d_rate,
                                        item.pt1_rate?.home_l_rate,
                                        item.pt1_rate?.home_w_rate_change,
                                        item.pt1_rate?.home_d_rate_change,
                                        item.pt1_rate?.home_l_rate_change,
                                        item.pt1_rate?.home_w_off,
                                        item.pt1_rate?.home_d_off,
                                        item.pt1_rate?.home_l_off
                                    ), 0
                                )
                                binding.protoListLowOdds.initOddsState(
                                    OddsState(
                                        item.state,
                                        item.pt1_rate?.game_result,
                                        item.pt1_rate?.home_w_rate,
                                        item.pt1_rate?.home_d_rate,
                                        item.pt1_rate?.home_l_rate,
                                        item.pt1_rate?.home_w_rate_change,
                                        item.pt1_rate?.home_d_rate_change,
                                        item.pt1_rate?.home_l_rate_change,
                                        item.pt1_rate?.home_w_off,
                                        item.pt1_rate?.home_d_off,
                                        item.pt1_rate?.home_l_off
                                    ), 0
                                )
                                // Records the click with the removal label; the insert path at 518
                                // uses a different label.
                                FBUtil.createClickEventData(ScoreApp.applicationContext(), "해제_즐겨찾기")
                                // Called last, after the handler, listener and views are updated.
                                item.onFavorUpdate.invoke()
                            }.show()
                    }
                    // Ends the handler so the row click below never runs after the dialog opens.
                    return@setOnClickListener
                }
                // When tag is not true (null, non-Boolean or false), the button acts like a row
                // tap, which reaches onMatchClick through the root listener.
                binding.root.callOnClick()
            }

            // Set on every bind, so the item captured here is always the one currently shown.
            root.setOnClickListener { onClickListener.onMatchClick(item) }

            root.setOnLongClickListener {
                // The press stops here when either id is missing or empty, so the !! calls below
                // only see non-null ids.
                if ((item.schedule_info_seq.isNullOrEmpty() || item.game_no.isNullOrEmpty())) {
                    // The toast replaces both dialogs when an id is missing, and returning true
                    // still consumes the long press.
                    Toast.makeText(it.context, R.string.favorites_game_not_data_mg, Toast.LENGTH_SHORT).show()
                    return@setOnLongClickListener true
                }
                // Same three-digit game number as the delete button title, e.g. "12" becomes
                // "012".
                val gameNoFor3Digits = String.format("%03d", item.game_no.toIntSafe())
                // This local rateType is a display label that shadows the type code above. Its "u"
                // entry uses under_over_korea, while the delete-button title uses odds_type_uo.
                val rateType = when (item.pt1_rate?.handicap_yn) {
                    "1" -> R.string.odds_type_1.toResString()
                    "5" -> R.string.odds_type_5.toResString()
                    "e" -> R.string.odds_type_sum.toResString()
                    "n" -> R.string.odds_type_normal.toResString()
                    "u" -> R.string.under_over_korea.toResString()
                    "y" -> R.string.odds_type_handicap.toResString()
                    else -> ""
                }

                // String?.equals accepts null, so a missing pt1_rate or pt1HalfGame gives false
                // and no half marker.
                val halfIndicator = if (item.pt1_rate?.pt1HalfGame.equals("y", ignoreCase = true)) {
                    R.string.half.toResString()
                } else {
                    ""
                }

                // With no half marker the middle token is left out, avoiding a double space, e.g.
                // "007 <type> Home vs Away".
                val titleBuilder = if (halfIndicator.isNotEmpty()) {
                    "$gameNoFor3Digits $halfIndicator $rateType ${item.home_team_name} vs ${item.away_team_name}"
                } else {
                    "$gameNoFor3Digits $rateType ${item.home_team_name} vs ${item.away_team_name}"
                }

                // The favorite status at press time, not at bind time, picks between the remove
                // dialog and the add dialog.
                if (FavoritesGameHandler.isFavoritesGame(item.schedule_info_seq!!, item.game_no!!)) {
                    with(MaterialAlertDialogBuilder(context, R.style.ThemeOverlay_App_MaterialAlertDialog)) {
                        this.setTitle(titleBuilder)
                        this.setMessage(R.string.favorites_game_delete_title)
                        this.setCancelable(false)
                        this.setNegativeButton(
                            it.context.resources.getString(R.string.cancel)
                        ) { _, _ -> }
                        this.setPositiveButton(
                            it.context.resources.getString(R.string.friend_delete)
                        ) { _, _ ->
                            FavoritesGameHandler.deleteFavoritesGame(item.schedule_info_seq!!, item.game_no!!)
                            // Mirrors the delete-button path: handler update, listener with true,
                            // row recolor, odds redraw, analytics, then onFavorUpdate.
                            onClickListener.onConfirm(true, bindingAdapterPosition)
                            binding.indexContain.setBackgroundResource(R.color.white)
                            binding.contentsContain.setBackgroundResource(R.color.white)
                            binding.protoListLowOdds.selectedFavorites(false)
                            binding.protoListLowOdds.initOddsState(
                                OddsState(
                                    item.state,
                                    item.pt1_rate?.game_result,
                                    item.pt1_rate?.home_w_rate,
                                    item.pt1_rate?.home_d_rate,
                                    item.pt1_rate?.home_l_rate,
                                    item.pt1_rate?.home_w_rate_change,
                                    item.pt1_rate?.home_d_rate_change,
                                    item.pt1_rate?.home_l_rate_change,
                                    item.pt1_rate?.home_w_off,
                                    item.pt1_rate?.home_d_off,
                                    item.pt1_rate?.home_l_off
                                ), 0
                            )

                            FBUtil.createClickEventData(ScoreApp.applicationContext(), "해제_즐겨찾기")
                            item.onFavorUpdate.invoke()

                        }.show()
                    }
                } else {
                    // Add dialog; cancelling leaves everything unchanged, as in the remove dialog.
                    with(
                        MaterialAlertDialogBuilder(
                            context,
                            R.style.ThemeOverlay_App_MaterialAlertDialog
                        )
                    ) {
                        this.setTitle(titleBuilder)
                            .setMessage(R.string.favorites_game_insert_title)
                            .setCancelable(false)
                            .setNegativeButton(
                                it.context.resources.getString(R.string.cancel)
                            ) { _, _ -> }
                            .setPositiveButton(
                                it.context.resources.getString(R.string.comment_register)
                            ) { _, _ ->
                                FavoritesGameHandler.insertFavoritesGame(
                                    item.schedule_info_seq!!,
                                    item.game_no!!
                                )
                                // false tells the listener the game was added; the favorite
                                // visuals are then applied right away, matching what bind shows
                                // for a favorite.
                                onClickListener.onConfirm(false, bindingAdapterPosition)
                                binding.indexContain.setBackgroundResource(R.color.favorites_color_bg)
                                binding.contentsContain.setBackgroundResource(R.color.favorites_color_bg)
                                binding.protoListLowOdds.selectedFavorites(true)
                                binding.protoListLowOdds.initOddsState(
                                    OddsState(
                                        item.state,
                                        item.pt1_rate?.game_result,
                                        item.pt1_rate?.home_w_rate,
                                        item.pt1_rate?.home_d_rate,
                                        item.pt1_rate?.home_l_rate,
                                        item.pt1_rate?.home_w_rate_change,
                                        item.pt1_rate?.home_d_rate_change,
                                        item.pt1_rate?.home_l_rate_change,
                                        item.pt1_rate?.home_w_off,
                                        item.pt1_rate?.home_d_off,
                                        item.pt1_rate?.home_l_off
                                    ), 0
                                )
                                // Logged with the insert label before item.onFavorUpdate runs.
                                FBUtil.createClickEventData(ScoreApp.applicationContext(), "등록_즐겨찾기")
                                item.onFavorUpdate.invoke()
                            }.show()
                    }
                }
                // Returning true consumes the long press whichever dialog opened, so the row's
                // normal click does not also fire.
                return@setOnLongClickListener true
            }
        }
    }
}
