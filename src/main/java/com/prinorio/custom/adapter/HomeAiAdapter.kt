/*
 * Shows a list of AiRecommend entries as clickable rows, with a placeholder row type for null
 * entries. The adapter holds the list and a click listener. onBindViewHolder hands that listener
 * to each HomeAiHolder before binding it, and the holder forwards taps along with the bound
 * position and item.
 */
package com.prinorio.custom.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.prinorio.base.function.OnRecyclerItemClick
import com.prinorio.custom.adapter.viewholder.EmptyViewHolder
import com.prinorio.databinding.EmptyLayoutBinding
import com.prinorio.databinding.ItemHomeAiBinding
import com.prinorio.model.AiRecommend

class HomeAiAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private var aiItems: List<AiRecommend> = arrayListOf()
    /**
     * Must be set through setListener before any row binds, since onBindViewHolder reads it and an
     * unset lateinit throws UninitializedPropertyAccessException.
     */
    lateinit var clickListener: OnRecyclerItemClick
    override fun getItemCount(): Int = aiItems.size

    override fun getItemViewType(position: Int): Int {
        // Entries map to TYPE_AI when present and TYPE_EMPTY otherwise; onCreateViewHolder relies
        // on exactly these two values.
        return if (null != aiItems[position]) TYPE_AI else TYPE_EMPTY
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is HomeAiHolder -> holder.run {
                setListener(this@HomeAiAdapter.clickListener)
                bind(aiItems[position], position)
            }

            else -> EmptyViewHolder(holder.itemView)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == TYPE_AI) {
            HomeAiHolder(
                ItemHomeAiBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        } else {
            EmptyViewHolder(
                EmptyLayoutBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                ).root
            )
        }
    }

    /**
     * Replaces the list reference; getItemCount and binding read the new list the next time
     * RecyclerView queries them.
     */
    fun setItem(items: List<AiRecommend>) {
        this.aiItems = items
    }

    fun setListener(listener: OnRecyclerItemClick) {
        this@HomeAiAdapter.clickListener = listener
    }

    class HomeAiHolder(val binding: ItemHomeAiBinding) :
        RecyclerView.ViewHolder(binding.root) {

        lateinit var clickListener: OnRecyclerItemClick

        /**
         * A null item leaves the row's views unchanged. The click lambda reads clickListener at
         * tap time and reports the position captured at this bind.
         */
        fun bind(item: AiRecommend?, position: Int) {
            item?.let {
                binding.item = it
                binding.homeAiRoot.setOnClickListener { view ->
                    clickListener.onItemClick(view, position, item)
                }
            }
        }

        fun setListener(listener: OnRecyclerItemClick) {
            this@HomeAiHolder.clickListener = listener
        }
    }

    companion object {
        const val TYPE_AI = 1000
        const val TYPE_EMPTY = 1001
    }
}
