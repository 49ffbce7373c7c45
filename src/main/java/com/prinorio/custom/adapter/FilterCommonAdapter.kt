/*
 * Backs a filter list whose first entry acts as an "all" choice and whose remaining entries are
 * individual options, each drawn by CategoryCommonViewHolder with the shared click listener. The
 * owner loads entries with replaceAll and toggles them with selectItem and unselectItem. reset or
 * unSelectedAll return the list to only the first entry selected. updateDisableState disables
 * options whose type is missing from a result set, and the count helpers read the selection and
 * disable flags back from the same models. Every change is made in place on the models and then
 * followed by a notify call.
 */
package com.prinorio.custom.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.prinorio.base.function.OnRecyclerItemClick
import com.prinorio.custom.viewholder.CategoryCommonViewHolder
import com.prinorio.databinding.FilterCommonBinding
import com.prinorio.ui.popup.bottomsheet.FilterCommonModel

class FilterCommonAdapter(var listener: OnRecyclerItemClick?) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Public, so outside code can read or edit the models directly, but such edits are not drawn
     * until a notify call.
     */
    val items: MutableList<FilterCommonModel> = mutableListOf()

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Counts selected entries whose type is not "all", so an "all" entry never counts; with all, A
     * and B selected the result is 2.
     */
    fun getSelectItemCount() : Int {
        val dropSingleClickItemList =  ArrayList<FilterCommonModel>().apply {
            items.forEach {
                if(it.type != "all")
                    add(it)
            }
        }

        return ArrayList<FilterCommonModel>().apply {
            dropSingleClickItemList.forEach {
                if(it.isSelect)
                    add(it)
            }
        }.size
    }

    /**
     * Counts every disabled entry, including the first one if it is disabled.
     */
    fun getUnEnableItemCount() : Int {
        return ArrayList<FilterCommonModel>().apply {
            items.forEach { model ->
                if(model.isDisable)
                    add(model)
            }
        }.size
    }

    fun isSelectItem(position: Int): Boolean {
        return items[position].isSelect
    }


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if(holder is CategoryCommonViewHolder) {
            holder.bind(items[position], listener)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return CategoryCommonViewHolder(
            FilterCommonBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    fun replaceAll(list: List<FilterCommonModel>) {
        items.apply {
            clear()
            addAll(list)
            notifyDataSetChanged()
        }
    }

    /**
     * Selects the first entry and clears the selection on all others, leaving disable flags as
     * they are. On an empty list it only triggers a redraw.
     */
    fun reset() {
        items.firstOrNull()?.apply {
            isSelect = true
        }
        for(i in 1 until items.size) {
            items[i].isSelect = false
            items[i].isDisable = items[i].isDisable
        }
        notifyDataSetChanged()
    }

    fun selectItem(position: Int) {
        items[position].isSelect = true
        notifyItemChanged(position)
    }

    fun unSelectedAll() {
        items.firstOrNull()?.apply {
            isSelect = true
        }
        for(i in 1 until items.size) {
            items[i].isSelect = false
        }
        notifyDataSetChanged()
    }

    fun unselectItem(position: Int) {
        items[position].isSelect = false
        notifyItemChanged(position)
    }

    /**
     * An entry is disabled when its type is not in the set; for example, {"sc"} disables every
     * entry except the "sc" one. The first entry is always re-enabled afterwards.
     */
    fun updateDisableState(sportsResultSet: Set<String>) {
        for(model in items) {
            model.isDisable = !sportsResultSet.contains(model.type)
        }
        items.firstOrNull()?.apply {
            isDisable = false
        }
        notifyDataSetChanged()
    }
}
