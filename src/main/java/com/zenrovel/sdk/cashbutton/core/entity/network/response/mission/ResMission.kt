/*
 * Turns a mission response body into readable fields. makeBody parses the JSON object, fills the
 * scalar fields, appends one ResUserMissionStateEntity per userMissionState entry, and sets
 * rewardMessage only when that key is present. Every setter is private, so makeBody is the only
 * writer. actionID and actionValue are lateinit and throw on read until makeBody has run.
 */
package com.zenrovel.sdk.cashbutton.core.entity.network.response.mission

import com.zenrovel.sdk.cashbutton.core.entity.network.response.mission.item.ResUserMissionStateEntity
import com.zenrovel.sdk.cashbutton.core.network.EnvelopeSuccess
import com.zenrovel.sdk.cashbutton.support.JSONExtension
import org.joda.time.DateTime
import org.json.JSONObject

class ResMission : EnvelopeSuccess() {
    lateinit var actionID: String
        private set
    lateinit var actionValue: String
        private set
    var isComplete: Boolean = false
        private set
    var participateDateTime: DateTime? = null
        private set
    var show: Boolean = false
        private set
    /**
     * makeBody appends to this list and never clears it, so a second makeBody call on the same
     * instance adds its entries after those from the first call.
     */
    val missionStates = mutableListOf<ResUserMissionStateEntity>()
    var rewardMessage: String = ""
        private set
    var noticeID: String = ""
        private set
    var popupImgUrl: String = ""
        private set

    override fun makeBody(responseValue: String) {
        with(JSONExtension) {
            JSONObject(responseValue).apply {
                actionID = toStringValue("actionID")
                actionValue = toStringValue("actionValue")
                popupImgUrl = toStringValue("popupImgUrl")
                noticeID = toStringValue("noticeID")
                isComplete = toBooleanValue("isComplete")
                // Only show passes an explicit false default to toBooleanValue; isComplete uses
                // the single-argument form.
                show = toBooleanValue("show", false)
                participateDateTime = toDateTimeValue("participateDateTime")
                // The safe call skips the loop when toJSONArrayValue yields null, which leaves
                // missionStates as it was.
                toJSONArrayValue("userMissionState")?.until {
                    this@ResMission.missionStates.add(
                        ResUserMissionStateEntity(
                            giveID = it.toStringValue("giveID"),
                            missionActionValue = it.toStringValue("missionActionValue"),
                            itemName = it.toStringValue("itemName"),
                            isDone = it.toBooleanValue("isDone"),
                            isRewardGived = it.toBooleanValue("isRewardGived"),
                        )
                    )
                }
                if (this.has("rewardMessage")) {
                    rewardMessage = toStringValue("rewardMessage")
                }
            }
        }
    }
}
