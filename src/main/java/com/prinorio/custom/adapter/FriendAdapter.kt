/*
 * Displays FriendUI rows, each drawn with one of five layouts chosen by the row's subtype, and
 * forwards row actions to listeners supplied by the caller. getItemViewType returns a layout
 * resource id, onCreateViewHolder turns that id back into the matching view holder, and
 * onBindViewHolder casts the item to the subtype that holder expects. ListAdapter diffs list
 * updates with FriendDiffCallback.
 */
package com.prinorio.custom.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.prinorio.R
import com.prinorio.custom.diff.FriendDiffCallback
import com.prinorio.custom.viewholder.FriendBlockViewHolder
import com.prinorio.custom.viewholder.FriendReceiveViewHolder
import com.prinorio.custom.viewholder.FriendSearchViewHolder
import com.prinorio.custom.viewholder.FriendSendViewHolder
import com.prinorio.custom.viewholder.FriendViewHolder
import com.prinorio.databinding.LayoutFriendBinding
import com.prinorio.databinding.LayoutFriendBlockBinding
import com.prinorio.databinding.LayoutFriendReceiveBinding
import com.prinorio.databinding.LayoutFriendSearchBinding
import com.prinorio.databinding.LayoutFriendSendBinding
import com.prinorio.model.FriendUI
import com.prinorio.network.respone.Friend

class FriendAdapter(
    private val listener: OnActionListener
) : ListAdapter<FriendUI, RecyclerView.ViewHolder>(FriendDiffCallback) {

    /**
     * Both optional listeners stay null until their setters run, so holders bound earlier receive
     * null. The setters do not rebind rows already on screen.
     */
    private var receiveActionListener: OnFriendReceiveActionListener? = null
    private var stateActionListener: OnFriendStateActionListener? = null

    fun setReceiveActionListener(listener: OnFriendReceiveActionListener) {
        this.receiveActionListener = listener
    }

    fun setStateActionListener(listener: OnFriendStateActionListener) {
        this.stateActionListener = listener
    }

    /**
     * Every row type receives this listener for content clicks.
     */
    interface OnActionListener {
        fun onContentClick(item: Friend)
    }

    /**
     * Only receive rows get this listener; every other row type gets the state listener instead.
     */
    interface OnFriendReceiveActionListener {
        fun onAcceptClick(item: Friend)
        fun onDeclineClick(item: Friend)
    }

    interface OnFriendStateActionListener {
        fun onStateClick(item: Friend)
    }

    /**
     * Using the layout id as the view type ties each FriendUI subtype to exactly one layout. The
     * when has no else branch, so it compiles only while it covers every FriendUI subtype, and a
     * new subtype also needs branches in onCreateViewHolder and onBindViewHolder.
     */
    override fun getItemViewType(position: Int): Int {
        return when (getItem(position)) {
            is FriendUI.Friend -> R.layout.layout_friend
            is FriendUI.Receive -> R.layout.layout_friend_receive
            is FriendUI.Send -> R.layout.layout_friend_send
            is FriendUI.Block -> R.layout.layout_friend_block
            is FriendUI.Search -> R.layout.layout_friend_search
        }
    }

    /**
     * Each cast relies on the pairing above. For example, a FriendUI.Receive item yields
     * R.layout.layout_friend_receive, which creates a FriendReceiveViewHolder, so the cast in that
     * branch matches. Holders get the wrapped network Friend, not the FriendUI wrapper.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is FriendViewHolder -> {
                val item = getItem(position) as FriendUI.Friend
                holder.bind(item.friend, listener, stateActionListener)
            }

            is FriendReceiveViewHolder -> {
                val item = getItem(position) as FriendUI.Receive
                holder.bind(item.friend, listener, receiveActionListener)
            }

            is FriendSendViewHolder -> {
                val item = getItem(position) as FriendUI.Send
                holder.bind(item.friend, listener, stateActionListener)
            }

            is FriendBlockViewHolder -> {
                val item = getItem(position) as FriendUI.Block
                // Block and search rows wrap their Friend under blockUser and searchFriend rather
                // than friend.
                holder.bind(item.blockUser, listener, stateActionListener)
            }

            is FriendSearchViewHolder -> {
                val item = getItem(position) as FriendUI.Search
                holder.bind(item.searchFriend, listener, stateActionListener)
            }
        }
    }

    /**
     * Each binding is inflated with attachToRoot false because RecyclerView attaches the row view
     * itself. Any view type other than the five layout ids throws IllegalStateException.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            R.layout.layout_friend -> FriendViewHolder(
                LayoutFriendBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )

            R.layout.layout_friend_receive -> FriendReceiveViewHolder(
                LayoutFriendReceiveBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )

            R.layout.layout_friend_send -> FriendSendViewHolder(
                LayoutFriendSendBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )

            R.layout.layout_friend_block -> FriendBlockViewHolder(
                LayoutFriendBlockBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )

            R.layout.layout_friend_search -> FriendSearchViewHolder(
                LayoutFriendSearchBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )

            else -> throw IllegalStateException()
        }
    }
}
