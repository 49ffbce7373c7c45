/*
 * Adapts a list of rates to a RecyclerView: position 0 is a header row, and each later row shows
 * one rate. replaceAll swaps the whole list and redraws every row. setResult stores the rate
 * number that each content row receives together with its rate through data binding. A row's
 * position is turned into a list index by subtracting the header count.
 */
package com.prinorio.ui.detail.oddsStatistics.recordOdds

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.prinorio.R
import com.prinorio.databinding.LayoutRecordOddsItemBinding
import com.prinorio.network.respone.RecordOddsResponse

class RecordOddsAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    companion object {
        const val HEADER_TYPE = 0
        const val CONTENT_TYPE = 1
    }

    private var listData = ArrayList<RecordOddsResponse.Rate>()
    private var useHeader = true
    private var rateResult = 0

    /**
     * With the header on, three rates give four rows.
     */
    override fun getItemCount(): Int = listData.size + hasHeader()

    fun hasHeader(): Int {
        return if (useHeader) 1 else 0
    }

    override fun getItemViewType(position: Int): Int {
        // Only position 0 is treated as a header, by comparing it with HEADER_TYPE, whose value is
        // 0.
        if (position == HEADER_TYPE) return HEADER_TYPE
        return CONTENT_TYPE
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (getItemViewType(position)) {
            // The header row has no data to bind.
            HEADER_TYPE -> {}
            CONTENT_TYPE -> {
                (holder as RecordOddsItemHolder).bind(
                    listData[position - hasHeader()],
                    rateResult
                )
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        lateinit var holder: RecyclerView.ViewHolder
        when (viewType) {
            HEADER_TYPE -> {
                // The header comes from a plain layout inflated without data binding, so its
                // holder keeps no binding.
                val view = (parent.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
                    .inflate(R.layout.layout_record_odds_header, parent, false)
                holder = RecordOddsHeaderHolder(view)
            }
            CONTENT_TYPE -> {
                val binding = LayoutRecordOddsItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                holder = RecordOddsItemHolder(binding)

            }
        }
        return holder
    }

    /**
     * Passing null leaves the list empty, and only the header row remains.
     */
    fun replaceAll(items: List<RecordOddsResponse.Rate>?) {
        listData.clear()
        items?.let { listData.addAll(items) }
        notifyDataSetChanged()
    }

    /**
     * This does not notify the adapter, so rows get the new value only when they are next bound.
     */
    fun setResult(result: Int) {
        rateResult = result
    }

    class RecordOddsHeaderHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    }

    class RecordOddsItemHolder(val binding: LayoutRecordOddsItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(rate: RecordOddsResponse.Rate, result: Int) {
            binding.run {
                this.recordOddsItem = rate
                this.rateResult = result
            }
        }
    }
}
