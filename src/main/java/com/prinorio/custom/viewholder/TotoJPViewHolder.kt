/*
 * Binds one toto match to a list row: it sizes and styles the texts, formats the kickoff date, and
 * colours the two scores by comparing them. It then shows, hides or blinks the scores depending on
 * the match state, and builds rows of rate cells for the match category. Those rows go into up to
 * three horizontal recyclers through setRateList. The win/draw/lose letter worked out from the
 * scores is reused later to highlight the matching cell once the state is "e". The blink flags on
 * the match are read and then cleared on each bind.
 */
package com.prinorio.custom.viewholder

import android.graphics.Typeface
import android.util.TypedValue
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.prinorio.R
import com.prinorio.custom.adapter.TotoJPAdapter
import com.prinorio.custom.adapter.TotoJPRateAdapter
import com.prinorio.databinding.LayoutTotoJpBinding
import com.prinorio.extension.removeDot
import com.prinorio.extension.toDpToPixel
import com.prinorio.extension.toResColor
import com.prinorio.extension.toResString
import com.prinorio.model.TotoJPUI
import com.prinorio.network.respone.TotoRateSel
import com.prinorio.util.CommonUtils
import com.prinorio.util.TextSizeUtil
import com.prinorio.util.ViewUtils
import java.util.Locale

/**
 * Both typefaces come from the caller and may be null; the bold one marks the higher score, and
 * the regular one is used everywhere else.
 */
class TotoJPViewHolder(val binding: LayoutTotoJpBinding, private val regularTypeface: Typeface?, private val boldTypeface: Typeface?) : RecyclerView.ViewHolder(binding.root) {


    /**
     * Reuses the recycler's TotoJPRateAdapter when one is already attached, so a recycled row only
     * swaps its items. Otherwise it attaches a new layout manager and adapter. Visibility is
     * always set back to VISIBLE because a jt1–jt3 bind hides toto3Recycler, and the holder may
     * later be reused for a jt4/jt5 match.
     */
    private fun setRateList(recycler: RecyclerView, list: List<TotoRateSel>) {
        recycler.visibility = RecyclerView.VISIBLE
        if (recycler.adapter is TotoJPRateAdapter) {
            val adapter = recycler.adapter as TotoJPRateAdapter
            adapter.setItem(list)
            adapter.notifyDataSetChanged()
        } else {
            // Horizontal row that never scrolls on its own
            val layoutManager: LinearLayoutManager = object : LinearLayoutManager(binding.root.context) {
                override fun canScrollHorizontally(): Boolean {
                    return false
                }
            }
            layoutManager.orientation = LinearLayoutManager.HORIZONTAL
            recycler.layoutManager = layoutManager
            val adapter = TotoJPRateAdapter()
            adapter.setItem(list)
            recycler.adapter = adapter
            adapter.notifyDataSetChanged()
        }
    }

    /**
     * Every setting is rewritten on each call because the holder is recycled, and any view left
     * untouched would keep the previous match's look.
     */
    fun bind(item: TotoJPUI.TotoJP, onClickListener: TotoJPAdapter.OnClickListener) {
        binding.homeTeamName.setTextSize(TypedValue.COMPLEX_UNIT_DIP, TextSizeUtil.getProtoTeamName())
        binding.awayTeamName.setTextSize(TypedValue.COMPLEX_UNIT_DIP, TextSizeUtil.getProtoTeamName())
        binding.homeTeamScore.setTextSize(TypedValue.COMPLEX_UNIT_DIP, TextSizeUtil.getProtoScore())
        binding.awayTeamScore.setTextSize(TypedValue.COMPLEX_UNIT_DIP, TextSizeUtil.getProtoScore())
        binding.tvVs.setTextSize(TypedValue.COMPLEX_UNIT_DIP, TextSizeUtil.getProtoVs())
        // The "vs" box is square, and its side is the team-name text size converted from dp to
        // pixels.
        binding.tvVs.width = TextSizeUtil.dpToPx(TextSizeUtil.getProtoTeamName()).toInt()
        binding.tvVs.height = TextSizeUtil.dpToPx(TextSizeUtil.getProtoTeamName()).toInt()
        binding.gameDate.setTextSize(TypedValue.COMPLEX_UNIT_DIP, TextSizeUtil.getListDate())
        binding.leagueName.setTextSize(TypedValue.COMPLEX_UNIT_DIP, TextSizeUtil.getListHeader())
        binding.totoNo.text = item.match.game_no
        binding.leagueName.text = item.match.league_name
        // The server date "yyyy-MM-dd HH:mm:ss" is reformatted to month/day, a Japanese weekday
        // and a 24-hour time.
        binding.gameDate.text = CommonUtils.convertDateFormat(item.match.game_date, "yyyy-MM-dd HH:mm:ss", "MM/dd (EEE) HH:mm", Locale.JAPAN)
        binding.homeTeamName.text = item.match.home_team_name
        ViewUtils.styleNormal(binding.homeTeamName)
        binding.awayTeamName.text = item.match.away_team_name
        ViewUtils.styleNormal(binding.awayTeamName)
        binding.homeTeamScore.setTypeface(regularTypeface, Typeface.NORMAL)
        binding.awayTeamScore.setTypeface(regularTypeface, Typeface.NORMAL)
        binding.tvVs.text = toResString(R.string.vs)
        binding.tvVs.setTextColor(toResColor(R.color.black))
        binding.tvVs.setBackgroundColor(toResColor(R.color.transparent))
        // "w", "l" or "d" is the outcome from the home side's view, and the jt1–jt3 branch reuses
        // it for highlighting.
        val result: String?
        if (item.match.home_score > item.match.away_score) {
            result = "w"
            binding.homeTeamScore.setTypeface(boldTypeface, Typeface.BOLD)
            binding.homeTeamScore.setTextColor(toResColor(R.color.win_score_color))
            binding.awayTeamScore.setTypeface(regularTypeface, Typeface.NORMAL)
            binding.awayTeamScore.setTextColor(toResColor(R.color.lose_score_color))
        } else if (item.match.home_score < item.match.away_score) {
            result = "l"
            binding.homeTeamScore.setTextColor(toResColor(R.color.lose_score_color))
            binding.homeTeamScore.setTypeface(regularTypeface, Typeface.NORMAL)
            binding.awayTeamScore.setTextColor(toResColor(R.color.win_score_color))
            binding.awayTeamScore.setTypeface(boldTypeface, Typeface.BOLD)
        } else {
            result = "d"
            binding.homeTeamScore.setTypeface(regularTypeface, Typeface.NORMAL)
            binding.awayTeamScore.setTypeface(regularTypeface, Typeface.NORMAL)
            binding.homeTeamScore.setTextColor(toResColor(R.color.black))
            binding.awayTeamScore.setTextColor(toResColor(R.color.black))
        }

        // States "c", "d" and "a" blank both scores. "e", "i" and any other state show them
        // through removeDot, and only "i" also blinks them.
        when (item.match.state) {
            "c", "d" -> {
                binding.homeTeamScore.text = ""
                binding.awayTeamScore.text = ""
            }
            "e" -> {
                binding.homeTeamScore.text = item.match.home_score.removeDot()
                binding.awayTeamScore.text = item.match.away_score.removeDot()
            }
            "i" -> {
                binding.homeTeamScore.text = item.match.home_score.removeDot()
                binding.awayTeamScore.text = item.match.away_score.removeDot()
                // Each side blinks only when its changed flag is set. The flags are then cleared,
                // so binding the same item again does not replay the blink.
                binding.homeTeamScore.doBlinkAnimation(item.match.isHomeScoreChanged)
                binding.awayTeamScore.doBlinkAnimation(item.match.isAwayScoreChanged)
                item.match.isHomeScoreChanged = false
                item.match.isAwayScoreChanged = false
            }
            "a" -> {
                binding.homeTeamScore.text = ""
                binding.awayTeamScore.text = ""
            }
            else -> {
                binding.homeTeamScore.text = ""
                binding.awayTeamScore.text = ""
                binding.homeTeamScore.text = item.match.home_score.removeDot()
                binding.awayTeamScore.text = item.match.away_score.removeDot()
            }
        }

        val list: MutableList<TotoRateSel>
        val list2: MutableList<TotoRateSel>
        val list3: MutableList<TotoRateSel>
        val list4: MutableList<TotoRateSel>
        // Only the jt1–jt5 categories build rate rows. Any other category leaves the recyclers as
        // they are.
        when (item.match.category) {
            "jt1", "jt2", "jt3" -> {
                val titleList = listOf(*binding.root.context.resources.getStringArray(R.array.toto_jp_title))
                var totoList: List<String?> = mutableListOf()
                item.match?.let {
                    // When voteRate is null, the rate row is empty and only the title row is
                    // shown.
                    totoList = it.voteRate?.toto ?: mutableListOf()
                }
                val params = binding.row1Root.layoutParams
                // The first row is 180 dp wide for the three-column layout, and the goal layout
                // below widens it to 300 dp.
                params.width = 180f.toDpToPixel()
                binding.row1Root.layoutParams = params
                list = ArrayList()
                // Highlighting applies only when the state is "e": index 0 for a home win, 1 for a
                // draw, 2 for an away win. For example, a 1–1 result gives "d", so only index 1
                // gets jp_draw and the rest stay grey000.
                for (i in titleList.indices) {
                    val res = if ("e" == item.match.state) {
                        if ("w" == result && i == 0) R.color.jp_win
                        else if ("d" == result && i == 1) R.color.jp_draw
                        else if ("l" == result && i == 2) R.color.jp_lose
                        else R.color.grey000
                    } else R.color.grey000

                    list.add(TotoRateSel(titleList[i], res, item.match.state))
                }
                list2 = ArrayList()
                // Rate cells are coloured with the same rule as the titles, so a highlighted title
                // and its rate share a colour.
                for (i in totoList.indices) {
                    val res = if ("e" == item.match.state) {
                        if ("w" == result && i == 0) R.color.jp_win
                        else if ("d" == result && i == 1) R.color.jp_draw
                        else if ("l" == result && i == 2) R.color.jp_lose
                        else R.color.grey000
                    } else R.color.grey000
                    // A null or empty rate shows "-", and any other value gets "%" appended, so
                    // "45" becomes "45%".
                    val rt = if (totoList[i].isNullOrEmpty()) "-" else totoList[i] + "%"
                    list2.add(TotoRateSel(rt, res, item.match.state))
                }
                setRateList(binding.toto1Recycler, list)
                setRateList(binding.toto2Recycler, list2)
                // Only two rows are used here, so the third recycler is hidden until a
                // goal-category bind shows it again.
                binding.toto3Recycler.visibility = RecyclerView.GONE
            }
            "jt4", "jt5" -> {
                val titleList = listOf(*binding.root.context.resources.getStringArray(R.array.goal_jp_title))
                val homeList: MutableList<String?> = mutableListOf()
                val awayList: MutableList<String?> = mutableListOf()
                // The team name goes in cell 0, so rate i sits under title i, and titles 1 to 4
                // stand for 0, 1, 2 and 3-or-more goals. A null name shows "-".
                homeList.add(item.match.home_team_name ?: "-")
                var homeRateList: List<String?> = mutableListOf()
                item.match?.let {
                    homeRateList = it.voteRate?.home ?: mutableListOf()
                }

                homeList.addAll(homeRateList)
                awayList.add(item.match.away_team_name ?: "-")
                var awayRateList: List<String?> = mutableListOf()
                item.match?.let {
                    awayRateList = it.voteRate?.away ?: mutableListOf()
                }

                awayList.addAll(awayRateList)
                val params = binding.row1Root.layoutParams
                params.width = 300f.toDpToPixel()
                binding.row1Root.layoutParams = params
                list3 = ArrayList()
                for (i in titleList.indices) {
                    val res = if ("e" == item.match.state) {
                        // A title cell lights up if either team scored that many goals. For
                        // example, with a 0–3 result both index 1 (jp_win) and index 4 (jp_etc)
                        // are highlighted.
                        if (i == 1 && (item.match.home_score.toInt() == 0 || item.match.away_score.toInt() == 0)) R.color.jp_win
                        else if (i == 2 && (item.match.home_score.toInt() == 1 || item.match.away_score.toInt() == 1)) R.color.jp_draw
                        else if (i == 3 && (item.match.home_score.toInt() == 2 || item.match.away_score.toInt() == 2)) R.color.jp_lose
                        else if (i == 4 && (item.match.home_score.toInt() >= 3 || item.match.away_score.toInt() >= 3)) R.color.jp_etc else R.color.grey000
                    } else R.color.grey000
                    list3.add(TotoRateSel(titleList[i], res, item.match.state))
                }
                list4 = ArrayList()
                for (i in homeList.indices) {
                    val res = if ("e" == item.match.state) {
                        // The home row highlights only the bucket for the home score. For example,
                        // a home score of 2 lights index 3 in jp_lose.
                        if (i == 1 && item.match.home_score.toInt() == 0) R.color.jp_win
                        else if (i == 2 && item.match.home_score.toInt() == 1) R.color.jp_draw
                        else if (i == 3 && item.match.home_score.toInt() == 2) R.color.jp_lose
                        else if (i == 4 && item.match.home_score.toInt() >= 3) R.color.jp_etc else R.color.grey000
                    } else R.color.grey000
                    // Cell 0 is the team name as given, while later cells follow the same "-" or
                    // "%" rule as the toto rates.
                    val rt = if (i == 0) {
                        homeList[i]
                    } else {
                        if (homeList[i].isNullOrEmpty()) "-" else if (homeList[i]!!.isNotEmpty()) "${homeList[i]}%" else ""
                    }
                    list4.add(TotoRateSel(rt!!, res, item.match.state))
                }
                val list5: MutableList<TotoRateSel> = ArrayList()
                for (i in awayList.indices) {
                    // The away row mirrors the home row but takes its bucket from away_score.
                    val res = if ("e" == item.match.state) {
                        if (i == 1 && item.match.away_score.toInt() == 0) R.color.jp_win
                        else if (i == 2 && item.match.away_score.toInt() == 1) R.color.jp_draw
                        else if (i == 3 && item.match.away_score.toInt() == 2) R.color.jp_lose
                        else if (i == 4 && item.match.away_score.toInt() >= 3) R.color.jp_etc else R.color.grey000
                    } else R.color.grey000
                    val rt = if (i == 0) {
                        awayList[i]
                    } else if (awayList[i].isNullOrEmpty()) "-" else if (awayList[i]!!.isNotEmpty()) "${awayList[i]}%" else ""
                    list5.add(TotoRateSel(rt!!, res, item.match.state))
                }
                // The three stacked rows are goal titles, home rates and away rates, with columns
                // lined up by index.
                setRateList(binding.toto1Recycler, list3)
                setRateList(binding.toto2Recycler, list4)
                setRateList(binding.toto3Recycler, list5)
            }
        }
        // The match state indicator gets the whole match object rather than just the state string.
        binding.gameState.setMatchItem(item.match)
        // The click hands back the match itself rather than the adapter position.
        binding.root.setOnClickListener {
            onClickListener.onMatchClick(
                item.match
            )
        }
    }

}
