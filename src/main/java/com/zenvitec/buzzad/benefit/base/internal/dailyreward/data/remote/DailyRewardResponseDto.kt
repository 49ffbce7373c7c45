/*
 * Models the JSON body that both daily reward calls return and converts it to the domain
 * DailyReward, splitting the page fields between its Details and EntryPoint parts.
 */
package com.zenvitec.buzzad.benefit.base.internal.dailyreward.data.remote

import com.zenvitec.buzzad.benefit.base.internal.dailyreward.domain.model.DailyReward
import com.google.gson.annotations.SerializedName

data class DailyRewardResponseDto(
    @SerializedName("page_detail")
    val pageDetail: PageDetail
) {
    /**
     * Each field maps to a snake_case JSON key through SerializedName, and only toastMessage is
     * declared nullable.
     */
    data class PageDetail(
        @SerializedName("is_attended_today")
        val isAttendedToday: Boolean,
        @SerializedName("entry_description")
        val entryDescription: String,
        @SerializedName("tooltip_message")
        val tooltipMessage: String,
        @SerializedName("reward_callback")
        val rewardCallback: String,
        @SerializedName("notice")
        val notice: List<String>,
        @SerializedName("attended_days")
        val attendedDays: Int,
        @SerializedName("max_attendable_days")
        val maxAttendableDays: Int,
        @SerializedName("reward_point_amount")
        val rewardPointAmount: Int,
        @SerializedName("toast_message")
        val toastMessage: String?
    )

    /**
     * The arguments are positional, so their order must follow the Details and EntryPoint
     * constructors. The null slots fill parts of the model that this response does not supply.
     * Each call builds a new DailyReward, so callers that need several copies can call it more
     * than once without sharing state.
     */
    fun toDailyReward() = DailyReward(
        details = DailyReward.Details(
            null,
            null,
            pageDetail.attendedDays,
            pageDetail.maxAttendableDays,
            pageDetail.rewardPointAmount,
            pageDetail.tooltipMessage,
            pageDetail.notice,
            pageDetail.toastMessage
        ),
        entryPoint = DailyReward.EntryPoint(
            pageDetail.isAttendedToday,
            pageDetail.rewardCallback,
            null,
            null,
            pageDetail.entryDescription,
            null,
            null
        )
    )
}
