/*
 * Shows a mixed list of ProtoUI rows in a RecyclerView, and ListAdapter diffs each newly submitted
 * list using ProtoDiffCallback. getItemViewType maps each item subtype to a layout resource ID.
 * onCreateViewHolder uses that same ID as the viewType to inflate the matching binding and holder,
 * so the two mappings must be changed together. onBindViewHolder picks the branch by holder class
 * and casts the item at that position back to the subtype that holder expects. Apart from the
 * submitted list, the only state is the click listener, which is handed to winner and record rows.
 */
package com.prinorio.custom.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.prinorio.R
import com.prinorio.custom.diff.ProtoDiffCallback
import com.prinorio.custom.viewholder.GlobalOddsFooterViewHolder
import com.prinorio.custom.viewholder.HouseBannerViewHolder
import com.prinorio.custom.viewholder.ProtoEmptyViewHolder
import com.prinorio.custom.viewholder.ProtoRecordViewHolder
import com.prinorio.custom.viewholder.ProtoWinnerHeaderViewHolder
import com.prinorio.custom.viewholder.ProtoWinnerViewHolder
import com.prinorio.custom.viewholder.SalePeriodHeaderViewHolder
import com.prinorio.custom.viewholder.TotoNotificationHolder
import com.prinorio.databinding.LayoutGlobalOddsFooterViewBinding
import com.prinorio.databinding.LayoutProtoListEmptyBinding
import com.prinorio.databinding.LayoutProtoRecordRowBinding
import com.prinorio.databinding.LayoutProtoWinnerHeaderRowBinding
import com.prinorio.databinding.LayoutProtoWinnerRowBinding
import com.prinorio.databinding.LayoutSalePeriodViewBinding
import com.prinorio.databinding.LayoutTotoMessageBinding
import com.prinorio.databinding.ListItemBannerContainerBinding
import com.prinorio.model.ProtoUI
import com.prinorio.model.match.SportsTotoMatch

/**
 * The listener is never called here; it is only passed to holders at bind time.
 */
class ProtoAdapter(
    private val onClickListener: OnClickListener
) : ListAdapter<ProtoUI, RecyclerView.ViewHolder>(
    ProtoDiffCallback
) {

    /**
     * Returns the row from the current submitted list, so position must be in 0 until itemCount.
     */
    fun getItemInfo(position: Int): ProtoUI {
        return getItem(position)
    }

    /**
     * Layout IDs are distinct ints, so they double as view types; the when has no else, so a new
     * ProtoUI subtype needs a branch here and in onCreateViewHolder.
     */
    override fun getItemViewType(position: Int): Int = when (getItem(position)) {
        is ProtoUI.HeaderToWinner -> R.layout.layout_proto_winner_header_row
        is ProtoUI.TotoNotification -> R.layout.layout_toto_message
        is ProtoUI.Banner -> R.layout.list_item_banner_container
        is ProtoUI.Winner -> R.layout.layout_proto_winner_row
        is ProtoUI.Header -> R.layout.layout_sale_period_view
        is ProtoUI.Record -> R.layout.layout_proto_record_row
        is ProtoUI.Empty -> R.layout.layout_proto_list_empty
        is ProtoUI.Footer -> R.layout.layout_global_odds_footer_view
    }

    /**
     * Every binding is inflated with attachToParent false because RecyclerView attaches the item
     * view itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            R.layout.layout_proto_winner_header_row -> {
                ProtoWinnerHeaderViewHolder(LayoutProtoWinnerHeaderRowBinding.inflate(inflater, parent, false))
            }
            R.layout.layout_toto_message -> {
                TotoNotificationHolder(LayoutTotoMessageBinding.inflate(inflater, parent, false))
            }
            R.layout.list_item_banner_container -> {
                HouseBannerViewHolder(ListItemBannerContainerBinding.inflate(inflater, parent, false))
            }
            R.layout.layout_sale_period_view -> {
                SalePeriodHeaderViewHolder(LayoutSalePeriodViewBinding.inflate(inflater, parent, false))
            }
            R.layout.layout_proto_winner_row -> {
                ProtoWinnerViewHolder(LayoutProtoWinnerRowBinding.inflate(inflater, parent, false))
            }
            R.layout.layout_proto_record_row -> {
                ProtoRecordViewHolder(LayoutProtoRecordRowBinding.inflate(inflater, parent, false))
            }
            R.layout.layout_proto_list_empty -> {
                ProtoEmptyViewHolder(LayoutProtoListEmptyBinding.inflate(inflater, parent, false))
            }
            R.layout.layout_global_odds_footer_view -> {
                GlobalOddsFooterViewHolder(LayoutGlobalOddsFooterViewBinding.inflate(inflater, parent, false))
            }

            else -> {
                // Reached only for a viewType that getItemViewType never returns.
                throw IllegalStateException()
            }
        }
    }

    /**
     * Each cast holds only while the holder type and the item type at this position come from the
     * same layout ID; ProtoEmptyViewHolder has no branch here, so empty rows are never bound.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is ProtoWinnerViewHolder -> {
                // Winner and record rows are the only ones given the listener.
                holder.bind((getItem(position) as ProtoUI.Winner).match, onClickListener)
            }

            is TotoNotificationHolder -> {
                holder.bind((getItem(position) as ProtoUI.TotoNotification).totoCarryInfo)
            }

            is ProtoWinnerHeaderViewHolder -> {
                holder.bind((getItem(position) as ProtoUI.HeaderToWinner).match)
            }

            is ProtoRecordViewHolder -> {
                val item = getItem(position) as ProtoUI.Record
                holder.bind(item.match, onClickListener)
            }

            is HouseBannerViewHolder -> {
                val item = getItem(position) as ProtoUI.Banner
                holder.bind(item.banner)
            }

            is SalePeriodHeaderViewHolder -> {
                val item = getItem(position) as ProtoUI.Header
                // The sale period header is bound from two separate fields of the item, not the
                // item itself.
                holder.bind(item.s_date, item.e_date)
            }

            is GlobalOddsFooterViewHolder -> {
                // The Footer item is never read; this holder is always bound with the constant
                // true.
                holder.bind(true)
            }
        }
    }

    /**
     * Implemented by the adapter's owner; onConfirm receives a delete flag with a position, and
     * onMatchClick receives the match of a row.
     */
    interface OnClickListener {
        fun onConfirm(isDelete: Boolean, position: Int)
        fun onMatchClick(item: SportsTotoMatch)
    }
}
