/*
 * Shows at most five news entries in a RecyclerView, each with a title, a rounded thumbnail and a
 * period text built from its creation date. The list and the click listener come in from outside
 * through setItem and setListener. Each bind copies the adapter's listener into the holder before
 * wiring the row's click. setListener must be called before the first row is bound, or reading the
 * unset lateinit listener throws.
 */
package com.prinorio.custom.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.prinorio.base.function.OnRecyclerItemClick
import com.prinorio.databinding.ItemLoungeHomeNewsBinding
import com.prinorio.network.respone.lounge.NewsListItem
import com.prinorio.util.CommonUtils
import com.prinorio.util.GlideUtil

class LoungeNewsAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var newsItems = arrayListOf<NewsListItem>()
    /**
     * Caps the row count at five: with 8 items only positions 0 to 4 are bound, while with 3 items
     * all three show.
     */
    override fun getItemCount(): Int {
        return if (newsItems.size > 5) {
            5
        } else {
            newsItems.size
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is NewsViewHolder) {
            /** Holder 클릭 리스너 */
            holder.setListener(clickListener)
            /** 데이터셋 가져옴 */
            val item = newsItems[position]
            /** Holder 바인드 -> 데이터셋 넣고 리스너 할당 */
            holder.bind(item, position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = NewsViewHolder(
        ItemLoungeHomeNewsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    )

    /** 데이터셋 교체 */
    fun setItem(items: ArrayList<NewsListItem>) {
        // Keeps the passed list itself rather than a copy, and makes no notify call, so the caller
        // has to refresh the view.
        newsItems = items
    }

    /** 클릭 리스너 */
    lateinit var clickListener: OnRecyclerItemClick
    /** 클릭 리스너 교체 */
    fun setListener(listener: OnRecyclerItemClick) {
        clickListener = listener
    }

    class NewsViewHolder(val binding: ItemLoungeHomeNewsBinding) : RecyclerView.ViewHolder(binding.root) {
        /** 클릭 리스너 */
        lateinit var clickListener: OnRecyclerItemClick
        fun setListener(listener: OnRecyclerItemClick) {
            clickListener = listener
        }

        fun bind(item: NewsListItem, position: Int) {
            binding.titleTxt.text = item.title
            GlideUtil.loadImageRadius(binding.newsThumb, item.thumb)
            // CommonUtils turns createDate into display text, using the row's own context.
            binding.newsDate.text = CommonUtils.getPeriodTimeGenerator(binding.root.context, item.createDate)

            // The click hands back the position captured at this bind, together with the bound
            // item.
            binding.newsRootBtn.setOnClickListener {
                clickListener.onItemClick(it, position, item)
            }
        }
    }


}
