/*
 * Feeds a RecyclerView with one header row followed by Reward rows, optionally capped to a fixed
 * number of rewards. replaceAll swaps the whole list and redraws, while setVisibleCount only
 * records the cap, which takes effect at the next redraw. Each bound row gets a descending
 * sequence number and a formatted point string written onto the Reward itself.
 */
package com.prinorio.ui.etc.freeRecharge

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.prinorio.R
import com.prinorio.databinding.LayoutFreeRechargeListBinding
import com.prinorio.network.respone.payment.Reward
import com.prinorio.util.CommonUtils

class FreeRechargeAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private var listData = ArrayList<Reward>()

    private var isFixedSize = false
    private var useHeader = true
    private var fixedCount = 0

    private fun hasHeader() = if (useHeader) 1 else 0

    override fun getItemViewType(position: Int): Int {
        // Position 0 is always the header row.
        return if (position == 0) HEADER_TYPE
        else CONTENT_TYPE
    }

    override fun getItemCount(): Int {
        // The cap applies only when the list exceeds it. With 5 rewards and a cap of 3 the count
        // is 3 + 1 = 4; with 2 rewards it stays 2 + 1 = 3.
        return if (isFixedSize && listData.size > fixedCount)
            fixedCount + hasHeader()
        else
            listData.size + hasHeader()
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (getItemViewType(position)) {
            CONTENT_TYPE -> {
                // Numbers count down from the full list size. With 5 rewards the first row
                // (position 1, index 0) shows 5 and the last shows 1, so a capped list still
                // starts at the total.
                val itemPosition = position - hasHeader()
                (holder as FreeRechargeItemHolder).bind(
                    listData[itemPosition],
                    (listData.size - itemPosition)
                )
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        lateinit var holder: RecyclerView.ViewHolder
        when(viewType) {
            HEADER_TYPE -> {
                val inflater = parent.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
                val view = inflater.inflate(R.layout.layout_free_recharge_header, parent, false)
                holder = FreeRechargeHeaderHolder(view)
            }
            CONTENT_TYPE -> {
                val binding = LayoutFreeRechargeListBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                holder = FreeRechargeItemHolder(binding)
            }
        }
        return holder
    }

    class FreeRechargeItemHolder(val binding: LayoutFreeRechargeListBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(reward: Reward, num: Int) {
            binding.apply {
                // apply mutates the Reward held in listData, so num and convertPoint stay set on
                // that shared object after binding.
                this.rewardHistoryItem = reward.apply {
                    this.num = num.toString()
                    convertPoint = CommonUtils.insertComma(point.toString())
                }
            }
        }
    }

    class FreeRechargeHeaderHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    /**
     * A null list just clears the data, leaving only the header row.
     */
    fun replaceAll(items: List<Reward>?) {
        listData.apply {
            clear()
            items?.let { addAll(items) }
        }
        notifyDataSetChanged()
    }

    /**
     * This does not notify, so a redraw must follow, and the cap stays on once it is set.
     */
    fun setVisibleCount(count: Int) {
        isFixedSize = true
        fixedCount = count
    }

    companion object {
        const val HEADER_TYPE = 0
        const val CONTENT_TYPE = 1
    }
}
