/*
 * Shows the same header, calculator and footer rows as ProtoCalculateAdapter. The difference is
 * that the MainListItem list handed to each CalculateViewHolder is rebuilt from the currently
 * submitted rows instead of a separately stored copy. This makes submitList the only data source,
 * so no replaceAll step is needed. Rows are bound with true as the final flag.
 * getFirstCheckedPosition returns a position within the displayed list.
 */
package com.prinorio.custom.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.prinorio.R
import com.prinorio.custom.diff.ProtoCalculatorDiffCallback
import com.prinorio.custom.listener.OnCheckListener
import com.prinorio.custom.viewholder.CalculateViewHolder
import com.prinorio.custom.viewholder.ProtoWinnerCalculatorHeaderViewHolder
import com.prinorio.databinding.CalculateRowBinding
import com.prinorio.databinding.LayoutExpectedCountsGuideBinding
import com.prinorio.databinding.LayoutProtoWinnerHeaderRowBinding
import com.prinorio.model.ProtoCalculatorUI
import com.prinorio.model.gamelist.MainListItem

class ProtoEditCalculateAdapter :
    ListAdapter<ProtoCalculatorUI, RecyclerView.ViewHolder>(ProtoCalculatorDiffCallback) {

    var isSaveList = false

    var gameYear: String = ""

    var gameRound: String = ""

    var listener: OnCheckListener? = null

    /**
     * Builds a fresh list on every call, keeping only Winner rows in display order. For example,
     * Header, Winner(a), Winner(b), Footer gives a, b. It runs once per calculator row bind, so
     * each bind costs time linear in the list length.
     */
    private fun getItemList(): List<MainListItem> {
        return this.currentList
            .filterIsInstance<ProtoCalculatorUI.Winner>()
            .map { it.match }
    }

    /**
     * The when has no else, so a new ProtoCalculatorUI subtype needs a branch here and in
     * onCreateViewHolder.
     */
    override fun getItemViewType(position: Int): Int = when (getItem(position)) {
        is ProtoCalculatorUI.HeaderToWinner -> R.layout.layout_proto_winner_header_row
        is ProtoCalculatorUI.Winner -> R.layout.calculate_row
        is ProtoCalculatorUI.Footer -> R.layout.layout_expected_counts_guide
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            R.layout.layout_proto_winner_header_row -> {
                ProtoWinnerCalculatorHeaderViewHolder(LayoutProtoWinnerHeaderRowBinding.inflate(inflater, parent, false))
            }

            R.layout.calculate_row -> {
                CalculateViewHolder(
                    CalculateRowBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                )
            }

            // Footer holders are created but bound with nothing.
            R.layout.layout_expected_counts_guide -> {
                FooterViewHolder(
                    LayoutExpectedCountsGuideBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                )
            }

            else -> {
                throw IllegalStateException()
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is ProtoWinnerCalculatorHeaderViewHolder -> {
                holder.bind((getItem(position) as ProtoCalculatorUI.HeaderToWinner).match)
            }

            is CalculateViewHolder -> {
                // Each row receives every winner match from the current list, and the final flag
                // is true here but false in ProtoCalculateAdapter.
                holder.bind((getItem(position) as ProtoCalculatorUI.Winner).match, getItemList(), listener, isSaveList, gameYear, gameRound, true)
            }

            is FooterViewHolder -> {
            }
        }
    }

    /**
     * Returns an adapter position that counts header and footer rows. For example, Header,
     * Winner(n), Winner(y) gives 2. When no row is checked it falls back to 0, which is also the
     * position of a leading header.
     */
    fun getFirstCheckedPosition(): Int {
        currentList.forEachIndexed { index, proto ->
            if (proto is ProtoCalculatorUI.Winner && proto.match.checkState != "n") {
                return index
            }
        }
        return 0
    }
}
