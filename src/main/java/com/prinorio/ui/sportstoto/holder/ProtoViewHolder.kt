/*
 * Binds one game from a Korean sports toto list into a list row and wires the row's click and
 * long-click actions. bind takes the game plus the list response. It fills the header, logos,
 * scores and handicap label. It then paints the favorites background and sets a state badge whose
 * colour and text follow the game state and, once a game is in state "e", the result. Tapping
 * opens the game detail screen for market "pt1". Long-pressing opens a dialog that adds or removes
 * the favorite, repaints the row and reports the change to the optional OnConfirmListener.
 */
package com.prinorio.ui.sportstoto.holder

import android.app.Activity
import android.graphics.Color
import android.graphics.Typeface
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.prinorio.R
import com.prinorio.base.ScoreApp
import com.prinorio.custom.handler.FavoritesGameHandler
import com.prinorio.custom.listener.OnConfirmListener
import com.prinorio.databinding.ProtoListRowBinding
import com.prinorio.extension.removeDot
import com.prinorio.extension.toFloatSafe
import com.prinorio.extension.toGone
import com.prinorio.extension.toResColor
import com.prinorio.extension.toResString
import com.prinorio.extension.toVisible
import com.prinorio.firebase.FBUtil
import com.prinorio.model.gamelist.MainListItem
import com.prinorio.network.respone.list.MainTotoListResponse
import com.prinorio.util.ActivityUtil
import com.prinorio.util.CommonUtils
import com.prinorio.util.DialogUtils
import com.prinorio.util.GlideUtil
import com.prinorio.util.PreferenceUtils
import com.prinorio.util.ViewUtils

import com.google.android.material.dialog.MaterialAlertDialogBuilder

import java.util.Locale

/**
 * Holds the generated row binding and an optional listener. After a favorite is added or removed,
 * the listener receives true for a delete or false for an insert, plus the holder's
 * adapterPosition.
 */
class ProtoViewHolder(
    val binding: ProtoListRowBinding,
    val listener: OnConfirmListener?,
) : RecyclerView.ViewHolder(binding.root) {
    /**
     * data must be a MainListItem, or the cast below throws ClassCastException. responseData
     * supplies only the game year and round passed to the detail screen. Many view properties are
     * set on both sides of a condition because a recycled holder keeps whatever the previous bind
     * left there.
     */
    fun bind(
        data: Any,
        responseData: MainTotoListResponse.Data,
    ) {
        val ctx = binding.root.context
        val game = data as MainListItem

        // The single combined under/over score replaces the two team scores and the "vs" text only
        // when the state is "i" or "e" and handicap_yn is "u". Every other game shows the separate
        // scores.
        when {
            // 진행 중 또는 종료 상태이고 U/O인 경우
            (game.state == "i" || game.state == "e") && game.pt1_rate?.handicap_yn == "u" -> {
                binding.underOverScore.toVisible()
                binding.tvVs.toGone()
                binding.homeTeamScore.toGone()
                binding.awayTeamScore.toGone()
                // The combined score is bolded only in state "e".
                if (game.state == "e") {
                    ViewUtils.styleBold(binding.underOverScore)
                }
                // Adds both scores and drops any fraction before display, so 2.0 and 3.0 show as
                // "5".
                val totalScore = (game.home_score + game.away_score).toInt()
                binding.underOverScore.setText(
                    totalScore.toString(),
                    game.state
                )
            }
            else -> {
                binding.underOverScore.toGone()
                binding.tvVs.toVisible()
                binding.homeTeamScore.toVisible()
                binding.awayTeamScore.toVisible()
            }
        }

        // 변동 히스토리 메모
        val rateChangeMemo = game.pt1_rate?.rate_change_memo
        // The click listener is cleared as well as the text hidden, so a recycled row cannot open
        // the previous game's rate-change dialog.
        if (rateChangeMemo.isNullOrEmpty()) {
            binding.dividendText.toGone()
            binding.indexContain.setOnClickListener(null)
        } else {
            binding.dividendText.toVisible()
            binding.indexContain.setOnClickListener {
                DialogUtils.showRateDialog(ctx, rateChangeMemo)
            }
        }

        // Left-pads the game number to three digits, so "7" becomes "007", "12" becomes "012" and
        // "123" is unchanged.
        val sb = StringBuffer()
        val leng = game.game_no?.length
        when (leng) {
            1 -> sb.append("00")
            2 -> sb.append("0")
        }
        sb.append(game.game_no)
        binding.uoNumber.text = sb
        binding.gameLeague.text = game.league_name
        binding.gameDate.text =
            CommonUtils.convertDateFormat(
                game.game_date,
                "yyyy-MM-dd HH:mm:ss",
                "MM.dd(EEE) HH:mm",
                Locale.KOREA
            )

        // The icon is made visible first because the else branch may have hidden it in an earlier
        // bind of this holder.
        binding.gameType.toVisible()
        when (game.sports) {
            "bk" -> binding.gameType.setImageResource(R.drawable.icn_league_basketball)
            "bs" -> binding.gameType.setImageResource(R.drawable.icn_league_baseball)
            "sc" -> binding.gameType.setImageResource(R.drawable.icn_league_soccer)
            "vl" -> binding.gameType.setImageResource(R.drawable.icn_league_vallyball)
            else -> binding.gameType.toGone()
        }

        // Each logo is looked up through PreferenceUtils by the team's info seq, not read from the
        // game item.
        GlideUtil.loadImageSignature(
            binding.homeTeamLogo,
            PreferenceUtils.getTeamLogoThumb(ctx, game.home_team_info_seq)
        )
        GlideUtil.loadImageSignature(
            binding.awayTeamLogo,
            PreferenceUtils.getTeamLogoThumb(ctx, game.away_team_info_seq)
        )

        binding.homeTeamName.text = game.home_team_name
        // Team names are reset to normal weight because the result branch below bolds the winner's
        // name.
        ViewUtils.styleNormal(binding.homeTeamName)
        binding.awayTeamName.text = game.away_team_name
        ViewUtils.styleNormal(binding.awayTeamName)

        // 기본 폰트 초기화
        binding.homeTeamScore.typeface = Typeface.DEFAULT
        // Score typefaces are reset for the same reason, since the "e" and "i" branches below bold
        // the leading score.
        binding.awayTeamScore.typeface = Typeface.DEFAULT

        // Scores are written for every state except "a". The blink flags on the item decide
        // whether each score animates.
        if (game.state != "a") {
            binding.homeTeamScore.text = game.home_score.removeDot()
            binding.awayTeamScore.text = game.away_score.removeDot()

            binding.homeTeamScore.doBlinkAnimation(game.isHomeScoreChanged)
            binding.awayTeamScore.doBlinkAnimation(game.isAwayScoreChanged)
        }

        // 핸디캡 표시
        binding.gameHandiScore.toGone()
        // A null or empty handicap_yn is treated as "n", so no handicap label is shown.
        val handiYn = game.pt1_rate?.handicap_yn?.ifEmpty { "n" } ?: "n"
        val handiCapScoreText = game.pt1_rate?.handicap_score
        // An empty or null handicap string counts as 0f, which later selects the plain result
        // labels.
        val handiCapScore = if (handiCapScoreText.isNullOrEmpty()) 0f else handiCapScoreText.toFloatSafe()

        when (handiYn) {
            "n" -> binding.gameHandiScore.toGone()
            "u" -> {
                binding.gameHandiScore.toVisible()
                // The "u" label uses the raw server string, so "150.5" shows as "U 150.5".
                binding.gameHandiScore.text = ("U " + game.pt1_rate?.handicap_score)
                binding.gameHandiScore.setTextColor(
                    ContextCompat.getColor(
                        ctx,
                        R.color.nuder_over_number_color
                    )
                )
            }

            "y" -> {
                binding.gameHandiScore.toVisible()
                when {
                    // A positive value gets an explicit "+", because a Float prints no sign: 1.5
                    // shows as "H +1.5", while -1.5 shows as "H -1.5" from its own minus.
                    handiCapScore > 0f -> { // 플러스 핸디캡
                        binding.gameHandiScore.text = ("H +$handiCapScore")
                        binding.gameHandiScore.setTextColor(
                            ContextCompat.getColor(
                                ctx,
                                R.color.plus_number_color
                            )
                        )
                    }

                    handiCapScore < 0f -> {
                        binding.gameHandiScore.text = ("H $handiCapScore")
                        binding.gameHandiScore.setTextColor(
                            ContextCompat.getColor(
                                ctx,
                                R.color.minus_number_color
                            )
                        )
                    }

                    else -> {
                        // A zero handicap shows as "H 0.0" and uses the minus colour.
                        binding.gameHandiScore.text = ("H $handiCapScore")
                        binding.gameHandiScore.setTextColor(
                            ContextCompat.getColor(
                                ctx,
                                R.color.minus_number_color
                            )
                        )
                    }
                }
            }
        }

        // 즐겨찾기인 경우
        if (FavoritesGameHandler.isFavoritesGame(game.schedule_info_seq!!, game.game_no!!)) {
            // Favorite rows tint the index, content and state areas and tell the odds view it is
            // selected.
            binding.indexContain.setBackgroundResource(R.color.favorites_color_bg)
            binding.contentsContain.setBackgroundResource(R.color.favorites_color_bg)
            binding.protoListLowOdds.selectedFavorites(true)
            binding.gameState.setBackgroundResource(R.color.favorites_color_bg)
        } else { // 즐겨찾기가 아닌 경우
            binding.indexContain.setBackgroundResource(R.color.white)
            binding.contentsContain.setBackgroundResource(R.color.white)
            binding.protoListLowOdds.selectedFavorites(false)
            binding.gameState.setBackgroundResource(R.color.white)
        }

        // The odds view is initialised for market "pt1" with 0 as its last argument.
        binding.protoListLowOdds.initOddsState(game, "pt1", 0)

        binding.gameState.setMainToToListItem(game)

        // 즐겨찾기인 경우 배경 색상 변경
        if (FavoritesGameHandler.isFavoritesGame(game.schedule_info_seq!!, game.game_no!!)) {
            // The favorites check runs again after setMainToToListItem, so this background is set
            // after that call. The state branches below may still override it.
            binding.gameState.setBackgroundResource(R.color.favorites_color_bg)
        } else { // 즐겨찾기가 아닌 경우 배경 색상 원래대로 변경
            binding.gameState.setBackgroundResource(R.color.white)
        }

        // A state "e" badge starts grey, and each result below then replaces that colour.
        if (game.state == "e") { // 경기 후
            binding.gameState.setBackgroundColor(Color.parseColor("#808080"))
            if (handiYn == "u") { // u일때는 언더/오버 결과 표시
                when {
                    // For under/over, the total is compared with the handicap line: 80 + 72 = 152
                    // against 150.5 gives the over label in red, and 150 against 150.5 gives
                    // under.
                    game.home_score + game.away_score > handiCapScore -> { // 오버!
                        binding.gameState.setBackgroundColor(Color.parseColor("#e40015"))
                        binding.gameState.text = "오버"
                    }

                    else -> { // 언더!
                        binding.gameState.setBackgroundColor(Color.parseColor("#115180"))
                        binding.gameState.text = "언더"
                    }
                }
            } else {
                // For "y" the handicap is added to the home score before the winner is decided,
                // and a non-zero handicap swaps the plain label for the handicap label.
                val handiHomeScore = game.home_score + (if (handiYn == "y") handiCapScore else 0f)
                // The handicap changes only the winner shown on the badge, not the score colouring
                // below. With "y" and 1.5, home 80 against away 81 becomes 81.5 against 81, so the
                // home name is bolded and the win label is used.
                when {
                    handiHomeScore > game.away_score -> { // 양수인 경우
                        ViewUtils.styleBold(binding.homeTeamName)
                        binding.gameState.setBackgroundColor(Color.parseColor("#115180"))
                        when {
                            // Whether a handicap or a plain label is chosen depends only on
                            // handiCapScore being non-zero, not on handiYn.
                            handiCapScore != 0f -> binding.gameState.text = "핸디승"
                            else -> binding.gameState.text = "홈승"
                        }
                    }

                    handiHomeScore < game.away_score -> { // 음수인 경우
                        ViewUtils.styleBold(binding.awayTeamName)
                        binding.gameState.setBackgroundColor(Color.parseColor("#e40015"))
                        when {
                            handiCapScore != 0f -> binding.gameState.text = R.string.handi_lose.toResString()
                            else -> binding.gameState.text = R.string.home_lose.toResString()
                        }
                    }

                    // Exact float equality decides the draw badge, shown in grey.
                    handiHomeScore == game.away_score -> { // 0인 경우
                        binding.gameState.setBackgroundColor(Color.parseColor("#808080"))
                        when {
                            handiCapScore != 0f -> binding.gameState.text = R.string.handi_draw.toResString()
                            else -> binding.gameState.text = R.string.draw_proto.toResString()
                        }
                    }
                }

                when {
                    // Score colours and bold follow the real scores, so a handicap win can still
                    // show the away score as the winner.
                    game.home_score > game.away_score -> { // 양수인 경우
                        binding.homeTeamScore.typeface = Typeface.DEFAULT_BOLD
                        binding.homeTeamScore.setTextColor(R.color.win_score_color.toResColor())
                        binding.awayTeamScore.typeface = Typeface.DEFAULT
                        binding.awayTeamScore.setTextColor(R.color.lose_score_color.toResColor())
                    }

                    game.home_score < game.away_score -> { // 음수인 경우
                        binding.homeTeamScore.setTextColor(R.color.lose_score_color.toResColor())
                        binding.homeTeamScore.typeface = Typeface.DEFAULT
                        binding.awayTeamScore.setTextColor(R.color.win_score_color.toResColor())
                        binding.awayTeamScore.typeface = Typeface.DEFAULT_BOLD
                    }

                    else -> {
                        binding.homeTeamScore.typeface = Typeface.DEFAULT
                        binding.awayTeamScore.typeface = Typeface.DEFAULT
                        binding.homeTeamScore.setTextColor(R.color.lose_score_color.toResColor())
                        binding.awayTeamScore.setTextColor(R.color.lose_score_color.toResColor())
                    }
                }
            }
        } else if (game.state == "a") { // 경기 전
            // States "a" and "c" and any unknown state leave both score fields empty.
            binding.homeTeamScore.text = ""
            binding.awayTeamScore.text = ""
        } else if (game.state == "i") { // 경기 중
            // A state "i" game gets a yellow badge. The leading score uses the win colour and
            // bold, while the other and tied scores stay black.
            binding.gameState.setBackgroundColor(Color.parseColor("#f7e000"))
            if (game.home_score > game.away_score) { // 양수인 경우
                binding.homeTeamScore.typeface = Typeface.DEFAULT_BOLD
                binding.homeTeamScore.setTextColor(R.color.win_score_color.toResColor())
                binding.awayTeamScore.typeface = Typeface.DEFAULT
                binding.awayTeamScore.setTextColor(R.color.black.toResColor())
            } else if (game.home_score < game.away_score) { // 음수인 경우
                binding.homeTeamScore.setTextColor(R.color.black.toResColor())
                binding.homeTeamScore.typeface = Typeface.DEFAULT
                binding.awayTeamScore.setTextColor(R.color.win_score_color.toResColor())
                binding.awayTeamScore.typeface = Typeface.DEFAULT_BOLD
            } else {
                binding.homeTeamScore.typeface = Typeface.DEFAULT
                binding.awayTeamScore.typeface = Typeface.DEFAULT
                binding.homeTeamScore.setTextColor(R.color.black.toResColor())
                binding.awayTeamScore.setTextColor(R.color.black.toResColor())
            }
        } else if (game.state == "c") { // 연기/취소
            binding.homeTeamScore.text = ""
            binding.awayTeamScore.text = ""
        } else {
            binding.homeTeamScore.text = ""
            binding.awayTeamScore.text = ""
        }

        // The detail screen opens only when neither team name is the "미정" placeholder. Otherwise a
        // toast is shown. ctx must be an Activity for the cast to succeed.
        binding.root.setOnClickListener {
            if (game.home_team_name != "미정" && game.away_team_name != "미정") {
                ActivityUtil.startGameDetailActivity(
                    ctx as Activity,
                    "pt1",
                    game.schedule_info_seq,
                    game.game_no,
                    responseData.game_year,
                    responseData.game_round
                )
            } else {
                Toast.makeText(ctx, R.string.no_schedule.toResString(), Toast.LENGTH_SHORT).show()
            }
        }

        // 경기번호 자릿수 처리
        val gameNoStr = when (game.game_no?.length) {
            // Same three-digit padding as the row number, for the dialog title. A null game_no
            // becomes "000".
            1 -> "00${game.game_no}"
            2 -> "0${game.game_no}"
            else -> game.game_no
        } ?: "000"

        // 핸디/언더오버/일반 구분
        val gameTypeStr = when (game.pt1_rate?.handicap_yn) {
            "y" -> "핸디캡"
            "u" -> "U/O"
            "n" -> "일반"
            else -> ""
        }

        // 팀 정보 문자열 생성
        val matchInfoStr = "$gameNoStr $gameTypeStr ${game.home_team_name} vs ${game.away_team_name}"

        // Bails out when either key is null or empty.
        binding.root.setOnLongClickListener { view ->
            if (game.schedule_info_seq.isNullOrEmpty() || game.game_no.isNullOrEmpty()) {
                // Returning true consumes the long press, so the row's normal click does not also
                // fire.
                Toast.makeText(view.context, R.string.favorites_game_not_data_mg, Toast.LENGTH_SHORT).show()
                return@setOnLongClickListener true
            }

            // 즐겨찾기인 경우
            if (FavoritesGameHandler.isFavoritesGame(game.schedule_info_seq!!, game.game_no!!)) {
                // 즐겨찾기 삭제
                MaterialAlertDialogBuilder(ctx, R.style.ThemeOverlay_App_MaterialAlertDialog)
                    .setTitle(matchInfoStr)
                    .setMessage(R.string.favorites_game_delete_title)
                    .setCancelable(false)
                    .setNegativeButton(view.context.resources.getString(R.string.cancel)) { dialog, id ->
                    }
                    .setPositiveButton(
                        view.context.resources.getString(R.string.friend_delete)
                    ) { dialog, id ->
                        FavoritesGameHandler.deleteFavoritesGame(game.schedule_info_seq!!, game.game_no!!)
                        // The listener is told about the delete before this row is repainted
                        // white.
                        listener?.onConfirm(true, adapterPosition)
                        binding.indexContain.setBackgroundResource(R.color.white)
                        binding.contentsContain.setBackgroundResource(R.color.white)
                        binding.protoListLowOdds.selectedFavorites(false)
                        binding.protoListLowOdds.initOddsState(game, "pt1", 0)
                        if (game.state == "c" || game.state == "a") {
                            // The state badge is reset only for states "c" and "a", because "e"
                            // and "i" keep the colour that bind gave them.
                            binding.gameState.setBackgroundResource(R.color.white)
                        }

                        // Logs an analytics click event with the application context, not the
                        // row's context.
                        FBUtil.createClickEventData(ScoreApp.applicationContext(), "해제_즐겨찾기")
                    }
                    .show()
            } else { // 즐겨찾기가 아닌 경우 즐겨 찾기에 등록
                // 즐겨찾기 등록
                MaterialAlertDialogBuilder(ctx, R.style.ThemeOverlay_App_MaterialAlertDialog)
                    .setTitle(matchInfoStr)
                    .setMessage(R.string.favorites_game_insert_title)
                    .setCancelable(false)
                    .setNegativeButton(view.context.resources.getString(R.string.cancel)) { dialog, id ->
                    }
                    .setPositiveButton(
                        view.context.resources.getString(R.string.comment_register)
                    ) { dialog, id ->
                        FavoritesGameHandler.insertFavoritesGame(game.schedule_info_seq!!, game.game_no!!)
                        // false tells the listener a favorite was added. The repaint mirrors the
                        // favorite styling used in bind.
                        listener?.onConfirm(false, adapterPosition)
                        binding.indexContain.setBackgroundResource(R.color.favorites_color_bg)
                        binding.contentsContain.setBackgroundResource(R.color.favorites_color_bg)
                        binding.protoListLowOdds.selectedFavorites(true)
                        binding.protoListLowOdds.initOddsState(game, "pt1", 0)
                        if (game.state == "c" || game.state == "a") {
                            // As with delete, only states "c" and "a" take the favorites tint on
                            // the badge.
                            binding.gameState.setBackgroundResource(R.color.favorites_color_bg)
                        }

                        FBUtil.createClickEventData(ScoreApp.applicationContext(), "등록_즐겨찾기")
                    }
                    .show()
            }
            // The press is consumed whichever dialog was opened.
            true
        }
    }
}
