/*
 * Holds the reward status that Gson parses from the reward_status field, with SerializedName
 * mapping each lowercase JSON string to its constant. Gson gives null for a string not listed
 * here, despite the non-null type.
 */
package com.zenvitec.buzzad.benefit.core.ad.domain.model

import com.google.gson.annotations.SerializedName

data class RewardStatusCheckResponse(
    @SerializedName("reward_status")
    val result: RewardStatus
) {
    enum class RewardStatus {
        @SerializedName("receivable")
        RECEIVABLE,
        @SerializedName("not_requested")
        NOT_REQUESTED,
        @SerializedName("already_received")
        ALREADY_RECEIVED,
        @SerializedName("exhausted")
        EXHAUSTED,
        @SerializedName("invalid")
        INVALID,
        @SerializedName("pending")
        PENDING,
        @SerializedName("success")
        SUCCESS,
        @SerializedName("fail")
        FAIL,
        @SerializedName("not_issued")
        NOT_ISSUED
    }
}
