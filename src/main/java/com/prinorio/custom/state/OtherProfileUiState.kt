/*
 * Result of loading a profile: a member-info response on success, or an error whose message
 * defaults to the msg_try_again string.
 */
package com.prinorio.custom.state

import com.prinorio.R
import com.prinorio.extension.toResString
import com.prinorio.network.respone.user.MemberInfoResponse

sealed class OtherProfileUiState {
    data class Success(val response: MemberInfoResponse) : OtherProfileUiState()
    data class Error(val msg: String = R.string.msg_try_again.toResString()) : OtherProfileUiState()
}
