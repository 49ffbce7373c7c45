/*
 * Builds and sends the push-notification requests. Each public method reads the login user key and
 * push token from the app preference, the device identifier and the API language code, then packs
 * them into a fresh string map. It hands that map, with the shared header data, to a Retrofit
 * service. The registration call and the per-category setters all go to the same registPush
 * endpoint on the push client, and they differ only in the one extra flag key each adds.
 * checkPushReceive uses the general client instead, wraps its values as RequestBody and returns
 * its Single unchanged. The two service proxies are the only state kept between calls.
 */
package com.prinorio.network.repository

import com.prinorio.base.ScoreApp
import com.prinorio.model.pushconfig.PushConfigRegistModel
import com.prinorio.network.APIClient
import com.prinorio.network.RetrofitService
import com.prinorio.network.respone.BaseResponse
import com.prinorio.network.respone.GetPushStatusResult
import com.prinorio.util.CommonUtils
import com.prinorio.util.NetworkUtil

import io.reactivex.Flowable
import io.reactivex.Single

import okhttp3.RequestBody

class PushConfigRepository {

    /**
     * Retrofit proxy built on the push client; the state query, token registration and every
     * setter send their requests through it.
     */
    private val service = APIClient.getPushClient().create(
        RetrofitService::class.java
    )

    /**
     * Proxy built on the general API client, used only by checkPushReceive.
     */
    private val clientService = APIClient.getClient().create(
        RetrofitService::class.java
    )

    /**
     * Wraps a string through NetworkUtil so it fits the RequestBody map that checkPushReceive
     * sends.
     */
    private fun toRequestBody(content: String): RequestBody = NetworkUtil.toRequestBody(content)


    /**
     * Queries the device's current push settings; unlike registToken and the setters it sends no
     * nation_code.
     */
    fun getPushState() : Flowable<GetPushStatusResult> {
        val data = HashMap<String,String>()
        data["os_type"] = OS
        data["version"] = APP_VER
        // Preference values are read on every call, so a changed login or refreshed token shows up
        // in the next request without rebuilding the repository.
        data["user_key"] = ScoreApp.getPreference().loginTypeUserKey
        data["ssa_id"] = CommonUtils.getSSAID(ScoreApp.applicationContext())
        data["device_token"] = ScoreApp.getPreference().pushToken
        // ssa_id and device_id both come from getSSAID, so the two keys carry the same identifier.
        data["device_id"] = CommonUtils.getSSAID(ScoreApp.applicationContext())
        // toFlowable turns the service result into the Flowable that callers subscribe to.
        return service.getPushState(NetworkUtil.getHeaderData(), data).toFlowable()
    }

    /**
     * Registers the current push token with no category flag, sending the same seven base entries
     * the setters start from.
     */
    fun registToken(): Flowable<PushConfigRegistModel> {
        val data = HashMap<String,String>()
        data["os_type"] = OS
        data["version"] = APP_VER
        data["user_key"] = ScoreApp.getPreference().loginTypeUserKey
        data["ssa_id"] = CommonUtils.getSSAID(ScoreApp.applicationContext())
        data["device_token"] = ScoreApp.getPreference().pushToken
        data["device_id"] = CommonUtils.getSSAID(ScoreApp.applicationContext())
        // nation_code is filled with the API language code, the value the other repositories send
        // as lang.
        data["nation_code"] = CommonUtils.getAPILanguageCode()

        return service.registPush(NetworkUtil.getHeaderData(), data).toFlowable()
    }



    //위즈 채널
    fun setWChannelPushState(wChannelEnable:String) : Flowable<PushConfigRegistModel> {
        // Each setter rebuilds the whole base map rather than sending its flag alone, so a base
        // field added in one method has to be added to every setter to keep the requests alike.
        val data = HashMap<String,String>()
        data["os_type"] = OS
        data["version"] = APP_VER
        data["user_key"] = ScoreApp.getPreference().loginTypeUserKey
        data["ssa_id"] = CommonUtils.getSSAID(ScoreApp.applicationContext())
        data["device_token"] = ScoreApp.getPreference().pushToken
        data["device_id"] = CommonUtils.getSSAID(ScoreApp.applicationContext())
        data["nation_code"] = CommonUtils.getAPILanguageCode()
        // The flag string is sent as given; nothing here limits it to particular values, so the
        // caller picks the encoding.
        data["wchannel_enable"] = wChannelEnable
        return service.registPush(NetworkUtil.getHeaderData(), data).toFlowable()
    }

    // 전문가 픽 분석 시작 알림
    fun setAnalystPushState(analystEnable:String) : Flowable<PushConfigRegistModel>{
        val data = HashMap<String,String>()
        data["os_type"] = OS
        data["version"] = APP_VER
        data["user_key"] = ScoreApp.getPreference().loginTypeUserKey
        data["ssa_id"] = CommonUtils.getSSAID(ScoreApp.applicationContext())
        data["device_token"] = ScoreApp.getPreference().pushToken
        data["device_id"] = CommonUtils.getSSAID(ScoreApp.applicationContext())
        data["nation_code"] = CommonUtils.getAPILanguageCode()
        // Only this key differs from setWChannelPushState; both requests go to registPush.
        data["matchpreview_enable"] = analystEnable
        return service.registPush(NetworkUtil.getHeaderData(), data).toFlowable()
    }


    // 승부 시작 알림
    fun setProtoPushState(protoEnable:String) : Flowable<PushConfigRegistModel> {
        // Example: setProtoPushState with any string sends the seven base entries plus
        // proto_enable set to that string, eight entries in all.
        val data = HashMap<String,String>()
        data["os_type"] = OS
        data["version"] = APP_VER
        data["user_key"] = ScoreApp.getPreference().loginTypeUserKey
        data["ssa_id"] = CommonUtils.getSSAID(ScoreApp.applicationContext())
        data["device_token"] = ScoreApp.getPreference().pushToken
        data["device_id"] = CommonUtils.getSSAID(ScoreApp.applicationContext())
        data["nation_code"] = CommonUtils.getAPILanguageCode()
        data["proto_enable"] = protoEnable
        return service.registPush(NetworkUtil.getHeaderData(), data).toFlowable()
    }


    // 공시 업데이트 알림
    fun setNoticePushState(noticeEnable:String) : Flowable<PushConfigRegistModel>{
        val data = HashMap<String,String>()
        data["os_type"] = OS
        data["version"] = APP_VER
        data["user_key"] = ScoreApp.getPreference().loginTypeUserKey
        data["ssa_id"] = CommonUtils.getSSAID(ScoreApp.applicationContext())
        data["device_token"] = ScoreApp.getPreference().pushToken
        data["device_id"] = CommonUtils.getSSAID(ScoreApp.applicationContext())
        data["nation_code"] = CommonUtils.getAPILanguageCode()
        data["notice_enable"] = noticeEnable
        return service.registPush(NetworkUtil.getHeaderData(), data).toFlowable()
    }


    // 했던 경기 결과
    fun setGamePushState(gameEnable:String) : Flowable<PushConfigRegistModel> {
        val data = HashMap<String,String>()
        data["os_type"] = OS
        data["version"] = APP_VER
        data["user_key"] = ScoreApp.getPreference().loginTypeUserKey
        data["ssa_id"] = CommonUtils.getSSAID(ScoreApp.applicationContext())
        data["device_token"] = ScoreApp.getPreference().pushToken
        data["device_id"] = CommonUtils.getSSAID(ScoreApp.applicationContext())
        data["nation_code"] = CommonUtils.getAPILanguageCode()
        // This setter's key is the bare enable rather than a prefixed name like the others, so
        // only this key marks the request as the game-result setting.
        data["enable"] = gameEnable
        return service.registPush(NetworkUtil.getHeaderData(), data).toFlowable()
    }


    //영상 컨텐츠
    fun setVideoContentState(twokEnable:String) : Flowable<PushConfigRegistModel>{
        val data = HashMap<String,String>()
        data["os_type"] = OS
        data["version"] = APP_VER
        data["user_key"] = ScoreApp.getPreference().loginTypeUserKey
        data["ssa_id"] = CommonUtils.getSSAID(ScoreApp.applicationContext())
        data["device_token"] = ScoreApp.getPreference().pushToken
        data["device_id"] = CommonUtils.getSSAID(ScoreApp.applicationContext())
        data["nation_code"] = CommonUtils.getAPILanguageCode()
        // The twokEnable argument fills twok_enable unchanged.
        data["twok_enable"] = twokEnable
        return service.registPush(NetworkUtil.getHeaderData(), data).toFlowable()
    }

    //배당 업데이트
    fun setOddsPushState(oddsEnable:String) : Flowable<PushConfigRegistModel> {
        val data = HashMap<String,String>()
        data["os_type"] = OS
        data["version"] = APP_VER
        data["user_key"] = ScoreApp.getPreference().loginTypeUserKey
        data["ssa_id"] = CommonUtils.getSSAID(ScoreApp.applicationContext())
        data["device_token"] = ScoreApp.getPreference().pushToken
        data["device_id"] = CommonUtils.getSSAID(ScoreApp.applicationContext())
        data["nation_code"] = CommonUtils.getAPILanguageCode()
        // The odds setting travels under rate_enable, a key that does not follow the method name.
        data["rate_enable"] = oddsEnable
        return service.registPush(NetworkUtil.getHeaderData(), data).toFlowable()
    }


    //새 푸시 확인을 체크한다.
    fun checkPushReceive(type:String, no: String) : Single<BaseResponse> {
        // The keys here differ from the push-client calls: os and lang replace os_type and
        // nation_code, and each value is wrapped as a RequestBody.
        val data = HashMap<String,RequestBody>()
        data["os"] = toRequestBody(OS)
        data["version"] = toRequestBody(APP_VER)
        data["lang"] = toRequestBody(CommonUtils.getAPILanguageCode())
        data["push_no"] = toRequestBody(no)
        // type goes as its own argument outside the map, and no user key or token is sent, so
        // push_no alone names the push; the Single is returned as is.
        return clientService.checkPushReceive(NetworkUtil.getHeaderData(), type, data)
    }


    /**
     * Constants shared by every request in this class; RankRepository and WebViewRepository repeat
     * the same literals inline, so a version change has to touch all three files.
     */
    companion object{
        private const val OS = "a"
        private const val APP_VER = "6.3.38"
    }



}
