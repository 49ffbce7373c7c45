/*
 * Maps one mission JSON object to MissionData, collecting its state items into a list in the order
 * until visits them; result keeps the default MissionData until mapper runs.
 */
package com.zenrovel.cashblock.business.data.behavior.service.mission.response

import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorFactory
import com.zenrovel.cashblock.domain.model.mission.entity.MissionData
import com.zenrovel.cashblock.domain.model.mission.entity.MissionStateData
import com.zenrovel.cashblock.domain.support.extension.toBooleanValue
import com.zenrovel.cashblock.domain.support.extension.toDateTimeValue
import com.zenrovel.cashblock.domain.support.extension.toIntValue
import com.zenrovel.cashblock.domain.support.extension.toJSONArrayValue
import com.zenrovel.cashblock.domain.support.extension.toStringValue
import com.zenrovel.cashblock.domain.support.extension.until
import org.json.JSONObject

internal class ResMission : BehaviorFactory() {
    var result: MissionData = MissionData()
        private set

    override fun mapper(responseValue: String) {
        val json = JSONObject(responseValue)
        // Starts empty, so when toJSONArrayValue returns null the ?. skips the loop and stateItems
        // is an empty list rather than null.
        val states = mutableListOf<MissionStateData>()
        json.toJSONArrayValue("stateItems")?.until {
            // Each array element becomes one MissionStateData with its availability flag and both
            // counts.
            states.add(
                MissionStateData(
                    actionAvailable = it.toBooleanValue("actionAvailable"),
                    actionCount = it.toIntValue("actionCount"),
                    completeCount = it.toIntValue("completeCount")
                )
            )
        }
        // Server keys ending in ID, actionID and noticeID, map to actionId and noticeId; what a
        // missing key reads as is left to the extension functions.
        result = MissionData(
            actionId = json.toStringValue("actionID"),
            actionValue = json.toStringValue("actionValue"),
            isComplete = json.toBooleanValue("isComplete"),
            participateDateTime = json.toDateTimeValue("participateDateTime"),
            popupImgUrl = json.toStringValue("popupImgUrl"),
            noticeId = json.toStringValue("noticeID"),
            rewardMessage = json.toStringValue("rewardMessage"),
            stateItems = states
        )
    }
}
