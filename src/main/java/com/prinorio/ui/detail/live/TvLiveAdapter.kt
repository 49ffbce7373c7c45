/*
 * Binds each TvLive to an inflated item row and forwards taps on the row's banner to the listener
 * held by the base adapter, which LiveActivity sets to itself. The tap passes the item and the
 * position captured when the row was bound.
 */
package com.prinorio.ui.detail.live

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import com.prinorio.base.BaseRecyclerViewAdapter
import com.prinorio.databinding.ItemTvLiveBinding
import com.prinorio.model.gamedetail.TvLive

class TvLiveAdapter : BaseRecyclerViewAdapter<TvLive, ItemTvLiveBinding>() {

    override fun createBinding(
        inflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): ViewDataBinding {
        // Passing false leaves attaching the view to RecyclerView.
        return ItemTvLiveBinding.inflate(
            inflater,
            parent,
            false
        )
    }

    override fun bind(
        binding: ItemTvLiveBinding,
        item: TvLive,
        position: Int
    ) {
        binding.item = item
        binding.liveBanner.setOnClickListener {
            listener.onItemClick(it, position, item)
        }
    }
}
