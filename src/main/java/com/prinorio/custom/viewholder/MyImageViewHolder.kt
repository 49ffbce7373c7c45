/*
 * Binds one image chat row: img_1 is loaded into the container, r_date becomes a relative-time
 * label, and a tap either passes the image to the adapter's listener or, when there is no URL,
 * shows a toast.
 */
package com.prinorio.custom.viewholder

import android.widget.Toast
import androidx.recyclerview.widget.RecyclerView
import com.prinorio.R
import com.prinorio.custom.adapter.ChatAdapter
import com.prinorio.custom.listener.setOnSingleClickListener
import com.prinorio.databinding.LayoutMyImageBinding
import com.prinorio.network.respone.Chat
import com.prinorio.util.CommonUtils
import com.prinorio.util.GlideUtil

class MyImageViewHolder(private val binding: LayoutMyImageBinding): RecyclerView.ViewHolder(binding.root) {
    fun bind(chat: Chat, listener: ChatAdapter.OnActionListener?) {
        GlideUtil.loadImage(binding.myImageCommentContainer, chat.img_1)
        // A null r_date leaves periodTime null, which clears the label instead of keeping a
        // recycled row's old text.
        val periodTime = chat.r_date?.let { CommonUtils.getPeriodTimeGenerator(binding.root.context, it.toLong()) }
        binding.myImageDate.text = periodTime
        binding.root.setOnSingleClickListener {
            if(chat.img_1.isNullOrEmpty()) {
                Toast.makeText(binding.root.context, R.string.chat_image_not_find_message, Toast.LENGTH_SHORT).show()
            } else {
                // A missing nickname is passed as an empty string, and the list holds just this
                // one image URL.
                listener?.onImageClick(listOf(chat.img_1), chat.nickname ?: "")
            }
        }
    }
}
