// Stand-in for Naver ID login: an attempt reports cancelled through the callback; nothing ever signs in.
package com.navercorp.nid

import android.content.Context
import com.navercorp.nid.oauth.NidOAuthErrorCode
import com.navercorp.nid.oauth.OAuthLoginCallback

object NaverIdLoginSDK {
    internal var lastError = NidOAuthErrorCode.NONE

    @JvmStatic
    fun initialize(context: Context, clientId: String, clientSecret: String, clientName: String) {
    }

    /**
     * Naver opens its login screen here; this stub fails at once through onFailure with -1.
     */
    @JvmStatic
    fun authenticate(context: Context, launcher: OAuthLoginCallback) {
        lastError = NidOAuthErrorCode.CLIENT_USER_CANCEL
        launcher.onFailure(-1, NidOAuthErrorCode.CLIENT_USER_CANCEL.description)
    }

    @JvmStatic
    fun getAccessToken(): String? = null

    @JvmStatic
    fun logout() {
    }

    @JvmStatic
    fun getLastErrorCode(): NidOAuthErrorCode = lastError

    @JvmStatic
    fun getLastErrorDescription(): String = lastError.description
}
