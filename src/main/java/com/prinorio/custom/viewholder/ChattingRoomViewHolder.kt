package com.prinorio.custom.viewholder

import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.prinorio.R
import com.prinorio.custom.adapter.ChatCenterAdapter
import com.prinorio.custom.view.ProfileImageView
import com.prinorio.databinding.LayoutChattingRoomBinding
import com.prinorio.extension.toIntSafe
import com.prinorio.network.respone.ChatRoomInfo
import com.prinorio.util.CommonUtils
import com.prinorio.util.RxEventBus
import io.reactivex.disposables.CompositeDisposable

class ChattingRoomViewHolder(
    val binding: LayoutChattingRoomBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(
        room: ChatRoomInfo,
        listener: ChatCenterAdapter.OnActionListener?,
        disposable: CompositeDisposable
    ) {
        val isManagerStroke =
            if (room.is_manager == true) ProfileImageView.Stroke.ADMIN else ProfileImageView.Stroke.NORMAL
        binding.chattingRoomProfileContainer.init(room.profile_thumb, isManagerStroke, null)

        binding.chattingRoomTitle.text = room.nickname
        if (room.is_manager == true) {
            binding.chattingRoomTitle.setTextColor(
                ContextCompat.getColor(
                    binding.root.context,
                    R.color.manager_text_color
                )
            )
            binding.chattingManagerImg.visibility = View.VISIBLE
        } else {
            binding.chattingRoomTitle.setTextColor(
                ContextCompat.getColor(
                    binding.root.context,
                    R.color.grey100
                )
            )
            binding.chattingManagerImg.visibility = View.GONE
        }
        binding.chattingRoomContent.text = room.comment
        // A null last_time sets the date text to null, which clears any date left from a recycled
        // row.
        binding.chattingRoomDate.text = room.last_time?.toLong()?.let {
            CommonUtils.getPeriodTimeGenerator(
                binding.root.context,
                it
            )
        }
        // A count above 99 shows "99+" (150 gives "99+"), 1 to 99 shows the received msg_cnt, and
        // zero or below hides the bubble.
        val count = room.msg_cnt.toIntSafe()
        if (count > 99) {
            binding.chattingRoomBubbleCount.text = MAX_SIZE_TEXT
            binding.chattingRoomBubbleContainer.visibility = View.VISIBLE
        } else if (count > 0) {
            binding.chattingRoomBubbleCount.text = room.msg_cnt.toString()
            binding.chattingRoomBubbleContainer.visibility = View.VISIBLE
        } else {
            binding.chattingRoomBubbleContainer.visibility = View.GONE
        }
        binding.root.setOnClickListener {
            listener?.onContentClick(room)
        }

        // Each bind adds a subscription to the caller's disposable, which owns it. Resume and
        // pause events reach this row until that disposable is cleared.
        disposable.add(RxEventBus.receiveGifStateEvent()
            .subscribe { onGifStateChanged(it) })
    }

    /**
     * true resumes the profile image animation and false pauses it.
     */
    private fun onGifStateChanged(isActive: Boolean) {
        if (isActive) {
            binding.chattingRoomProfileContainer.onResume()
        } else {
            binding.chattingRoomProfileContainer.onPause()
        }
    }

    companion object {
        private const val MAX_SIZE_TEXT = "99+"
    }
}
