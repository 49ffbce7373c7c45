/*
 * Implements LoginSNS with the Naver login SDK. signIn starts SDK authentication and reports to
 * the listener: a missing access token counts as failure, and otherwise the token is wrapped in
 * SocialAccessData. revoke asks the SDK to delete the token and lets NaverLoginRevokeCallback
 * report back.
 */
package com.prinorio.ui.user.login

import android.app.Activity
import android.content.Intent
import android.util.Log
import com.navercorp.nid.NaverIdLoginSDK
import com.navercorp.nid.oauth.NidOAuthLogin
import com.navercorp.nid.oauth.OAuthLoginCallback

class NaverLogin : LoginSNS() {

    /**
     * Public so that NaverLoginRevokeCallback can log under the same tag.
     */
    val tag = NaverLogin::class.java.simpleName ?: "NaverLogin"

    override fun signIn(activity: Activity, listener: LoginResultListener) {
        NaverIdLoginSDK.authenticate(activity, object : OAuthLoginCallback {
            override fun onSuccess() {
                val accessToken = NaverIdLoginSDK.getAccessToken()
                // The SDK can report success without a usable token, so the SDK session is logged
                // out before the failure is reported.
                if (accessToken.isNullOrEmpty()) {
                    Log.e(tag, "로그인 실패 토큰 없음")
                    signOut()
                    listener.onFailure()
                } else {
                    Log.i(tag, "로그인 성공")
                    listener.onSuccess(SocialAccessData(type = "N", token = accessToken))
                }
            }

            override fun onFailure(httpStatus: Int, message: String) {
                Log.e(tag, "로그인 실패(Failure) httpStatus : $httpStatus message : $message")
                listener.onFailure()
            }

            override fun onError(errorCode: Int, message: String) {
                Log.e(tag, "로그인 실패(Error) errorCode : $errorCode message : $message")
                listener.onFailure()
            }
        }
        )
    }

    override fun signOut() {
        Log.i(tag, "signOut")
        NaverIdLoginSDK.logout()
    }

    override fun revoke(listener: RevokeListener) {
        Log.i(tag, "revoke")
        NidOAuthLogin().callDeleteTokenApi(callback = NaverLoginRevokeCallback(listener, this@NaverLogin))
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {

    }

}
