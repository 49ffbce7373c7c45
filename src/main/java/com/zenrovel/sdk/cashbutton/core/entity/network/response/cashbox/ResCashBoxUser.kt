package com.zenrovel.sdk.cashbutton.core.entity.network.response.cashbox

import com.zenrovel.sdk.cashbutton.core.network.EnvelopeSuccess
import com.zenrovel.sdk.cashbutton.support.JSONExtension.toBooleanValue
import org.json.JSONObject

/*
 * 응답 필드
 * isAvailable (일일 캐쉬버튼 미션참여 한도 체크)
 * isFirst (해당앱, 해당유저의 캐쉬버튼 최초참여여부)
 * showPopAD (보상 완료 팝업에 광고노출 여부)
 * showInterstitial (최소 타이머 소진 후, 참여 종료팝업에 전면광고 노출여부)
 * needAgeVerification (유저 연령 인증 필요 여부)
 * */
internal class ResCashBoxUser : EnvelopeSuccess() {

    var isAvailable: Boolean = false
        private set

    var isFirst: Boolean = false
        private set

    var needAgeVerification: Boolean = false
        private set

    /**
     * The two display flags start true, unlike the other flags, which start false.
     */
    var showPopAD: Boolean = true
        private set

    var showInterstitial: Boolean = true
        private set

    override fun makeBody(responseValue: String) {
        val responseJson = JSONObject(responseValue)
        this.isAvailable = responseJson.toBooleanValue("isAvailable")
        this.isFirst = responseJson.toBooleanValue("isFirst")
        // The fallbacks passed here match the initial values above, so parsing keeps the same
        // defaults: true for both display flags, false for age verification.
        this.showPopAD=responseJson.toBooleanValue("showPopAD", true)
        this.showInterstitial=responseJson.toBooleanValue("showInterstitial", true)
        this.needAgeVerification = responseJson.toBooleanValue("needAgeVerification", false)
    }
}
