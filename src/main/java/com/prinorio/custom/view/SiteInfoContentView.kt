/*
 * Shows one site-info item: a title whose type label is tinted by category, a pay-point label, an
 * optional divider and a cover tied to click history. Callers run initContent to fill the child
 * views and keep the item, which stays readable as paidContent.
 */
package com.prinorio.custom.view

import android.content.Context
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.prinorio.R
import com.prinorio.custom.handler.PreviewClickHistoryDataHandler
import com.prinorio.databinding.LayoutSiteInfoContentBinding
import com.prinorio.model.PaidContent
import com.prinorio.model.SiteInfoContent

class SiteInfoContentView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
) : ConstraintLayout(context, attrs) {

    /**
     * Null until initContent runs, then holds the last content passed in.
     */
    var paidContent: PaidContent? = null
        private set

    /**
     * Inflated and attached to this layout at construction, so every child view exists before
     * initContent runs.
     */
    private val binding: LayoutSiteInfoContentBinding =
        DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.layout_site_info_content,
            this,
            true
        )

    fun initContent(content: SiteInfoContent, isShowLine: Boolean = true, isCover: Boolean = true) {
        paidContent = content

        // Exact match on the type text; any other value, including null, falls back to grey050.
        val typeColor = when (content.type) {
            "부상/결장" -> R.color.red050
            "해외예측" -> R.color.orange050
            "컨디션" -> R.color.green050
            "팀소식" -> R.color.sub002
            else -> R.color.grey050
        }

        SpannableStringBuilder().apply {
            append(content.type)
            // The span covers 0 to the current length while only the type has been appended, so
            // only the label is tinted. The spacer and title added after it keep the default color
            // because the span is exclusive at its end.
            setSpan(
                ForegroundColorSpan(
                    ContextCompat.getColor(
                        binding.root.context,
                        typeColor
                    )
                ),
                0,
                this.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            append("  ")
            append(content.title)
        }.also {
            binding.siteInfoTitle.text = it
        }

        binding.siteInfoBallCount.text = context.getString(R.string.pay_point, content.pay_point)


        binding.siteInfoContentGapLine.visibility = if (isShowLine) View.VISIBLE else View.GONE


        // The cover shows only when this seq was clicked before. If isCover is false or seq is
        // null, the cover keeps whatever visibility it already had.
        if (isCover) {
            content.seq?.let {
                binding.siteInfoContentCover.visibility =
                    if (!PreviewClickHistoryDataHandler.hasBeenClicked(it)) View.GONE else View.VISIBLE
            }
        }
    }
}
