/*
 * Wraps four banking endpoints, each of which builds an Envelope and calls enqueue on it with the
 * caller's callback. Two use BASIC authorization and two use BEARER. getBanks sends no body
 * arguments, getProduct builds appID and userID itself, and getRealName and postTransfer take
 * their bodies from request entities. Only getProduct passes the positional null as the fifth
 * argument; the other three leave that parameter to Envelope's default.
 */
package com.zenrovel.sdk.cashbutton.core.repository.remote

import com.zenrovel.sdk.cashbutton.CashButtonSetting
import com.zenrovel.sdk.cashbutton.core.AppConstants
import com.zenrovel.sdk.cashbutton.core.entity.network.request.banking.ReqRealName
import com.zenrovel.sdk.cashbutton.core.entity.network.request.banking.ReqTransfer
import com.zenrovel.sdk.cashbutton.core.entity.network.response.banking.ResBanksEntity
import com.zenrovel.sdk.cashbutton.core.entity.network.response.banking.ResProductEntity
import com.zenrovel.sdk.cashbutton.core.entity.network.response.banking.ResRealNameEntity
import com.zenrovel.sdk.cashbutton.core.entity.network.response.banking.ResTransferEntity
import com.zenrovel.sdk.cashbutton.core.network.Envelope
import com.zenrovel.sdk.cashbutton.core.network.IEnvelopeCallback

internal object ApiBanking {

    /**
     * The named arguments stop after authorizationType, so both the fifth parameter and bodyArgs
     * take Envelope's defaults.
     */
    fun getBanks(response: IEnvelopeCallback<ResBanksEntity>) = Envelope(
        method = Envelope.MethodType.GET,
        path = "/banking/banks",
        version = "1.0.0",
        authorizationType = Envelope.AuthorizationType.BASIC
    ).enqueue(ResBanksEntity::class.java, response = response)

    fun getProduct(response: IEnvelopeCallback<ResProductEntity>) = Envelope(
        method = Envelope.MethodType.GET,
        path = "/banking/product",
        version = "1.0.0",
        authorizationType = Envelope.AuthorizationType.BEARER,
        null,
        bodyArgs = hashMapOf(
            "appID" to CashButtonSetting.appID,
            "userID" to AppConstants.Account.userID,
        )
    ).enqueue(ResProductEntity::class.java, response = response)

    /**
     * Sent with BASIC authorization. The body keys are whatever ReqRealName.getBodyArgs() returns,
     * and no appID or userID is added here.
     */
    fun getRealName(reqEntity: ReqRealName, response: IEnvelopeCallback<ResRealNameEntity>) = Envelope(
        method = Envelope.MethodType.GET,
        path = "/banking/realname",
        version = "1.0.0",
        authorizationType = Envelope.AuthorizationType.BASIC,
        bodyArgs = reqEntity.getBodyArgs()
    ).enqueue(ResRealNameEntity::class.java, response = response)

    /**
     * A BEARER call whose body comes only from ReqTransfer.getBodyArgs(), with ResTransferEntity
     * as the response class passed to enqueue.
     */
    fun postTransfer(reqEntity: ReqTransfer, response: IEnvelopeCallback<ResTransferEntity>) = Envelope(
        method = Envelope.MethodType.POST,
        path = "/banking/transfer",
        version = "1.0.0",
        authorizationType = Envelope.AuthorizationType.BEARER,
        bodyArgs = reqEntity.getBodyArgs()
    ).enqueue(ResTransferEntity::class.java, response = response)

}
