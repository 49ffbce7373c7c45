/*
 * Renders one baseball hitter history entry as a comment line and a score line, each styled from
 * the entry's fields. setHistory is the only entry point. On each call it sets both texts and both
 * typefaces. It also sets the comment colour, except when text_color is null, in which case the
 * view keeps whatever colour it last had.
 */
package com.prinorio.custom.view

import android.content.Context
import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.prinorio.R
import com.prinorio.databinding.LayoutLiveCommentBaseballBinding
import com.prinorio.network.respone.detail.LiveCommentResponse

class LiveCommentBaseball @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    var binding: LayoutLiveCommentBaseballBinding

    init {
        binding = LayoutLiveCommentBaseballBinding.inflate(LayoutInflater.from(context), this, true)
    }

    fun setHistory(history: LiveCommentResponse.HitterHistory, homeAway: String) {

        binding.tvHitterHistory.text = history.comment_content

        // The score line needs both scores; with either missing it is cleared, though out_comment
        // can still fill it below.
        if (history.away_score != null && history.home_score != null) {

            val count = "${history.home_score} - ${history.away_score}"
            val aCount = SpannableStringBuilder(count)

            val startHomeSpan =
                ForegroundColorSpan(ContextCompat.getColor(context, R.color.live_comment_hitter))
            // Example: home 3 and away 12 give "3 - 12". For "h" the span covers 0 to 2 ("3 ").
            // Otherwise it runs from indexOf("-")+1 = 3 to 6 (" 12"), colouring the side named by
            // homeAway.
            if (homeAway == "h") {
                aCount.setSpan(startHomeSpan, 0, count.substringBefore("-").length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            } else {
                aCount.setSpan(startHomeSpan, count.indexOf("-") + 1, count.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            // Replaces any existing text in tvHitterCount.
            binding.tvHitterCount.text = aCount
        } else {
            binding.tvHitterCount.text = ""
        }

        // Overrides the score text and makes it bold; otherwise the typeface is normal.
        if (!TextUtils.isEmpty(history.out_comment)) {
            binding.tvHitterCount.text = history.out_comment
            binding.tvHitterCount.setTypeface(null, Typeface.BOLD)
        } else {
            binding.tvHitterCount.setTypeface(null, Typeface.NORMAL)
        }

        if (history.text_bold) {
            binding.tvHitterHistory.setTypeface(null, Typeface.BOLD)
        } else {
            binding.tvHitterHistory.setTypeface(null, Typeface.NORMAL)
        }

        when (history.text_color) {
            // A null colour sets nothing, so the text keeps its previous colour.
            null -> {

            }
            "blue" -> {
                // Only "blue" maps to the hitter colour; "black" and any other value fall back to
                // black.
                binding.tvHitterHistory.setTextColor(
                    ContextCompat.getColor(
                        binding.root.context,
                        R.color.live_comment_hitter
                    )
                )
            }
            "black" -> {
                binding.tvHitterHistory.setTextColor(
                    ContextCompat.getColor(
                        binding.root.context,
                        R.color.black
                    )
                )
            }
            else -> {
                binding.tvHitterHistory.setTextColor(
                    ContextCompat.getColor(
                        binding.root.context,
                        R.color.black
                    )
                )
            }
        }
    }
}
