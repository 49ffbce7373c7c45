/*
 * Wraps the inventory requests: reading one stored item or the item list, reading, counting and
 * posting tickets for items, reading touch-ticket user data, and marking an item as in use and
 * then as complete. Each method builds a body map, wraps it in a bearer-authorized Envelope at
 * version 1.0.0 and hands it to enqueue with the expected response class and the caller's
 * callback. All but getTouchTicketUser send appID from CashButtonSetting and userID from
 * AppConstants.Account as read at call time. The three write calls, postTicket, putItemUse and
 * putItemUseComplete, have their replies read as ResVoid.
 */
package com.zenrovel.sdk.cashbutton.core.repository.remote

import com.zenrovel.sdk.cashbutton.CashButtonSetting
import com.zenrovel.sdk.cashbutton.core.AppConstants
import com.zenrovel.sdk.cashbutton.core.entity.network.response.ResVoid
import com.zenrovel.sdk.cashbutton.core.entity.network.response.inventory.ResInventoryItem
import com.zenrovel.sdk.cashbutton.core.entity.network.response.inventory.ResInventoryItems
import com.zenrovel.sdk.cashbutton.core.entity.network.response.inventory.ResTicket
import com.zenrovel.sdk.cashbutton.core.entity.network.response.inventory.ResTicketCount
import com.zenrovel.sdk.cashbutton.core.entity.network.response.inventory.ResTouchTicketUser
import com.zenrovel.sdk.cashbutton.core.network.Envelope
import com.zenrovel.sdk.cashbutton.core.network.IEnvelopeCallback

internal object ApiInventory {

    fun getItem(
        storeID: String,
        response: IEnvelopeCallback<ResInventoryItem>
    ) {
        val bodyArgs = hashMapOf<String, Any>(
            "appID" to CashButtonSetting.appID,
            "userID" to AppConstants.Account.userID,
            "storeID" to storeID
        )
        val envelope = Envelope(
            method = Envelope.MethodType.GET,
            path = "/inventory/item",
            version = "1.0.0",
            authorizationType = Envelope.AuthorizationType.BEARER,
            bodyArgs = bodyArgs
        )
        envelope.enqueue(ResInventoryItem::class.java, response)
    }

    fun getItems(response: IEnvelopeCallback<ResInventoryItems>) {
        // type is always sent as the fixed string "1" here, so callers cannot request another
        // value through this method.
        val bodyArgs = hashMapOf<String, Any>(
            "appID" to CashButtonSetting.appID,
            "userID" to AppConstants.Account.userID,
            "type" to "1"
        )
        val envelope = Envelope(
            method = Envelope.MethodType.GET,
            path = "/inventory/items",
            version = "1.0.0",
            authorizationType = Envelope.AuthorizationType.BEARER,
            bodyArgs = bodyArgs
        )
        envelope.enqueue(ResInventoryItems::class.java, response)
    }

    /**
     * giveType defaults to 1 and is sent as an Int; getTicket and postTicket share the same path
     * and the same argument set, differing only in GET versus POST and in the response class.
     */
    fun getTicket(
        itemID: String,
        giveType: Int = 1,
        response: IEnvelopeCallback<ResTicket>
    ) {
        val bodyArgs = hashMapOf<String, Any>(
            "appID" to CashButtonSetting.appID,
            "userID" to AppConstants.Account.userID,
            "itemID" to itemID,
            "giveType" to giveType
        )
        val envelope = Envelope(
            method = Envelope.MethodType.GET,
            path = "/inventory/item/ticket",
            version = "1.0.0",
            authorizationType = Envelope.AuthorizationType.BEARER,
            bodyArgs = bodyArgs
        )
        envelope.enqueue(ResTicket::class.java, response)
    }

    fun getTicketCount(
        itemID: Array<String>,
        response: IEnvelopeCallback<ResTicketCount>
    ) {
        // The array is sent as one comma-separated string: ["a", "b"] becomes "a,b", a single ID
        // has no comma, and an empty array yields an empty string, which is still sent because
        // nothing filters it.
        val bodyArgs = hashMapOf<String, Any>(
            "appID" to CashButtonSetting.appID,
            "userID" to AppConstants.Account.userID,
            "itemIDs" to itemID.joinToString(",")
        )
        val envelope = Envelope(
            method = Envelope.MethodType.GET,
            path = "/inventory/item/ticket/count",
            version = "1.0.0",
            authorizationType = Envelope.AuthorizationType.BEARER,
            bodyArgs = bodyArgs
        )
        envelope.enqueue(ResTicketCount::class.java, response)
    }

    fun getTouchTicketUser(response: IEnvelopeCallback<ResTouchTicketUser>) {
        // Only giveType is sent, fixed at 1 with no appID or userID, and unlike getTicket and
        // postTicket the caller cannot change this value.
        val bodyArgs = hashMapOf<String, Any>(
            "giveType" to 1
        )
        val envelope = Envelope(
            method = Envelope.MethodType.GET,
            path = "/inventory/item/ticket/ads",
            version = "1.0.0",
            authorizationType = Envelope.AuthorizationType.BEARER,
            bodyArgs = bodyArgs
        )
        envelope.enqueue(ResTouchTicketUser::class.java, response)
    }

    fun postTicket(
        itemID: String,
        giveType: Int = 1,
        response: IEnvelopeCallback<ResVoid>
    ) {
        val bodyArgs = hashMapOf<String, Any>(
            "appID" to CashButtonSetting.appID,
            "userID" to AppConstants.Account.userID,
            "itemID" to itemID,
            "giveType" to giveType
        )
        val envelope = Envelope(
            method = Envelope.MethodType.POST,
            path = "/inventory/item/ticket",
            version = "1.0.0",
            authorizationType = Envelope.AuthorizationType.BEARER,
            bodyArgs = bodyArgs
        )
        envelope.enqueue(ResVoid::class.java, response)
    }

    /**
     * putItemUse and putItemUseComplete send the same storeID body and differ only in path.
     * Nothing here enforces that use is called before complete, so any ordering between them is up
     * to the callers.
     */
    fun putItemUse(storeID: String, response: IEnvelopeCallback<ResVoid>) {
        val bodyArgs = hashMapOf<String, Any>(
            "appID" to CashButtonSetting.appID,
            "userID" to AppConstants.Account.userID,
            "storeID" to storeID
        )
        val envelope = Envelope(
            method = Envelope.MethodType.PUT,
            path = "/inventory/item/use",
            version = "1.0.0",
            authorizationType = Envelope.AuthorizationType.BEARER,
            bodyArgs = bodyArgs
        )
        envelope.enqueue(ResVoid::class.java, response)
    }

    fun putItemUseComplete(storeID: String, response: IEnvelopeCallback<ResVoid>) {
        val bodyArgs = hashMapOf<String, Any>(
            "appID" to CashButtonSetting.appID,
            "userID" to AppConstants.Account.userID,
            "storeID" to storeID
        )
        val envelope = Envelope(
            method = Envelope.MethodType.PUT,
            path = "/inventory/item/use/complete",
            version = "1.0.0",
            authorizationType = Envelope.AuthorizationType.BEARER,
            bodyArgs = bodyArgs
        )
        envelope.enqueue(ResVoid::class.java, response)
    }

}
