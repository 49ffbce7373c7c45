/*
 * Fills a summary row for one toto round from a possibly null TotoExpectedHitAmount. The row shows
 * total sales and vote count, the expected prize as HTML, and the carried-over amount, labelled by
 * category, with an optional round count. It also shows the base date.
 */
package com.prinorio.custom.viewholder

import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.RecyclerView
import com.prinorio.R
import com.prinorio.databinding.LayoutTotoExpectedHitAmountBinding
import com.prinorio.extension.toLongSafe
import com.prinorio.extension.toResString
import com.prinorio.network.respone.proto.TotoExpectedHitAmount

class TotoExpectedHitAmountViewHolder(
    val binding: LayoutTotoExpectedHitAmountBinding,
) :
    RecyclerView.ViewHolder(binding.root) {
    fun bind(
        totoExpectedHitAmount: TotoExpectedHitAmount?,
        category: String?,
    ) {
        // toLongSafe is called on values that may be null, because the whole response object can
        // be null.
        binding.totalSalesAmountAndVote.text =
            binding.root.context.getString(
                R.string.total_sales_amount_and_vote,
                totoExpectedHitAmount?.total_money.toLongSafe(),
                totoExpectedHitAmount?.total_cnt.toLongSafe()
            )

        // The format string is parsed as HTML in legacy mode, so markup inside the resource shapes
        // how the amount is styled.
        binding.expectedHitAmount.text =
            HtmlCompat.fromHtml(
                binding.root.context.getString(
                    R.string.expected_hit_amount,
                    totoExpectedHitAmount?.hit.toLongSafe()
                ),
                HtmlCompat.FROM_HTML_MODE_LEGACY
            )

        val builder = StringBuilder()
        // Only "sc1", "bk1" and "bs1" build a label, each made from a sport name and a bet type;
        // any other category leaves the label empty.
        when (category) {
            "sc1" -> {
                builder.append(R.string.toto_soccer.toResString())
                builder.append(" ")
                builder.append(R.string.odds_filter_wdl.toResString())
            }

            "bk1" -> {
                builder.append(R.string.toto_basketball.toResString())
                builder.append(" ")
                builder.append(R.string.odds_filter_5.toResString())
            }

            "bs1" -> {
                builder.append(R.string.toto_baseball.toResString())
                builder.append(" ")
                builder.append(R.string.odds_filter_1.toResString())
            }
        }

        val builder1 = StringBuilder()
        builder1.append(
            binding.root.context.getString(
                R.string.amount_carried_over,
                builder.toString(),
                totoExpectedHitAmount?.carry_over.toLongSafe()
            )
        )

        // The round count is appended only when carry_over_cnt is neither null nor empty.
        if (!totoExpectedHitAmount?.carry_over_cnt.isNullOrEmpty()) {
            builder1.append(
                binding.root.context.getString(
                    R.string.amount_carried_over_round,
                    totoExpectedHitAmount?.carry_over_cnt.toLongSafe()
                )
            )
        }

        binding.amountCarriedForward.text = builder1

        // A missing m_date sets the text to null, which leaves the view empty.
        binding.searchDate.text =
            totoExpectedHitAmount?.m_date?.let {
                binding.root.context.getString(
                    R.string.base_date_title,
                    it
                )
            }
    }
}
