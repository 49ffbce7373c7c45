/*
 * Shows up to four channel videos, each with a rounded thumbnail and a title, and reports row
 * clicks with the position and the item. The list and the listener are supplied through setItem
 * and setListener. Every bind copies the adapter's listener into the holder before attaching the
 * click, so setListener has to come first or the lateinit read throws.
 */
package com.prinorio.custom.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.prinorio.base.function.OnRecyclerItemClick
import com.prinorio.databinding.ItemLoungeHomeVideoBinding
import com.prinorio.network.respone.WChannelVedioListModel
import com.prinorio.util.GlideUtil

class LoungeVideoAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var videoItems = arrayListOf<WChannelVedioListModel.Data.VideoList>()

    override fun getItemCount(): Int {
        // Caps the rows at four: 6 videos give positions 0 to 3, while 2 videos give two rows.
        return if (videoItems.size > 4) {
            4
        } else {
            videoItems.size
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is VideoViewHolder) {
            /** Holder 클릭 리스너 */
            holder.setListener(clickListener)
            /** 데이터셋 가져옴 */
            val item = videoItems[position]
            /** Holder 바인드 -> 데이터셋 넣고 리스너 할당 */
            holder.bind(item, position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = VideoViewHolder(
        ItemLoungeHomeVideoBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    )

    /** 데이터셋 교체 */
    fun setItem(items: ArrayList<WChannelVedioListModel.Data.VideoList>) {
        // Keeps the caller's list reference and makes no notify call.
        videoItems = items
    }

    /** 클릭 리스너 */
    lateinit var clickListener: OnRecyclerItemClick
    /** 클릭 리스너 교체 */
    fun setListener(listener: OnRecyclerItemClick) {
        clickListener = listener
    }

    class VideoViewHolder(val binding: ItemLoungeHomeVideoBinding) : RecyclerView.ViewHolder(binding.root) {
        /** 클릭 리스너 */
        lateinit var clickListener: OnRecyclerItemClick
        fun setListener(listener: OnRecyclerItemClick) {
            clickListener = listener
        }

        fun bind(item: WChannelVedioListModel.Data.VideoList, position: Int) {
            // The item goes to the layout binding, and the thumbnail and title are also set
            // directly below.
            binding.item = item
            GlideUtil.loadImageRadius(binding.videoThumb, item.imgUrl)
            binding.titleTxt.text = item.title

            // The position is the one captured at this bind.
            binding.videoRoot.setOnClickListener {
                clickListener.onItemClick(it, position, item)
            }
        }
    }


}
