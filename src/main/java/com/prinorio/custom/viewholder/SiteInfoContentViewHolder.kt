/*
 * Renders one site-info content row. The row has a coloured, bold category label followed by the
 * title, a free-or-points price, a cover for items already recorded as clicked, and a click that
 * passes the content to the adapter's listener. Every view is set again on each bind because the
 * holder is reused across items.
 */
package com.prinorio.custom.viewholder

import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.prinorio.R
import com.prinorio.custom.adapter.PaidContentAdapter
import com.prinorio.custom.handler.PreviewClickHistoryDataHandler
import com.prinorio.databinding.LayoutSiteInfoContentBinding
import com.prinorio.model.SiteInfoContent

class SiteInfoContentViewHolder(private val binding: LayoutSiteInfoContentBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(content: SiteInfoContent, listener: PaidContentAdapter.OnActionListener?) {
        // Each known category label maps to a fixed colour, and any other value falls back to
        // grey.
        val colorResId = when (content.type) {
            "해외예측" -> R.color.orange050
            "기타" -> R.color.purple050
            "부상/결장" -> R.color.red050
            "컨디션" -> R.color.green050
            "팀소식" -> R.color.sub002
            else -> R.color.grey050 // 기본 색상
        }
        val colorToSet =
            ForegroundColorSpan(ContextCompat.getColor(binding.root.context, colorResId))
        val boldFontSpan = StyleSpan(Typeface.BOLD)

        val builder = SpannableStringBuilder()
        builder.append(content.type)
        // Both spans are set before the title is appended, so they cover only the label. For
        // example, a three-character label gets spans over 0..3, and the title after it stays
        // plain.
        builder.setSpan(colorToSet, 0, builder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        builder.setSpan(boldFontSpan, 0, builder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        builder.append("  ")
        builder.append(content.title.orEmpty())

        binding.siteInfoTitle.text = builder
        // A charge containing "n" means free. Otherwise the pay_point string is formatted with the
        // point value, or with -1 when that value is null.
        val price =
            if (content.charge?.contains("n") == true) itemView.context.getString(R.string.free) else
                itemView.context.getString(R.string.pay_point, content.pay_point ?: -1)
        binding.siteInfoBallCount.text = price

        // The cover can show only when seq is present. Without it, the cover is hidden.
        binding.siteInfoContentCover.visibility = View.GONE
        // The reset to GONE above matters because a recycled view may still show the previous
        // item's cover.
        content.seq?.let { seq ->
            binding.siteInfoContentCover.visibility =
                if (PreviewClickHistoryDataHandler.hasBeenClicked(seq)) View.VISIBLE else View.GONE
        }

        binding.root.setOnClickListener {
            listener?.onContentClick(content)
        }
    }
}
