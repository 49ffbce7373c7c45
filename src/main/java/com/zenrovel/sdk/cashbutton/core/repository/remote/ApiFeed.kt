/*
 * Requests the advertising feed and registers participation in a feed ad. Both calls go to the
 * same path at version 1.1.0 with bearer authorization, distinguished only by GET versus POST.
 * getList lets most of its many parameters default to empty strings and strips those before
 * sending, while postParticipate sends all four of its fields as given.
 */
package com.zenrovel.sdk.cashbutton.core.repository.remote

import com.zenrovel.sdk.cashbutton.core.entity.base.UserGenderType
import com.zenrovel.sdk.cashbutton.core.entity.network.response.feed.ResFeedListEntity
import com.zenrovel.sdk.cashbutton.core.entity.network.response.feed.ResFeedParticipate
import com.zenrovel.sdk.cashbutton.core.network.Envelope
import com.zenrovel.sdk.cashbutton.core.network.IEnvelopeCallback

internal object ApiFeed {

    // 응답 데이터 API
    fun getList(
        deviceAdid: String,
        targetFill: Int = 10,
        cursor: String = "",
        placementID: String,
        birthday: String = "",
        gender: String = UserGenderType.MALE.value,
        ifv: String = "",
        carrier: String = "",
        deviceName: String = "",
        latitude: String = "",
        longitude: String = "",
        userAgent: String = "",
        response: IEnvelopeCallback<ResFeedListEntity>
    ) {
        // 빈 문자열 값은 요청에서 제외
        val bodyArgs = hashMapOf<String, Any>(
            "deviceADID" to deviceAdid, // 광고 아이디 (adid)를 지정
            "targetFill" to targetFill, // response 데이터 개수 설정
            "cursor" to cursor, // cursor 값 설정
            "placementID" to placementID, // placementID 값 설정
            "birthday" to birthday, // 유저 생일
            "gender" to gender, // 유저 성별
            "ifv" to ifv,
            "carrier" to carrier,
            "device_name" to deviceName,
            "latitude" to latitude,
            "longitude" to longitude,
            "user_agent" to userAgent,
        ).filter { it.value != "" }
        // bodyArgs is the filtered read-only map, not the original HashMap. For example, with only
        // deviceAdid "abc" and placementID "p1" given, it holds deviceADID, targetFill 10,
        // placementID and gender (unless that value is empty). targetFill is an Int and never
        // equals "", so it is always kept, while an empty deviceAdid or placementID is dropped
        // rather than sent.
        val envelope = Envelope(
            method = Envelope.MethodType.GET,
            path = "/advertising/feed/zenvitec",
            version = "1.1.0",
            authorizationType = Envelope.AuthorizationType.BEARER,
            bodyArgs = bodyArgs
        )
        envelope.enqueue(ResFeedListEntity::class.java, response)
    }

    // 참여 등록 데이터 API
    fun postParticipate(
        adId: String,
        deviceAdid: String,
        payload: String,
        placementID: String,
        response: IEnvelopeCallback<ResFeedParticipate>
    ) {
        // No empty-string filtering happens here, so an empty adId, payload or placementID is sent
        // as an empty value.
        val bodyArgs = hashMapOf<String, Any>(
            "id" to adId,
            "deviceADID" to deviceAdid,
            "payload" to payload,
            "placementID" to placementID
        )
        val envelope = Envelope(
            method = Envelope.MethodType.POST,
            path = "/advertising/feed/zenvitec",
            version = "1.1.0",
            authorizationType = Envelope.AuthorizationType.BEARER,
            bodyArgs = bodyArgs
        )
        envelope.enqueue(ResFeedParticipate::class.java, response)
    }

}
