/*
 * Removes a league's top ordering and confirms it. It deletes the stored entry, asks the holder to
 * refresh the list, shows a toast naming the league and logs a fixed click event.
 */
package com.prinorio.custom.adapter

import android.view.View
import android.widget.Toast
import com.prinorio.R
import com.prinorio.custom.handler.LeagueOrderDataHandler
import com.prinorio.databinding.ListItemLiveChildIndexBinding
import com.prinorio.extension.toResString
import com.prinorio.firebase.FBUtil
import com.prinorio.model.live.LiveChildIndexItem

internal class ChildIndexResetClickListener(
    private val binding: ListItemLiveChildIndexBinding,
    private val item: LiveChildIndexItem,
    private val holder: LiveRecyclerViewAdapter.ChildIndexViewHolder,
    private val data: Any?,
): View.OnClickListener {

    override fun onClick(view: View) {
        val leagueName = item.mainOddGameInfo.league_name ?: ""
        // A null league name is formatted into the message as an empty string.
        val leagueResetMessage = R.string.league_order_resetted.toResString().format(leagueName)
        LeagueOrderDataHandler.deleteTopOrderedLeagueInfo(item.mainOddGameInfo.league_info_seq)
        // Comes after the delete so that the redrawn list no longer shows the league on top.
        holder.requestNotifyDatasetChanged()
        Toast.makeText(binding.root.context, leagueResetMessage, Toast.LENGTH_SHORT).show()
        FBUtil.createClickEventData(binding.root.context, "리그순서해제_해외배당목록")
    }
}
