/*
 * Shows analyst rows through a ListAdapter, so lists passed to submitList are diffed by
 * AnalystMemberDiffCallback rather than redrawn wholesale. There is a single row layout, and each
 * bind hands the row its item plus the current listener. Because the listener is passed at bind
 * time, replacing it affects only rows bound afterwards.
 */
package com.prinorio.custom.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.prinorio.custom.diff.AnalystMemberDiffCallback
import com.prinorio.custom.viewholder.AnalystMemberViewHolder
import com.prinorio.databinding.LayoutAnalystMemberBinding
import com.prinorio.network.respone.Analyst

class AnalystMemberAdapter(
    var listener: OnActionListener?,
) : ListAdapter<Analyst, RecyclerView.ViewHolder>(AnalystMemberDiffCallback) {

    /**
     * Row callbacks receive the Analyst item of the tapped row, not its position.
     */
    interface OnActionListener {
        fun onContentClick(analyst: Analyst)
        fun onAlertClick(analyst: Analyst)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // onCreateViewHolder only ever returns AnalystMemberViewHolder, so this check always holds
        // here.
        if (holder is AnalystMemberViewHolder) {
            val item = getItem(position)
            holder.bind(item, listener)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding =
            LayoutAnalystMemberBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return AnalystMemberViewHolder(binding)
    }

}
