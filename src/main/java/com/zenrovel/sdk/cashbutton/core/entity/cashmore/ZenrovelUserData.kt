package com.zenrovel.sdk.cashbutton.core.entity.cashmore

import com.zenrovel.sdk.cashbutton.CashButtonSetting
import com.zenrovel.sdk.cashbutton.ZenrovelSDK.LoginType
import com.zenrovel.sdk.cashbutton.core.entity.base.SDKType
import com.zenrovel.sdk.cashbutton.core.entity.base.UserGenderType

/**
 * User Data - Cash-More SDK interface
 *
 * 일반 모드에서 Cash-More 로그인을 위한 데이터
 *
 * @property userID 로그인에 사용할 사용자 ID
 * @property phoneNumber 사용자 휴대전화번호
 * @property nickname 사용자 닉네임
 * @property email 사용자 이메일주소
 * @property gender 사용자 성별
 * @property birthYear 사용자 출생년도
 * @see isNotEmpty 비어 있는지 유무 확인 함수
 */
data class ZenrovelUserData @JvmOverloads constructor(
    val userID: String,
    val phoneNumber: String = "",
    val nickname: String = "",
    val email: String = "",
    val gender: UserGenderType = UserGenderType.NONE,
    val birthYear: String = ""
) {
    internal val loginType: LoginType = LoginType.LOGIN_TYPE3

    /**
     * 사용자 데이터가 존재하는지 유무를 확인하는 함수
     *
     * @return userID, phoneNumber, nickname 중 하나라도 존재하면 true (CHANNELING_DIRECT2 는 userID 존재 시 true)
     */
    fun isNotEmpty(): Boolean {
        // The global setting is read on every call, so the result for the same instance follows
        // later changes to sdkLinkType.
        if (CashButtonSetting.sdkLinkType == SDKType.CHANNELING_DIRECT2) {
            // 채널링 사용자는 userID 만 확인한다.
            return userID.isNotEmpty()
        }
        // email, gender and birthYear never count, so an instance holding only those is empty.
        return (userID.isNotEmpty() || phoneNumber.isNotEmpty() || nickname.isNotEmpty())
    }
}
