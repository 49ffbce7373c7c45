/*
 * Shows a cheer history list in a RecyclerView with three row kinds taken from the CheerHistoryUI
 * sealed type: Basic rows, Community rows and a Footer. Each row's layout resource id serves as
 * its view type. getItemViewType picks the id from the item's subtype, onCreateViewHolder inflates
 * the matching binding and holder, and onBindViewHolder passes the item's cheer to the holder.
 * List diffing is handled by ListAdapter through CheerHistoryDiffCallback.
 */
package com.prinorio.custom.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.prinorio.R
import com.prinorio.custom.diff.CheerHistoryDiffCallback
import com.prinorio.custom.viewholder.BottomLogoViewHolder
import com.prinorio.custom.viewholder.DefaultCheerHistoryViewHolder
import com.prinorio.custom.viewholder.ReplyViewHolder
import com.prinorio.databinding.LayoutRecentReplyLowBinding
import com.prinorio.databinding.ViewHolderBottomLogoBinding
import com.prinorio.databinding.ViewHolderDefaultCheerHistoryBinding
import com.prinorio.model.CheerHistoryUI

class CheerHistoryAdapter : ListAdapter<CheerHistoryUI, RecyclerView.ViewHolder>(CheerHistoryDiffCallback) {

    /**
     * The when covers every CheerHistoryUI subtype with no else branch, so adding a subtype forces
     * a new case here.
     */
    override fun getItemViewType(position: Int): Int = when (getItem(position)) {
        is CheerHistoryUI.Basic -> R.layout.layout_recent_reply_low
        is CheerHistoryUI.Community -> R.layout.view_holder_default_cheer_history
        is CheerHistoryUI.Footer -> R.layout.view_holder_bottom_logo
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Footer rows go to BottomLogoViewHolder, which matches no branch, so they are inflated
        // but never bound. Each cast holds only because getItemViewType and onCreateViewHolder map
        // the same subtype to the same holder.
        when (holder) {
            is ReplyViewHolder -> holder.bind((getItem(position) as CheerHistoryUI.Basic).cheer)
            is DefaultCheerHistoryViewHolder -> holder.bind((getItem(position) as CheerHistoryUI.Community).cheer)
        }
    }

    /**
     * Any view type other than the three layout ids ends in error(), which throws
     * IllegalStateException.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = when (viewType) {
        R.layout.layout_recent_reply_low -> {
            val binding = LayoutRecentReplyLowBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
            ReplyViewHolder(binding)
        }

        R.layout.view_holder_bottom_logo -> {
            val binding = ViewHolderBottomLogoBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
            BottomLogoViewHolder(binding)
        }

        R.layout.view_holder_default_cheer_history -> {
            val binding = ViewHolderDefaultCheerHistoryBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
            DefaultCheerHistoryViewHolder(binding)
        }

        else -> error("CheerAdapter onCreateViewHolder type error")
    }
}
