/*
 * Renders a mixed list of WinnerUI rows (banner, sale-period header, winner entries, empty
 * message, footer) in a RecyclerView. Each row's layout resource ID serves as its view type:
 * getItemViewType picks it from the item's subtype, onCreateViewHolder inflates the matching
 * binding and holder, and onBindViewHolder casts the item back by holder class. WinnerDiffCallback
 * lets ListAdapter work out updates from each submitted list. Two fonts are loaded on first need
 * and shared by every winner holder.
 */
package com.prinorio.custom.adapter

import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.prinorio.R
import com.prinorio.custom.diff.WinnerDiffCallback
import com.prinorio.custom.viewholder.EmptyMessageViewHolder
import com.prinorio.custom.viewholder.GlobalOddsFooterViewHolder
import com.prinorio.custom.viewholder.HouseBannerViewHolder
import com.prinorio.custom.viewholder.SalePeriodJPHeaderViewHolder
import com.prinorio.custom.viewholder.WinnerJPViewHolder
import com.prinorio.databinding.HolderEmptyMessageBinding
import com.prinorio.databinding.LayoutGlobalOddsFooterViewBinding
import com.prinorio.databinding.LayoutSalePeriodViewBinding
import com.prinorio.databinding.LayoutWinnerJpBinding
import com.prinorio.databinding.ListItemBannerContainerBinding
import com.prinorio.model.WinnerUI

/**
 * The listener is handed only to winner-entry holders in onBindViewHolder; other row types never
 * receive it.
 */
class WinnerAdapter(
    private val onClickListener: OnClickListener
) : ListAdapter<WinnerUI, RecyclerView.ViewHolder>(WinnerDiffCallback) {

    /**
     * The clicked item arrives typed as Any, so implementers do their own type checks.
     */
    interface OnClickListener{
        fun onMatchClick(item : Any)
    }

    override fun getItemViewType(position: Int): Int {
        // Layout IDs are distinct, so they double as view types without a separate constant table;
        // the when has no else branch, so the compiler rejects any WinnerUI subtype left unmapped
        // here.
        return when(getItem(position)) {
            is WinnerUI.Banner ->R.layout.list_item_banner_container
            is WinnerUI.Header -> R.layout.layout_sale_period_view
            is WinnerUI.WinnerJP -> R.layout.layout_winner_jp
            is WinnerUI.Empty -> R.layout.holder_empty_message
            is WinnerUI.Footer -> R.layout.layout_global_odds_footer_view
        }
    }

    /**
     * These fields are cached across onCreateViewHolder calls so each font is fetched once per
     * adapter instead of once per inflated holder, and they stay null until the first winner row
     * is created.
     */
    private var boldTypeface: Typeface? = null
    private var regularTypeface: Typeface? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // This must cover every ID getItemViewType can return, since any other value falls to the
        // else branch and throws.
        return when(viewType){
            R.layout.list_item_banner_container -> {
                val binding = ListItemBannerContainerBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                HouseBannerViewHolder(binding)
            }

            R.layout.layout_sale_period_view -> {
                val binding = LayoutSalePeriodViewBinding.inflate(LayoutInflater.from(parent.context), parent , false)
                SalePeriodJPHeaderViewHolder(binding)
            }

            R.layout.layout_winner_jp -> {
                

                if(regularTypeface == null){
                    regularTypeface = ResourcesCompat.getFont(parent.context, R.font.noto_sans_cjk_kr_regular)
                }

                if(boldTypeface == null){
                    boldTypeface = ResourcesCompat.getFont(parent.context, R.font.noto_sans_cjk_kr_bold)
                }

                val binding = LayoutWinnerJpBinding.inflate(LayoutInflater.from(parent.context), parent , false)
                // Every winner holder receives the same two cached Typeface instances.
                WinnerJPViewHolder(binding,regularTypeface,boldTypeface)
            }

            R.layout.holder_empty_message -> {
                val binding = HolderEmptyMessageBinding.inflate(LayoutInflater.from(parent.context), parent , false)
                EmptyMessageViewHolder(binding)
            }

            R.layout.layout_global_odds_footer_view -> {
                val binding = LayoutGlobalOddsFooterViewBinding.inflate(LayoutInflater.from(parent.context), parent , false)
                GlobalOddsFooterViewHolder(binding)
            }

            else -> throw IllegalStateException()
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Each cast below holds only while getItemViewType and onCreateViewHolder pair every
        // subtype with one holder class, and a mismatch throws ClassCastException. For example, a
        // WinnerUI.Header at position 3 yields layout_sale_period_view, then a
        // SalePeriodJPHeaderViewHolder, then the Header cast here.
        when(holder){
            is SalePeriodJPHeaderViewHolder -> {
                val header = getItem(position) as WinnerUI.Header
                // The header row passes its start and end dates along with a fixed key string.
                holder.bind("jw",header.s_date , header.e_date)
            }

            is WinnerJPViewHolder -> {
                val item = getItem(position) as WinnerUI.WinnerJP
                holder.bind(item, onClickListener)
            }

            is HouseBannerViewHolder -> {
                val item = getItem(position) as WinnerUI.Banner
                holder.bind(item.banner)
            }

            is GlobalOddsFooterViewHolder -> {
                // The footer reads nothing from its item and is always bound with true.
                holder.bind(true)
            }

            is EmptyMessageViewHolder -> {
                // The empty row likewise takes no data from its item.
                holder.bind("jw")
            }
        }
    }
}
