/*
 * Shows a friend-relationship button whose title, colours, background, icon and enabled state
 * follow a state string. The layout is inflated with DataBindingUtil in init. Callers then pass
 * the state to updateState(), which matches it against the companion constants and restyles the
 * same views in place, so one instance can be switched between states.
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
import com.prinorio.databinding.LayoutFriendStateBinding
import com.prinorio.extension.toResString
import com.prinorio.util.GlideUtil

class FriendStateView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ConstraintLayout(context, attrs) {

    var binding: LayoutFriendStateBinding

    /**
     * Compared exactly, case included, in updateState(): "TRUE" and "true" are different states,
     * and any string outside these four goes to the default branch.
     */
    companion object {
        const val TYPE_FRIEND = "TRUE"

        const val TYPE_NO_FRIEND = "FALSE"

        const val TYPE_REQUEST_FRIEND = "REQ"

        const val TYPE_UNBLOCK = "unblock"
    }

    init {
        val inflater = LayoutInflater.from(context)
        // The true argument attaches the inflated layout to this view, so nothing else has to add
        // it.
        binding = DataBindingUtil.inflate(inflater, R.layout.layout_friend_state, this, true)
    }

    /**
     * A null state also reaches the else branch. Each branch sets the title text and colour, the
     * container background and the icon visibility.
     */
    fun updateState(state: String?) {
        when (state) {
            // The icon is hidden and no drawable is loaded into it.
            TYPE_UNBLOCK -> {
                binding.friendStateTitle.text = R.string.friend_state_unblock.toResString()
                binding.friendStateTitle.setTextColor(ContextCompat.getColor(context, R.color.primary))
                binding.friendStateContainer.setBackgroundResource(R.drawable.friend_state_default_bg)
                binding.friendStateImage.visibility = View.GONE
                binding.friendStateContainer.isEnabled = true
            }
            TYPE_REQUEST_FRIEND -> {
                binding.friendStateTitle.text = R.string.friend_state_requested_friend.toResString()
                binding.friendStateTitle.setTextColor(ContextCompat.getColor(context, R.color.grey000))
                GlideUtil.loadImage(binding.friendStateImage, R.drawable.ico_friend_add_req)
                binding.friendStateContainer.setBackgroundResource(R.drawable.friend_state_send_bg)
                binding.friendStateImage.visibility = View.VISIBLE
                binding.friendStateContainer.isEnabled = true
            }
            TYPE_FRIEND -> {
                binding.friendStateTitle.text = R.string.friend_state_friend.toResString()
                binding.friendStateTitle.setTextColor(ContextCompat.getColor(context, R.color.primary))
                GlideUtil.loadImage(binding.friendStateImage, R.drawable.ico_friend_confirm)
                binding.friendStateContainer.setBackgroundResource(R.drawable.friend_state_default_bg)
                binding.friendStateImage.visibility = View.VISIBLE
                // Disabled here; the unblock, request and add-friend states enable it again, so a
                // reused view leaves this state tappable.
                binding.friendStateContainer.isEnabled = false
            }
            TYPE_NO_FRIEND -> {
                binding.friendStateTitle.text = R.string.friend_state_add_friend.toResString()
                binding.friendStateTitle.setTextColor(ContextCompat.getColor(context, R.color.grey000))
                GlideUtil.loadImage(binding.friendStateImage, R.drawable.ico_friend_add)
                binding.friendStateContainer.setBackgroundResource(R.drawable.friend_state_request_bg)
                binding.friendStateImage.visibility = View.VISIBLE
                binding.friendStateContainer.isEnabled = true
            }
            else -> {
                binding.friendStateTitle.text = "-"
                binding.friendStateTitle.setTextColor(ContextCompat.getColor(context, R.color.primary))
                binding.friendStateContainer.setBackgroundResource(R.drawable.friend_state_default_bg)
                binding.friendStateImage.visibility = View.GONE
            }
        }
    }
}
