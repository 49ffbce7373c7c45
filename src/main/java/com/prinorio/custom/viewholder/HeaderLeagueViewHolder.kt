/*
 * Binds a league header row: it shows the league name, enables the reset-order and move-to-top
 * buttons from flags on the model, picks a sport icon and wires four click targets. A row tap and
 * the overflow button go straight to the adapter's listener. The reset and top buttons instead
 * change the stored league order through LeagueOrderDataHandler, call the item's refresh callback
 * so the list can redraw with the new order, show a toast naming the league and log a click event.
 */
package com.prinorio.custom.viewholder

import android.widget.Toast

import androidx.recyclerview.widget.RecyclerView

import com.prinorio.R
import com.prinorio.custom.adapter.GlobalOddsAdapter
import com.prinorio.custom.handler.LeagueOrderDataHandler
import com.prinorio.databinding.LayoutHeaderLeagueRowBinding
import com.prinorio.firebase.FBUtil
import com.prinorio.model.LeagueHeaderModel
import com.prinorio.model.live.LeagueOrderInfo

class HeaderLeagueViewHolder(val binding: LayoutHeaderLeagueRowBinding) : RecyclerView.ViewHolder(binding.root) {
    fun bind(item: LeagueHeaderModel, onClickListener: GlobalOddsAdapter.OnClickListener) {
        binding.apply {
            tvLeagueNameLiveCardItem.text = item.league_name

            // A disabled view does not run its click listener, so these flags decide whether the
            // handlers below can fire at all.
            vResetOrderLiveCardItem.isEnabled = item.canOrderReset
            vOrderTopLiveCardItem.isEnabled = item.canOrderGoTop

            setSportsIcon(item.sports)
            setClickListeners(item, onClickListener)
        }
    }

    private fun LayoutHeaderLeagueRowBinding.setSportsIcon(sports: String?) {
        // The match is exact and case-sensitive, so a null, an upper-case or an unknown code falls
        // through to the soccer icon.
        when(sports) {
            "bs" -> {
                vSportsIconLiveCardItem.setBackgroundResource(R.drawable.icn_listsub_baseball)
            }
            "bk" -> {
                vSportsIconLiveCardItem.setBackgroundResource(R.drawable.icn_listsub_basketball)
            }
            "vl" -> {
                vSportsIconLiveCardItem.setBackgroundResource(R.drawable.icn_listsub_volleyball)
            }
            "ft" -> {
                // "ft" uses the rugby drawable.
                vSportsIconLiveCardItem.setBackgroundResource(R.drawable.icn_listsub_rugby)
            }
            "hk" -> {
                vSportsIconLiveCardItem.setBackgroundResource(R.drawable.icn_listsub_hockey)
            }
            "es" -> {
                vSportsIconLiveCardItem.setBackgroundResource(R.drawable.ic_icn_esports)
            }
            "tn" -> {
                vSportsIconLiveCardItem.setBackgroundResource(R.drawable.icn_listsub_tennis)
            }
            else -> {
                vSportsIconLiveCardItem.setBackgroundResource(R.drawable.icn_listsub_soccer)
            }
        }
    }

    /**
     * Listeners are replaced on every bind, and each lambda captures the current item, so a
     * recycled row always acts on the league it now shows.
     */
    private fun LayoutHeaderLeagueRowBinding.setClickListeners(item: LeagueHeaderModel, onClickListener: GlobalOddsAdapter.OnClickListener) {
        rlIndexClickEventTargetLiveItem.setOnClickListener { onClickListener.onLeagueClick(item) }
        vResetOrderLiveCardItem.setOnClickListener { handleResetOrder(item, this@setClickListeners, this@HeaderLeagueViewHolder) }
        vOrderTopLiveCardItem.setOnClickListener { handleOrderTop(item, this@setClickListeners) }
        vOverflowLiveCardItem.setOnClickListener { onClickListener.onRemoveLeague(item) }
    }

    /**
     * These helpers have no holder instance, so the binding and holder they need are passed in
     * explicitly.
     */
    private companion object {

        private fun handleResetOrder(
            item: LeagueHeaderModel,
            binding: LayoutHeaderLeagueRowBinding,
            holder: HeaderLeagueViewHolder
        ) {
            // The stored top order for this league's sequence number is removed before the refresh
            // callback runs, so the refresh sees the updated order.
            LeagueOrderDataHandler.deleteTopOrderedLeagueInfo(item.league_info_seq)
            item.onRefreshClick.invoke()

            Toast.makeText(
                binding.root.context,
                holder.binding.root.context.getString(R.string.league_order_resetted, item.league_name ?: ""),
                Toast.LENGTH_SHORT
            ).show()
            // Records the tap under a fixed event label.
            FBUtil.createClickEventData(binding.root.context, "리그순서해제_해외배당목록")
        }

        private fun handleOrderTop(item: LeagueHeaderModel, binding: LayoutHeaderLeagueRowBinding) {
            // The entry stores the current wall-clock time in milliseconds together with the
            // league sequence number and sport code.
            val leagueOrderInfo = LeagueOrderInfo(
                item.league_info_seq,
                System.currentTimeMillis(),
                item.sports
            )
            // The insert happens before the refresh callback runs, so the redraw can include the
            // new top entry.
            LeagueOrderDataHandler.insertLeagueOrderToTop(leagueOrderInfo)
            item.onRefreshClick.invoke()

            Toast.makeText(
                binding.root.context,
                binding.root.context.resources.getString(R.string.league_top_ordered, item.league_name ?: ""),
                Toast.LENGTH_SHORT
            ).show()

            FBUtil.createClickEventData(binding.root.context, "리그순서설정_해외배당목록")
        }
    }
}
