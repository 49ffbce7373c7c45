/*
 * Shows a friend list whose row buttons depend on the tab type given at construction, with 1, 2
 * and 3 selecting the friends, received-request and sent-request layouts. onCreateViewHolder
 * inflates a row binding, and onBindViewHolder hands the holder the tab type, the item at that
 * position and the listener. Tapping a row opens that user's screen directly, while the state and
 * reject buttons pass the item to the listener. The add, replace and remove methods change the
 * shared items list in place and then notify the adapter.
 */
package com.prinorio.custom.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.prinorio.databinding.FriendListRowBinding
import com.prinorio.extension.getActivity
import com.prinorio.network.respone.user.FriendListResponse
import com.prinorio.util.ActivityUtil
import com.prinorio.util.GlideUtil

class FriendListAdapter(private val tabType: Int): RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Backing list read by getItemCount and onBindViewHolder; it is a val, so the methods below
     * clear and refill it rather than replace it.
     */
    val items = ArrayList<FriendListResponse.FriendInfo>()

    /**
     * Must be set before any row is bound, because onBindViewHolder dereferences it with !! and
     * throws NullPointerException while it is null.
     */
    var listener: OnFriendItemListener? = null

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val binding = FriendListRowBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return FriendInfoViewHolder(binding)
    }

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when(holder) {
            is FriendInfoViewHolder -> holder.bind(tabType, items[position], listener!!)
        }
    }

    class FriendInfoViewHolder(val binding: FriendListRowBinding): RecyclerView.ViewHolder(binding.root) {
        fun bind(tabType: Int, item: FriendListResponse.FriendInfo, listener: OnFriendItemListener) = with(binding) {
            // 프로필 이미지 설정
            GlideUtil.loadImageCircle(profile, item.thumb)

            // 닉네임 설정
            nickName.text = item.nick

            // A tabType other than 1, 2 or 3 matches no branch, so the buttons keep whatever state
            // and visibility a recycled row last had.
            when(tabType) {
                // 친구 리스트
                1 -> {
                    btnFriendState.setFriendState("TRUE")
                    // Only the received-request tab shows the reject button; the other tabs hide
                    // it with GONE, so it takes no space in the row.
                    btnFriendStateReject.visibility = View.GONE
                }

                // 요청 받은 친구리스트
                2 -> {
                    btnFriendState.setFriendState("accept")
                    btnFriendStateReject.visibility = View.VISIBLE
                    btnFriendStateReject.setFriendState("r")
                }

                // 요청 보낸 친구리스트
                3 -> {
                    btnFriendState.setFriendState("cancel")
                    btnFriendStateReject.visibility = View.GONE
                }
            }

            // 친구 리스트 아이템 클릭
            friendListContainer.setOnClickListener {
                ActivityUtil.startOtherUserActivity(it.context.getActivity(), item.user_key, item.nick, item.thumb)
            }

            // 친구 요청 거절
            btnFriendStateReject.setOnClickListener {
                listener.onClickFriendStateReject(item)
            }

            // 친구 상태 버튼 클릭
            btnFriendState.setOnClickListener {
                listener.onClickFriendState(item)
            }
        }
    }

    /**
     * Appends after the current items, so 10 rows plus a list of 5 gives 15, and then every row is
     * rebound.
     */
    fun add(list: ArrayList<FriendListResponse.FriendInfo>) {
        items.addAll(list)
        notifyDataSetChanged()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun replaceAll(list: ArrayList<FriendListResponse.FriendInfo>) {
        items.let {
            it.clear()
            it.addAll(list)
        }
        notifyDataSetChanged()
    }

    fun removeAll() {
        items.clear()
        notifyDataSetChanged()
    }

    fun removeItem(item: FriendListResponse.FriendInfo) {
        // The index is read before removal because it no longer exists afterward; indexOf and
        // remove both act on the first equal element, so the notified index is the removed one.
        val removeIndex = items.indexOf(item)
        items.remove(item)
        notifyItemRemoved(removeIndex)
    }

    interface OnFriendItemListener {
        fun onClickFriendState(item: FriendListResponse.FriendInfo)
        fun onClickFriendStateReject(item: FriendListResponse.FriendInfo)
    }
}
