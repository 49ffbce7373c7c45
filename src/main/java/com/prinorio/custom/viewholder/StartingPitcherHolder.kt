/*
 * Fills the starting-pitcher card for one game, with the home pitcher's views on one side and the
 * away pitcher's on the other. A side is written only when both its entry and that entry's detail
 * exist. Otherwise its views keep whatever the recycled item showed before. Within a side, the
 * name and number fall back to "-", numeric stats are shown through toString, the record line
 * changes format depending on saves, and the photo loads through GlideUtil.
 */
package com.prinorio.custom.viewholder

import androidx.recyclerview.widget.RecyclerView
import com.prinorio.R
import com.prinorio.databinding.ItemStartingPitcherBinding
import com.prinorio.network.respone.detailrecord.Starting
import com.prinorio.util.GlideUtil

class StartingPitcherHolder(private val binding: ItemStartingPitcherBinding) :
    RecyclerView.ViewHolder(binding.root) {
    private val TAG = "StartingPitcherHolder"
    fun bind(item: Starting) {

        item.home?.let {
            it.detail?.let {

                // A null or empty name shows "-", and the number below follows the same rule.
                binding.itemStartingPitcherHomeName.text = if (it.name.isNullOrEmpty()) {
                    "-"
                } else {
                    it.name
                }

                binding.itemStartingPitcherHomeNum.text = if (it.number.isNullOrEmpty()) {
                    "-"
                } else {
                    it.number
                }

                binding.itemStartingPitcherHomeEra.text = it.era.toString()
                binding.itemStartingPitcherHomePlayCount.text = it.playCnt.toString()
                // With zero saves, the record uses the two-value win-loss string, for example 5
                // wins and 3 losses. Any other saves count selects the three-value string, for
                // example 5, 3 and 2 saves.
                if (it.saves == 0) {
                    binding.itemStartingPitcherHomeWinLose.text =
                        itemView.context.resources.getString(
                            R.string.pitcher_win_loss, it.wins,
                            it.losses
                        )
                } else {
                    binding.itemStartingPitcherHomeWinLose.text =
                        itemView.context.resources.getString(
                            R.string.pitcher_win_loss_save, it.wins,
                            it.losses, it.saves
                        )
                }
                binding.itemStartingPitcherHomeAvgInning.text = it.ipAvg.toString()
                binding.itemStartingPitcherHomeSo.text = it.so.toString()
                binding.itemStartingPitcherHomeH.text = it.h.toString()
                binding.itemStartingPitcherHomeHr.text = it.hr.toString()
                binding.itemStartingPitcherHomeBb.text = it.bb.toString()
                // The no-profile icon is passed for both drawable arguments, so the same fallback
                // image covers both cases the helper handles.
                GlideUtil.loadImageErrorHolder(
                    binding.itemStartingPitcherHomePic,
                    it.imgS,
                    R.drawable.icn_no_profile,
                    R.drawable.icn_no_profile
                )
            }
        }

        // The away side repeats the home logic field for field against the away views, so a change
        // to one side must be copied to the other.
        item.away?.let {
            it.detail?.let {
                binding.itemStartingPitcherAwayName.text = if (it.name.isNullOrEmpty()) {
                    "-"
                } else {
                    it.name
                }
                binding.itemStartingPitcherAwayNum.text = if (it.number.isNullOrEmpty()) {
                    "-"
                } else {
                    it.number
                }
                binding.itemStartingPitcherAwayEra.text = it.era.toString()
                binding.itemStartingPitcherAwayPlayCount.text = it.playCnt.toString()
                if (it.saves == 0) {
                    binding.itemStartingPitcherAwayWinLose.text =
                        itemView.context.resources.getString(
                            R.string.pitcher_win_loss, it.wins,
                            it.losses
                        )
                } else {
                    binding.itemStartingPitcherAwayWinLose.text =
                        itemView.context.resources.getString(
                            R.string.pitcher_win_loss_save, it.wins,
                            it.losses, it.saves
                        )
                }
                binding.itemStartingPitcherAwayAvgInning.text = it.ipAvg.toString()
                binding.itemStartingPitcherAwaySo.text = it.so.toString()
                binding.itemStartingPitcherAwayH.text = it.h.toString()
                binding.itemStartingPitcherAwayHr.text = it.hr.toString()
                binding.itemStartingPitcherAwayBb.text = it.bb.toString()
                GlideUtil.loadImageErrorHolder(
                    binding.itemStartingPitcherAwayPic,
                    it.imgS,
                    R.drawable.icn_no_profile,
                    R.drawable.icn_no_profile
                )
            }
        }
    }
}
