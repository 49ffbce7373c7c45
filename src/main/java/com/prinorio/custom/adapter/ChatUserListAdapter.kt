/*
 * Lists friends as rows of a single layout, binding each row to its Friend and to the listener
 * given at construction.
 */
package com.prinorio.custom.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.prinorio.R
import com.prinorio.custom.diff.ChatUserListDiffCallback
import com.prinorio.custom.viewholder.ChatUserViewHolder
import com.prinorio.databinding.LayoutChatUserLowBinding
import com.prinorio.model.ChatUserListUI
import com.prinorio.network.respone.Friend

/**
 *
 * 채팅 유저 출력 리스트
 *
 */
class ChatUserListAdapter(private var listener: OnActionListener?) : ListAdapter<ChatUserListUI, RecyclerView.ViewHolder>(ChatUserListDiffCallback) {

    interface OnActionListener {
        fun onContentClick(item: Friend)
    }

    override fun getItemViewType(position: Int): Int {
        // Only the Friend case exists, so each position gets the chat user row layout. That layout
        // id doubles as the view type checked in onCreateViewHolder.
        return when (getItem(position)) {
            is ChatUserListUI.Friend -> R.layout.layout_chat_user_low
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The listener may be null and is passed to the holder unchanged.
        when (holder) {
            is ChatUserViewHolder -> holder.bind((getItem(position) as ChatUserListUI.Friend).friend, listener)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            R.layout.layout_chat_user_low -> ChatUserViewHolder(LayoutChatUserLowBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            else -> throw IllegalStateException()
        }
    }
}
