/*
 * Shows a friend-relationship badge. setFriendState stores a state code and matches it against the
 * companion constants to set the title text, icon, background and title color. friendState and
 * isFriend read back that stored code, and until the first call they report TYPE_NO_FRIEND.
 */
package com.prinorio.custom.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil

import com.prinorio.R
import com.prinorio.databinding.LayoutProfileFriendStateViewBinding
import com.prinorio.util.GlideUtil

class ProfileFriendStateView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding = DataBindingUtil
        .inflate<LayoutProfileFriendStateViewBinding>(LayoutInflater.from(context), R.layout.layout_profile_friend_state_view, this, true)

    /**
     * 친구 상태
     * TYPE_FRIEND : 친구 상태 입니다.
     * TYPE_NO_FRIEND : 친구가 아닌 상태 입니다.
     * TYPE_REQUEST_FRIEND : 친구 신청을 한 상태 입니다.
     * TYPE_REQUEST_ACCEPT : 친구 신청을 받은 상태 입니다.
     * TYPE_REQUEST_CANCEL : 친구 신청을 취소
     * null : 본인 계정입니다.
     */
    private var mState: String = TYPE_NO_FRIEND
    /**
     * Returns the stored code, which can differ from what was passed, because a null argument is
     * stored as TYPE_NO_FRIEND.
     */
    val friendState: String get() = mState
    /**
     * True for either friend spelling, TRUE or y. Matching is case-sensitive, so true does not
     * count.
     */
    val isFriend: Boolean
        get() = mState == TYPE_FRIEND || mState == TYPE_FRIEND_

    fun setFriendState(state: String?) {
        // The icon is made visible on every call, including the own-account branch, which loads no
        // icon of its own.
        binding.friendStateImage.visibility = View.VISIBLE
        // The stored state falls back to TYPE_NO_FRIEND on null, but the when below tests the raw
        // argument, so null still reaches the own-account branch.
        mState = state ?: TYPE_NO_FRIEND
        // Any code not listed falls to the last branch, including null and spellings in a
        // different case. That branch only sets the title color, so the title text, icon and
        // background stay as an earlier call left them.
        when(state){
            TYPE_FRIEND,    // 친구
            TYPE_FRIEND_    // 친구
            -> {
                binding.friendStateTitle.text = binding.root.context.getString(R.string.friend_state_friend)
                GlideUtil.loadImage(binding.friendStateImage, R.drawable.icn_16_check)
                binding.friendStateContainer.setBackgroundResource(R.drawable.btn_strock_grey000_bg_4cffffff)
                binding.friendStateTitle.setTextColor(ContextCompat.getColor(context, R.color.grey000))
            }
            TYPE_NO_FRIEND,    // 친구 추가
            TYPE_NO_FRIEND_    // 친구 추가
            -> {
                binding.friendStateTitle.text = binding.root.context.getString(R.string.friend_state_add_friend)
                GlideUtil.loadImage(binding.friendStateImage, R.drawable.icn_16_add)
                binding.friendStateContainer.setBackgroundResource(R.drawable.btn_bg_4cffffff)
                binding.friendStateTitle.setTextColor(ContextCompat.getColor(context, R.color.grey000))
            }
            // Cancel codes (cancel or w) share the requested look with REQ. For example,
            // setFriendState("w") shows the requested title, the right-arrow icon and the grey040
            // background.
            TYPE_REQUEST_FRIEND, // 친구 수락 대기
            TYPE_REQUEST_CANCEL,    // 친구 수락 대기 취소
            TYPE_REQUEST_CANCEL_    // 친구 수락 대기 취소
            -> {
                binding.friendStateTitle.text = binding.root.context.getString(R.string.friend_state_requested_friend)
                GlideUtil.loadImage(binding.friendStateImage, R.drawable.icn_16_arrow_right)
                binding.friendStateContainer.setBackgroundResource(R.drawable.btn_bg_grey040)
                binding.friendStateTitle.setTextColor(ContextCompat.getColor(context, R.color.grey000))
            }
            TYPE_REQUEST_ACCEPT,    // 친구 수락
            TYPE_REQUEST_ACCEPT_    // 친구 수락
            -> {
                binding.friendStateTitle.text = binding.root.context.getString(R.string.friend_state_request_accept)
                GlideUtil.loadImage(binding.friendStateImage, R.drawable.icn_16_add)
                binding.friendStateContainer.setBackgroundResource(R.drawable.btn_strock_grey000_bg_27487f)
                binding.friendStateTitle.setTextColor(ContextCompat.getColor(context, R.color.grey000))
            }
            else -> {
                // 본인 계정
                binding.friendStateTitle.setTextColor(ContextCompat.getColor(context, R.color.primary_color))
            }
        }
    }

    /**
     * Every state except REQ has a second spelling, and both spellings must stay in the same when
     * branch.
     */
    companion object {
        const val TYPE_FRIEND = "TRUE"
        const val TYPE_FRIEND_ = "y"
        const val TYPE_NO_FRIEND = "FALSE"
        const val TYPE_NO_FRIEND_ = "n"
        const val TYPE_REQUEST_FRIEND = "REQ"
        const val TYPE_REQUEST_CANCEL = "cancel"
        const val TYPE_REQUEST_CANCEL_ = "w"
        const val TYPE_REQUEST_ACCEPT = "accept"
        const val TYPE_REQUEST_ACCEPT_ = "a"
    }

}
