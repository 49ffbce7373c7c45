/*
 * Signs in with a Kakao account through the Kakao SDK and reports the result to a
 * LoginResultListener, wrapping the access token as SocialAccessData with the code "K". Sign-out
 * and revoke also go through UserApiClient; sign-out reports only to the log.
 */
package com.prinorio.ui.user.login

import android.app.Activity
import android.content.Intent
import android.util.Log
import com.kakao.sdk.auth.model.OAuthToken
import com.kakao.sdk.user.UserApiClient

class KakaoLogin : LoginSNS() {
    private val tag = "KakaoLogin"

    override fun signIn(activity: Activity, listener: LoginResultListener) {
        // On error the SDK session is signed out before onFailure. If both token and error are
        // null, no listener is called.
        val lambda = { token: OAuthToken?, error: Throwable? ->
            if (error != null) {
                Log.e(tag, "로그인 실패", error)
                signOut()
                listener.onFailure()
            } else if (token != null) {
                Log.i(tag, "로그인 성공")
                listener.onSuccess(SocialAccessData("K", token.accessToken))
            }
        }

        UserApiClient.instance.loginWithKakaoAccount(activity, callback = lambda)
    }

    override fun signOut() {
        Log.i(tag, "signOut")

        UserApiClient.instance.logout { error ->
            if (error != null) {
                Log.e(tag, "로그아웃 실패. SDK에서 토큰 삭제됨", error)
            } else {
                Log.i(tag, "로그아웃 성공. SDK에서 토큰 삭제됨")
            }
        }
    }

    override fun revoke(listener: RevokeListener) {
        Log.i(tag, "revoke")
        // The listener receives onRevoke only when error is null, and onFailure otherwise.
        UserApiClient.instance.unlink { error ->
            if (error == null) {
                Log.i(tag, "연결 끊기 성공")
                listener.onRevoke()

            } else {
                Log.e(tag, "연결 끊기 실패", error)
                listener.onFailure()
            }
        }
    }

    /**
     * Does nothing, because loginWithKakaoAccount reports its result through the callback in
     * signIn.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    }
}
