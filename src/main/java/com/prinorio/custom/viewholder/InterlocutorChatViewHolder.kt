/*
 * Shows one text message from the other party: the comment and a relative time that
 * CommonUtils.getPeriodTimeGenerator builds from r_date.
 */
package com.prinorio.custom.viewholder

import androidx.recyclerview.widget.RecyclerView
import com.prinorio.databinding.LayoutInterlocutorChatBinding
import com.prinorio.network.respone.Chat
import com.prinorio.util.CommonUtils

class InterlocutorChatViewHolder(private val binding: LayoutInterlocutorChatBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(chat: Chat) {
        binding.interlocutorChatComment.text = chat.comment
        // A null r_date sets the text to null, which clears any date left in a recycled row.
        binding.interlocutorChatDate.text = chat.r_date?.toLong()?.let { r_date ->
            CommonUtils.getPeriodTimeGenerator(binding.root.context, r_date)
        }
    }
}
