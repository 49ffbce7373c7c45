/*
 * Shows a list of BetGame records as rows, with team names, league, a formatted game time, game
 * state, scores, the user's pick and its outcome. The caller supplies data through replaceAll,
 * which swaps the whole list and redraws every row. onCreateViewHolder inflates one row binding
 * per holder, and onBindViewHolder hands the item at each position to the holder's bind. Rows are
 * reused while scrolling, so bind first resets anything a previous item may have changed and then
 * applies this item's state, pick, result and sport.
 */
package com.prinorio.custom.adapter

import android.graphics.Color
import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.prinorio.R
import com.prinorio.databinding.MypickHistoryRowBinding
import com.prinorio.extension.toResColor
import com.prinorio.extension.toResString
import com.prinorio.network.respone.BetHistoryResponse.BetGame
import com.prinorio.util.CommonUtils

import java.util.ArrayList
import java.util.Locale

/**
 * Uses a single row type, so any item position maps straight to the holder built in
 * onCreateViewHolder.
 */
class GameHistoryAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * The list is public and mutable; changing it anywhere other than replaceAll does not notify
     * the RecyclerView, so the rows on screen can go stale.
     */
    val items = ArrayList<BetGame>()

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // onCreateViewHolder only ever returns GameHistoryViewHolder, so this check passes for
        // every row that adapter creates.
        if (holder is GameHistoryViewHolder) {
            items[position].let {
                holder.bind(it)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding = MypickHistoryRowBinding.inflate(layoutInflater, parent, false)

        return GameHistoryViewHolder(binding)
    }

    /**
     * Always returns DEFAULT, whatever the position.
     */
    override fun getItemViewType(position: Int): Int {
        return DEFAULT
    }

    /**
     * Clears the list first and then copies from the argument. Passing the adapter's own items
     * list would therefore leave it empty. notifyDataSetChanged rebinds every visible row, with no
     * per-item animation.
     */
    fun replaceAll(list: ArrayList<BetGame>) {
        items.clear()
        items.addAll(list)
        notifyDataSetChanged()
    }

    class GameHistoryViewHolder(val binding: MypickHistoryRowBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * A reused row keeps whatever views the previous item changed. Every field that some
         * branch below alters must therefore be reset here or set again in every branch.
         */
        fun bind(item: BetGame) {
            binding.run {
                mTvHomeName.text = item.home_team_name
                mTvAwayName.text = item.away_team_name
                mTvLeague.text = item.league_name
                // Set back to visible because the unknown-sport branch at the end hides the league
                // label on a reused row.
                mTvLeague.visibility = View.VISIBLE
                // Both branches parse the same server pattern. Korea gets month and day words with
                // Korean weekday names, and other regions get a dotted month.day form with US
                // weekday names.
                if (CommonUtils.isKorea(binding.root.context)) { // 네트워크로 받은 Date타입의 값을 원하는 형태로 변경
                    mTvDate.text = CommonUtils.convertDateFormat(
                        item.game_date,
                        "yyyy-MM-dd HH:mm:ss",
                        "MM월 dd일(EEE) HH:mm",
                        Locale.KOREA
                    )
                } else {
                    mTvDate.text = CommonUtils.convertDateFormat(
                        item.game_date,
                        "yyyy-MM-dd HH:mm:ss",
                        "MM.dd(EEE) HH:mm",
                        Locale.US
                    )
                }

                // 초기화
                mTvHomeScore.text = ""
                // Blank and hidden by default. Only the "i" and "e" states show scores, so
                // upcoming, cancelled and unknown games show none.
                mTvAwayScore.text = ""
                mTvHomeScore.visibility = View.GONE
                mTvAwayScore.visibility = View.GONE
                // Hidden here and shown again only for an ended game whose vote_result is one of
                // the three known values.
                mConstraintResult.visibility = View.GONE
                // 굵게 표시 지우기
                mTvHomeScore.paintFlags = mTvHomeScore.paintFlags and Paint.FAKE_BOLD_TEXT_FLAG.inv()
                // Clears only the fake-bold bit with and-not, leaving other paint flags as they
                // are. Without this, bold from an earlier winning row would carry over.
                mTvAwayScore.paintFlags = mTvAwayScore.paintFlags and Paint.FAKE_BOLD_TEXT_FLAG.inv()

                // 게임 상태 체크
                when (item.state) {
                    "a" -> {
                        mTvGameState.setBackgroundColor(Color.WHITE)
                        mTvGameState.setTextColor(Color.BLACK)
                        mTvGameState.text = toResString(R.string.game_before)
                    }
                    "i" -> {
                        // For a game in progress, the label shows the server's game_result text
                        // instead of a fixed string resource.
                        mTvGameState.setBackgroundResource(R.color.bg_game_state_proceeding)
                        mTvGameState.setTextColor(Color.BLACK)
                        mTvGameState.text = item.game_result
                        // The scores are nullable, as the ?: 0 below shows. A string template
                        // turns null into the text "null" here, while the comparison below treats
                        // null as 0.
                        mTvHomeScore.text = "${item.home_score}"
                        mTvAwayScore.text = "${item.away_score}"
                        mTvHomeScore.visibility = View.VISIBLE
                        mTvAwayScore.visibility = View.VISIBLE
                        // Set to black explicitly because the "e" branch may have left win or lose
                        // colours on this reused view.
                        mTvHomeScore.setTextColor(toResColor(R.color.black))
                        mTvAwayScore.setTextColor(toResColor(R.color.black))
                    }
                    "e" -> {
                        mConstraintResult.visibility = View.VISIBLE

                        mTvGameState.setBackgroundResource(R.color.score_bg_end)
                        mTvGameState.setTextColor(Color.WHITE)
                        mTvGameState.text = toResString(R.string.game_end)
                        mTvHomeScore.text = "${item.home_score}"
                        mTvAwayScore.text = "${item.away_score}"
                        mTvHomeScore.visibility = View.VISIBLE
                        mTvAwayScore.visibility = View.VISIBLE

                        // For example, with home 3 and away 1 the home score gets the win colour
                        // and bold, and away gets the lose colour. With 1 and 1 both get the lose
                        // colour and neither is bold.
                        val homeScore = item.home_score ?: 0
                        val awayScore = item.away_score ?: 0

                        if (homeScore > awayScore) { // Win
                            mTvHomeScore.setTextColor(toResColor(R.color.win_score_color))
                            mTvAwayScore.setTextColor(toResColor(R.color.lose_score_color))
                            mTvHomeScore.paintFlags = mTvHomeScore.paintFlags or Paint.FAKE_BOLD_TEXT_FLAG
                        } else if (homeScore < awayScore) {
                            mTvHomeScore.setTextColor(toResColor(R.color.lose_score_color))
                            mTvAwayScore.setTextColor(toResColor(R.color.win_score_color))
                            mTvAwayScore.paintFlags = mTvAwayScore.paintFlags or Paint.FAKE_BOLD_TEXT_FLAG
                        } else { // 무승부
                            mTvHomeScore.setTextColor(toResColor(R.color.lose_score_color))
                            mTvAwayScore.setTextColor(toResColor(R.color.lose_score_color))
                        }
                    }
                    "c" -> {
                        mTvGameState.setBackgroundColor(Color.WHITE)
                        mTvGameState.setTextColor(Color.RED)
                        mTvGameState.text = toResString(R.string.game_cancel)
                    }
                    else -> {
                        mTvGameState.setBackgroundColor(Color.WHITE)
                        mTvGameState.setTextColor(Color.BLACK)
                        mTvGameState.text = ""
                    }
                }

                // Exactly one of the left, center and right views gets the selected drawable,
                // matching the H, D or A pick. Any other value, null included, leaves all three
                // unselected. Each branch sets all three views because rows are reused.
                when (item.vote) {
                    HOME_WIN -> {
                        mTvLeft.setCompoundDrawablesWithIntrinsicBounds(R.drawable.btn_mypick_sel_re, 0, 0, 0)
                        mTvCenter.setCompoundDrawablesWithIntrinsicBounds(R.drawable.btn_mypick_nor_re, 0, 0, 0)
                        mTvRight.setCompoundDrawablesWithIntrinsicBounds(R.drawable.btn_mypick_nor_re, 0, 0, 0)
                    }
                    HOME_AWAY_DRAW -> {
                        mTvLeft.setCompoundDrawablesWithIntrinsicBounds(R.drawable.btn_mypick_nor_re, 0, 0, 0)
                        mTvCenter.setCompoundDrawablesWithIntrinsicBounds(R.drawable.btn_mypick_sel_re, 0, 0, 0)
                        mTvRight.setCompoundDrawablesWithIntrinsicBounds(R.drawable.btn_mypick_nor_re, 0, 0, 0)
                    }
                    AWAY_WIN -> {
                        mTvLeft.setCompoundDrawablesWithIntrinsicBounds(R.drawable.btn_mypick_nor_re, 0, 0, 0)
                        mTvCenter.setCompoundDrawablesWithIntrinsicBounds(R.drawable.btn_mypick_nor_re, 0, 0, 0)
                        mTvRight.setCompoundDrawablesWithIntrinsicBounds(R.drawable.btn_mypick_sel_re, 0, 0, 0)
                    }
                    else -> {
                        mTvLeft.setCompoundDrawablesWithIntrinsicBounds(R.drawable.btn_mypick_nor_re, 0, 0, 0)
                        mTvCenter.setCompoundDrawablesWithIntrinsicBounds(R.drawable.btn_mypick_nor_re, 0, 0, 0)
                        mTvRight.setCompoundDrawablesWithIntrinsicBounds(R.drawable.btn_mypick_nor_re, 0, 0, 0)
                    }
                }

                // Colours and labels the outcome of the user's pick. An unrecognised value hides
                // the whole result panel, even for an ended game shown by the "e" branch.
                when (item.vote_result) {
                    VOTE_RESULT_CANCEL -> {
                        mTvResult.setBackgroundColor(toResColor(R.color.cancel_bg_color))
                        mTvResult.setTextColor(toResColor(R.color.black))
                        mTvResult.text = toResString(R.string.mypick_history_cancel)
                    }
                    VOTE_RESULT_FAIL -> {
                        mTvResult.setBackgroundColor(toResColor(R.color.red))
                        mTvResult.setTextColor(toResColor(R.color.white))
                        mTvResult.text = toResString(R.string.mypick_history_lose)
                    }
                    VOTE_RESULT_HIT -> {
                        mTvResult.setBackgroundColor(toResColor(R.color.primary_color))
                        mTvResult.setTextColor(toResColor(R.color.white))
                        mTvResult.text = toResString(R.string.mypick_history_win)
                    }
                    else -> {
                        mConstraintResult.visibility = View.GONE
                    }
                }

                // 해당 결과의 리그 아이콘과 승,무,패 변경 필요없다면 0으로 처리 + visible = false
                when (item.sports) {
                    "sc" -> {
                        mTvLeague.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icn_league_soccer_pick, 0, 0, 0)
                        mDrawView.visibility = View.VISIBLE
                    }
                    "vl" -> {
                        mTvLeague.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icn_league_volleyball_pick, 0, 0, 0)
                        mDrawView.visibility = View.INVISIBLE
                    }
                    "bs" -> {
                        mTvLeague.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icn_league_baseball_pick, 0, 0, 0)
                        mDrawView.visibility = View.INVISIBLE
                    }
                    "bk" -> {
                        mTvLeague.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icn_league_basketball_pick, 0, 0, 0)
                        mDrawView.visibility = View.INVISIBLE
                    }
                    "hk" -> {
                        mTvLeague.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icn_league_hockey_pick, 0, 0, 0)
                        mDrawView.visibility = View.INVISIBLE
                    }
                    "ft" -> {
                        mTvLeague.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icn_league_football_pick, 0, 0, 0)
                        mDrawView.visibility = View.INVISIBLE
                    }
                    "tn" -> {
                        mTvLeague.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icn_league_tennis_pick, 0, 0, 0)
                        mDrawView.visibility = View.INVISIBLE
                    }
                    else -> {
                        // Passing 0 for each side clears any sport icon left from a previous row.
                        mTvLeague.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
                        mTvLeague.visibility = View.GONE
                        mDrawView.visibility = View.VISIBLE
                    }
                }
            }
        }
    }

    companion object {
        /**
         * These are compared by exact, case-sensitive string equality against the item's vote
         * field, so "h" would fall to the unselected branch.
         */
        const val HOME_WIN = "H"
        const val HOME_AWAY_DRAW = "D"
        const val AWAY_WIN = "A"

        /**
         * These are matched against vote_result. The cancel code "c" is the same letter used for a
         * cancelled game state, but the two are compared against different fields.
         */
        const val VOTE_RESULT_HIT = "y"
        const val VOTE_RESULT_FAIL = "n"
        const val VOTE_RESULT_CANCEL = "c"

        const val FOOTER = 0
        /**
         * DEFAULT is the value getItemViewType returns for every position.
         */
        const val DEFAULT = 1
    }
}
