/*
 * Wraps the empty-list layout binding as a RecyclerView row, with no bind logic of its own.
 */
package com.prinorio.custom.viewholder

import androidx.recyclerview.widget.RecyclerView
import com.prinorio.databinding.LayoutProtoListEmptyBinding

class ProtoEmptyViewHolder(val binding: LayoutProtoListEmptyBinding) :
    RecyclerView.ViewHolder(binding.root)
