package com.prinorio.ui.sportstoto.holder

import android.app.Activity
import android.graphics.Paint
import android.graphics.Typeface
import android.view.View
import android.widget.Toast

import androidx.recyclerview.widget.RecyclerView

import com.prinorio.R
import com.prinorio.databinding.TotoListRowRenewBinding
import com.prinorio.extension.removeDot
import com.prinorio.extension.toGone
import com.prinorio.extension.toIntSafe
import com.prinorio.extension.toResColor
import com.prinorio.extension.toResString
import com.prinorio.model.gamelist.MainListItem
import com.prinorio.network.respone.list.MainTotoListResponse
import com.prinorio.util.ActivityUtil
import com.prinorio.util.CommonUtils
import com.prinorio.util.GlideUtil
import com.prinorio.util.PreferenceUtils
import com.prinorio.util.ViewUtils

import java.util.Locale

import kotlin.math.abs

class TotoViewHolder(
    val binding: TotoListRowRenewBinding,
    val payloadId: String
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(data: Any, responseData: MainTotoListResponse.Data) {
        val item = data as MainListItem
        val context = binding.root.context

        item.also {
            // Missing rate objects are filled in here, so the pt1_rate?.also blocks below always
            // run and the odds view never gets a null rate.
            if (it.pt1_rate == null)
                it.pt1_rate = MainListItem.ProtoWDLRate()
            if (it.pt2_rate == null)
                it.pt2_rate = MainListItem.ProtoRecordingRate()
            if (it.gl1_rate == null)
                it.gl1_rate = MainListItem.GlobalRate()
        }

        if (payloadId == "pt2") {
            //게임번호를 알파벳으로 표시
            val charIndexList = context.resources.getStringArray(R.array.alphabet)
            // game_no must parse to an index inside the alphabet array, or this lookup throws.
            binding.uoNumber.text = charIndexList[item.game_no.toIntSafe()]
        } else {
            binding.uoNumber.text = item.game_no
        }

        //대회명
        binding.gameLeague.text = item.league_name
        //경기날짜
        binding.gameDate.text =
            CommonUtils.convertDateFormat(item.game_date, "yyyy-MM-dd HH:mm:ss", "MM.dd(EEE) HH:mm", Locale.KOREA)
        //종목코드(bk-농구, bs-야구, sc-축구, vl-배구)
        binding.gameType.visibility = View.VISIBLE
        when (item.sports) {
            "bk" -> binding.gameType.setImageResource(R.drawable.icn_league_basketball)
            "bs" -> binding.gameType.setImageResource(R.drawable.icn_league_baseball)
            "sc" -> binding.gameType.setImageResource(R.drawable.icn_league_soccer)
            "vl" -> binding.gameType.setImageResource(R.drawable.icn_league_vallyball)
            else -> binding.gameType.toGone()
        }

        //홈 팀 로고
        GlideUtil.loadImageSignature(
            binding.homeTeamLogo,
            PreferenceUtils.getTeamLogoThumb(
                context,
                item.home_team_info_seq
            )
        )
        //원정 팀 로고
        GlideUtil.loadImageSignature(
            binding.awayTeamLogo,
            PreferenceUtils.getTeamLogoThumb(
                context,
                item.away_team_info_seq
            )
        )

        //홈 팀 이름
        binding.homeTeamName.text = item.home_team_name
        //원정 팀 이름
        binding.awayTeamName.text = item.away_team_name

        //홈 팀, 원정 팀 이름 스타일 초기화
        ViewUtils.styleNormal(binding.homeTeamName)
        // The holder is recycled, so bold set on a team name for an earlier row has to be cleared
        // before the win branches below may add it again.
        ViewUtils.styleNormal(binding.awayTeamName)

        //홈, 원정 스코어 초기화(볼드체 풀기)
        binding.homeTeamScore.typeface = Typeface.DEFAULT
        // Resets any bold score typeface left over from a previously bound row.
        binding.awayTeamScore.typeface = Typeface.DEFAULT

        //홈 스코어
        binding.homeTeamScore.text = item.home_score.removeDot()
        //원정 스코어
        binding.awayTeamScore.text = item.away_score.removeDot()

        //홈 스코어가 올라갔을 때
        binding.homeTeamScore.doBlinkAnimation(item.isHomeScoreChanged)
        //원정 스코어가 올라갔을 때
        binding.awayTeamScore.doBlinkAnimation(item.isAwayScoreChanged)

        // Scores are compared numerically. A tie gets no bold, with black text in progress and the
        // lose colour once ended.
        when (item.state) {
            //진행 중
            "i" -> {
                // 홈팀 승, 원정팀 패
                if (item.home_score.toDouble() > item.away_score.toDouble()) {
                    //홈 스코어 글씨 볼드체, 승리 색상
                    binding.homeTeamScore.typeface = Typeface.DEFAULT_BOLD
                    binding.homeTeamScore.setTextColor(R.color.win_score_color.toResColor())
                    //원정 스코어 흑색 글씨
                    binding.awayTeamScore.typeface = Typeface.DEFAULT
                    binding.awayTeamScore.setTextColor(R.color.black.toResColor())
                    //홈 팀 이름 굵게
                    binding.homeTeamName.apply {
                        // The flag is OR-ed in, so the other paint flags already on the text are
                        // kept.
                        paintFlags = paintFlags or (Paint.FAKE_BOLD_TEXT_FLAG)
                    }
                }
                // 홈팀 패, 원정팀 승
                else if (item.home_score.toDouble() < item.away_score.toDouble()) {
                    //홈 스코어 흑색 글씨
                    binding.homeTeamScore.setTextColor(R.color.black.toResColor())
                    binding.homeTeamScore.typeface = Typeface.DEFAULT
                    //원정 스코어 글씨 볼드체, 승리 색상
                    binding.awayTeamScore.setTextColor(R.color.win_score_color.toResColor())
                    binding.awayTeamScore.typeface = Typeface.DEFAULT_BOLD
                    //원정 팀 이름 굵게
                    binding.awayTeamName.apply {
                        paintFlags = paintFlags or (Paint.FAKE_BOLD_TEXT_FLAG)
                    }
                }
                // 무승부
                else {
                    binding.homeTeamScore.setTextColor(R.color.black.toResColor())
                    binding.awayTeamScore.setTextColor(R.color.black.toResColor())
                }
            }
            //경기 종료
            "e" -> {
                // 홈팀 승, 원정팀 패
                if (item.home_score.toDouble() > item.away_score.toDouble()) {
                    //홈 스코어 글씨 볼드체, 승리 색상
                    binding.homeTeamScore.typeface = Typeface.DEFAULT_BOLD
                    binding.homeTeamScore.setTextColor(R.color.win_score_color.toResColor())
                    //원정 스코어 패배 색상
                    binding.awayTeamScore.typeface = Typeface.DEFAULT
                    binding.awayTeamScore.setTextColor(R.color.lose_score_color.toResColor())
                    //홈 팀 이름 굵게
                    binding.homeTeamName.apply {
                        paintFlags = paintFlags or (Paint.FAKE_BOLD_TEXT_FLAG)
                    }
                }
                // 홈팀 패, 원정팀 승
                else if (item.home_score.toDouble() < item.away_score.toDouble()) {
                    //홈 스코어 패배 색상
                    binding.homeTeamScore.setTextColor(R.color.lose_score_color.toResColor())
                    binding.homeTeamScore.typeface = Typeface.DEFAULT
                    //원정 스코어 글씨 볼드체, 승리 색상
                    binding.awayTeamScore.setTextColor(R.color.win_score_color.toResColor())
                    binding.awayTeamScore.typeface = Typeface.DEFAULT_BOLD
                    //원정 팀 이름 굵게
                    binding.awayTeamName.apply {
                        paintFlags = paintFlags or (Paint.FAKE_BOLD_TEXT_FLAG)
                    }
                }
                // 무승부
                else {
                    binding.homeTeamScore.setTextColor(R.color.lose_score_color.toResColor())
                    binding.awayTeamScore.setTextColor(R.color.lose_score_color.toResColor())
                }
            }
            //취소
            "c" -> {
                //홈, 원정 스코어 안보이게 처리
                binding.homeTeamScore.text = ""
                // Only the text is cleared. The colour is left as it was, which does not show
                // while the text is empty.
                binding.awayTeamScore.text = ""
            }
            //연기
            "a" -> {
                //홈, 원정 스코어 안보이게 처리
                binding.homeTeamScore.text = ""
                binding.awayTeamScore.text = ""
            }
            //그 외
            else -> {
                //홈, 원정 스코어 안보이게 처리
                binding.homeTeamScore.text = ""
                binding.awayTeamScore.text = ""
            }
        }
        // The payload decides which odds layout is shown. Any payload not listed here hides the
        // odds area.
        val homeScore = item.home_score
        val awayScore = item.away_score
        when (payloadId) {
            //농구: 점수차 5 이하면 스코어 0 처리
            "bk1" -> {
                // Scores are zeroed in place when the margin is 5 or less, e.g. 88 to 84 gives
                // abs(4) < 6, so both become 0f. The score text above was already set, so this row
                // still shows 88 and 84. The real scores are put back on the item once the game
                // state view has been set.
                if (abs(item.home_score - item.away_score) < 6) {
                    item.home_score = 0f
                    item.away_score = 0f
                }
                item.pt1_rate?.also {
                    it.home_w_rate = "승"
                    // The middle label is the margin figure used by the zeroing above. It
                    // overwrites the rate value itself, not just a caption.
                    it.home_d_rate = "5"
                    it.home_l_rate = "패"
                    it.home_w_rate_change = ""
                    it.home_d_rate_change = ""
                    it.home_l_rate_change = ""
                }
                binding.totoListLowOdds.initOddsState(item, "pt1", 0)
            }
            //야구: 점수차 1 이하면 스코어 0 처리
            "bs1" -> {
                // Same in-place zeroing for baseball with a margin of 1 or less, e.g. 3 to 2 gives
                // abs(1) < 2, so both become 0f.
                if (abs(item.home_score - item.away_score) < 2) {
                    item.home_score = 0f
                    item.away_score = 0f
                }
                item.pt1_rate?.also {
                    it.home_w_rate = "승"
                    // The middle label is the margin figure used by the zeroing above.
                    it.home_d_rate = "1"
                    it.home_l_rate = "패"
                    it.home_w_rate_change = ""
                    it.home_d_rate_change = ""
                    it.home_l_rate_change = ""
                }
                binding.totoListLowOdds.initOddsState(item, "pt1", 0)
            }
            //배당률 변동 초기화
            "pt2" -> {
                // pt2 clears only the change markers and keeps the server-supplied rates, unlike
                // the other payloads, which replace the rates with labels.
                item.pt1_rate?.also {
                    it.home_w_rate_change = ""
                }

                item.pt1_rate?.also {
                    it.home_d_rate_change = ""
                }

                item.pt1_rate?.also {
                    it.home_l_rate_change = ""
                }

                binding.totoListLowOdds.initOddsState(item, "pt2", 1)
            }
            //축구
            "sc1" -> {
                item.pt1_rate?.also {
                    it.home_w_rate = "승"
                    it.home_d_rate = "무"
                    it.home_l_rate = "패"
                    it.home_w_rate_change = ""
                    it.home_d_rate_change = ""
                    it.home_l_rate_change = ""
                }

                binding.totoListLowOdds.initOddsState(item, "pt1", 0)
            }
            //하단 배당 영역 숨김
            else ->
                binding.totoListLowOdds.toGone()
        }
        // This runs after the payload branch, so the game state view gets the zeroed scores and
        // relabelled rates.
        binding.gameState.setMainToToListItem(item)
        item.home_score = homeScore
        item.away_score = awayScore

        // The listener reads item, so it sees the mutated fields. The context must be an Activity
        // for the cast to succeed.
        binding.root.setOnClickListener {
            // If either team is still "미정", a toast is shown instead of opening the detail screen.
            if (item.home_team_name != "미정" && item.away_team_name != "미정") {
                ActivityUtil.startGameDetailActivity(
                    context as Activity,
                    payloadId,
                    item.schedule_info_seq,
                    item.game_no,
                    responseData.game_year,
                    responseData.game_round
                )
            } else
                Toast.makeText(context, R.string.no_schedule.toResString(), Toast.LENGTH_SHORT).show()
        }
    }
}
