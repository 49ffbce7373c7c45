/*
 * Draws the section header of a proto winner list from a SportsTotoMatch, with the same layout and
 * rules as the calculator header but fed by match data. The state branch sets the line images,
 * border lines and status label, and the sports branch picks the logo. The league text joins the
 * league name with a reformatted start time. Defaults for the state views and the logo are set
 * before either branch, so a recycled header only shows what this match calls for.
 */
package com.prinorio.custom.viewholder

import android.annotation.SuppressLint
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.prinorio.R
import com.prinorio.databinding.LayoutProtoWinnerHeaderRowBinding
import com.prinorio.extension.toGone
import com.prinorio.extension.toResColor
import com.prinorio.extension.toResString
import com.prinorio.model.match.SportsTotoMatch
import com.prinorio.util.CommonUtils
import java.util.Locale

class ProtoWinnerHeaderViewHolder(val binding: LayoutProtoWinnerHeaderRowBinding) :
    RecyclerView.ViewHolder(binding.root) {
    /**
     * Silences lint's warning about setting built text, since the league label below is assembled
     * with a string template.
     */
    @SuppressLint("SetTextI18n")
    fun bind(item: SportsTotoMatch) = with(itemView.context) {
        with(binding) {
            // default
            ivLineFront.setImageResource(R.drawable.ic_line_front_gray)
            ivLineBack.setImageResource(R.drawable.ic_line_back_gray)
            layoutState.setBackgroundResource(R.color.white)
            ivLive.visibility = View.GONE
            tvState.visibility = View.VISIBLE
            // The logo is reset together with the other defaults because the sports branch below
            // hides it for an unknown sport code.
            ivLogo.visibility = View.VISIBLE
            upLine.setBackgroundResource(R.color.border_proto_title)
            bottomLine.setBackgroundResource(R.color.border_proto_title)

            // State a gives blue lines and borders with a fixed label. State i gives red lines, a
            // live icon and a black background. States e, c and d only set a label with its own
            // color, and an unknown code leaves the gray defaults.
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

                    layoutState.setBackgroundResource(R.color.black)
                    ivLive.visibility = View.VISIBLE
                    // The live label comes from the match's game_result rather than a string
                    // resource, so it changes as that field is updated.
                    tvState.text = item.game_result
                    tvState.setTextColor(R.color.white.toResColor())
                } // 진행
                "d" -> {
                    tvState.text = R.string.game_delay.toResString()
                    tvState.setTextColor(R.color.plus_number_color.toResColor())
                } // 연기
            }

            // 종목별 이미지 변경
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

            // Converts the server time stamp from yyyy-MM-dd HH:mm:ss to month.day(weekday)
            // hour:minute with Korean weekday names.
            val date = CommonUtils.convertDateFormat(
                item.game_date,
                "yyyy-MM-dd HH:mm:ss",
                "MM.dd(EEE) HH:mm",
                Locale.KOREA
            )

            // League name and date are joined with a spaced vertical bar.
            val text = "${item.league_name} | $date"
            tvLeague.text = text

            // app_highlight 표시
            tvHighlight.visibility = when (item.highlight == "Y") {
                // The badge shows only when highlight equals exactly Y; every other value, null
                // included, hides it.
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
