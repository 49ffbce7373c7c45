/*
 * Holds one mission's action, notice and reward details plus its state items; participatable is
 * recomputed from those items on every read.
 */
package com.zenrovel.cashblock.domain.model.mission.entity

import org.joda.time.DateTime

data class MissionData(
    val actionId: String = "",
    val actionValue: String = "",
    val isComplete: Boolean = false,
    val participateDateTime: DateTime? = null,
    val popupImgUrl: String = "",
    val noticeId: String = "",
    val rewardMessage: String = "",
    val stateItems: MutableList<MissionStateData> = mutableListOf()
) {

    val participatable: Boolean
        get() {
            if (stateItems.isNotEmpty()) {
                for (stateData in stateItems) {
                    // Returns true at the first item that is action-available and not done; an
                    // empty list, or one with no such item, gives false.
                    if (stateData.actionAvailable && !stateData.isDone()) {
                        return true
                    }
                }
            }
            return false
        }
}
