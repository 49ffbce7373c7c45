/*
 * Plain adapter over GlobalOddsJPUI rows: a header, GlobalOddsJP rows and an empty message, each
 * using its layout id as its view type. setItem replaces the whole list and redraws every row,
 * with no diffing.
 */
package com.prinorio.custom.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.prinorio.R
import com.prinorio.custom.viewholder.EmptyMessageViewHolder
import com.prinorio.custom.viewholder.GlobalOddsJPHolder
import com.prinorio.custom.viewholder.HeadeGlobalOddsJPrHolder
import com.prinorio.databinding.HeaderGlobalOddsJpBinding
import com.prinorio.databinding.HolderEmptyMessageBinding
import com.prinorio.databinding.HolderGlobalOddsJpBinding
import com.prinorio.model.GlobalOddsJPUI

class GlobalOddsJPAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private var items: List<GlobalOddsJPUI> = emptyList()

    /**
     * Without a diff, every row is rebound; the suppressed lint warning is about exactly that.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun setItem(list: List<GlobalOddsJPUI>) {
        // The list is kept as passed, not copied.
        items = list
        notifyDataSetChanged()
    }

    override fun getItemViewType(position: Int): Int = when (items[position]) {
        is GlobalOddsJPUI.Header -> R.layout.header_global_odds_jp
        is GlobalOddsJPUI.GlobalOddsJP -> R.layout.holder_global_odds_jp
        is GlobalOddsJPUI.Empty -> R.layout.holder_empty_message
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // holder_empty_message falls to else, as does any other id.
        return when (viewType) {
            R.layout.header_global_odds_jp -> HeadeGlobalOddsJPrHolder(HeaderGlobalOddsJpBinding.inflate(inflater, parent, false))
            R.layout.holder_global_odds_jp -> GlobalOddsJPHolder(HolderGlobalOddsJpBinding.inflate(inflater, parent, false))
            else -> EmptyMessageViewHolder(HolderEmptyMessageBinding.inflate(inflater, parent, false))
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is HeadeGlobalOddsJPrHolder -> holder.bind()
            is GlobalOddsJPHolder -> holder.bind(items[position] as GlobalOddsJPUI.GlobalOddsJP)
            is EmptyMessageViewHolder -> holder.bind()
        }
    }

    override fun getItemCount(): Int = items.size
}
