/*
 * Loads a friend-list profile URL into an ImageView as a circular image, with a no-user drawable
 * as placeholder.
 */
package com.prinorio.ui.user.friend

import android.widget.ImageView

import androidx.databinding.BindingAdapter

import com.prinorio.R
import com.prinorio.util.GlideUtil

object FriendBindingAdapter {

    @BindingAdapter("setFriendListProfileImg")
    @JvmStatic
    fun ImageView.setFriendListProfileImg(profileUrl: String) {
        GlideUtil.loadImageCircle(this, profileUrl, R.drawable.img_nouser)
    }
}
