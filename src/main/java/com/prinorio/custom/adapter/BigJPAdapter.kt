/*
 * Shows a mixed list of `BigJPUI` rows in a RecyclerView: banner, sale-period header, jackpot
 * entries, expected hit amount, refund info, footer and empty message. `getItemViewType` maps each
 * item's subtype to a layout resource id. `onCreateViewHolder` switches on that same id to inflate
 * the matching binding and holder. `onBindViewHolder` then picks the branch by holder class and
 * casts the item back to the subtype that produced that holder. `ListAdapter` with
 * `BigJPDiffCallback` works out row changes from each submitted list, and the click listener
 * reaches only the jackpot rows.
 */
package com.prinorio.custom.adapter

import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.prinorio.R
import com.prinorio.custom.diff.BigJPDiffCallback
import com.prinorio.custom.viewholder.BigJPExpectedHitAmountViewHolder
import com.prinorio.custom.viewholder.BigJPViewHolder
import com.prinorio.custom.viewholder.EmptyMessageViewHolder
import com.prinorio.custom.viewholder.GlobalOddsFooterViewHolder
import com.prinorio.custom.viewholder.HouseBannerViewHolder
import com.prinorio.custom.viewholder.SalePeriodJPHeaderViewHolder
import com.prinorio.custom.viewholder.TotoHitAmountHistoryViewHolder
import com.prinorio.databinding.HolderEmptyMessageBinding
import com.prinorio.databinding.LayoutBigJpBinding
import com.prinorio.databinding.LayoutGlobalOddsFooterViewBinding
import com.prinorio.databinding.LayoutSalePeriodViewBinding
import com.prinorio.databinding.LayoutTotoHitAmountHistoryBinding
import com.prinorio.databinding.LayoutTotoJpExpectedhitBinding
import com.prinorio.databinding.ListItemBannerContainerBinding
import com.prinorio.model.BigJPUI

class BigJPAdapter(
    private val onClickListener: OnClickListener,
) : ListAdapter<BigJPUI, RecyclerView.ViewHolder>(BigJPDiffCallback) {

    /**
     * Receives the clicked item as `Any`. In this adapter it is handed only to `BigJPViewHolder`,
     * so any other row type never reports clicks through it.
     */
    fun interface OnClickListener {
        fun onMatchClick(item: Any)
    }

    /**
     * Both fonts stay null until the first jackpot holder is created. After that, every later
     * `BigJPViewHolder` shares the same `Typeface` instances instead of loading them again.
     */
    private var regularTypeface: Typeface? = null
    private var boldTypeface: Typeface? = null

    override fun getItemViewType(position: Int): Int {
        // Layout ids double as view types, so the values are unique and `onCreateViewHolder` can
        // switch on them directly. This `when` has no else, so it compiles only while it covers
        // every `BigJPUI` subtype; a new subtype needs a branch here and in both other methods.
        return when (getItem(position)) {
            is BigJPUI.Banner -> R.layout.list_item_banner_container
            is BigJPUI.Header -> R.layout.layout_sale_period_view
            is BigJPUI.BigJP -> R.layout.layout_big_jp
            is BigJPUI.ExpectedJPHitAmount -> R.layout.layout_toto_jp_expectedhit
            is BigJPUI.RefundInfo -> R.layout.layout_toto_hit_amount_history
            is BigJPUI.Footer -> R.layout.layout_global_odds_footer_view
            is BigJPUI.Empty -> R.layout.holder_empty_message
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Each cast relies on `getItemViewType` having mapped this position's item to the layout
        // that built this holder. If the two mappings disagree, the cast throws
        // `ClassCastException`.
        when (holder) {
            is SalePeriodJPHeaderViewHolder -> {
                val item = getItem(position) as BigJPUI.Header
                // The header row gets a fixed string argument plus the item's start and end dates.
                holder.bind("jb", item.s_date, item.e_date)
            }

            is BigJPViewHolder -> {
                val item = getItem(position) as BigJPUI.BigJP
                holder.bind(item, onClickListener)
            }

            is HouseBannerViewHolder -> {
                val item = getItem(position) as BigJPUI.Banner
                holder.bind(item.banner)
            }

            is BigJPExpectedHitAmountViewHolder -> {
                val item = getItem(position) as BigJPUI.ExpectedJPHitAmount
                holder.bind(item)
            }

            is TotoHitAmountHistoryViewHolder -> {
                val item = getItem(position) as BigJPUI.RefundInfo
                holder.bind(item.refundInfo)
            }

            is GlobalOddsFooterViewHolder -> {
                // The footer and empty-message branches never read the item, so their content is
                // the same for every list.
                holder.bind(true)
            }

            is EmptyMessageViewHolder -> {
                holder.bind("jb")
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            R.layout.layout_big_jp -> {
                // The `?:` keeps a font once it has loaded. If `getFont` returns null, the next
                // jackpot holder creation tries again, and holders built in the meantime receive
                // null.
                regularTypeface = regularTypeface ?: ResourcesCompat.getFont(
                    parent.context, R.font.noto_sans_cjk_kr_regular
                )
                boldTypeface = boldTypeface ?: ResourcesCompat.getFont(
                    parent.context,
                    R.font.noto_sans_cjk_kr_bold
                )
                // `attachToRoot` is false because RecyclerView attaches the item view itself.
                // Passing `parent` still lets the layout's params resolve against the list.
                val binding = LayoutBigJpBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                BigJPViewHolder(binding, regularTypeface, boldTypeface)
            }

            R.layout.list_item_banner_container -> {
                val binding = ListItemBannerContainerBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                HouseBannerViewHolder(binding)
            }

            R.layout.layout_sale_period_view -> {
                val binding = LayoutSalePeriodViewBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                SalePeriodJPHeaderViewHolder(binding)
            }

            R.layout.layout_toto_jp_expectedhit -> {
                val binding = LayoutTotoJpExpectedhitBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                BigJPExpectedHitAmountViewHolder(binding)
            }

            R.layout.layout_toto_hit_amount_history -> {
                val binding = LayoutTotoHitAmountHistoryBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                TotoHitAmountHistoryViewHolder(binding)
            }

            R.layout.layout_global_odds_footer_view -> {
                val binding = LayoutGlobalOddsFooterViewBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                GlobalOddsFooterViewHolder(binding)
            }

            R.layout.holder_empty_message -> {
                val binding = HolderEmptyMessageBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                EmptyMessageViewHolder(binding)
            }

            else -> throw IllegalStateException()
        }
    }
}
