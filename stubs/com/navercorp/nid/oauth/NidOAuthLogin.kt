// Stand-in for Naver ID login's NidOAuthLogin: with no session, deleting the token reports a failure.
package com.navercorp.nid.oauth

import com.navercorp.nid.NaverIdLoginSDK

class NidOAuthLogin {
    fun callDeleteTokenApi(callback: OAuthLoginCallback) {
        NaverIdLoginSDK.lastError = NidOAuthErrorCode.CLIENT_USER_CANCEL
        callback.onFailure(-1, NidOAuthErrorCode.CLIENT_USER_CANCEL.description)
    }
}
