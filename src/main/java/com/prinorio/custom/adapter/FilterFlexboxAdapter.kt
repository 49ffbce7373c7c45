/*
 * Drives a category filter of AnalysisFilterModel entries, each bound by CategoryViewHolder with
 * an OnActionListener for taps. It follows the same pattern as FilterCommonAdapter. replaceAll
 * loads entries and selectItem or unselectItem flip a single row. reset returns to only the first
 * entry selected, and updateDisableState disables entries whose sports value is missing from a set
 * while keeping the first entry enabled.
 */
package com.prinorio.custom.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.prinorio.custom.viewholder.CategoryViewHolder
import com.prinorio.databinding.LayoutCategoryBinding
import com.prinorio.ui.popup.bottomsheet.AnalysisFilterModel

class FilterFlexboxAdapter(var listener: OnActionListener?) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    val items: MutableList<AnalysisFilterModel> = mutableListOf()

    override fun getItemCount(): Int {
        return items.size
    }

    fun isSelectItem(position: Int): Boolean {
        return items[position].isSelect
    }


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if(holder is CategoryViewHolder) {
            holder.bind(items[position], listener)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return CategoryViewHolder(
            LayoutCategoryBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    fun replaceAll(list: List<AnalysisFilterModel>) {
        items.apply {
            clear()
            addAll(list)
            notifyDataSetChanged()
        }
    }

    /**
     * Unlike FilterCommonAdapter.reset, this also re-enables every entry after the first, so a
     * later updateDisableState call is needed to disable options again.
     */
    fun reset() {
        items.firstOrNull()?.apply {
            isSelect = true
        }
        for(i in 1 until items.size) {
            items[i].isSelect = false
            items[i].isDisable = false
        }
        notifyDataSetChanged()
    }

    fun selectItem(position: Int) {
        items[position].isSelect = true
        notifyItemChanged(position)
    }

    fun unselectItem(position: Int) {
        items[position].isSelect = false
        notifyItemChanged(position)
    }

    /**
     * Matches on sports rather than type. The first entry is re-enabled after the loop, whatever
     * the set holds.
     */
    fun updateDisableState(sportsResultSet: Set<String>) {
        for(model in items) {
            model.isDisable = !sportsResultSet.contains(model.sports)
        }
        items.firstOrNull()?.apply {
            isDisable = false
        }
        notifyDataSetChanged()
    }

    /**
     * Handed to each bound row; the adapter itself never calls it.
     */
    interface OnActionListener {
        fun onContentClick(content: AnalysisFilterModel)
    }
}
