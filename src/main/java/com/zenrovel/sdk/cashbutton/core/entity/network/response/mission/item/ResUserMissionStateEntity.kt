/*
 * Status of one mission item for a user; every field defaults to empty or false.
 */
package com.zenrovel.sdk.cashbutton.core.entity.network.response.mission.item

class ResUserMissionStateEntity(
    val giveID: String = "",
    val missionActionValue: String = "",
    val itemName: String = "",
    val isDone: Boolean = false,
    val isRewardGived: Boolean = false,
)
