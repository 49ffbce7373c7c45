/*
 * Popup ad settings: the open and close flags plus timing, close-button delay, size and position
 * rates, view placement and a network list, each with a default.
 */
package com.zenrovel.cashblock.domain.model.rewardhbox.entity

data class RewardBoxAdSetPopup(
    val adUse: Boolean = true,
    val adPass: Boolean = false,
    val adTiming: Int = 7,
    val adCloseButtonDelayTime: Long = 0L,
    val adCloseButtonSizeRate: Float = 1.0f,
    val adCloseButtonPositionRate: Float = 0.0f,
    val adCloseButtonUnusualPositionRate: Float = 1.2f,
    val adViewCenterInScreen: Boolean = false,
    val adViewPositionRate: Float = 0.5f,
    val adUnusualNetwork: List<String> = arrayListOf(),
    val placementId : String = ""
)
