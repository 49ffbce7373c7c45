/*
 * Shows a chat as four kinds of message rows plus one refresh row at the end that is not part of
 * the submitted list. The adapter reports one more row than the list holds and uses layout
 * resource ids as view types. It builds the matching view-binding holder for each id, then binds
 * it by casting the item back to the subtype that chose that layout. The listener is read at each
 * bind, so replacing it affects only rows bound afterwards.
 */
package com.prinorio.custom.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.prinorio.R
import com.prinorio.custom.diff.ChatDiffCallback
import com.prinorio.custom.viewholder.ChatRefreshViewHolder
import com.prinorio.custom.viewholder.InterlocutorChatViewHolder
import com.prinorio.custom.viewholder.InterlocutorImageViewHolder
import com.prinorio.custom.viewholder.MyChatViewHolder
import com.prinorio.custom.viewholder.MyImageViewHolder
import com.prinorio.databinding.LayoutChatRefreshBinding
import com.prinorio.databinding.LayoutInterlocutorChatBinding
import com.prinorio.databinding.LayoutInterlocutorImageBinding
import com.prinorio.databinding.LayoutMyChatBinding
import com.prinorio.databinding.LayoutMyImageBinding
import com.prinorio.model.ChatUI

class ChatAdapter(var listener: OnActionListener?) : ListAdapter<ChatUI, RecyclerView.ViewHolder>(ChatDiffCallback) {

    interface OnActionListener {
        fun onImageClick(imageList: List<String>, nickname: String)
        fun onRefresh()
    }

    override fun getItemCount(): Int {
        // With three messages this returns 4, and with an empty list it returns 1, so the refresh
        // row is always present.
        return super.getItemCount() + 1 // 새로고침 아이템 추가
    }

    override fun getItemViewType(position: Int): Int {
        // The last position is the refresh row. For example, with three messages position 3 gets
        // the refresh layout and positions 0 to 2 read the list, so getItem is never asked for an
        // index past the list.
        return if (position == itemCount - 1) {
            R.layout.layout_chat_refresh
        } else {
            when (getItem(position)) {
                is ChatUI.MyChat -> R.layout.layout_my_chat
                is ChatUI.MyImage -> R.layout.layout_my_image
                is ChatUI.InterlocutorChat -> R.layout.layout_interlocutor_chat
                is ChatUI.InterlocutorImage -> R.layout.layout_interlocutor_image
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Each cast matches because the holder class was picked in onCreateViewHolder from the
        // view type that getItemViewType derived from this same item's subtype.
        when (holder) {
            is MyChatViewHolder -> {
                holder.bind((getItem(position) as ChatUI.MyChat).chat)
            }

            is InterlocutorChatViewHolder -> {
                holder.bind((getItem(position) as ChatUI.InterlocutorChat).chat)
            }

            is MyImageViewHolder -> {
                holder.bind((getItem(position) as ChatUI.MyImage).chat, listener)
            }

            is InterlocutorImageViewHolder -> {
                holder.bind((getItem(position) as ChatUI.InterlocutorImage).chat, listener)
            }

            is ChatRefreshViewHolder -> holder.bind(listener)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Any view type other than the five layout ids produced by getItemViewType throws
        // IllegalStateException.
        return when (viewType) {
            R.layout.layout_my_chat -> MyChatViewHolder(LayoutMyChatBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            R.layout.layout_my_image -> MyImageViewHolder(LayoutMyImageBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            R.layout.layout_interlocutor_chat -> InterlocutorChatViewHolder(LayoutInterlocutorChatBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            R.layout.layout_interlocutor_image -> InterlocutorImageViewHolder(LayoutInterlocutorImageBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            R.layout.layout_chat_refresh -> ChatRefreshViewHolder(LayoutChatRefreshBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            else -> throw IllegalStateException()
        }
    }
}
