/*
 * Parses a product response: a JSON object whose products array fills productList and whose
 * top-level available and maintenanceMsg keys form inspect. makeBody builds the list first and
 * sets inspect last, so inspect is set only once the whole body has been read.
 */
package com.zenrovel.sdk.cashbutton.core.entity.network.response.banking

import com.zenrovel.sdk.cashbutton.core.entity.network.response.banking.item.InspectEntity
import com.zenrovel.sdk.cashbutton.core.entity.network.response.banking.item.ProductItemEntity
import com.zenrovel.sdk.cashbutton.core.network.EnvelopeSuccess
import com.zenrovel.sdk.cashbutton.support.JSONExtension.toBooleanValue
import com.zenrovel.sdk.cashbutton.support.JSONExtension.toIntValue
import com.zenrovel.sdk.cashbutton.support.JSONExtension.toStringValue
import com.zenrovel.sdk.cashbutton.support.JSONExtension.until
import org.json.JSONObject

internal class ResProductEntity : EnvelopeSuccess() {
    /**
     * Reading inspect before makeBody has assigned it throws UninitializedPropertyAccessException.
     */
    lateinit var inspect: InspectEntity
        private set
    val productList = mutableListOf<ProductItemEntity>()

    public override fun makeBody(responseValue: String) {
        val resBody = JSONObject(responseValue)
        // getJSONArray throws when products is missing or not an array, which leaves inspect
        // unassigned.
        resBody.getJSONArray("products").until { item ->
            productList.add(
                ProductItemEntity(
                    name = item.toStringValue("name"),
                    won = item.toIntValue("won"),
                    cash = item.toIntValue("cash"),
                    iconUrl = item.toStringValue("iconUrl")
                )
            )
        }
        // These two keys come from the top-level object, not from the product items.
        this.inspect = InspectEntity(
            available = resBody.toBooleanValue("available"),
            maintenanceMsg = resBody.toStringValue("maintenanceMsg"),
        )
    }
}
