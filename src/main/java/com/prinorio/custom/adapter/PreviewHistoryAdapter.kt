/*
 * Lists preview history rows under a single header row. getItemCount adds one header slot to the
 * data size; when a fixed size is set and the data is larger, it caps the rows at fixedCount.
 * getItemViewType makes position 0 the header and every other position a content row, and
 * onBindViewHolder shifts that position back by hasHeader to index listData. setSiteInfo stores a
 * flag that both holders read at bind time to hide the writer name, so it has to be set before
 * rows are bound or refreshed. Row taps are passed back through the onClick lambda given to the
 * constructor.
 */
package com.prinorio.custom.adapter

import android.annotation.SuppressLint
import android.content.Context.LAYOUT_INFLATER_SERVICE
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.prinorio.R
import com.prinorio.custom.listener.setOnSingleClickListener
import com.prinorio.databinding.LayoutPreviewHistoryListBinding
import com.prinorio.network.respone.payment.PreviewInfo

class PreviewHistoryAdapter(
    private val onClick: (PreviewInfo) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var listData: MutableList<PreviewInfo> = mutableListOf()
    /**
     * This flag is read on every bind but setting it triggers no refresh, so a change shows only
     * when rows are rebound.
     */
    private var isSiteInfo = false
    private var useHeader = true
    /**
     * The value is 1 while the header is on and 0 otherwise. It is used both to enlarge the count
     * and to turn adapter positions into listData indices.
     */
    private val hasHeader: Int get() = if (useHeader) 1 else 0
    private var isFixedSize = false
    private var fixedCount = 0

    override fun getItemCount(): Int {
        // The cap applies only when isFixedSize is true and the data is longer. For example,
        // fixedCount 3 with 10 items gives 4 positions, while 2 items give 3.
        return if (isFixedSize && listData.size > fixedCount) {
            fixedCount + hasHeader
        } else {
            listData.size + hasHeader
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (getItemViewType(position)) {
            HEADER_TYPE -> {
                (holder as PreviewHistoryHeaderHolder).bind(isSiteInfo)
            }
            CONTENT_TYPE -> {
                // With the header on, position 1 maps to listData[0].
                val dataPosition = position - hasHeader
                (holder as PreviewHistoryItemHolder).bind(listData[dataPosition], onClick, isSiteInfo)
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ): RecyclerView.ViewHolder {
        // The holder is lateinit because each branch assigns it. A viewType other than the two
        // constants leaves it unassigned, and reading it on return throws.
        lateinit var holder: RecyclerView.ViewHolder
        when (viewType) {
            HEADER_TYPE -> {
                // The header is inflated from a layout id and read with findViewById, while
                // content rows use a generated binding.
                val itemView = (parent.context.getSystemService(LAYOUT_INFLATER_SERVICE) as LayoutInflater).inflate(
                    R.layout.layout_preview_history_header, parent, false
                )
                holder = PreviewHistoryHeaderHolder(itemView)
            }
            CONTENT_TYPE -> {
                val itemView = LayoutPreviewHistoryListBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                holder = PreviewHistoryItemHolder(itemView)
            }
        }
        return holder
    }

    @SuppressLint("NotifyDataSetChanged")
    fun removeAll() {
        listData.clear()
        notifyDataSetChanged()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun replaceAll(items: List<PreviewInfo>?) {
        listData.clear()
        items?.let {
            listData.addAll(it)
        }
        notifyDataSetChanged()
    }

    fun setSiteInfo(siteInfo: Boolean) {
        isSiteInfo = siteInfo
    }

    override fun getItemViewType(position: Int): Int {
        return if (position == 0) HEADER_TYPE
        else CONTENT_TYPE
    }

    class PreviewHistoryHeaderHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val tvName: TextView = itemView.findViewById(R.id.tvName)
        /**
         * Only hides the name column. A false flag leaves whatever visibility the view already
         * has.
         */
        fun bind(siteInfo: Boolean) {
            if (siteInfo) {
                tvName.visibility = View.GONE
            }
        }
    }

    class PreviewHistoryItemHolder(val binding: LayoutPreviewHistoryListBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(
            history: PreviewInfo, onClick: (PreviewInfo) -> Unit, siteInfo: Boolean
        ) {
            binding.apply {
                tvLeage.text = history.league_name

                // For non-site lists the writer is shown and the team layout hidden. With siteInfo
                // true, neither view is touched here and both keep their inflated state.
                if (!siteInfo) {
                    tvName.visibility = View.VISIBLE
                    tvName.text = history.article_writer
                    layoutTeam.visibility = View.GONE
                }
                tvTeam.text = "${history.home_team_name} vs ${history.away_team_name}"

                if (!history.type.isNullOrEmpty()) {
                    // Each known type label maps to its own color resource, and any other
                    // non-empty label is drawn in grey050.
                    val colorResId = when (history.type) {
                        "기타" -> R.color.purple050
                        "부상/결장" -> R.color.red050
                        "해외예측" -> R.color.orange050
                        "컨디션" -> R.color.green050
                        "팀소식" -> R.color.sub002
                        else -> R.color.grey050
                    }
                    binding.tvType.setTextColor(ContextCompat.getColor(root.context, colorResId))
                    binding.tvType.text = history.type
                }
                // The text and color are set only when a type exists; otherwise the view is
                // hidden.
                tvType.visibility =
                    if (history.type.isNullOrEmpty()) View.GONE
                    else View.VISIBLE

                val pt1halfColor = ForegroundColorSpan(
                    ContextCompat.getColor(
                        root.context, R.color.sub002
                    )
                )
                val boldSpan = StyleSpan(Typeface.BOLD)
                val builder = SpannableStringBuilder()
                val what = history.article_title
                // The highlight applies only when pt1HalfGame is exactly "y" and the title begins
                // with the category_title_half string.
                val isPt1Half =
                    history.pt1HalfGame == "y" && what.startsWith(root.context.getString(R.string.category_title_half))

                builder.append(what)
                // Highlight the half-game prefix of the title
                if (isPt1Half) {
                    // Both spans cover the fixed range 0 to 4, the first four characters.
                    // EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge unstyled.
                    builder.setSpan(pt1halfColor, 0, 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    builder.setSpan(boldSpan, 0, 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
                tvTitle.text = builder
                tvDate.text = history.pay_date

                // The listener is set again on every bind so that a recycled row reports the item
                // it now shows, not an earlier one.
                root.setOnSingleClickListener {
                    onClick.invoke(history)
                }
            }
        }
    }

    companion object {
        const val HEADER_TYPE = 0
        const val CONTENT_TYPE = 1
    }
}
