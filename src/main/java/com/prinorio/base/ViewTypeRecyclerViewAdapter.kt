/*
 * Keeps its own item list and builds each row through data binding: onCreateViewHolder passes an
 * inflater from the parent to the subclass's createBinding and wraps the result in a
 * BaseViewHolder, and onBindViewHolder hands the item at that position to bindViewType. Each
 * mutator changes the list and then calls notifyDataSetChanged, so every change redraws the whole
 * list.
 */
package com.prinorio.base

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

abstract class ViewTypeRecyclerViewAdapter<Item> : RecyclerView.Adapter<BaseViewHolder<out ViewDataBinding>>() {
    /**
     * Set from the parent in each onCreateViewHolder call; reading it before the first view holder
     * is created throws.
     */
    lateinit var mContext: Context
    private val mItemList = arrayListOf<Item>()

    abstract fun createBinding(
        inflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): ViewDataBinding

    open fun bindViewType(binding: ViewDataBinding, item: Item, position: Int) {}

    override fun onBindViewHolder(viewHolder: BaseViewHolder<out ViewDataBinding>, position: Int) {
        val item = mItemList[position]
        bindViewType(viewHolder.binding, item, position)
        // Applies the binding's pending changes now, so the row shows this item before it is
        // drawn.
        viewHolder.binding.executePendingBindings()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<ViewDataBinding> {
        mContext = parent.context
        val mLayoutInflater = LayoutInflater.from(mContext)

        val binding: ViewDataBinding = createBinding(mLayoutInflater, parent, viewType)

        return BaseViewHolder(binding)
    }

    /**
     * Returns the live backing list, and edits made through it skip notifyDataSetChanged.
     */
    val item: ArrayList<Item>
        get() = mItemList

    fun add(item: Item?) {
        if (item == null)
            return
        mItemList.add(item)
        notifyDataSetChanged()
    }

    fun addAll(items: List<Item>?) {
        if (items == null)
            return
        mItemList.addAll(items)
        notifyDataSetChanged()
    }

    fun clear() {
        mItemList.clear()
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return mItemList.size
    }

    fun getItem(position: Int): Item {
        return mItemList[position]
    }

    fun getMItemList(): java.util.ArrayList<Item> {
        return mItemList
    }

    fun remove(position: Int) {
        mItemList.removeAt(position)
        notifyDataSetChanged()
    }

    /**
     * A null list just leaves the adapter empty.
     */
    fun setItems(items: List<Item>?) {
        clear()
        items?.let {
            addAll(it)
            notifyDataSetChanged()
        }
    }
}
