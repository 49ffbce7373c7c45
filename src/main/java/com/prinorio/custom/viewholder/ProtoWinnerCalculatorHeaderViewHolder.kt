/*
 * Draws the section header of a proto winner calculator list from a MainListItem. It shows a
 * status area whose line images, border colors and label follow the match state, a sport logo, the
 * league with its formatted start time, and a highlight badge. It first resets the line images,
 * background, live icon and border lines to a gray look on white, and then lets the state branch
 * override parts of it. This keeps a recycled header from showing an earlier match's colors.
 */
package com.prinorio.custom.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.prinorio.R
import com.prinorio.databinding.LayoutProtoWinnerHeaderRowBinding
import com.prinorio.extension.toGone
import com.prinorio.extension.toResColor
import com.prinorio.extension.toResString
import com.prinorio.model.gamelist.MainListItem
import com.prinorio.util.CommonUtils
import java.util.Locale

class ProtoWinnerCalculatorHeaderViewHolder(val binding: LayoutProtoWinnerHeaderRowBinding) :
    RecyclerView.ViewHolder(binding.root) {
    fun bind(item: MainListItem) = with(itemView.context) {
        with(binding) {
            // default
            ivLineFront.setImageResource(R.drawable.ic_line_front_gray)
            ivLineBack.setImageResource(R.drawable.ic_line_back_gray)
            layoutState.setBackgroundResource(R.color.white)
            ivLive.visibility = View.GONE
            tvState.visibility = View.VISIBLE
            upLine.setBackgroundResource(R.color.border_proto_title)
            bottomLine.setBackgroundResource(R.color.border_proto_title)

            // Only a and i change the line images and border colors; e, c and d only set the label
            // and its color. Any other state keeps the gray defaults.
            when (item.state) {
                "a" -> {
                    ivLineFront.setImageResource(R.drawable.ic_line_front_blue)
                    ivLineBack.setImageResource(R.drawable.ic_line_back_blue)

                    upLine.setBackgroundResource(R.color.proto_title_pregame)
                    bottomLine.setBackgroundResource(R.color.proto_title_pregame)
                    tvState.text = R.string.game_before.toResString()
                    tvState.setTextColor(R.color.black.toResColor())
                }
                "e" -> {
                    tvState.text = R.string.game_end.toResString()
                    tvState.setTextColor(R.color.border_proto_title.toResColor())
                } // 종료
                "c" -> {
                    tvState.text = R.string.game_cancel.toResString()
                    tvState.setTextColor(R.color.plus_number_color.toResColor())
                } // 취소
                "i" -> {
                    ivLineFront.setImageResource(R.drawable.ic_line_front_red)
                    ivLineBack.setImageResource(R.drawable.ic_line_back_red)

                    upLine.setBackgroundResource(R.color.plus_number_color)
                    bottomLine.setBackgroundResource(R.color.plus_number_color)

                    // The black background and live icon apply only to this state; the reset above
                    // restores white and hides the icon on the next bind.
                    layoutState.setBackgroundResource(R.color.black)
                    ivLive.visibility = View.VISIBLE
                    // In-progress headers use game_result as the label instead of a fixed string,
                    // drawn in white on the black background.
                    tvState.text = item.game_result
                    tvState.setTextColor(R.color.white.toResColor())
                } // 진행
                "d" -> {
                    tvState.text = R.string.game_delay.toResString()
                    tvState.setTextColor(R.color.plus_number_color.toResColor())
                } // 연기
            }

            // 종목별 이미지 변경
            ivLogo.visibility = View.VISIBLE
            // The logo is made visible just before this check because the unmatched branch hides
            // it, and a reused header may still be hidden.
            when (item.sports) {
                "bk" -> {
                    ivLogo.setImageResource(R.drawable.icn_listsub_basketball)
                }
                "sc" -> {
                    ivLogo.setImageResource(R.drawable.icn_listsub_soccer)
                }
                "bs" -> {
                    ivLogo.setImageResource(R.drawable.icn_listsub_baseball)
                }
                "vl" -> {
                    ivLogo.setImageResource(R.drawable.icn_listsub_volleyball)
                }
                else -> {
                    // NOTE: 스포츠 종류가 다른경우
                    ivLogo.toGone()
                }
            }

            // This is the same conversion as in the list rows: a yyyy-MM-dd HH:mm:ss stamp becomes
            // month.day(weekday) hour:minute with Korean weekday names.
            val date = CommonUtils.convertDateFormat(
                item.game_date, "yyyy-MM-dd HH:mm:ss",
                "MM.dd(EEE) HH:mm", Locale.KOREA
            )

            // League name and date are joined with a spaced vertical bar into one label.
            val text = "${item.league_name} | $date"
            tvLeague.text = text

            // app_highlight 표시
            tvHighlight.visibility = when (item.highlight == "Y") {
                // Only the exact string Y shows the badge; null, lowercase y or any other value
                // hides it.
                true -> {
                    View.VISIBLE
                }
                else -> {
                    View.GONE
                }
            }
        }
    }
}
