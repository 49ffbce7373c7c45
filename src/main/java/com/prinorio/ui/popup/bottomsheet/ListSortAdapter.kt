/*
 * Binds a fixed list of LiveScoreItem entries into centered rows, showing each item's gameNo and
 * gameTitle and forwarding row taps to an OnRecyclerItemClick. setListener must run before the
 * first bind because the listener is lateinit. setItem should run before the adapter is attached,
 * since it does not notify observers.
 */
package com.prinorio.ui.popup.bottomsheet

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.prinorio.base.function.OnRecyclerItemClick
import com.prinorio.databinding.ItemCenterGravityBinding

class ListSortAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var sortItems = listOf<LiveScoreItem>()

    class SortHolder(val binding: ItemCenterGravityBinding) : RecyclerView.ViewHolder(binding.root) {
        lateinit var clickListener : OnRecyclerItemClick
        fun bind(item: LiveScoreItem?,position: Int) {
            item?.run {
                binding.gameNo = gameNo
                binding.title = gameTitle
                // The position captured here at bind time is the one passed to the click callback.
                binding.gameScoreRoot.setOnClickListener { clickListener.onItemClick(it,position,item) }
            }
        }

        fun setListener(listener: OnRecyclerItemClick) {
            this.clickListener = listener
        }
    }

    override fun getItemCount(): Int {
        return sortItems.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as? SortHolder)?.apply {
            // Each bind copies the adapter's listener into the holder, so a listener set later
            // reaches rows as they are rebound.
            setListener(this@ListSortAdapter.clickListener)
            bind(sortItems[position],position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding =
            ItemCenterGravityBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return SortHolder(binding)
    }

    fun setItem(items: List<LiveScoreItem>) {
        sortItems = items
    }

    lateinit var clickListener : OnRecyclerItemClick

    fun setListener(listener: OnRecyclerItemClick) {
        this.clickListener = listener
    }
}
