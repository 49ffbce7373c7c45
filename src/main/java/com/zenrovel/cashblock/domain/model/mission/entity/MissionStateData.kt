package com.zenrovel.cashblock.domain.model.mission.entity

/**
 * One step of a mission: whether it can be acted on now, and how far it got.
 */
data class MissionStateData(
    val actionAvailable: Boolean = false,
    val actionCount: Int = 0,
    val completeCount: Int = 0,
) {
    fun isDone(): Boolean = completeCount in 1..actionCount
}
