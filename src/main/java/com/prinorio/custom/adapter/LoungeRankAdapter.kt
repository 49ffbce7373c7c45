/*
 * Lists every rank entry with no cap on the count. The row content is left to the layout's data
 * binding through its item variable. The data and the listener arrive through setItem and
 * setListener. Each bind passes the adapter's listener to the holder before attaching the row
 * click, so setListener must run before rows are bound or the lateinit read throws.
 */
package com.prinorio.custom.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.prinorio.base.function.OnRecyclerItemClick
import com.prinorio.databinding.ItemLoungeHomeRankBinding
import com.prinorio.network.respone.RankResponse

class LoungeRankAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var rankItems = emptyList<RankResponse.RankItem>()
    /**
     * Starts empty, so no rows exist until setItem supplies a list.
     */
    override fun getItemCount() = rankItems.size
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is RankViewHolder) {
            /** Holder 클릭 리스너 */
            holder.setListener(clickListener)
            /** 데이터셋 가져옴 */
            val item = rankItems[position]
            /** Holder 바인드 -> 데이터셋 넣고 리스너 할당 */
            holder.bind(item, position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = RankViewHolder(
        ItemLoungeHomeRankBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    )

    /** 데이터셋 교체 */
    fun setItem(items: List<RankResponse.RankItem>) {
        // Stores the given list as is and triggers no refresh.
        rankItems = items
    }

    /** 클릭 리스너 */
    lateinit var clickListener: OnRecyclerItemClick
    /** 클릭 리스너 교체 */
    fun setListener(listener: OnRecyclerItemClick) {
        clickListener = listener
    }

    class RankViewHolder(val binding: ItemLoungeHomeRankBinding) : RecyclerView.ViewHolder(binding.root) {
        /** 클릭 리스너 */
        lateinit var clickListener: OnRecyclerItemClick
        fun setListener(listener: OnRecyclerItemClick) {
            clickListener = listener
        }

        fun bind(item: RankResponse.RankItem, position: Int) {
            // Nothing is set by hand here; the layout's own binding expressions fill the row from
            // this item.
            binding.item = item

            binding.rankRoot.setOnClickListener {
                clickListener.onItemClick(it, position, item)
            }
        }
    }


}
