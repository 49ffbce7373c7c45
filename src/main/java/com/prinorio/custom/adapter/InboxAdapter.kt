/*
 * Displays an inbox as a ListAdapter of InboxUI entries diffed by InboxDiffCallback. Reply entries
 * become clickable notice rows and a Footer becomes a bottom logo row. View types are the layout
 * resource ids themselves, so onCreateViewHolder picks the binding to inflate directly from the
 * type. Row clicks go to the ActionListener passed to the constructor, while taps on a profile
 * image open that user's screen.
 */
package com.prinorio.custom.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.prinorio.R
import com.prinorio.custom.diff.InboxDiffCallback
import com.prinorio.custom.listener.setOnSingleClickListener
import com.prinorio.custom.view.ProfileImageView
import com.prinorio.custom.viewholder.BottomLogoViewHolder
import com.prinorio.databinding.UserNoticeListRowBinding
import com.prinorio.databinding.ViewHolderBottomLogoBinding
import com.prinorio.model.InboxUI
import com.prinorio.model.cheer.Cheer
import com.prinorio.util.ActivityUtil

class InboxAdapter(
    private val mListener: ActionListener
) : ListAdapter<InboxUI, RecyclerView.ViewHolder>(InboxDiffCallback) {
    override fun getItemViewType(position: Int): Int {
        // This when expression has no else branch, so it must cover every InboxUI subtype; a new
        // subtype needs a layout id here and a matching branch in onCreateViewHolder.
        return when (val item = getItem(position)) {
            is InboxUI.Reply -> R.layout.user_notice_list_row
            is InboxUI.Footer -> R.layout.view_holder_bottom_logo
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            R.layout.user_notice_list_row -> {
                val binding = UserNoticeListRowBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                ManagerViewHolder(binding, mListener)
            }

            R.layout.view_holder_bottom_logo -> {
                val binding = ViewHolderBottomLogoBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                BottomLogoViewHolder(binding)
            }

            else -> throw IllegalStateException("UserNoticeAdapter onCreateViewHolder type error")
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Footer rows carry no data and are left unbound; the cast holds because only Reply
        // positions get user_notice_list_row and therefore a ManagerViewHolder.
        if (holder is ManagerViewHolder) {
            val item = getItem(position) as InboxUI.Reply
            holder.bind(item.cheer)
        }
    }

    interface ActionListener {
        fun onClickItem(cheer: Cheer)
    }

    class ManagerViewHolder(
        private val binding: UserNoticeListRowBinding,
        private val mListener: ActionListener
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(data: Cheer) {
            binding.item = data
            // Managers get the ADMIN stroke around their profile image; everyone else gets NORMAL.
            val stroke =
                if (data.isManager) ProfileImageView.Stroke.ADMIN else ProfileImageView.Stroke.NORMAL
            binding.userNoticeProfileContainer.init(
                data.profileThumb,
                stroke,
                data.summaryClass
            )
            // Profile taps go through the single-click wrapper and open the tapped user's screen
            // directly, without passing through mListener.
            binding.userNoticeProfileContainer.setOnSingleClickListener {
                ActivityUtil.startOtherUserActivity(
                    binding.root.context,
                    data.userKey,
                    data.nickname,
                    data.profileThumb
                )
            }
            // A tap anywhere else on the row reports the whole Cheer to mListener.
            binding.root.setOnClickListener {
                mListener.onClickItem(data)
            }
        }
    }
}
