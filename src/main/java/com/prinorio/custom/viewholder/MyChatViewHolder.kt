/*
 * Shows one of the user's own messages: the comment and a relative time from r_date, with the date
 * text cleared when r_date is null.
 */
package com.prinorio.custom.viewholder

import androidx.recyclerview.widget.RecyclerView
import com.prinorio.databinding.LayoutMyChatBinding
import com.prinorio.network.respone.Chat
import com.prinorio.util.CommonUtils

class MyChatViewHolder(private val binding: LayoutMyChatBinding) :
    RecyclerView.ViewHolder(binding.root) {
    fun bind(chat: Chat) {
        binding.myChatComment.text = chat.comment
        binding.myChatDate.text = chat.r_date?.toLong()?.let { r_date ->
            CommonUtils.getPeriodTimeGenerator(binding.root.context, r_date)
        }
    }
}
