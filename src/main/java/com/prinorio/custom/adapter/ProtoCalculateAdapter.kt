/*
 * Shows calculator rows from a submitted ProtoCalculatorUI list. It also keeps a separate
 * MainListItem list, filled by replaceAll, which every CalculateViewHolder receives when bound.
 * The public fields isSaveList, gameYear, gameRound and listener are read again at every bind, so
 * set them before rows bind or refresh afterwards. The two lists are independent: replaceAll does
 * not change which rows are shown, and getFirstCheckedPosition searches the private list rather
 * than the displayed rows.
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
import com.prinorio.util.CompareUtil

class ProtoCalculateAdapter :
    ListAdapter<ProtoCalculatorUI, RecyclerView.ViewHolder>(ProtoCalculatorDiffCallback) {

    /**
     * Holds the list from the last replaceAll call and starts empty, so rows bound before that
     * call receive an empty list.
     */
    private val items = ArrayList<MainListItem>()

    var isSaveList = false

    var gameYear: String = ""

    var gameRound: String = ""

    var listener: OnCheckListener? = null

    /**
     * CompareUtil runs on the incoming list before it is copied, and notifyDataSetChanged rebinds
     * every visible row so holders get the new list.
     */
    fun replaceAll(list: List<MainListItem>) {
        CompareUtil.titleHideCheckToMainListItem(list)
        items.clear()
        this.items.addAll(list)
        notifyDataSetChanged()
    }

    /**
     * The view types reuse layout IDs, and the header type shares its layout with ProtoAdapter's
     * winner header.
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
            R.layout.layout_expected_counts_guide -> {
                // Footer rows get a holder, but onBindViewHolder binds nothing to it.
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
                // The trailing false is the flag that ProtoEditCalculateAdapter passes as true.
                holder.bind((getItem(position) as ProtoCalculatorUI.Winner).match, items, listener, isSaveList, gameYear, gameRound, false)
            }
            is FooterViewHolder -> { }
        }
    }

    /**
     * Returns the index in items, not an adapter position, of the first entry whose checkState is
     * not "n". For example, states n, n, y give 2. It also returns 0 when nothing is checked or
     * items is empty, so 0 does not tell those cases apart from a checked first entry.
     */
    fun getFirstCheckedPosition(): Int {
        items.forEachIndexed { index, mainListItem ->
            if (mainListItem.checkState != "n")
                return index
        }
        return 0
    }
}
