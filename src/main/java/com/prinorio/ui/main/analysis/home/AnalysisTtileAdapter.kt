/*
 * Shows a list of items in one row layout, binding only PopularAnalysis entries and reporting taps
 * on each row's button to a shared listener. The adapter holds the item list and the listener. On
 * each bind it hands the listener to the holder before binding, so setListener must be called
 * before the list is shown, or the lateinit access throws.
 */
package com.prinorio.ui.main.analysis.home

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.prinorio.base.function.OnRecyclerItemClick
import com.prinorio.databinding.ItemAnalysisTitleBinding
import com.prinorio.model.PopularAnalysis

class AnalysisTtileAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Nullable list; getItemCount treats null as zero items.
     */
    private var mItems: List<Any>? = emptyList()
    lateinit var clickListener : OnRecyclerItemClick

    override fun getItemCount(): Int {
        return mItems?.size ?:0
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is AnalystTitleHolder -> {
                holder.setListener(clickListener)
                // The click lambda captures the position at bind time, so it reports the position
                // the row had when it was last bound. Items that are not PopularAnalysis are
                // skipped and get no data or click listener.
                holder.bind(mItems?.get(position), position)
            }
            else -> {}
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binder = ItemAnalysisTitleBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return AnalystTitleHolder(binder)
    }

    // 데이터 셋 설정
    fun setItem(items: List<Any>?) {
        mItems = items
    }

    // 클릭 리스너 설정
    fun setListener(item: OnRecyclerItemClick) {
        clickListener = item
    }

    class AnalystTitleHolder(val binding: ItemAnalysisTitleBinding) : RecyclerView.ViewHolder(binding.root) {
        lateinit var clickListener : OnRecyclerItemClick

        fun bind(item: Any?, position: Int) {
            when(item){
                is PopularAnalysis -> {
                    binding.item = item
                    binding.pastTypeBtn.setOnClickListener {
                        clickListener.onItemClick(it, position, item)
                    }
                }
                else ->{}
            }
        }

        fun setListener(item: OnRecyclerItemClick) {
            clickListener = item
        }

    }
}
