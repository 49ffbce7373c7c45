/*
 * Feeds a RecyclerView from a list of mixed items: each EContents entry gets a HomeEContentsHolder
 * row and any other object gets an empty placeholder row. The caller supplies the list through
 * setItem and the click callback through setListener. The listener must be set before any row
 * binds, because onBindViewHolder reads it and passes it into each content holder. The holder
 * fills its binding, tints the category label by the item's leagueInfoSeq and forwards root clicks
 * with the bound position and item.
 */
package com.prinorio.custom.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.prinorio.R
import com.prinorio.base.function.OnRecyclerItemClick
import com.prinorio.custom.adapter.viewholder.EmptyViewHolder
import com.prinorio.databinding.EmptyLayoutBinding
import com.prinorio.databinding.HolderPickHomeEcontentsBinding
import com.prinorio.model.EContents

class HomeEContentsAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Holds EContents and arbitrary other objects; each item's type, not its position, decides
     * which kind of row it gets.
     */
    private var eContentsItems: List<Any> = ArrayList<Any>()
    lateinit var clickListener: OnRecyclerItemClick

    override fun getItemCount(): Int {
        return eContentsItems.size
    }

    /**
     * Any value that is not EContents maps to TYPE_EMPTY, so onCreateViewHolder builds an
     * EmptyViewHolder, which onBindViewHolder then leaves unbound.
     */
    override fun getItemViewType(position: Int): Int {
        val item: Any = eContentsItems[position]
        return if (item is EContents) {
            TYPE_ECONTENTS
        } else TYPE_EMPTY
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is HomeEContentsHolder) {
            val item: Any? = eContentsItems[position]
            // Reading the lateinit clickListener here throws if setListener was never called on
            // the adapter.
            holder.setListener(clickListener)
            holder.bind(item, position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == TYPE_ECONTENTS) {
            val binding = HolderPickHomeEcontentsBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            HomeEContentsHolder(binding)
        } else {
            val binding = EmptyLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            EmptyViewHolder(binding.root)
        }
    }

    fun setItem(items: List<Any>) {
        // Only the list reference is swapped; no change notification is sent from here.
        eContentsItems = items
    }

    fun setListener(listener: OnRecyclerItemClick) {
        clickListener = listener
    }

    class HomeEContentsHolder(val binding: HolderPickHomeEcontentsBinding) :
        RecyclerView.ViewHolder(binding.root) {
        lateinit var clickListener: OnRecyclerItemClick
        /**
         * Captured at construction, before any tint is applied, so a recycled holder can restore
         * the layout's original color state list in the fallback branch below.
         */
        private val defaultCategoryColors = binding.videoContentCategory.textColors

        fun bind(item: Any?, position: Int) {
            if (item != null && item is EContents) {
                binding.item = item

                // Category text color depends on the league sequence
                if ("185".equals(item.leagueInfoSeq, ignoreCase = true)) {
                    binding.videoContentCategory.setTextColor(
                        ContextCompat.getColor(
                            binding.root.context,
                            R.color.video_content_k_league
                        )
                    )
                } else if ("45".equals(
                        item.leagueInfoSeq,
                        ignoreCase = true
                    ) || "212".equals(item.leagueInfoSeq, ignoreCase = true)
                ) {
                    binding.videoContentCategory.setTextColor(
                        ContextCompat.getColor(
                            binding.root.context,
                            R.color.video_content_nba
                        )
                    )
                } else {
                    binding.videoContentCategory.setTextColor(defaultCategoryColors)
                }

                // The lambda captures the position given at bind time, so the callback reports
                // that index until the row is bound again.
                binding.homeEContentsRoot.setOnClickListener { view ->
                    clickListener.onItemClick(
                        view,
                        position,
                        item
                    )
                }
            }
        }

        fun setListener(listener: OnRecyclerItemClick) {
            clickListener = listener
        }
    }

    companion object {
        /**
         * The adapter only compares these view-type codes for equality; their values matter only
         * in that they differ.
         */
        const val TYPE_ECONTENTS = 1000
        const val TYPE_EMPTY = 2000
    }
}
