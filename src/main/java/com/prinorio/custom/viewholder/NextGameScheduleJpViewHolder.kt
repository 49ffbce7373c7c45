/*
 * Shows a pair of upcoming matches with Japanese date text. Each Pair slot fills one half with VS
 * text, league, date, team names and ranks. A null slot clears those texts and shows the
 * unplanned-game view instead. Both halves run the same steps in the same order and share one
 * formatter.
 */
package com.prinorio.custom.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.prinorio.R
import com.prinorio.databinding.ViewHolderNextGameScheduleJpBinding
import com.prinorio.network.respone.detailrecord.NextTeam
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class NextGameScheduleJpViewHolder(private val binding: ViewHolderNextGameScheduleJpBinding): RecyclerView.ViewHolder(binding.root) {
    /**
     * The locale is fixed to Japan, so the weekday in MM.dd(E) is written in Japanese.
     */
    private val format = SimpleDateFormat("MM.dd(E) HH:mm" , Locale.JAPAN)
    fun bind(nextGame: Pair<NextTeam?, NextTeam?>) {
        val (firstMatch, secondMatch) = nextGame

        // first
        binding.viewHolderNextGameScheduleFirstMatchVs.text = firstMatch?.let { binding.root.context.getString(R.string.vs_capital) }
        // Each field reads through ?. so a null match sets null text and empties the view.
        binding.viewHolderNextGameScheduleFirstMatchLeagueTitle.text = firstMatch?.leagueName
        val date1 = firstMatch?.let {
            val date = Date()
            // gameDate is multiplied by 1000 because Date.time is in milliseconds, e.g. 45 becomes
            // 45000; null becomes 0.
            date.time = (it.gameDate ?: 0) * 1000
            format.format(date)
        }

        binding.viewHolderNextGameScheduleFirstMatchDateTitle.text = date1
        binding.viewHolderNextGameScheduleFirstMatchHomeName.text = firstMatch?.homeTeamName
        binding.viewHolderNextGameScheduleFirstMatchAwayName.text = firstMatch?.awayTeamName
        // A blank rank is shown as "-" inside the next_game_rank string rather than being left
        // out.
        binding.viewHolderNextGameScheduleFirstMatchHomeRank.text = firstMatch?.let { binding.root.context.resources.getString(R.string.next_game_rank, if (it.homeTeamRank.isNullOrEmpty()) "-" else it.homeTeamRank) }
        binding.viewHolderNextGameScheduleFirstMatchAwayRank.text = firstMatch?.let { binding.root.context.resources.getString(R.string.next_game_rank, if (it.awayTeamRank.isNullOrEmpty()) "-" else it.awayTeamRank) }
        // The unplanned-game view is visible only when there is no first match.
        binding.viewHolderNextGameScheduleFirstMatchUnplannedGame.visibility = firstMatch?.let { View.GONE } ?: View.VISIBLE

        // second
        binding.viewHolderNextGameScheduleSecondMatchVs.text = secondMatch?.let { binding.root.context.getString(R.string.vs_capital) }
        // Same steps as the first match, applied to secondMatch and its views.
        binding.viewHolderNextGameScheduleSecondMatchLeagueTitle.text = secondMatch?.leagueName
        val date2 = secondMatch?.let {
            val date = Date()
            date.time = (it.gameDate ?: 0) * 1000
            format.format(date)
        }
        binding.viewHolderNextGameScheduleSecondMatchDateTitle.text = date2
        binding.viewHolderNextGameScheduleSecondMatchHomeName.text = secondMatch?.homeTeamName
        binding.viewHolderNextGameScheduleSecondMatchAwayName.text = secondMatch?.awayTeamName
        binding.viewHolderNextGameScheduleSecondMatchHomeRank.text = secondMatch?.let { binding.root.context.resources.getString(R.string.next_game_rank, if (it.homeTeamRank.isNullOrEmpty()) "-" else it.homeTeamRank) }
        binding.viewHolderNextGameScheduleSecondMatchAwayRank.text = secondMatch?.let { binding.root.context.resources.getString(R.string.next_game_rank, if (it.awayTeamRank.isNullOrEmpty()) "-" else it.awayTeamRank) }
        binding.viewHolderNextGameScheduleSecondMatchUnplannedGame.visibility = secondMatch?.let { View.GONE } ?: View.VISIBLE


    }


}
