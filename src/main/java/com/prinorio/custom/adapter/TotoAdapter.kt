/*
 * Renders a toto listing in a RecyclerView from TotoUI items: match rows, under/over rows,
 * banners, a sale-period header, refund information, an expected hit amount and a footer. Each
 * subtype maps to a layout id that is used as its view type. onCreateViewHolder builds the
 * matching binding and holder, and onBindViewHolder casts the item back to feed that holder. The
 * adapter, not the items, holds two values: the OnClickListener given to match and under/over
 * rows, and categoryId, which is set through setCategoryId and passed to toto rows and the
 * expected hit amount row when they bind.
 */
package com.prinorio.custom.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.prinorio.R
import com.prinorio.custom.diff.TotoDiffCallback
import com.prinorio.custom.viewholder.GlobalOddsFooterViewHolder
import com.prinorio.custom.viewholder.HouseBannerViewHolder
import com.prinorio.custom.viewholder.SalePeriodHeaderViewHolder
import com.prinorio.custom.viewholder.TotoExpectedHitAmountViewHolder
import com.prinorio.custom.viewholder.TotoHitAmountHistoryViewHolder
import com.prinorio.custom.viewholder.TotoViewHolder
import com.prinorio.custom.viewholder.UnderOverViewHolder
import com.prinorio.databinding.LayoutGlobalOddsFooterViewBinding
import com.prinorio.databinding.LayoutSalePeriodViewBinding
import com.prinorio.databinding.LayoutTotoExpectedHitAmountBinding
import com.prinorio.databinding.LayoutTotoHitAmountHistoryBinding
import com.prinorio.databinding.LayoutTotoRowBinding
import com.prinorio.databinding.LayoutUnderOverRowBinding
import com.prinorio.databinding.ListItemBannerContainerBinding
import com.prinorio.model.TotoUI
import com.prinorio.model.match.SportsTotoMatch

class TotoAdapter(private val onClickListener: OnClickListener) :
    ListAdapter<TotoUI, RecyclerView.ViewHolder>(TotoDiffCallback) {

    /**
     * Starts empty, so rows bound before setCategoryId is called receive an empty id.
     */
    private var categoryId = ""

    /**
     * The when has no else, so every TotoUI subtype must map to a layout here. That layout id must
     * also have a branch in onCreateViewHolder, or it reaches the exception there.
     */
    override fun getItemViewType(position: Int): Int {
        return when (getItem(position)) {
            is TotoUI.Toto -> R.layout.layout_toto_row
            is TotoUI.UnderOver -> R.layout.layout_under_over_row
            is TotoUI.Banner -> R.layout.list_item_banner_container
            is TotoUI.Header -> R.layout.layout_sale_period_view
            is TotoUI.RefundInfo -> R.layout.layout_toto_hit_amount_history
            is TotoUI.ExpectedHitAmount -> R.layout.layout_toto_expected_hit_amount
            is TotoUI.Footer -> R.layout.layout_global_odds_footer_view
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Each holder class is created for one view type only, so the casts below agree with
        // getItem(position).
        when (holder) {
            is TotoViewHolder -> {
                val item = getItem(position) as TotoUI.Toto
                // categoryId is read at bind time, so a row shows whatever value is current when
                // it is bound.
                holder.bind(item.match, categoryId, onClickListener)
            }

            is UnderOverViewHolder -> {
                val item = getItem(position) as TotoUI.UnderOver
                // Under/over rows get the click listener but not categoryId.
                holder.bind(item.match, onClickListener)
            }

            is HouseBannerViewHolder -> {
                val item = getItem(position) as TotoUI.Banner
                holder.bind(item.banner)
            }

            is SalePeriodHeaderViewHolder -> {
                val item = getItem(position) as TotoUI.Header
                // The item's s_date and e_date are passed to the header holder as separate
                // arguments.
                holder.bind(item.s_date, (getItem(position) as TotoUI.Header).e_date)
            }

            is TotoHitAmountHistoryViewHolder -> {
                val item = getItem(position) as TotoUI.RefundInfo
                holder.bind(item.rate)
            }

            is TotoExpectedHitAmountViewHolder -> {
                val item = getItem(position) as TotoUI.ExpectedHitAmount
                holder.bind(item.totoExpectedHitAmount, categoryId)
            }

            is GlobalOddsFooterViewHolder -> {
                // No item data is read for the footer, and the holder is bound with true in every
                // case.
                holder.bind(true)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            R.layout.layout_toto_row -> {
                val binding = LayoutTotoRowBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                // Each branch returns from the function directly, so the value of the when itself
                // goes unused.
                return TotoViewHolder(binding)
            }

            R.layout.layout_under_over_row -> {
                val binding = LayoutUnderOverRowBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                return UnderOverViewHolder(binding)
            }

            R.layout.list_item_banner_container -> {
                val binding = ListItemBannerContainerBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                return HouseBannerViewHolder(binding)
            }

            R.layout.layout_sale_period_view -> {
               val binding = LayoutSalePeriodViewBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                return SalePeriodHeaderViewHolder(binding)
            }

            R.layout.layout_toto_hit_amount_history -> {
                val binding = LayoutTotoHitAmountHistoryBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                return TotoHitAmountHistoryViewHolder(binding)
            }

            R.layout.layout_toto_expected_hit_amount -> {
               val binding = LayoutTotoExpectedHitAmountBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                return TotoExpectedHitAmountViewHolder(binding)
            }

            R.layout.layout_global_odds_footer_view -> {
                val binding = LayoutGlobalOddsFooterViewBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                return GlobalOddsFooterViewHolder(binding)
            }

            else -> throw IllegalStateException()
        }
    }

    /**
     * Handed to match and under/over rows when they bind, which gives those rows a way to report a
     * SportsTotoMatch.
     */
    interface OnClickListener {
        fun onMatchClick(item: SportsTotoMatch)
    }

    /**
     * Setting the id doesn't notify the adapter, so rows already bound keep the old value until
     * they are rebound.
     */
    fun setCategoryId(id: String) {
        categoryId = id
    }

}
