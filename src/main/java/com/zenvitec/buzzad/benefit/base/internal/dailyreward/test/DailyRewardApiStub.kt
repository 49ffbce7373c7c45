/*
 * Stands in for DailyRewardApi by returning fixed responses parsed with Gson from two embedded
 * JSON payloads, ignoring every argument it receives. Fetching always yields the not-yet-attended
 * state and requesting attendance always yields the attended state. A load-then-attend flow can
 * therefore be exercised without a network call.
 */
package com.zenvitec.buzzad.benefit.base.internal.dailyreward.test

import com.zenvitec.buzzad.benefit.base.internal.dailyreward.data.remote.DailyRewardApi
import com.zenvitec.buzzad.benefit.base.internal.dailyreward.data.remote.DailyRewardResponseDto
import com.google.gson.Gson
import io.reactivex.Single

class DailyRewardApiStub: DailyRewardApi {
    /**
     * Not-attended payload: is_attended_today is false, attended_days is 1 of a maximum of 5, and
     * toast_message is null.
     */
    private val notAttendedJson = """    {
        "page_type": "daily_reward_a_01",
        "page_id": "52f3a1c6-ab9b-44ce-b87c-9456e1217148",
        "page_detail": {
            "attended_days": 1,
            "entry_description": "바텀시트 테스트 입니다~",
            "is_attended_today": false,
            "max_attendable_days": 5,
            "notice": [
                "[테스트] 체크인 이벤트는 매일 12:00AM 부터 다음날 11:59PM 까지 참여할 수 있습니다.",
                "모바일 기종 및 OS 환경에 따라 화면이 잘 보이지 않을 수 있습니다. 화면이 잘 보이지 않으면 OS를 업데이트해 주세요.",
                "출석체크에 참여했는데도 포인트를 받지 못했다면 메뉴에 [문의하기]를 통해 문의를 접수해 주세요.",
                "부정한 방법으로 포인트를 받은 사실이 확인되면, 당사에서 회원의 포인트 회수 또는 계정 이용 정지 등의 조치를 취할 수 있습니다.",
                "해당 이벤트는 당사 사정에 따라 고지 없이 변경 또는 종료될 수 있습니다."
            ],
            "reward_callback": "sdk/100000043/promotions/52f3a1c6-ab9b-44ce-b87c-9456e1217148/page/click/cGV0ZXIx?field=asset",
            "reward_point_amount": 2,
            "toast_message": null,
            "tooltip_message": "툴팁 테스트"
        },
        "page_details_v2": {}
    }"""

    /**
     * Uses the same page id and reward_callback as notAttendedJson. Differs in attended_days (4),
     * is_attended_today (true) and a non-null toast_message.
     */
    private val attendedJson = """    {
        "page_type": "daily_reward_a_01",
        "page_id": "52f3a1c6-ab9b-44ce-b87c-9456e1217148",
        "page_detail": {
            "attended_days": 4,
            "entry_description": "바텀시트 테스트 입니다~",
            "is_attended_today": true,
            "max_attendable_days": 5,
            "notice": [
                "[테스트] 체크인 이벤트는 매일 12:00AM 부터 다음날 11:59PM 까지 참여할 수 있습니다.",
                "모바일 기종 및 OS 환경에 따라 화면이 잘 보이지 않을 수 있습니다. 화면이 잘 보이지 않으면 OS를 업데이트해 주세요.",
                "출석체크에 참여했는데도 포인트를 받지 못했다면 메뉴에 [문의하기]를 통해 문의를 접수해 주세요.",
                "부정한 방법으로 포인트를 받은 사실이 확인되면, 당사에서 회원의 포인트 회수 또는 계정 이용 정지 등의 조치를 취할 수 있습니다.",
                "해당 이벤트는 당사 사정에 따라 고지 없이 변경 또는 종료될 수 있습니다."
            ],
            "reward_callback": "sdk/100000043/promotions/52f3a1c6-ab9b-44ce-b87c-9456e1217148/page/click/cGV0ZXIx?field=asset",
            "reward_point_amount": 2,
            "toast_message": "출석체크 완료! 2P 받았어요 🙌",
            "tooltip_message": "툴팁 테스트"
        },
        "page_details_v2": {}
    }"""


    override fun fetchDailyReward(
        authToken: String,
        unitId: String,
        userId: String,
        appId: String
    ): Single<DailyRewardResponseDto> {
        // Single.just takes an already-built value, so Gson parses when this method is called, not
        // on subscription. A parse failure would throw here instead of reaching onError.
        return Single.just(Gson().fromJson(notAttendedJson, DailyRewardResponseDto::class.java))
    }

    override fun requestRewardAttendance(
        authToken: String,
        unitId: String,
        rewardPath: String
    ): Single<DailyRewardResponseDto> {
        // rewardPath is not checked; any path produces the attended response.
        return Single.just(Gson().fromJson(attendedJson, DailyRewardResponseDto::class.java))
    }
}
