/*
 * Pairs Analyst rows by id for DiffUtil; a paired row counts as changed only when isPush differs,
 * so other field edits don't rebind it.
 */
package com.prinorio.custom.diff

import androidx.recyclerview.widget.DiffUtil
import com.prinorio.network.respone.Analyst

object AnalystMemberDiffCallback : DiffUtil.ItemCallback<Analyst>() {

    override fun areItemsTheSame(oldItem: Analyst, newItem: Analyst): Boolean {
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(oldItem: Analyst, newItem: Analyst): Boolean {
        return oldItem.isPush == newItem.isPush
    }
}
