/*
 * Shows PickFilterModel entries as selectable tags, storing each selection in the model's isSelect
 * flag and binding straight from the items list. Callers fill the list with replaceAll and then
 * reshape the selection with reset, resetAll, selectItem or unselectItem, each of which notifies
 * the RecyclerView. A tap on a tag flips its own model and view before it calls the listener.
 */
package com.prinorio.custom.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.prinorio.databinding.LayoutCategoryBinding
import com.prinorio.ui.popup.bottomsheet.PickFilterModel

class PickFilterFlexboxAdapter(
    var listener: OnActionListener?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * This list is public and mutable, and edits made to it directly are not redrawn until one of
     * the notifying methods runs.
     */
    val items = mutableListOf<PickFilterModel>()

    fun interface OnActionListener {
        fun onContentClick(
            content: PickFilterModel,
            position: Int
        )
    }

    override fun getItemCount(): Int = items.size

    /**
     * Throws IndexOutOfBoundsException for a position outside items.
     */
    fun isSelectItem(position: Int): Boolean = items[position].isSelect

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is TagViewHolder -> {
                holder.bind(items[position], position, listener)
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        return TagViewHolder(
            LayoutCategoryBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    /**
     * Leaves only the first entry selected; for example, three items become true, false, false.
     * With an empty list, only the full redraw happens.
     */
    fun reset() {
        items.firstOrNull()?.isSelect = true
        for (i in 1 until items.size) {
            items[i].isSelect = false
        }
        notifyDataSetChanged()
    }

    fun resetAll() {
        for (i in items.indices) {
            items[i].isSelect = false
        }
        notifyDataSetChanged()
    }

    /**
     * Single selection: every other entry is cleared through unselectItem, so each index gets its
     * own change notification, and then the target is set. An out-of-range position throws only
     * after the others have been cleared.
     */
    fun selectItem(position: Int) {
        for (i in items.indices) {
            if (i != position) {
                unselectItem(i)
            }
        }
        items[position].isSelect = true
        notifyItemChanged(position)
    }

    fun unselectItem(position: Int) {
        items[position].isSelect = false
        notifyItemChanged(position)
    }

    /**
     * Stores the caller's model objects themselves, so later isSelect changes made here also show
     * through the caller's list.
     */
    fun replaceAll(list: List<PickFilterModel>) {
        items.clear()
        items.addAll(list)
        notifyDataSetChanged()
    }

    class TagViewHolder(val binding: LayoutCategoryBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(
            item: PickFilterModel,
            position: Int,
            listener: OnActionListener?
        ) {
            with(binding) {
                categoryText.text = item.title
                categoryText.isSelected = item.isSelect
                // The tap toggles the model and the text's selected state directly without
                // notifying the adapter, and it reports the position captured at bind time.
                root.setOnClickListener {
                    item.isSelect = !item.isSelect
                    categoryText.isSelected = item.isSelect
                    listener?.onContentClick(item, position)
                }
            }
        }
    }
}
