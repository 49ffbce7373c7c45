/*
 * Gson-mapped shapes of a unit lookup reply: an envelope holding a status code, a message and the
 * result, plus the unit and its benefit banner and reward settings.
 */
package com.zenvitec.lib.unit.data.model

import com.google.gson.annotations.SerializedName

/**
 * Every field has a default, so a missing key leaves code at 0 and message and result null.
 */
data class UnitResponse(
    @SerializedName("code") val code: Int = 0,
    @SerializedName("message") val message: String? = null,
    @SerializedName("result") val result: UnitDto? = null,
)

/**
 * Every field is nullable because any key may be absent, and lockscreen_settings stays an untyped
 * map of JSON values.
 */
data class UnitDto(
    @SerializedName("id") val id: String?,
    @SerializedName("type") val type: String?,
    @SerializedName("benefit_settings") val benefitSettings: BenefitSettingsDto?,
    @SerializedName("lockscreen_settings") val lockScreenSettings: Map<String, Any>?,
)

data class BenefitSettingsDto(
    @SerializedName("banner_active") val bannerActive: Boolean?,
    @SerializedName("banner_first_position") val bannerFirstPosition: Int?,
    @SerializedName("banner_ratio") val bannerRatio: Int?,
    @SerializedName("base_reward") val baseReward: Int?,
)
