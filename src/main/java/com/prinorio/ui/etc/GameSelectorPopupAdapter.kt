/*
 * Shows a list of strings in a single row layout. Each row is bound with its string, the year
 * flag, the current item and the click listener. The setters only replace fields and do not
 * notify, so the caller must call notifyDataSetChanged for changes to appear.
 */
package com.prinorio.ui.etc

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.prinorio.R
import com.prinorio.databinding.HolderGameSelectorBinding

class GameSelectorPopupAdapter(private val onClickListener: OnClickListener) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var list = listOf<String>()
    private var isYear = true
    private var currentItem = 0

    override fun getItemCount(): Int {
        return list.size
    }

    override fun getItemViewType(position: Int): Int {
        return R.layout.holder_game_selector
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if(holder is GameSelectorViewHolder) {
            // Holders of any other type are left unbound.
            holder.binding(list[position], isYear, currentItem, onClickListener)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // getItemViewType always returns this layout, so the exception branch only runs for a
        // foreign view type.
        return if(viewType == R.layout.holder_game_selector) {
            val binding = HolderGameSelectorBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )

            GameSelectorViewHolder(binding)
        } else throw IllegalStateException()
    }

    interface OnClickListener {
        fun onGameClick(item: String)
    }

    fun setItem(item: List<String>) {
        list = item
    }

    fun setCurrentItem(item: Int) {
        currentItem = item
    }

    fun setIsYear(isGameYear: Boolean) {
        isYear = isGameYear
    }
}
