/*
 * Shows sort options in a RecyclerView and routes a tap on any row's sort button to one shared
 * listener, with the view, row position and item. setListener must run before the first bind,
 * since each bind hands that listener to the holder.
 */
package com.prinorio.ui.popup.bottomsheet

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.prinorio.base.function.OnRecyclerItemClick
import com.prinorio.databinding.ItemSortBinding

class PickSortAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

	class SortHolder(val binding: ItemSortBinding) : RecyclerView.ViewHolder(binding.root)
	{
		/**
		 * Read only when the button is tapped, so an unset listener throws at tap time, not at
		 * bind time.
		 */
		lateinit var clickListener: OnRecyclerItemClick

		fun setListener(listener: OnRecyclerItemClick) {
			clickListener = listener
		}

		fun bind(item: SortItem?, position: Int) {
			// A null item leaves the row's previous title and click handler in place.
			item ?: return
			binding.title = item.title
			binding.sortBtn.setOnClickListener { clickListener.onItemClick(it, position, item) }
		}
	}

	lateinit var clickListener: OnRecyclerItemClick

	fun setListener(listener: OnRecyclerItemClick) {
		clickListener = listener
	}

	private var sortItems: List<SortItem> = listOf()

	fun setItem(items: List<SortItem>) {
		sortItems = items
	}

	override fun getItemCount(): Int = sortItems.size

	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
		val binding = ItemSortBinding.inflate(LayoutInflater.from(parent.context), parent, false)
		return SortHolder(binding)
	}

	override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
		// onCreateViewHolder only ever makes SortHolder, so this guard passes for every row.
		if (holder !is SortHolder) return

		// setItem replaces the list reference, so rows read whichever list was set last.
		val item = sortItems[position]
		holder.setListener(clickListener)
		holder.bind(item, position)
	}
}
