/*
 * Binds one paid-content item. It builds the title (with an optional highlighted half-game
 * prefix), a free-or-points label, pick rates with hit stamps for betting-line content, and a
 * cover for items recorded as clicked. A tap forwards the item to the adapter's listener. Optional
 * views get their visibility set on each bind, because a recycled holder still shows the previous
 * item's state.
 */
package com.prinorio.custom.viewholder

import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.View

import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView

import com.prinorio.R
import com.prinorio.custom.adapter.PaidContentAdapter
import com.prinorio.custom.handler.PreviewClickHistoryDataHandler
import com.prinorio.databinding.LayoutAnalystContentBinding
import com.prinorio.extension.toResString
import com.prinorio.model.BettingLineContent
import com.prinorio.model.PaidContent

class AnalystContentViewHolder(val binding: LayoutAnalystContentBinding) : RecyclerView.ViewHolder(binding.root) {

    companion object {
        private fun onContentItemClick(listener: PaidContentAdapter.OnActionListener?, content: PaidContent, view: View) {
            listener?.onContentClick(content)
        }
    }

    fun bind(content: PaidContent, listener: PaidContentAdapter.OnActionListener?) = binding.run {
        val sub002 = ForegroundColorSpan(ContextCompat.getColor(root.context, R.color.sub002))
        val boldSpan = StyleSpan(Typeface.BOLD)

        val title = content.title.orEmpty()
        // Highlights only when the half-game flag is exactly "y" and the title starts with the
        // localized half-game label.
        val shouldHighlight = content.pt1HalfGame == "y" && title.startsWith(root.context.getString(R.string.category_title_half))

        // Highlight the half-game prefix of the title
        val title1 = SpannableStringBuilder().apply {
            append(title)
            if (shouldHighlight) {
                // Both spans cover indexes 0 until 4, the first four characters, with
                // EXCLUSIVE_EXCLUSIVE, so text inserted at either edge does not take on the colour
                // or bold.
                setSpan(sub002, 0, 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                setSpan(boldSpan, 0, 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }

        analystContentTitle.text = title1
        // Only a charge of "n", in any case, counts as free. Any other value, including null,
        // shows the point price, and a missing pay_point shows as -1.
        analystContentBallCount.text = if (content.charge.equals("n", true)) {
            itemView.context.getString(R.string.free)
        } else {
            itemView.context.getString(R.string.pay_point, content.pay_point ?: -1)
        }


        if (content is BettingLineContent) {
            analystContentType.isVisible = true
            // Each rate present is converted to Float and formatted with the analysis_pick_rate
            // pattern. A missing rate object or value shows "-".
            val mainRatePresent = content.mainRate?.rate?.let { String.format(toResString(R.string.analysis_pick_rate), it.toFloat()) } ?: "-"
            analystContentMainRate.text = mainRatePresent
            val subRatePresent = content.subRate?.rate?.let { String.format(toResString(R.string.analysis_pick_rate), it.toFloat()) } ?: "-"
            analystContentSubRate.text = subRatePresent
            val highRatePresent = content.highRate?.rate?.let { String.format(toResString(R.string.analysis_pick_rate), it.toFloat()) } ?: "-"
            analystContentHighRateRate.text = highRatePresent
            // A stamp shows only when its rate exists and isHit() returns true; a null rate hides
            // it.
            analystContentMainStamp.isVisible = content.mainRate?.isHit() ?: false
            analystContentSubStamp.isVisible = content.subRate?.isHit() ?: false
            analystContentHighRateStamp.isVisible = content.highRate?.isHit() ?: false
        } else {
            // Other content types hide the type view and leave the rate texts and stamps
            // untouched.
            analystContentType.isGone = true
        }
        // Without a seq, the cover is hidden.
        analystContentCover.isVisible = false
        content.seq?.let {
            // The cover shows only when PreviewClickHistoryDataHandler reports this seq as
            // clicked.
            analystContentCover.isVisible = PreviewClickHistoryDataHandler.hasBeenClicked(it)
        }
        // With a null listener the tap does nothing.
        root.setOnClickListener {
            onContentItemClick(listener, content, it)
        }
    }
}
