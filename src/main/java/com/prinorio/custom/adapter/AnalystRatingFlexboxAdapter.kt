/*
 * Shows feedback word chips from a list the adapter owns, with one row layout and a single click
 * callback. replaceAll swaps the whole contents and signals a full data change, so every visible
 * row rebinds and no diffing or item animation takes place. Rows get the constructor's listener on
 * each bind.
 */
package com.prinorio.custom.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.prinorio.custom.viewholder.FeedbackViewHolder
import com.prinorio.databinding.LayoutFeedbackRatingLowBinding
import com.prinorio.network.respone.AnalystFeedbackWord

class AnalystRatingFlexboxAdapter(val listener: OnActionListener) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Entries are copied in by replaceAll, so later changes to the caller's list do not show up
     * until the next replaceAll.
     */
    private val items = mutableListOf<AnalystFeedbackWord>()

    interface OnActionListener {
        fun onContentClick(content: AnalystFeedbackWord)
    }

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is FeedbackViewHolder) {
            val item = items[position]
            holder.bind(item, listener)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = LayoutFeedbackRatingLowBinding.inflate(LayoutInflater.from(parent.context),parent,false)
        return FeedbackViewHolder(binding)
    }

    fun replaceAll(list: List<AnalystFeedbackWord>) {
        items.clear()
        items.addAll(list)
        // A full change notice is used because the old and new lists are not compared.
        notifyDataSetChanged()
    }

}
