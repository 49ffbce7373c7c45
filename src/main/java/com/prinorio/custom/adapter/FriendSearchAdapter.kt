/*
 * Shows user search results, each row with a profile image, a nickname and a friend-add button
 * whose state comes from the item's is_friend value. Binding passes the item, its position and the
 * listener to the holder. Tapping a row opens that user's screen, and tapping the add button
 * reports only the position to the listener. A caller can then supply a new list through
 * updateItem, which swaps the whole list but redraws just that one row.
 */
package com.prinorio.custom.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.prinorio.databinding.SearchFriendListRowBinding
import com.prinorio.extension.getActivity
import com.prinorio.network.respone.user.SearchUserResponse.SearchUserInfo
import com.prinorio.util.ActivityUtil
import com.prinorio.util.GlideUtil

class FriendSearchAdapter: RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    val items = ArrayList<SearchUserInfo>()

    /**
     * Required before binding, since onBindViewHolder uses it with !! and throws
     * NullPointerException while it is null.
     */
    var listener: OnFriendClickListener? = null

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val binding = SearchFriendListRowBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return FriendSearchViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when(holder) {
            is FriendSearchViewHolder -> holder.bind(items[position], position,listener!!)
        }
    }

    class FriendSearchViewHolder(val binding: SearchFriendListRowBinding): RecyclerView.ViewHolder(binding.root) {
        fun bind(item: SearchUserInfo, position: Int, listener: OnFriendClickListener) = with(binding) {
            // 프로필 이미지 설정
            GlideUtil.loadImageCircle(profile, item.thumb)

            // 닉네임 설정
            nickName.text = item.nick

            // 친구 상태 설정
            btnFriendAdd.setFriendState(item.is_friend)

            searchFriendListLowContainer.setOnClickListener {
                ActivityUtil.startOtherUserActivity(root.context.getActivity(), item.user_key, item.nick, item.thumb)
            }

            // 친구 추가 버튼 클릭
            btnFriendAdd.setOnClickListener {
                // Sends the position captured at bind time rather than the item, so the receiver
                // must resolve it against a list in the same order as items.
                listener.onFriendAddClick(position)
            }
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun replaceAll(list: ArrayList<SearchUserInfo>) {
        items.let {
            it.clear()
            it.addAll(list)
        }
        notifyDataSetChanged()
    }

    /**
     * Replaces every item but notifies only one position, so the new list should match the old one
     * everywhere else; otherwise other visible rows keep showing old data until they are rebound.
     */
    fun updateItem(list: ArrayList<SearchUserInfo>, position: Int) {
        items.let {
            it.clear()
            it.addAll(list)
        }
        notifyItemChanged(position)
    }

    interface OnFriendClickListener {
        fun onFriendAddClick(position: Int)
    }
}
