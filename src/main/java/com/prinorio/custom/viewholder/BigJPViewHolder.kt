/*
 * Fills one match row of a RecyclerView list from a BigJPUI.BigJP item. Text sizes come from
 * TextSizeUtil first. Then the match number, league, date and team names are written. The category
 * decides whether a fourth result cell is shown and how the cells are labelled, and comparing the
 * two scores picks bold or regular typefaces and win or lose colours. The match state then decides
 * which scores appear and which result cell is highlighted. Holders are reused, so every bind
 * clears cell backgrounds and strike strokes before applying the styling for the current state.
 */
package com.prinorio.custom.viewholder

import android.graphics.Color
import android.graphics.Typeface
import android.util.TypedValue
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.prinorio.R
import com.prinorio.custom.adapter.BigJPAdapter
import com.prinorio.custom.view.StrikeTextView
import com.prinorio.databinding.LayoutBigJpBinding
import com.prinorio.extension.removeDot
import com.prinorio.extension.toResColor
import com.prinorio.extension.toResString
import com.prinorio.model.BigJPUI
import com.prinorio.util.CommonUtils
import com.prinorio.util.TextSizeUtil
import com.prinorio.util.ViewUtils
import java.util.Locale

/**
 * The two typefaces come from whoever creates the holder and may be null; the score views switch
 * between them depending on which side leads.
 */
class BigJPViewHolder(
    val binding: LayoutBigJpBinding,
    private val regularTypeface: Typeface?,
    private val boldTypeface: Typeface?
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Turns on the stroke drawing of one result cell with a fixed width, line setting and black
     * colour. bind calls it only for state "c", after switching every cell's stroke off, so a
     * stroke never stays on a reused row.
     */
    private fun setStrikeText(strikeTextView: StrikeTextView) {
        strikeTextView.setStroke(true)
        strikeTextView.setStrokeWidth(4f)
        strikeTextView.setStrokeLine(3)
        strikeTextView.setStrokeColor(Color.BLACK)
    }

    /**
     * Sets every view the row uses on each call, so nothing from a previously bound match
     * survives. The score comparison must run before the state switch because the "e" branch reads
     * the homeTeamState it computes.
     */
    fun bind(item: BigJPUI.BigJP, onClickListener: BigJPAdapter.OnClickListener) {

        //  텍스트 사이즈 설정
        binding.homeTeamName.setTextSize(TypedValue.COMPLEX_UNIT_DIP, TextSizeUtil.getProtoTeamName());
        binding.awayTeamName.setTextSize(TypedValue.COMPLEX_UNIT_DIP, TextSizeUtil.getProtoTeamName());
        binding.homeTeamScore.setTextSize(TypedValue.COMPLEX_UNIT_DIP, TextSizeUtil.getProtoScore());
        binding.awayTeamScore.setTextSize(TypedValue.COMPLEX_UNIT_DIP, TextSizeUtil.getProtoScore());
        binding.tvVs.setTextSize(TypedValue.COMPLEX_UNIT_DIP, TextSizeUtil.getProtoVs());
        // Makes the vs box square: both sides equal the team-name text size converted from dp to
        // pixels and truncated to an Int.
        binding.tvVs.setWidth(TextSizeUtil.dpToPx(TextSizeUtil.getProtoTeamName()).toInt())
        binding.tvVs.setHeight(TextSizeUtil.dpToPx(TextSizeUtil.getProtoTeamName()).toInt())
        binding.gameDate.setTextSize(TypedValue.COMPLEX_UNIT_DIP, TextSizeUtil.getListDate());
        binding.leagueName.setTextSize(TypedValue.COMPLEX_UNIT_DIP, TextSizeUtil.getListHeader());
        binding.bigWin.setTextSize(TypedValue.COMPLEX_UNIT_DIP, TextSizeUtil.getListDate());
        binding.bigDraw.setTextSize(TypedValue.COMPLEX_UNIT_DIP, TextSizeUtil.getListDate());
        binding.bigLose.setTextSize(TypedValue.COMPLEX_UNIT_DIP, TextSizeUtil.getListDate());
        binding.bigEtc.setTextSize(TypedValue.COMPLEX_UNIT_DIP, TextSizeUtil.getListDate());

        // Left as an empty string when game_no is null, so a reused row does not keep the previous
        // match's number.
        var matchNo = ""
        if(item.match.game_no != null){
            matchNo = item.match.game_no.toString()
        }

        // 경기 번호 + 리그 이름 + 경기 날짜
        binding.bigNo.setText(matchNo)
        binding.leagueName.setText(item.match.league_name)
        // Reads the stored date text with the first pattern and writes it with the second, using
        // the Japanese locale, as month/day, weekday and time.
        binding.gameDate.setText(
            CommonUtils.convertDateFormat(
                item.match.game_date,
                "yyyy-MM-dd HH:mm:ss",
                "MM/dd (EEE) HH:mm",
                Locale.JAPAN
            )
        )

        // 홈팀 + 어웨이팀 + 스코어
        binding.homeTeamName.setText(item.match.home_team_name)
        ViewUtils.styleNormal(binding.homeTeamName)
        binding.awayTeamName.setText(item.match.away_team_name)

        ViewUtils.styleNormal(binding.awayTeamName)
        binding.homeTeamScore.setTypeface(regularTypeface, Typeface.NORMAL)
        binding.awayTeamScore.setTypeface(regularTypeface, Typeface.NORMAL)

        // vs
        binding.tvVs.text = R.string.vs.toResString()
        binding.tvVs.setTextColor(R.color.black.toResColor())
        binding.tvVs.setBackgroundColor(R.color.transparent.toResColor())

        // The "jb2" category shows four result cells labelled 1, 2, 3 plus the extra cell, and
        // widens the rate area to 75% of its constraint width. Any other category hides the extra
        // cell, sets the width to 70% and takes its labels from string resources.
        if ("jb2" == item.match.category) {
            binding.bigEtc.visibility = View.VISIBLE
            binding.rateRoot.layoutParams =
                (binding.rateRoot.layoutParams as ConstraintLayout.LayoutParams).apply {
                    matchConstraintPercentWidth = 0.75f
                }
            binding.bigWin.text = "1"
            binding.bigDraw.text = "2"
            binding.bigLose.text = "3"
        } else {
            binding.bigEtc.visibility = View.GONE
            binding.rateRoot.layoutParams =
                (binding.rateRoot.layoutParams as ConstraintLayout.LayoutParams).apply {
                    matchConstraintPercentWidth = 0.7f
                }
            binding.bigWin.text = binding.root.context.getString(R.string.toto_jp_one)
            binding.bigDraw.text = binding.root.context.getString(R.string.toto_jp_zero)
            binding.bigLose.text = binding.root.context.getString(R.string.toto_jp_two)
        }
        // Records the home side's result as "w", "l" or "d" for the later highlighting in
        // categories other than "jb2". For example, 2 against 1 gives "w", a bold win-coloured
        // home score and a regular lose-coloured away score.
        var homeTeamState = "d"
        if (item.match.home_score > item.match.away_score) {
            homeTeamState = "w"

            // 홈팀 스코어
            binding.homeTeamScore.setTypeface(boldTypeface, Typeface.BOLD)
            binding.homeTeamScore.setTextColor(R.color.win_score_color.toResColor())

            // 어웨이팀 스코어
            binding.awayTeamScore.setTypeface(regularTypeface, Typeface.NORMAL)
            binding.awayTeamScore.setTextColor(R.color.lose_score_color.toResColor())

        } else if (item.match.home_score < item.match.away_score) {
            homeTeamState = "l"

            // 홈팀 스코어
            binding.homeTeamScore.setTextColor(R.color.lose_score_color.toResColor())
            binding.homeTeamScore.setTypeface(regularTypeface, Typeface.NORMAL)

            // 어웨이팀 스코어
            binding.awayTeamScore.setTextColor(R.color.win_score_color.toResColor())
            binding.awayTeamScore.setTypeface(boldTypeface, Typeface.BOLD)

        } else {
            homeTeamState = "d"
            binding.homeTeamScore.setTypeface(regularTypeface, Typeface.NORMAL)
            binding.awayTeamScore.setTypeface(regularTypeface, Typeface.NORMAL)
            binding.homeTeamScore.setTextColor(R.color.black.toResColor())
            binding.awayTeamScore.setTextColor(R.color.black.toResColor())
        }

        // Strokes and backgrounds are cleared on all four cells, including the hidden extra one,
        // so styling from a row bound earlier cannot carry over.
        binding.bigWin.setStroke(false)
        binding.bigDraw.setStroke(false)
        binding.bigLose.setStroke(false)
        binding.bigEtc.setStroke(false)

        binding.bigWin.setBackgroundResource(R.color.grey000)
        binding.bigDraw.setBackgroundResource(R.color.grey000)
        binding.bigLose.setBackgroundResource(R.color.grey000)
        binding.bigEtc.setBackgroundResource(R.color.grey000)

        // 경기 상태별 스코어 및 결과 표시
        when (item.match.state) {
            "a" -> {
                binding.homeTeamScore.text = ""
                binding.awayTeamScore.text = ""
            }

            "i" -> {
                // A score flagged as changed since the last bind blinks. The flags are cleared
                // right afterwards, so binding the same item again does not repeat the blink.
                binding.homeTeamScore.text = item.match.home_score.removeDot()
                binding.awayTeamScore.text = item.match.away_score.removeDot()
                binding.homeTeamScore.doBlinkAnimation(item.match.isHomeScoreChanged)
                binding.awayTeamScore.doBlinkAnimation(item.match.isAwayScoreChanged)
                item.match.isHomeScoreChanged = false
                item.match.isAwayScoreChanged = false
            }

            "e" -> {
                binding.homeTeamScore.text = item.match.home_score.removeDot()
                binding.awayTeamScore.text = item.match.away_score.removeDot()

                // For "jb2" the highlighted cell depends on the sum of both scores, not on the
                // winner. A sum of 0 or 1 lights the cell labelled 1, a sum of 2 or 3 lights the
                // cell labelled 2 or 3, and 4 or more lights the extra cell. For example, 2 and 1
                // sum to 3, which lights bigLose.
                if ("jb2" == item.match.category) {
                    when (item.match.home_score.toInt() + item.match.away_score.toInt()) {
                        in Int.MIN_VALUE..1 -> {
                            binding.bigWin.setBackgroundResource(R.color.skin)
                            binding.bigDraw.setBackgroundResource(R.color.grey000)
                            binding.bigLose.setBackgroundResource(R.color.grey000)
                            binding.bigEtc.setBackgroundResource(R.color.grey000)
                        }

                        2 -> {
                            binding.bigWin.setBackgroundResource(R.color.grey000)
                            binding.bigDraw.setBackgroundResource(R.color.skin)
                            binding.bigLose.setBackgroundResource(R.color.grey000)
                            binding.bigEtc.setBackgroundResource(R.color.grey000)
                        }

                        3 -> {
                            binding.bigWin.setBackgroundResource(R.color.grey000)
                            binding.bigDraw.setBackgroundResource(R.color.grey000)
                            binding.bigLose.setBackgroundResource(R.color.skin)
                            binding.bigEtc.setBackgroundResource(R.color.grey000)
                        }

                        else -> {
                            if (item.match.home_score.toInt() + item.match.away_score.toInt() >= 4) {
                                binding.bigWin.setBackgroundResource(R.color.grey000)
                                binding.bigDraw.setBackgroundResource(R.color.grey000)
                                binding.bigLose.setBackgroundResource(R.color.grey000)
                                binding.bigEtc.setBackgroundResource(R.color.skin)
                            } else {
                                binding.bigWin.setBackgroundResource(R.color.grey000)
                                binding.bigDraw.setBackgroundResource(R.color.grey000)
                                binding.bigLose.setBackgroundResource(R.color.grey000)
                                binding.bigEtc.setBackgroundResource(R.color.grey000)
                            }
                        }
                    }
                } else {
                    // Other categories colour the cell that matches homeTeamState: a home lead
                    // lights bigWin, an away lead lights bigLose, and a level score lights
                    // bigDraw, each in its own colour.
                    when (homeTeamState) {
                        "w" -> {
                            binding.bigWin.setBackgroundResource(R.color.jp_win)
                            binding.bigDraw.setBackgroundResource(R.color.grey000)
                            binding.bigLose.setBackgroundResource(R.color.grey000)
                        }

                        "l" -> {
                            binding.bigWin.setBackgroundResource(R.color.grey000)
                            binding.bigDraw.setBackgroundResource(R.color.grey000)
                            binding.bigLose.setBackgroundResource(R.color.jp_lose)
                        }

                        "d" -> {
                            binding.bigWin.setBackgroundResource(R.color.grey000)
                            binding.bigDraw.setBackgroundResource(R.color.jp_draw)
                            binding.bigLose.setBackgroundResource(R.color.grey000)
                        }

                        else -> {
                            binding.bigWin.setBackgroundResource(R.color.grey000)
                            binding.bigDraw.setBackgroundResource(R.color.grey000)
                            binding.bigLose.setBackgroundResource(R.color.grey000)
                        }
                    }
                }
            }


            "d" -> {
                binding.homeTeamScore.text = ""
                binding.awayTeamScore.text = ""
            }

            "c" -> {
                binding.homeTeamScore.text = ""
                binding.awayTeamScore.text = ""
                // Strike strokes go on every visible cell, so the extra cell is struck only for
                // "jb2", the only category where it is shown.
                if ("jb2" == item.match.category) {
                    setStrikeText(binding.bigWin)
                    setStrikeText(binding.bigDraw)
                    setStrikeText(binding.bigLose)
                    setStrikeText(binding.bigEtc)

                } else {
                    setStrikeText(binding.bigWin)
                    setStrikeText(binding.bigDraw)
                    setStrikeText(binding.bigLose)
                }
            }

            else -> {
                binding.homeTeamScore.text = ""
                binding.awayTeamScore.text = ""
                binding.homeTeamScore.text = item.match.home_score.removeDot()
                binding.awayTeamScore.text = item.match.away_score.removeDot()
            }
        }

        binding.gameState.setMatchItem(item.match)

        // The listener is replaced on every bind, so a click reports the match currently shown in
        // this row.
        binding.root.setOnClickListener {
            onClickListener.onMatchClick(item.match)
        }
    }
}
