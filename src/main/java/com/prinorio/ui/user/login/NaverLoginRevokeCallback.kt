/*
 * Adapts the Naver SDK token-deletion callback to RevokeListener.
 */
package com.prinorio.ui.user.login

import android.util.Log
import com.navercorp.nid.NaverIdLoginSDK
import com.navercorp.nid.oauth.OAuthLoginCallback

internal class NaverLoginRevokeCallback(
    private val listener: RevokeListener,
    private val naverLogin: NaverLogin
) : OAuthLoginCallback {

    override fun onSuccess() {
        listener.onRevoke()
    }

    override fun onFailure(httpStatus: Int, message: String) {
        Log.e(naverLogin.tag, "errorCode: ${NaverIdLoginSDK.getLastErrorCode().code}")
        Log.e(naverLogin.tag, "errorDesc: ${NaverIdLoginSDK.getLastErrorDescription()}")
        listener.onFailure()
    }

    override fun onError(errorCode: Int, message: String) {
        // Errors are handled as failures, so both paths log the SDK's last error code and
        // description instead of the arguments passed in.
        onFailure(errorCode, message)
    }

}
