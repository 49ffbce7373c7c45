/*
 * Base for data-binding adapters that runs the parent's binding, then casts the binding to V for
 * the subclass's bind. The click listener is lateinit, so setOnClickItemListener must run before
 * it is read.
 */
package com.prinorio.base

import androidx.databinding.ViewDataBinding
import com.prinorio.base.function.OnRecyclerItemClick

abstract class BaseRecyclerViewAdapter<Item, V : ViewDataBinding> :
    ViewTypeRecyclerViewAdapter<Item>() {
    lateinit var listener: OnRecyclerItemClick

    override fun bindViewType(binder: ViewDataBinding, item: Item, position: Int) {
        super.bindViewType(binder, item, position)
        // Unchecked cast: the inflated binding must really be of type V.
        bind(binder as V, item, position)
    }

    abstract fun bind(binding: V, item: Item, position: Int)

    fun setOnClickItemListener(eventlistener: OnRecyclerItemClick) {
        listener = eventlistener
    }

    override fun getItemCount(): Int {
        return super.getItemCount()
    }
}
