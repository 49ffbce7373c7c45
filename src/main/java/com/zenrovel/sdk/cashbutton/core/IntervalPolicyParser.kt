/*
 * Builds an interval policy from each JSON object it is invoked with and appends it to the list
 * passed in by the caller.
 */
package com.zenrovel.sdk.cashbutton.core

import com.zenrovel.sdk.cashbutton.core.entity.settings.PopADSetting
import com.zenrovel.sdk.cashbutton.support.JSONExtension
import java.util.ArrayList
import org.json.JSONObject

internal class IntervalPolicyParser(
    private val policies: ArrayList<PopADSetting.IntervalPolicy>
) : (JSONObject) -> Unit {
    private fun addPolicy(item: JSONObject) {
        with(JSONExtension) {
            // Entries keep call order, and repeated items are not merged.
            policies.add(
                PopADSetting.IntervalPolicy(
                    item.toIntValue("max"),
                    item.toIntValue("interval")
                )
            )
        }
    }

    override fun invoke(item: JSONObject) = addPolicy(item)
}
