/*
 * Binds a header row that labels a group of games by a state code. Each bind first resets the row
 * background, both icons and the text size, then a case-insensitive match on single-letter codes
 * picks the label text, its colour and whether the live icon shows. Any unmatched string is shown
 * verbatim with the pick icon instead. Finally the top spacer is hidden only for the first row.
 */
package com.prinorio.custom.viewholder

import android.util.TypedValue
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.prinorio.R
import com.prinorio.databinding.LayoutHeaderGameStateRowBinding
import com.prinorio.extension.toResColor
import com.prinorio.util.TextSizeUtil

class HeaderGameStateViewHolder(val binding: LayoutHeaderGameStateRowBinding) : RecyclerView.ViewHolder(binding.root) {
    fun bind(gameState: String, isTop: Boolean) {
        // Holders are recycled, so these defaults undo whatever a previous bind set; without them
        // a row once bound as "i" would keep the black background and live icon.
        binding.apply {
            tvGameStateLiveItem.setTextSize(TypedValue.COMPLEX_UNIT_DIP, TextSizeUtil.getListHeader())
            titleBg.setBackgroundResource(R.color.odd_title_background)
            ivLive.visibility = View.GONE
            ivMyPick.visibility = View.GONE

            // Matching ignores case, so "I" and "i" both take the live branch.
            when {
                gameState.equals("a", true) -> {
                    tvGameStateLiveItem.setText(R.string.game_before)
                    tvGameStateLiveItem.setTextColor(R.color.proto_title_pregame.toResColor())
                }

                gameState.equals("i", true) -> {
                    tvGameStateLiveItem.setText(R.string.game_ing)
                    tvGameStateLiveItem.setTextColor(R.color.white.toResColor())
                    // Only the "i" state overrides the default title background.
                    titleBg.setBackgroundResource(R.color.black)
                    ivLive.visibility = View.VISIBLE
                }

                gameState.equals("e", true) -> {
                    tvGameStateLiveItem.setText(R.string.game_end)
                    tvGameStateLiveItem.setTextColor(R.color.black.toResColor())
                }

                gameState.equals("c", true) -> {
                    tvGameStateLiveItem.setText(R.string.game_cancel)
                    tvGameStateLiveItem.setTextColor(R.color.red.toResColor())
                }

                gameState.equals("d", true) -> {
                    tvGameStateLiveItem.setText(R.string.game_delay)
                    tvGameStateLiveItem.setTextColor(R.color.red.toResColor())
                }

                else -> {
                    // Any other code, including an empty string, becomes the label itself; for
                    // example "x" shows the text "x" in black with the pick icon visible.
                    tvGameStateLiveItem.text = gameState
                    tvGameStateLiveItem.setTextColor(R.color.black.toResColor())
                    ivMyPick.visibility = View.VISIBLE
                }
            }
            // isTop true removes the spacer above the row, and false shows it.
            topMargin.visibility = if(isTop) View.GONE else View.VISIBLE
        }
    }
}
