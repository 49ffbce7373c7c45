/*
 * Turns a list of TotoJPUI items into RecyclerView rows, with ListAdapter diffing each submitted
 * list through TotoJPDiffCallback. getItemViewType maps each item subtype to a layout resource ID.
 * onCreateViewHolder maps that same ID back to a holder class and inflates its binding.
 * onBindViewHolder dispatches on the holder class and casts the item at that position to the
 * matching subtype, so all three `when` blocks must stay paired or a cast fails. Two typefaces are
 * loaded on the first TotoJP row created and shared by every later TotoJP holder.
 */
package com.prinorio.custom.adapter

import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.prinorio.R
import com.prinorio.custom.diff.TotoJPDiffCallback
import com.prinorio.custom.viewholder.EmptyMessageViewHolder
import com.prinorio.custom.viewholder.GlobalOddsFooterViewHolder
import com.prinorio.custom.viewholder.HouseBannerViewHolder
import com.prinorio.custom.viewholder.SalePeriodJPHeaderViewHolder
import com.prinorio.custom.viewholder.TotoHitAmountHistoryViewHolder
import com.prinorio.custom.viewholder.TotoJPExpectedHitAmountViewHolder
import com.prinorio.custom.viewholder.TotoJPViewHolder
import com.prinorio.databinding.HolderEmptyMessageBinding
import com.prinorio.databinding.LayoutGlobalOddsFooterViewBinding
import com.prinorio.databinding.LayoutSalePeriodViewBinding
import com.prinorio.databinding.LayoutTotoHitAmountHistoryBinding
import com.prinorio.databinding.LayoutTotoJpBinding
import com.prinorio.databinding.LayoutTotoJpExpectedhitBinding
import com.prinorio.databinding.ListItemBannerContainerBinding
import com.prinorio.model.TotoJPUI

/**
 * onClickListener is held for the adapter's lifetime and handed to each TotoJPViewHolder on every
 * bind.
 */
class TotoJPAdapter(
    private val onClickListener: OnClickListener
) :
    ListAdapter<TotoJPUI, RecyclerView.ViewHolder>(TotoJPDiffCallback) {

    /**
     * Filled lazily by onCreateViewHolder. If ResourcesCompat.getFont returns null, the field
     * stays null and the next TotoJP holder creation tries again.
     */
    private var regularTypeface: Typeface? = null
    private var boldTypeface: Typeface? = null

    override fun getItemViewType(position: Int): Int {
        // The layout resource ID doubles as the view type, so it is unique per subtype with no
        // separate constants. The `when` has no else branch, so a new TotoJPUI subtype will not
        // compile until it gets a layout here.
        return when (getItem(position)) {
            is TotoJPUI.Header -> R.layout.layout_sale_period_view
            is TotoJPUI.Footer -> R.layout.layout_global_odds_footer_view
            is TotoJPUI.Empty -> R.layout.holder_empty_message
            is TotoJPUI.Banner -> R.layout.list_item_banner_container
            is TotoJPUI.RefundInfo -> R.layout.layout_toto_hit_amount_history
            is TotoJPUI.TotoJP -> R.layout.layout_toto_jp
            is TotoJPUI.ExpectedJPHitAmount -> R.layout.layout_toto_jp_expectedhit
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Dispatch is by holder class, and each cast relies on getItemViewType having routed that
        // position's item type to this holder. Header and empty rows get the fixed string "jt",
        // and the footer always gets true.
        when (holder) {
            is SalePeriodJPHeaderViewHolder -> holder.bind(
                "jt",
                (getItem(position) as TotoJPUI.Header).s_date,
                (getItem(position) as TotoJPUI.Header).e_date
            )

            is TotoJPViewHolder -> holder.bind(getItem(position) as TotoJPUI.TotoJP, onClickListener)
            is EmptyMessageViewHolder -> holder.bind("jt")
            is HouseBannerViewHolder -> holder.bind((getItem(position) as TotoJPUI.Banner).banner)
            is TotoHitAmountHistoryViewHolder -> holder.bind((getItem(position) as TotoJPUI.RefundInfo).refundInfo)
            is GlobalOddsFooterViewHolder -> holder.bind(true)
            is TotoJPExpectedHitAmountViewHolder -> holder.bind(getItem(position) as TotoJPUI.ExpectedJPHitAmount)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // viewType is the layout ID from getItemViewType. Each branch inflates with attachToRoot
        // false, because RecyclerView attaches the view itself.
        return when (viewType) {
            R.layout.layout_sale_period_view -> SalePeriodJPHeaderViewHolder(
                LayoutSalePeriodViewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            )

            R.layout.layout_global_odds_footer_view -> GlobalOddsFooterViewHolder(
                LayoutGlobalOddsFooterViewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            )

            R.layout.holder_empty_message -> EmptyMessageViewHolder(
                HolderEmptyMessageBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            )

            R.layout.list_item_banner_container -> HouseBannerViewHolder(
                ListItemBannerContainerBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            )

            R.layout.layout_toto_hit_amount_history -> TotoHitAmountHistoryViewHolder(
                LayoutTotoHitAmountHistoryBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            )

            R.layout.layout_toto_jp_expectedhit -> TotoJPExpectedHitAmountViewHolder(
                LayoutTotoJpExpectedhitBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            )

            // Fonts are read from the first parent's context and reused for every later TotoJP
            // holder, so later rows skip the font lookup.
            R.layout.layout_toto_jp -> {
                if (regularTypeface == null) regularTypeface =
                    ResourcesCompat.getFont(parent.context, R.font.noto_sans_cjk_kr_regular)
                if (boldTypeface == null) boldTypeface =
                    ResourcesCompat.getFont(parent.context, R.font.noto_sans_cjk_kr_bold)
                TotoJPViewHolder(
                    LayoutTotoJpBinding.inflate(LayoutInflater.from(parent.context), parent, false),
                    regularTypeface,
                    boldTypeface
                )
            }

            else -> throw IllegalStateException()
        }
    }

    /**
     * In this adapter, only TotoJPViewHolder receives this listener. Because item is typed Any, a
     * receiver has to check its runtime type.
     */
    interface OnClickListener {
        fun onMatchClick(item: Any)
    }
}
