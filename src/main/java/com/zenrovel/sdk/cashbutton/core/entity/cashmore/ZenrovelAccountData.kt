package com.zenrovel.sdk.cashbutton.core.entity.cashmore

/**
 * Data - Cash-More SDK interface
 *
 * Cash-More 기본설정을 위한 데이터
 *
 * @property appName Cash-More 에서 도출한 appName
 * @property appID Cash-More 에서 도출한 appID
 * @property appSecret Cash-More 에서 도출한 appSecret
 * @property accessToken Cash-More SDK 사용을 위한 accessToken
 * @see ZenrovelAccountData.isNotEmpty
 */
data class ZenrovelAccountData(
    val appName: String,
    val appID: String,
    val appSecret: String,
    val accessToken: String = ""
) {
    /**
     * 개인 데이터 전부가 존재하는지 유무를 확인하는 함수
     *
     * @return 모두 존재하면 true
     */
    fun isNotEmpty(): Boolean {
        // accessToken defaults to an empty string, so an instance built without a token returns
        // false even when name, ID and secret are all set.
        return appName.isNotEmpty() && appID.isNotEmpty() && appSecret.isNotEmpty() && accessToken.isNotEmpty()
    }
}
