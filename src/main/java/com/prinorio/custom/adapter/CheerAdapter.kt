/*
 * Shows cheer posts as two row kinds, user posts and admin posts, chosen by CheerUI subtype and
 * keyed by layout id. User rows get the post and the action listener at bind time. Admin rows get
 * only the post, through the nested AdminItemViewHolder. The listener starts as null and is set
 * through setActionListener, so rows bound before that call receive null until they are bound
 * again.
 */
package com.prinorio.custom.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.prinorio.R
import com.prinorio.custom.diff.CheerDiffCallback
import com.prinorio.custom.viewholder.CheerItemViewHolder
import com.prinorio.databinding.LayoutAllCheerAdminListBinding
import com.prinorio.databinding.LayoutAllCheerListBinding
import com.prinorio.model.CheerUI
import com.prinorio.model.cheer.Cheer

/**
 * 응원 게시판 Adapter
 *
 */
class CheerAdapter() : ListAdapter<CheerUI, RecyclerView.ViewHolder>(CheerDiffCallback) {

    private var mActionListener: ActionListener? = null

    override fun getItemViewType(position: Int): Int {
        return when (getItem(position)) {
            is CheerUI.User -> R.layout.layout_all_cheer_list
            is CheerUI.Admin -> R.layout.layout_all_cheer_admin_list
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            // 유저 아이템
            is CheerItemViewHolder -> {
                holder.bind((getItem(position) as CheerUI.User).cheer, mActionListener)
            }

            // 어드민 아이템
            is AdminItemViewHolder -> {
                // The cast matches because AdminItemViewHolder is created only for the admin
                // layout, and only CheerUI.Admin items select that layout.
                holder.bind((getItem(position) as CheerUI.Admin).cheer)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            // 유저 아이템
            R.layout.layout_all_cheer_list -> CheerItemViewHolder(LayoutAllCheerListBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            // 어드민 아이템
            R.layout.layout_all_cheer_admin_list -> AdminItemViewHolder(LayoutAllCheerAdminListBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            else -> throw IllegalStateException("CheerAdapter onCreateViewHolder type error")
        }
    }

    fun setActionListener(actionListener: ActionListener) {
        mActionListener = actionListener
    }

    /**
     * Adapter 외부 Action
     *
     */
    interface ActionListener {
        fun onClickCheerOption(cheer: Cheer)
        fun onClickPhoto(cheer: Cheer, page: Int)
    }

    /**
     * Admin ViewHolder
     */
    class AdminItemViewHolder(val binding: LayoutAllCheerAdminListBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Takes Any and returns early unless the item is a Cheer, so a non-Cheer argument leaves
         * the binding's previous adminItem in place.
         */
        fun bind(item: Any) {
            if (item !is Cheer) return
            binding.adminItem = item
        }
    }

}
