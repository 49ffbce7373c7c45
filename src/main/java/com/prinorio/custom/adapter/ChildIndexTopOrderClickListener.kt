/*
 * Pins a league to the top of the list. It builds a LeagueOrderInfo from the row's league, saves
 * it, asks the holder to refresh, then shows a toast naming the league and logs a fixed click
 * event.
 */
package com.prinorio.custom.adapter

import android.view.View
import android.widget.Toast
import com.prinorio.R
import com.prinorio.custom.handler.LeagueOrderDataHandler
import com.prinorio.databinding.ListItemLiveChildIndexBinding
import com.prinorio.firebase.FBUtil
import com.prinorio.model.live.LeagueOrderInfo
import com.prinorio.model.live.LiveChildIndexItem

internal class ChildIndexTopOrderClickListener(
    private val binding: ListItemLiveChildIndexBinding,
    private val item: LiveChildIndexItem,
    private val holder: LiveRecyclerViewAdapter.ChildIndexViewHolder,
    private val data: Any?,
): View.OnClickListener {

    override fun onClick(view: View) {
        val leagueName = item.mainOddGameInfo.league_name ?: ""
        val leagueOrderToTopMessage =
            binding.root.context.resources.getString(R.string.league_top_ordered).format(leagueName)
        // The entry carries the current wall-clock time in millis together with the league seq and
        // sports.
        val leagueOrderInfo = LeagueOrderInfo(
            item.mainOddGameInfo.league_info_seq
            , System.currentTimeMillis()
            , item.mainOddGameInfo.sports
        )
        LeagueOrderDataHandler.insertLeagueOrderToTop(leagueOrderInfo)
        // Comes after the insert so that the rebuilt list includes the new ordering.
        holder.requestNotifyDatasetChanged()
        Toast.makeText(binding.root.context, leagueOrderToTopMessage, Toast.LENGTH_SHORT).show()
        FBUtil.createClickEventData(binding.root.context, "리그순서설정_해외배당목록")
    }
}
