/*
 * Turns each entry of the contacts array into a RewardInquiryParcel, in response order. A missing
 * array leaves the list empty.
 */
package com.zenrovel.sdk.cashbutton.core.entity.network.response.support

import com.zenrovel.sdk.cashbutton.core.entity.parcel.RewardInquiryParcel
import com.zenrovel.sdk.cashbutton.core.network.EnvelopeSuccess
import com.zenrovel.sdk.cashbutton.support.JSONExtension.toIntValue
import com.zenrovel.sdk.cashbutton.support.JSONExtension.toJSONArrayValue
import com.zenrovel.sdk.cashbutton.support.JSONExtension.toStringValue
import com.zenrovel.sdk.cashbutton.support.JSONExtension.until
import org.json.JSONObject

/**
 * The user's reward inquiries, each ready to reopen in the inquiry screen.
 */
internal class ResContactRewardList : EnvelopeSuccess() {

    /**
     * Filled only by makeBody. It is public and mutable, so callers read it after parsing and can
     * also change it.
     */
    val contactRewards = mutableListOf<RewardInquiryParcel>()

    override fun makeBody(responseValue: String) {
        // contactID and state are always filled here. State survives parceling only when it is
        // zero or more, so a server state of -1 comes back as null.
        JSONObject(responseValue).toJSONArrayValue("contacts")?.until { item ->
            contactRewards.add(
                RewardInquiryParcel(
                    advertiseID = item.toStringValue("advertiseID"),
                    contactID = item.toStringValue("contactID"),
                    title = item.toStringValue("title"),
                    state = item.toIntValue("state"),
                )
            )
        }
    }
}
