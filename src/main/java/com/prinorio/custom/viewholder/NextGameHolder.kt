/*
 * Fills a two-slot next-game card: the left half comes from nxHome and the right half from nxAway,
 * each showing league and time, both team names, ranks and logos. A missing game switches that
 * half to the empty-game text and blanks its other views. One Date and one SimpleDateFormat held
 * by the holder are reused for both halves. Each side sets the time and formats it at once, so the
 * order of the two blocks does not matter.
 */
package com.prinorio.custom.viewholder

import androidx.recyclerview.widget.RecyclerView
import com.prinorio.R
import com.prinorio.databinding.ItemNextGameBinding
import com.prinorio.network.respone.detailrecord.NextGame
import com.prinorio.util.CommonUtils
import com.prinorio.util.GlideUtil
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class NextGameHolder(private val binding: ItemNextGameBinding) : RecyclerView.ViewHolder(binding.root) {
    private val TAG = "NextGameHolder"
    /**
     * Reused across binds instead of allocating a Date per row; only its time is changed.
     */
    private val mDate = Date()
    /**
     * The pattern gives month.day(weekday) hour:minute. The locale is picked once from the
     * holder's context when it is created, so weekday names come out Korean or English.
     */
    private var mSdf = SimpleDateFormat("MM.dd(E) HH:mm"
        , if(CommonUtils.isKorea(itemView.context)) Locale.KOREA else Locale.US
    )

    fun bind(item: NextGame) {
        val itemLHome = item.nxHome
        if(itemLHome != null) {
            // gameDate is multiplied by 1000 because Date.time is in milliseconds, e.g. 90 becomes
            // 90000; a null gameDate falls back to 0.
            mDate.time = (itemLHome.gameDate ?: 0) * 1000
            val sGameDate = mSdf.format(mDate)
            // With both league and date the combined resource string is used; with only the date,
            // the date alone; otherwise the league name alone.
            if(!sGameDate.isNullOrEmpty() && !itemLHome.leagueName.isNullOrEmpty()) {
                binding.nextGameDateL.text = itemView.context.resources.getString(R.string.next_game_league_date, itemLHome.leagueName, sGameDate)
            } else if(!sGameDate.isNullOrEmpty()) {
                binding.nextGameDateL.text = sGameDate
            } else {
                binding.nextGameDateL.text = itemLHome.leagueName
            }

            // Blank names and ranks skip the assignment, leaving whatever text the view already
            // holds.
            if(!itemLHome.homeTeamName.isNullOrEmpty()) {
                //12글자로만 제한 처리
                binding.nextHomeNameL.text = CommonUtils.cutTeamName(itemLHome.homeTeamName, 12)
            }

            if(!itemLHome.homeTeamRank.isNullOrEmpty()) {
                // The rank is wrapped in the next_game_rank resource string.
                binding.nextHomeRankL.text = itemView.context.resources.getString(R.string.next_game_rank, itemLHome.homeTeamRank)
            }

            if(!itemLHome.awayTeamName.isNullOrEmpty()) {
                //12글자로만 제한 처리
                binding.nextAwayNameL.text = CommonUtils.cutTeamName(itemLHome.awayTeamName, 12)
            }

            if(!itemLHome.awayTeamRank.isNullOrEmpty()) {
                binding.nextAwayRankL.text = itemView.context.resources.getString(R.string.next_game_rank, itemLHome.awayTeamRank)
            }

            // Set on every filled bind because the empty case below replaces this text on the same
            // reused view.
            binding.vsL.setText(R.string.vs_capital)

            // Logo thumbnails are looked up from each team's info sequence; load failures show
            // icn_em_empty.
            val homeLogoPath = CommonUtils.getTeamLogoThumb(itemLHome.homeTeamInfoSeq)
            val awayLogoPath = CommonUtils.getTeamLogoThumb(itemLHome.awayTeamInfoSeq)

            GlideUtil.loadImageTypeError(binding.nextHomeLogoL, homeLogoPath, R.drawable.icn_em_empty)
            GlideUtil.loadImageTypeError(binding.nextAwayLogoL, awayLogoPath, R.drawable.icn_em_empty)
        }

        // With no left game, the empty-game text replaces "VS" and both logos are cleared. Names,
        // ranks and date are cleared too.
        if(item.nxHome == null) {
            binding.vsL.setText(R.string.next_game_empty)
            binding.nextGameDateL.text = ""
            binding.nextHomeNameL.text = ""
            binding.nextHomeRankL.text = ""
            binding.nextAwayNameL.text = ""
            binding.nextAwayRankL.text = ""
            binding.nextHomeLogoL.setImageDrawable(null)
            binding.nextAwayLogoL.setImageDrawable(null)
        }


        // Mirrors the left block with nxAway and the R-suffixed views, reusing mDate and mSdf.
        val itemLAway = item.nxAway
        if(itemLAway != null) {
            mDate.time = (itemLAway.gameDate ?: 0) * 1000
            val sGameDate = mSdf.format(mDate)

            if(!sGameDate.isNullOrEmpty() && !itemLAway.leagueName.isNullOrEmpty()) {
                binding.nextGameDateR.text = itemView.context.resources.getString(R.string.next_game_league_date, itemLAway.leagueName, sGameDate)
            } else if(!sGameDate.isNullOrEmpty()) {
                binding.nextGameDateR.text = sGameDate
            } else {
                binding.nextGameDateR.text = itemLAway.leagueName
            }

            if(!itemLAway.homeTeamName.isNullOrEmpty()) {
                //12글자로만 제한 처리
                binding.nextHomeNameR.text = CommonUtils.cutTeamName(itemLAway.homeTeamName, 12)
            }

            if(!itemLAway.homeTeamRank.isNullOrEmpty()) {
                binding.nextHomeRankR.text = itemView.context.resources.getString(R.string.next_game_rank, itemLAway.homeTeamRank)
            }

            if(!itemLAway.awayTeamName.isNullOrEmpty()) {
                //12글자로만 제한 처리
                binding.nextAwayNameR.text = CommonUtils.cutTeamName(itemLAway.awayTeamName, 12)
            }

            if(!itemLAway.awayTeamRank.isNullOrEmpty()) {
                binding.nextAwayRankR.text = itemView.context.resources.getString(R.string.next_game_rank, itemLAway.awayTeamRank)
            }

            // Restores VS after an earlier empty bind of this holder.
            binding.vsR.setText(R.string.vs_capital)

            val homeLogoPath = CommonUtils.getTeamLogoThumb(itemLAway.homeTeamInfoSeq)
            val awayLogoPath = CommonUtils.getTeamLogoThumb(itemLAway.awayTeamInfoSeq)

            GlideUtil.loadImageTypeError(binding.nextHomeLogoR, homeLogoPath, R.drawable.icn_em_empty)
            GlideUtil.loadImageTypeError(binding.nextAwayLogoR, awayLogoPath, R.drawable.icn_em_empty)
        }

        // With no right game, the empty-game text replaces "VS" and both right logos are cleared.
        // Names, ranks and date are cleared too.
        if(item.nxAway == null) {
            binding.vsR.setText(R.string.next_game_empty)
            binding.nextGameDateR.text = ""
            binding.nextHomeNameR.text = ""
            binding.nextHomeRankR.text = ""
            binding.nextAwayNameR.text = ""
            binding.nextAwayRankR.text = ""
            binding.nextHomeLogoR.setImageDrawable(null)
            binding.nextAwayLogoR.setImageDrawable(null)
        }
    }

}
