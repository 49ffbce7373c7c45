/*
 * Fills one list row with up to two upcoming matches from each of the `nxHome` and `nxAway` lists
 * of a `NextGameThree`, using a fixed "One" and "Two" row of views for each side. `bind` first
 * hides the shared second-row container and blanks every text view it may later set, so a recycled
 * holder keeps no text from an earlier item. It then walks each list and fills the matching row
 * for indexes 0 and 1. One `Date` and one `SimpleDateFormat` are created per holder and reused on
 * every call, so `bind` should run only on one thread. Empty ranks are written back into the model
 * as "-" before they are shown.
 */
package com.prinorio.custom.viewholder

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.prinorio.R
import com.prinorio.databinding.ItemNextGameThreeBinding
import com.prinorio.network.respone.detailrecord.NextGameThree
import com.prinorio.network.respone.detailrecord.NextTeam
import com.prinorio.util.CommonUtils
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class NextGameThreeHolder(private val binding: ItemNextGameThreeBinding) : RecyclerView.ViewHolder(binding.root) {
    /**
     * Reused for every row; its time is overwritten just before each format call, so no value
     * carries over between rows.
     */
    private val mDate = Date()
    /**
     * Both branches use the same pattern, and only the locale differs. The locale decides the
     * weekday name that `E` produces. It is fixed when the holder is built, so a locale change
     * later does not reach this holder.
     */
    private val mSdf =
        if (CommonUtils.isKorea(binding.root.context)) {
            SimpleDateFormat("MM.dd(E) HH:mm", Locale.KOREA)
        } else {
            SimpleDateFormat("MM.dd(E) HH:mm", Locale.US)
        }
    /**
     * Blanking views through this helper lets one call reset all 24 text views that `bind` can
     * fill.
     */
    private fun clearTexts(vararg views: TextView) {
        views.forEach { it.text = "" }
    }
    fun bind(item: NextGameThree) {
        // This reset runs before either loop, so the container ends up visible only if a loop
        // reaches index 1 during this call.
        binding.nextGameThreeTwoContainer.visibility = View.GONE
        clearTexts(
            binding.nextGameThreeOneHomeTitle, binding.nextGameThreeOneHomeL, binding.nextGameThreeOneHomeR,
            binding.nextGameThreeOneHomeRankL, binding.nextGameThreeOneHomeRankR,
            binding.nextGameThreeTwoHomeTitle, binding.nextGameThreeTwoHomeL, binding.nextGameThreeTwoHomeR,
            binding.nextGameThreeTwoHomeRankL, binding.nextGameThreeTwoHomeRankR,
            binding.nextGameThreeOneAwayTitle, binding.nextGameThreeOneAwayL, binding.nextGameThreeOneAwayR,
            binding.nextGameThreeOneAwayRankL, binding.nextGameThreeOneAwayRankR,
            binding.nextGameThreeTwoAwayTitle, binding.nextGameThreeTwoAwayL, binding.nextGameThreeTwoAwayR,
            binding.nextGameThreeTwoAwayRankL, binding.nextGameThreeTwoAwayRankR,
            binding.nextGameThreeOneHomeVs, binding.nextGameThreeTwoHomeVs,
            binding.nextGameThreeOneAwayVs, binding.nextGameThreeTwoAwayVs
        )
        val nxHomeList = item.nxHome
        if (nxHomeList != null) {
            // Indexes past 1 match no `when` branch and are skipped, so at most two entries per
            // list are shown. An empty list leaves both home rows blank.
            for (i in nxHomeList.indices) {
                // `gameDate` is taken as seconds and scaled to milliseconds; for example, 90
                // becomes 90000. A null `gameDate` becomes 0, so the epoch instant is formatted in
                // the device's default time zone instead of leaving the date blank.
                mDate.time = (nxHomeList[i].gameDate ?: 0L) * 1000
                val date = mSdf.format(mDate)
                when (i) {
                    0 -> {
                         binding.nextGameThreeOneHomeVs.setText(R.string.vs_capital)
                        // This shadows the `bind` parameter `item`; inside this branch `item` is
                        // the list entry.
                        val item = nxHomeList[i]
                        // The title is chosen in this order: league and date together through
                        // `next_game_league_date`, then the date alone when the league is missing,
                        // then the league alone when the date is empty.
                        if(!date.isNullOrEmpty()){
                            if(!item.leagueName.isNullOrEmpty()){
                                binding.nextGameThreeOneHomeTitle.text = binding.root.context.resources.getString(R.string.next_game_league_date,item.leagueName,date)
                            } else{
                                binding.nextGameThreeOneHomeTitle.text = date
                            }
                        } else{
                            binding.nextGameThreeOneHomeTitle.text = item.leagueName
                        }
                        // Both names go through `CommonUtils.cutTeamName` with 12, and every row
                        // passes the same value.
                        binding.nextGameThreeOneHomeL.text = CommonUtils.cutTeamName(item.homeTeamName,12)
                        binding.nextGameThreeOneHomeR.text = CommonUtils.cutTeamName(item.awayTeamName,12)

                        // This changes the model object itself, so a later bind of the same
                        // `NextGameThree` finds "-" here instead of null. The value then fills the
                        // `next_game_rank` string.
                        if(item.homeTeamRank.isNullOrEmpty()){
                            item.homeTeamRank = "-"
                        }
                        if(item.awayTeamRank.isNullOrEmpty()){
                            item.awayTeamRank = "-"
                        }
                        binding.nextGameThreeOneHomeRankL.text = binding.root.context.resources.getString(R.string.next_game_rank,item.homeTeamRank)
                        binding.nextGameThreeOneHomeRankR.text = binding.root.context.resources.getString(R.string.next_game_rank,item.awayTeamRank)
                    }

                    // This branch does the same work as index 0 but writes to the second-row home
                    // views. It sets the ranks before the names, which gives the same result.
                    1 -> {
                        // This second-row container is shared by home and away. A second entry in
                        // either list shows it, and bind hides it before filling the rows.
                        binding.nextGameThreeTwoContainer.visibility = View.VISIBLE
                        binding.nextGameThreeTwoHomeVs.setText(R.string.vs_capital)
                        val item = nxHomeList[i]
                        if(!date.isNullOrEmpty()){
                            if(!item.leagueName.isNullOrEmpty()){
                                binding.nextGameThreeTwoHomeTitle.text = binding.root.context.resources.getString(R.string.next_game_league_date,item.leagueName,date)
                            } else{
                                binding.nextGameThreeTwoHomeTitle.text = date
                            }
                        } else{
                            binding.nextGameThreeTwoHomeTitle.text = item.leagueName
                        }
                        if(item.homeTeamRank.isNullOrEmpty()){
                            item.homeTeamRank = "-"
                        }
                        if(item.awayTeamRank.isNullOrEmpty()){
                            item.awayTeamRank = "-"
                        }
                        binding.nextGameThreeTwoHomeL.text = CommonUtils.cutTeamName(item.homeTeamName,12)
                        binding.nextGameThreeTwoHomeR.text = CommonUtils.cutTeamName(item.awayTeamName,12)
                        binding.nextGameThreeTwoHomeRankL.text = binding.root.context.resources.getString(R.string.next_game_rank,item.homeTeamRank)
                        binding.nextGameThreeTwoHomeRankR.text = binding.root.context.resources.getString(R.string.next_game_rank,item.awayTeamRank)
                    }
                }
            }
        }
        // The away list is handled apart from the home list, with the same steps, and writes to
        // the Away views. One side can fill two rows while the other fills none.
        val nxAwayList = item.nxAway
        if (nxAwayList != null) {
            for (i in nxAwayList.indices) {
                // The same seconds-to-milliseconds step and null-to-0 fallback as the home loop
                // apply here.
                mDate.time = (nxAwayList[i].gameDate ?: 0L) * 1000
                val date = mSdf.format(mDate)
                when (i) {
                    0 -> {
                        binding.nextGameThreeOneAwayVs.setText(R.string.vs_capital)
                        // Again this shadows the outer `item`; the fields read below belong to the
                        // away-list entry.
                        val item = nxAwayList[i]
                        if(!date.isNullOrEmpty()){
                            if(!item.leagueName.isNullOrEmpty()){
                                binding.nextGameThreeOneAwayTitle.text = binding.root.context.resources.getString(R.string.next_game_league_date,item.leagueName,date)
                            } else{
                                binding.nextGameThreeOneAwayTitle.text = date
                            }
                        } else{
                            binding.nextGameThreeOneAwayTitle.text = item.leagueName
                        }
                        // This mutation matches the home rows: a missing rank is stored as "-" on
                        // the entry before it is formatted.
                        if(item.homeTeamRank.isNullOrEmpty()){
                            item.homeTeamRank = "-"
                        }
                        if(item.awayTeamRank.isNullOrEmpty()){
                            item.awayTeamRank = "-"
                        }
                        // Each away-list entry still has its own home and away teams, so the left
                        // view shows the entry's home team and the right view its away team.
                        binding.nextGameThreeOneAwayL.text = CommonUtils.cutTeamName(item.homeTeamName,12)
                        binding.nextGameThreeOneAwayR.text = CommonUtils.cutTeamName(item.awayTeamName,12)
                        binding.nextGameThreeOneAwayRankL.text = binding.root.context.resources.getString(R.string.next_game_rank,item.homeTeamRank)
                        binding.nextGameThreeOneAwayRankR.text = binding.root.context.resources.getString(R.string.next_game_rank,item.awayTeamRank)
                    }

                    1 -> {
                        // Either loop can reveal the shared container. If only the home list has a
                        // second entry, the second-row away views stay visible but blank, since
                        // they were cleared at the start of `bind`.
                        binding.nextGameThreeTwoContainer.visibility = View.VISIBLE
                        binding.nextGameThreeTwoAwayVs.setText(R.string.vs_capital)
                        val item = nxAwayList[i]
                        if(!date.isNullOrEmpty()){
                            if(!item.leagueName.isNullOrEmpty()){
                                // The title rules here are the same as for index 0, only written
                                // to the second-row away title.
                                binding.nextGameThreeTwoAwayTitle.text = binding.root.context.resources.getString(R.string.next_game_league_date,item.leagueName,date)
                            } else{
                                binding.nextGameThreeTwoAwayTitle.text = date
                            }
                        } else{
                            binding.nextGameThreeTwoAwayTitle.text = item.leagueName
                        }
                        if(item.homeTeamRank.isNullOrEmpty()){
                            item.homeTeamRank = "-"
                        }
                        if(item.awayTeamRank.isNullOrEmpty()){
                            item.awayTeamRank = "-"
                        }
                        // Unlike the second home row, this row sets the names after the ranks are
                        // filled in. The order does not change what is shown.
                        binding.nextGameThreeTwoAwayL.text = CommonUtils.cutTeamName(item.homeTeamName,12)
                        binding.nextGameThreeTwoAwayR.text = CommonUtils.cutTeamName(item.awayTeamName,12)
                        binding.nextGameThreeTwoAwayRankL.text = binding.root.context.resources.getString(R.string.next_game_rank,item.homeTeamRank)
                        binding.nextGameThreeTwoAwayRankR.text = binding.root.context.resources.getString(R.string.next_game_rank,item.awayTeamRank)
                    }
                }
            }
        }
    }
}
