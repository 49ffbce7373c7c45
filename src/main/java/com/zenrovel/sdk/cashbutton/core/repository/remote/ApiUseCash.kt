/*
 * Builds the app's item-pick and use-cash requests. Each function puts CashButtonSetting.appID and
 * its own arguments into a HashMap and passes it as bodyArgs to a new Envelope. It then calls
 * enqueue with the expected response class and the caller's callback. Nothing is returned and no
 * state is kept between calls, so results reach the caller only through that callback. Read
 * requests use BASIC authorization, while postPick uses BEARER.
 */
package com.zenrovel.sdk.cashbutton.core.repository.remote

import com.zenrovel.sdk.cashbutton.CashButtonSetting
import com.zenrovel.sdk.cashbutton.core.AppConstants
import com.zenrovel.sdk.cashbutton.core.entity.base.ItemPickType
import com.zenrovel.sdk.cashbutton.core.entity.network.response.ResVoid
import com.zenrovel.sdk.cashbutton.core.entity.network.response.itempick.ResPick
import com.zenrovel.sdk.cashbutton.core.entity.network.response.itempick.ResPickItem
import com.zenrovel.sdk.cashbutton.core.entity.network.response.itempick.ResPickItems
import com.zenrovel.sdk.cashbutton.core.entity.network.response.itempick.ResPickWinners
import com.zenrovel.sdk.cashbutton.core.network.Envelope
import com.zenrovel.sdk.cashbutton.core.network.IEnvelopeCallback

internal object ApiUseCash {
    //ITEMPICK > 응모권 다이얼로그 응모권 조회
    fun getPickItems(
        categoryID: String? = null,
        type: ItemPickType? = null,
        response: IEnvelopeCallback<ResPickItems>,
    ) {
        // The map starts with appID alone, and type and categoryID are added only when they are
        // non-null. A call that keeps both defaults sends just appID, while getPickItems(type = x)
        // sends appID and x.value.
        val args = hashMapOf(
            "appID" to CashButtonSetting.appID
        ).also {
            if (type != null) {
                it["type"] = type.value
            }
            if (categoryID != null) {
                it["categoryID"] = categoryID
            }
        }
        Envelope(
            method = Envelope.MethodType.GET,
            path = "/itempick/pickitems",
            authorizationType = Envelope.AuthorizationType.BASIC,
            bodyArgs = args
        ).enqueue(ResPickItems::class.java, response)
    }

    //ITEMPICK > 응모권 상세 조회
    fun getPickItem(
        pickItemID: String,
        response: IEnvelopeCallback<ResPickItem>,
    ) {
        val args = hashMapOf(
            "appID" to CashButtonSetting.appID,
            "pickItemID" to pickItemID
        )
        Envelope(
            method = Envelope.MethodType.GET,
            path = "/itempick/pickitem",
            authorizationType = Envelope.AuthorizationType.BASIC,
            bodyArgs = args
        ).enqueue(ResPickItem::class.java, response)
    }

    //ITEMPICK > 응모권 응모
    fun postPick(
        pickItemID: String,
        response: IEnvelopeCallback<ResPick>,
    ) {
        // userID is read from AppConstants.Account at the moment of the call, so it is whoever is
        // signed in then. It is the only request in this object that carries a userID.
        val args = hashMapOf(
            "appID" to CashButtonSetting.appID,
            "userID" to AppConstants.Account.userID,
            "pickItemID" to pickItemID
        )
        Envelope(
            method = Envelope.MethodType.POST,
            path = "/itempick/pick",
            authorizationType = Envelope.AuthorizationType.BEARER,
            bodyArgs = args
        ).enqueue(ResPick::class.java, response)
    }

    //APP > 사용하기 메뉴 조회
    fun getUseCashTabs(
        response: IEnvelopeCallback<ResVoid>,
    ) {
        val args = hashMapOf(
            "appID" to CashButtonSetting.appID
        )
        // The reply is parsed with ResVoid::class.java, whereas every other call here names a
        // dedicated response class.
        Envelope(
            method = Envelope.MethodType.GET,
            path = "/app/useCategories",
            authorizationType = Envelope.AuthorizationType.BASIC,
            bodyArgs = args
        ).enqueue(ResVoid::class.java, response)
    }

    fun getPickWinners(
        pickItemID: String? = null,
        offset: Int = 0,
        limit: Int = 50,
        response: IEnvelopeCallback<ResPickWinners>,
    ) {
        // offset and limit are always sent, and the defaults of 0 and 50 ask for the first fifty
        // entries. pickItemID is put in the map only when given, so omitting it leaves that key
        // out of the request entirely.
        val args = hashMapOf(
            "appID" to CashButtonSetting.appID,
            "offset" to offset,
            "limit" to limit
        ).also {
            if (pickItemID != null) {
                it["pickItemID"] = pickItemID
            }
        }
        Envelope(
            method = Envelope.MethodType.GET,
            path = "/itempick/pick/winner",
            authorizationType = Envelope.AuthorizationType.BASIC,
            bodyArgs = args
        ).enqueue(ResPickWinners::class.java, response)
    }
}
