// Stand-in for the Kakao SDK's UserApiClient: KakaoTalk is available only when the system property kakao.talk.available is "true"; a login attempt reports cancelled; nothing signs in.
package com.kakao.sdk.user

import android.content.Context
import com.kakao.sdk.auth.model.OAuthToken
import com.kakao.sdk.common.model.ClientError
import com.kakao.sdk.common.model.ClientErrorCause

class UserApiClient private constructor() {

    fun isKakaoTalkLoginAvailable(context: Context): Boolean = System.getProperty("kakao.talk.available") == "true"

    fun loginWithKakaoAccount(context: Context, callback: (token: OAuthToken?, error: Throwable?) -> Unit) {
        callback(null, ClientError(ClientErrorCause.Cancelled, "Kakao login is not available in this build"))
    }

    fun logout(callback: (error: Throwable?) -> Unit) {
        callback(null)
    }

    fun unlink(callback: (error: Throwable?) -> Unit) {
        callback(ClientError(ClientErrorCause.NotSupported, "No Kakao account is linked"))
    }

    companion object {
        @JvmStatic
        val instance: UserApiClient by lazy { UserApiClient() }
    }
}
