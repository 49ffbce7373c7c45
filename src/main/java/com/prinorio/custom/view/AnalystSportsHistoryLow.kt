/*
 * Builds one styled line of an analyst's record for a single sport and shows it beside that
 * sport's header image. League hit rates for the sport come first, then the first matching
 * consecutive-win streak, with each value drawn bold in the sport's color. Both parts come from
 * the given AnalysisInfo and are assembled in one SpannableStringBuilder, which is set as the text
 * once at the end.
 */
package com.prinorio.custom.view

import android.content.Context
import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.prinorio.R
import com.prinorio.databinding.LayoutAnalystSportsHistoryLowBinding
import com.prinorio.extension.toResString
import com.prinorio.model.AnalysisInfo
import com.prinorio.util.CommonUtils
import com.prinorio.util.GlideUtil

class AnalystSportsHistoryLow @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {
    val binding: LayoutAnalystSportsHistoryLowBinding =
        LayoutAnalystSportsHistoryLowBinding.inflate(LayoutInflater.from(context), this, true)

    fun init(sports: String, analystInfo: AnalysisInfo) {
        GlideUtil.loadImage(
            binding.analystSportsHistoryProtoImg,
            CommonUtils.getPreviewSportsHeaderImage(sports)
        )

        val builder = SpannableStringBuilder()

        // A null league_hit leaves history null, so the loop is skipped; an empty result after
        // filtering also adds nothing.
        val history = analystInfo.league_hit
            ?.filter { it.sports == sports }

        history?.forEachIndexed { index, league ->
            val colorSpan =
                ForegroundColorSpan(
                    ContextCompat.getColor(
                        binding.root.context,
                        CommonUtils.getSportsColorResource(sports)
                    )
                )
            val boldSpan = StyleSpan(Typeface.BOLD)

            builder.append(league.league_name)
                .append(" ")

            // start and end bracket only the percent text, so only the rate is colored and bolded,
            // not the league name.
            val start = builder.length
            builder.append(binding.root.context.getString(R.string.percent_value, league.hit))

            val end = builder.length
            builder.setSpan(colorSpan, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            builder.setSpan(boldSpan, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

            // Separators depend on position: entries are joined by commas and the hit label
            // follows only the last one, so two leagues give "name1 rate1, name2 rate2 hit".
            if (index < history.size - 1) {
                builder.append(", ")
            }

            if (index == history.size - 1) {
                builder.append(" ").append(R.string.hit.toResString())
            }
        }

        analystInfo.sport_wins?.firstOrNull {
            it.sports == sports
        }?.let { history ->
            if (builder.isNotEmpty()) {
                builder.append(" | ")
            }


            val colorSpan =
                ForegroundColorSpan(
                    ContextCompat.getColor(
                        binding.root.context,
                        CommonUtils.getSportsColorResource(sports)
                    )
                )
            val boldSpan = StyleSpan(Typeface.BOLD)

            builder.append(CommonUtils.getPreviewSportsText(history.sports))
                .append(" 픽 ")

            // The span covers the win count and the word after it, including its trailing space.
            val start = builder.length
            builder.append("${history.wins} 연속 ")

            val end = builder.length
            builder.setSpan(colorSpan, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            builder.setSpan(boldSpan, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            builder.append(" ").append(R.string.hit.toResString())
        }

        binding.analystSportsHistoryProtoText.text = builder
    }
}
