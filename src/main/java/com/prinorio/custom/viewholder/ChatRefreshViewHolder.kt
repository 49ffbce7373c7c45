/*
 * Binds the chat list's refresh row so that a single-click on its button asks the adapter's
 * optional listener to refresh, doing nothing when no listener is set.
 */
package com.prinorio.custom.viewholder

import androidx.recyclerview.widget.RecyclerView
import com.prinorio.custom.adapter.ChatAdapter
import com.prinorio.custom.listener.setOnSingleClickListener
import com.prinorio.databinding.LayoutChatRefreshBinding

class ChatRefreshViewHolder(
    private val binding: LayoutChatRefreshBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(listener: ChatAdapter.OnActionListener?) {
        val chattingRefreshBtn = binding.chattingRefreshBtn

        chattingRefreshBtn.setOnSingleClickListener { view ->
            listener?.onRefresh()
        }
    }
}
