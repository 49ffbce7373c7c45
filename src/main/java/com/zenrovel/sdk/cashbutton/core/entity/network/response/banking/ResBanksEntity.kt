/*
 * Reads a JSON array body into bankList, one BankItemEntity per element built from its code, name,
 * status, image URL and icon URL. isSelected is not read from the body and starts false on every
 * item.
 */
package com.zenrovel.sdk.cashbutton.core.entity.network.response.banking

import com.zenrovel.sdk.cashbutton.core.entity.network.response.banking.item.BankItemEntity
import com.zenrovel.sdk.cashbutton.core.network.EnvelopeSuccess
import com.zenrovel.sdk.cashbutton.support.JSONExtension.toBooleanValue
import com.zenrovel.sdk.cashbutton.support.JSONExtension.toStringValue
import com.zenrovel.sdk.cashbutton.support.JSONExtension.until
import org.json.JSONArray

internal class ResBanksEntity : EnvelopeSuccess() {
    /**
     * makeBody only appends to this list, so each call adds the parsed banks after any already
     * present.
     */
    val bankList = mutableListOf<BankItemEntity>()

    public override fun makeBody(responseValue: String) {
        // The body is parsed as a top-level JSON array, not an object; each element handed over by
        // until becomes one bank entry.
        JSONArray(responseValue).until { item ->
            bankList.add(
                BankItemEntity(
                    bankCode = item.toStringValue("bankCode"),
                    name = item.toStringValue("name"),
                    status = item.toBooleanValue("status"),
                    imageUrl = item.toStringValue("imageUrl"),
                    iconUrl = item.toStringValue("iconUrl")
                )
            )
        }
    }
}
