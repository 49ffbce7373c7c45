/*
 * Shows a round header with an icon, a round title and a carry-over badge. With no category it
 * uses the proto icon and hides the badge. With a category it uses the sport's image and titles
 * the round with the category's game name, falling back to the proto title, plus a space and the
 * round; the badge follows the category's carry-over flag.
 */
package com.prinorio.custom.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.prinorio.R
import com.prinorio.databinding.LayoutRoundHeaderBinding
import com.prinorio.extension.toResString
import com.prinorio.model.RoundHeaderModel
import com.prinorio.util.CommonUtils
import com.prinorio.util.GlideUtil

class RoundHeaderViewHolder(val binding: LayoutRoundHeaderBinding): RecyclerView.ViewHolder(binding.root) {

    fun bind(roundHeaderModel: RoundHeaderModel) {
        binding.run {
            if (roundHeaderModel.category == null) {
                GlideUtil.loadImage(roundHeaderImg, R.drawable.icn_header_proto)
                roundHeaderCarryOver.visibility = View.GONE
                // Round "12" becomes the proto title followed directly by "12" with no space,
                // unlike the category branch.
                roundHeaderRound.text = binding.root.context.resources.getString(
                    R.string.preview_game_round, "${R.string.proto_title.toResString()}${roundHeaderModel.round}"
                )
            } else {
                GlideUtil.loadImage(roundHeaderImg, CommonUtils.getPreviewSportsHeaderImage(roundHeaderModel.sports))
                roundHeaderRound.text = binding.root.context.resources.getString(
                    R.string.preview_game_round, "${roundHeaderModel.category.game_name ?: R.string.proto_title.toResString()} ${roundHeaderModel.round}"
                )
                //카테고리 이월 구분자
                if (roundHeaderModel.category.carry_over.equals("y", ignoreCase = true)) {
                    //이월
                    roundHeaderCarryOver.visibility = View.VISIBLE
                } else {
                    // The carry-over badge shows only for "y". The no-category branch hides it.
                    roundHeaderCarryOver.visibility = View.GONE
                }
            }
        }
    }
}
