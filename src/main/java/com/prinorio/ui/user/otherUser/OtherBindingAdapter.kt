/*
 * Data binding adapters for another user's profile: one shows the member's state message, and the
 * other shows a view only when the member's friend_check is "a".
 */
package com.prinorio.ui.user.otherUser

import android.view.View
import android.widget.TextView
import androidx.databinding.BindingAdapter
import com.prinorio.extension.toGone
import com.prinorio.extension.toVisible
import com.prinorio.network.respone.user.MemberInfoResponse

object OtherBindingAdapter {
    @JvmStatic
    @BindingAdapter(value = ["setStateMsg"])
    fun setStateMsg(textView: TextView, memberInfo: MemberInfoResponse.Data?) {
        val stateMsg = memberInfo?.state_msg
        when (stateMsg) {
            // INVISIBLE rather than gone, so the view keeps its space when there is no message.
            null -> textView.visibility = View.INVISIBLE

            "" -> textView.visibility = View.INVISIBLE

            else -> {
                textView.toVisible()
                textView.text = stateMsg
            }
        }
    }

    @JvmStatic
    @BindingAdapter(value = ["isAgreeMessageShow"])
    fun isAgreeMessageShow(view: View, member: MemberInfoResponse.Data?) {
        // A null member also falls to the else branch and hides the view.
        when (member?.friend_check) {
            "a" -> view.toVisible()
            else -> view.toGone()
        }
    }
}
