// Stand-in for the Kakao SDK's KakaoSdk: init is accepted; nothing signs in.
package com.kakao.sdk.common

import android.content.Context

object KakaoSdk {
    lateinit var appKey: String
        private set

    @JvmStatic
    fun init(context: Context, appKey: String) {
        this.appKey = appKey
    }
}
