/*
 * Shows chat rooms as a list with one row kind. Each bound row gets its room, the click listener
 * and a single CompositeDisposable owned by the adapter, which is cleared when the adapter is
 * detached from its RecyclerView.
 */
package com.prinorio.custom.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.prinorio.R
import com.prinorio.custom.diff.ChatCenterDiffCallback
import com.prinorio.custom.viewholder.ChattingRoomViewHolder
import com.prinorio.databinding.LayoutChattingRoomBinding
import com.prinorio.model.ChatCenterUI
import com.prinorio.network.respone.ChatRoomInfo
import io.reactivex.disposables.CompositeDisposable

/**
 * 채팅방 센터
 *
 */
class ChatCenterAdapter(var listener: OnActionListener?) : ListAdapter<ChatCenterUI, RecyclerView.ViewHolder>(ChatCenterDiffCallback) {

    /**
     * One instance is shared by all rows and lasts as long as the adapter. Its contents are
     * cleared only in onDetachedFromRecyclerView.
     */
    private val disposable = CompositeDisposable()

    interface OnActionListener {
        fun onContentClick(room: ChatRoomInfo)
    }

    override fun getItemViewType(position: Int): Int {
        // The when has no else branch, so ChatRoom is the only case ChatCenterUI allows, and every
        // position maps to the single room layout.
        return when (getItem(position)) {
            is ChatCenterUI.ChatRoom -> R.layout.layout_chatting_room
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is ChattingRoomViewHolder -> holder.bind((getItem(position) as ChatCenterUI.ChatRoom).room, listener, disposable)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            R.layout.layout_chatting_room -> ChattingRoomViewHolder(LayoutChattingRoomBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            else -> throw IllegalStateException()
        }
    }

    /**
     * Clearing ends the current subscriptions but keeps this CompositeDisposable usable,
     * so additions after reattaching still take effect.
     */
    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        disposable.clear()
    }
}
