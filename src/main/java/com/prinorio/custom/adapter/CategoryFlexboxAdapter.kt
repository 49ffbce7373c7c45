/*
 * Shows selectable category chips from a `CategoryModel` list that the adapter owns and replaces
 * as a whole. Selection state lives in each model's `isSelect`, not in the views. Each chip's
 * click handler rewrites `isSelect` across all items and redraws every row. `getSelectList` later
 * reads the selected titles back out. `setList` and `submitList` both forward to `replaceAll` with
 * a fresh `ArrayList` copy.
 */
package com.prinorio.custom.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.prinorio.R
import com.prinorio.databinding.LayoutCategoryBinding
import com.prinorio.model.CategoryModel

class CategoryFlexboxAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val items = ArrayList<CategoryModel>()
    private val selectItem = ArrayList<String>()

    override fun getItemCount(): Int {
        return items.size
    }

    fun getSelectList(resetType: String): ArrayList<String> {
        // Titles equal to resetType are left out. The result is the adapter's own selectItem list,
        // which is rebuilt on every call.
        selectItem.clear()
        items.filter { it.isSelect }.forEach {
            if (it.title != resetType) {
                selectItem.add(it.title)
            }
        }
        return selectItem
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is CategoryViewHolder -> {
                holder.bind(items[position])
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return CategoryViewHolder(LayoutCategoryBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    /**
     * The caller's list is copied, so adding to or removing from it later has no effect here. The
     * `CategoryModel` objects themselves are shared, though, and clicks change their `isSelect` in
     * place.
     */
    fun replaceAll(list: ArrayList<CategoryModel>) {
        items.clear()
        items.addAll(list)
        notifyDataSetChanged()
    }

    fun setList(list: List<CategoryModel>) = replaceAll(ArrayList(list))

    fun submitList(list: List<CategoryModel>) = replaceAll(ArrayList(list))

    inner class CategoryViewHolder(val binding: LayoutCategoryBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: CategoryModel) {
            binding.apply {
                val adapter = this@CategoryFlexboxAdapter
                categoryText.text = item.title
                categoryText.isSelected = item.isSelect
                val allTitle = root.context.getString(R.string.all)
                root.setOnClickListener { _ ->
                    item.isSelect = !categoryText.isSelected
                    // Counts selected items after the toggle. With 5 items, an unselected first
                    // item and three others selected, tapping a fourth gives a size of 4. That
                    // equals `items.size - 1`, so the list resets to only the first item.
                    val size = adapter.items.filter { it.isSelect }.size
                    // "조합" selects only itself; "all", everything or nothing selected resets to the first category
                    when {
                        // This branch is checked before the reset rule, so tapping `"조합"` leaves
                        // it as the only selected item even if the counts would otherwise trigger
                        // a reset.
                        item.title == "조합" -> {
                            adapter.items.forEach { it.isSelect = item.title == it.title }
                        }
                        item.title == allTitle || size == adapter.items.size - 1 || size == 0 -> {
                            adapter.items.forEach { it.isSelect = false }
                            adapter.items.first().isSelect = true
                        }
                        else -> {
                            // Picking a specific category clears the first item's selection so the
                            // two never show together.
                            adapter.items.first().isSelect = false
                        }
                    }
                    // Several items can change on one tap, so every row is rebound rather than
                    // just this one.
                    adapter.notifyDataSetChanged()
                }
            }
        }
    }
}
