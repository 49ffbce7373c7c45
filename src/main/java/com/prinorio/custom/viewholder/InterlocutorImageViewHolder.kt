/*
 * Shows an image message from the other party: it loads img_1 through GlideUtil, sets a relative
 * date from r_date, and on click either passes the image to the adapter's listener or shows a
 * toast when there is no image URL.
 */
package com.prinorio.custom.viewholder

import android.widget.Toast
import androidx.recyclerview.widget.RecyclerView
import com.prinorio.R
import com.prinorio.custom.adapter.ChatAdapter
import com.prinorio.custom.listener.setOnSingleClickListener
import com.prinorio.databinding.LayoutInterlocutorImageBinding
import com.prinorio.network.respone.Chat
import com.prinorio.util.CommonUtils
import com.prinorio.util.GlideUtil

class InterlocutorImageViewHolder(private val binding: LayoutInterlocutorImageBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(chat: Chat, listener: ChatAdapter.OnActionListener?) {
        GlideUtil.loadImage(binding.interlocutorImageCommentContainer, chat.img_1)
        binding.interlocutorImageDate.text = chat.r_date?.toLong()?.let { r_date ->
            CommonUtils.getPeriodTimeGenerator(binding.root.context, r_date)
        }
        // The listener is set again on each bind, so a recycled holder acts on the chat from its
        // latest bind.
        binding.root.setOnSingleClickListener {
            if (chat.img_1.isNullOrEmpty()) {
                Toast.makeText(
                    binding.root.context,
                    R.string.chat_image_not_find_message,
                    Toast.LENGTH_SHORT
                ).show()
            } else {
                // Sends a one-item list. A missing nickname becomes an empty string, and a null
                // listener makes the click do nothing.
                listener?.onImageClick(listOf(chat.img_1),chat.nickname ?: "")
            }
        }
    }
}
