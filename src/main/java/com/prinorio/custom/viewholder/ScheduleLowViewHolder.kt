/*
 * Fills one row of a team's recent results. The date, league, team names and scores go straight
 * into text views, and the icon set for win, lose and draw is chosen by region. The result code
 * then picks the icon, the row background and which side is highlighted. All four name and score
 * views are first reset to black, normal text, and only the win branch restyles the winning side,
 * so a recycled row does not keep an earlier row's highlight.
 */
package com.prinorio.custom.viewholder

import android.graphics.Color
import android.graphics.Typeface
import androidx.core.content.ContextCompat
import com.prinorio.R
import com.prinorio.custom.adapter.viewholder.BaseViewHolder
import com.prinorio.databinding.ItemPotentialAnalysisScoreBinding
import com.prinorio.model.PotentialUI
import com.prinorio.util.CommonUtils
import com.prinorio.util.GlideUtil

class ScheduleLowViewHolder(
    val binding: ItemPotentialAnalysisScoreBinding
) : BaseViewHolder(binding.root) {

    override fun bind(data: Any?, position: Int) {
        // The cast throws if data is null or not a PotentialUI.ScheduleLow, so the adapter must
        // route only that type here.
        val scheduleLow = (data as PotentialUI.ScheduleLow).scheduleLow

        binding.apply {
            mTvScoreDate.text = scheduleLow.date
            mTvScoreLeague.text = scheduleLow.league
            mTvScoreHome.text = scheduleLow.homeName
            mTvScoreHomeScore.text = scheduleLow.homeScore
            mTvScoreVisit.text = scheduleLow.awayName
            mTvScoreVisitScore.text = scheduleLow.awayScore
        }
        // Korea is checked before Japan, so if both checks pass the Korea icons are used. Any
        // other region falls back to the third set.
        val (imgWin, imgLose, imgDraw) = if (CommonUtils.isKorea(itemView.context)) {
            Triple(
                R.drawable.icn_a_win,
                R.drawable.icn_a_lose,
                R.drawable.icn_a_draw
            )

        } else if (CommonUtils.isJapan(itemView.context)) {
            Triple(
                R.drawable.icn_j_win,
                R.drawable.icn_j_lose,
                R.drawable.icn_j_draw
            )
        } else {
            Triple(
                R.drawable.icn_g_win,
                R.drawable.icn_g_lose,
                R.drawable.icn_g_draw
            )
        }
        // These resets must run before the when block, because a holder last bound as a win may
        // still carry bold primary-colour text.
        val mContext = binding.root.context
        binding.mTvScoreHome.setTextColor(ContextCompat.getColor(mContext, R.color.black))
        binding.mTvScoreVisit.setTextColor(ContextCompat.getColor(mContext, R.color.black))
        binding.mTvScoreHomeScore.setTextColor(ContextCompat.getColor(mContext, R.color.black))
        binding.mTvScoreVisitScore.setTextColor(ContextCompat.getColor(mContext, R.color.black))

        binding.mTvScoreHome.setTypeface(null, Typeface.NORMAL)
        binding.mTvScoreHomeScore.setTypeface(null, Typeface.NORMAL)
        binding.mTvScoreVisit.setTypeface(null, Typeface.NORMAL)
        binding.mTvScoreVisitScore.setTypeface(null, Typeface.NORMAL)
        // A result value other than the three codes loads no icon and leaves the background as it
        // was.
        when (scheduleLow.result) {
            // On a win, the row gets the win_row background, and the side marked by isHome is
            // drawn bold in primary_color.
            GAME_WIN -> {
                GlideUtil.loadImage(binding.mImgScore, imgWin)
                binding.mContainerScore.setBackgroundColor(
                    ContextCompat.getColor(
                        itemView.context,
                        R.color.win_row
                    )
                )
                if (scheduleLow.isHome) {
                    binding.mTvScoreHome.setTextColor(ContextCompat.getColor(mContext, R.color.primary_color))
                    binding.mTvScoreHomeScore.setTextColor(ContextCompat.getColor(mContext, R.color.primary_color))
                    binding.mTvScoreHome.setTypeface(null, Typeface.BOLD)
                    binding.mTvScoreHomeScore.setTypeface(null, Typeface.BOLD)
                } else {
                    binding.mTvScoreVisit.setTextColor(ContextCompat.getColor(mContext, R.color.primary_color))
                    binding.mTvScoreVisitScore.setTextColor(ContextCompat.getColor(mContext, R.color.primary_color))
                    binding.mTvScoreVisit.setTypeface(null, Typeface.BOLD)
                    binding.mTvScoreVisitScore.setTypeface(null, Typeface.BOLD)

                }
            }

            // Lose and draw only swap the icon and set a white background. The names keep the
            // reset black, normal style.
            GAME_LOSE -> {
                GlideUtil.loadImage(binding.mImgScore, imgLose)
                binding.mContainerScore.setBackgroundColor(Color.WHITE)
            }

            GAME_DRAW -> {
                GlideUtil.loadImage(binding.mImgScore, imgDraw)
                binding.mContainerScore.setBackgroundColor(Color.WHITE)
            }
        }
    }

    /**
     * Single-letter codes matched against scheduleLow.result.
     */
    companion object {
        const val GAME_WIN = "w"
        const val GAME_LOSE = "l"
        const val GAME_DRAW = "d"
    }
}
