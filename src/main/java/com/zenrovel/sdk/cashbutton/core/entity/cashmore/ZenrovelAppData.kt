package com.zenrovel.sdk.cashbutton.core.entity.cashmore

import android.content.Intent
import android.net.Uri
import com.zenrovel.sdk.cashbutton.ZenrovelSDK.LoginType
import com.zenrovel.sdk.cashbutton.core.entity.base.OAuthProviderType

/**
 * Data - Cash-More SDK interface
 *
 * Cash-More SDK 를 호출하기 위한 최소한의 데이터
 *
 * @property intent 앱 링크 파라미터(appID, authCode, appName)를 읽을 Intent
 * @property appName Cash-More 에서 도출한 appName
 * @property appID Cash-More 에서 도출한 appID
 * @property authCode 인증 코드
 * @property oAuth 외부 인증 코드
 * @property oAuthType 외부 인증 코드 종류
 */
data class ZenrovelAppData(
    val intent: Intent? = null,
    var appName: String = "",
    var appID: String = "",
    var authCode: String = "",
    internal val oAuth: String = "",
    internal val oAuthType: OAuthProviderType = OAuthProviderType.KAKAO
) {

    internal var accountData: ZenrovelAccountData? = null
    internal val loginType: LoginType = LoginType.LOGIN_TYPE1

    enum class EntryPoint {
        NONE,
        LANDING,
        OAUTH,
        AUTH_CODE
    }

    init {
        // ACTION_VIEW 로 전달된 앱 링크의 파라미터가 있으면 생성자 값을 덮어쓴다.
        val appLinkAction: String = intent?.action ?: ""
        val appLinkData: Uri? = intent?.data
        if (appLinkAction == Intent.ACTION_VIEW) {
            appLinkData?.getQueryParameter("appID")?.let { linkAppID ->
                appID = linkAppID
                // authCode and appName are read only when the link carries appID. A link with
                // appID but no authCode replaces appID and keeps the constructor's authCode and
                // appName.
                appLinkData.getQueryParameter("authCode")?.let { linkAuthCode ->
                    authCode = linkAuthCode
                    // A link without appName sets appName to an empty string instead of keeping
                    // the constructor value.
                    appName = Uri.decode(appLinkData.getQueryParameter("appName") ?: "")
                }
            }
        }
    }

    /**
     * Branch order decides the result. Any non-empty authCode wins over oAuth, so LANDING or
     * AUTH_CODE is returned even when oAuth is also set.
     */
    fun entryPoint(): EntryPoint =
        when {
            appID.isNotEmpty() && authCode.isNotEmpty() -> EntryPoint.LANDING
            appID.isEmpty() && authCode.isNotEmpty() -> EntryPoint.AUTH_CODE
            oAuth.isNotEmpty() -> EntryPoint.OAUTH
            else -> EntryPoint.NONE
        }

    /**
     * appID is not considered, so an instance holding only appID counts as empty.
     */
    fun isEmpty() = authCode.isEmpty() && oAuth.isEmpty()
}
