/*
 * Runs a point exchange in two steps. request posts the item ID through ApiExchange; on success it
 * sets isRequested and passes the returned transaction ID to the host's IExchangeListener. The
 * host later reports the result through onCompleted, which forwards it to Flower only if a request
 * is pending. Every failure path (feature off, no listener, server error) sends a failed
 * completion to Flower directly. init must run before request, and isRequested pairs each accepted
 * request with one completion.
 */
package com.zenrovel.sdk.cashbutton

import android.util.Log
import com.zenrovel.sdk.cashbutton.core.AppConstants
import com.zenrovel.sdk.cashbutton.core.entity.network.response.exchange.ResExchangeTransferEntity
import com.zenrovel.sdk.cashbutton.core.flow.Flower
import com.zenrovel.sdk.cashbutton.core.network.EnvelopeFailure
import com.zenrovel.sdk.cashbutton.core.network.IEnvelopeCallback
import com.zenrovel.sdk.cashbutton.core.repository.remote.ApiExchange
import com.zenrovel.sdk.cashbutton.support.logger.LogTracer

object CashButtonExchangeConfig {
    internal const val FLOWER_EXTRA_NAME_EXCHANGE_COMPLETED = "Flower:extra-exchange-completed"
    internal const val FLOWER_EXTRA_NAME_EXCHANGE_COMPLETED_MESSAGE = "Flower:extra-exchange-completed:message"

    private const val NAME = "Sample#CashButtonExchangeConfig"
    /**
     * Set only through init. While it is null, request fails without contacting the server.
     */
    private var exchangeListener: IExchangeListener? = null

    /**
     * True from a successful postExchange until the next onCompleted call. A server failure never
     * sets it.
     */
    internal var isRequested = false

    @JvmStatic
    fun onCompleted(isSuccess: Boolean, errorMessage: String = "") {
        LogTracer.i { "$NAME -> onCompleted -> ACTION_NAME_EXCHANGE_EVENT_COMPLETED -> isReqeusted : $isRequested -> isSuccess : $isSuccess ${if (errorMessage.isNotEmpty()) "/ errorMessage -> $errorMessage" else ""}" }
        if (isRequested) {
            isRequested = false
            onExchangeCompleted(isSuccess, errorMessage)
        } else {
            traceExchangeErrorLog()
        }
    }

    internal fun request(exchangeItemID: String) {
        // Both the exchange setting and a registered listener are required. Otherwise a failed
        // completion with an empty message is sent at once, without any network call.
        val isActive = AppConstants.Setting.AppInfo.useExchange && exchangeListener != null
        if (isActive) {
            ApiExchange.postExchange(exchangeItemID, object : IEnvelopeCallback<ResExchangeTransferEntity> {
                override fun onSuccess(success: ResExchangeTransferEntity) {
                    LogTracer.i { "$NAME -> request ->  : ${success.transactionID}" }
                    // The flag is set before notifying the listener, so an onCompleted call made
                    // synchronously inside onRequestExchange is still accepted.
                    isRequested = true
                    exchangeListener?.onRequestExchange(transactionID = success.transactionID)
                }

                override fun onFailure(failure: EnvelopeFailure) {
                    // The server's message becomes the error text. isRequested stays false, so a
                    // later onCompleted from the host is rejected.
                    onExchangeCompleted(false, failure.serverMessage)
                }
            })
        } else {
            onExchangeCompleted(false)
            traceExchangeErrorLog()
        }
    }

    /**
     * This is the single hand-off to Flower for every outcome. errorMessage defaults to empty when
     * there is no text.
     */
    internal fun onExchangeCompleted(isSuccess: Boolean, errorMessage: String = "") {
        Flower.onExchangeCompleted(isSuccess, errorMessage)
    }

    //----------------------------------------------------------------------------------------------
    // Public
    //----------------------------------------------------------------------------------------------
    @JvmStatic
    fun init(exchangeListener: IExchangeListener) {
        // Replaces any earlier listener. Nothing here resets it to null.
        this.exchangeListener = exchangeListener
    }

    //----------------------------------------------------------------------------------------------
    // Private
    //----------------------------------------------------------------------------------------------
    private fun traceExchangeErrorLog() {
        // Writes to Logcat only when at least one precondition fails, printing one block for each
        // failed condition between two banner lines.
        if (!AppConstants.Setting.AppInfo.useExchange || exchangeListener == null || !isRequested) {
            Log.e(NAME, "****************************Sample#CashButtonExchangeConfig*************************************")
            if (!AppConstants.Setting.AppInfo.useExchange) {
                Log.e(NAME, "캐시전환 기능이 활성화 되어있지 않습니다. 문의 후 연동해주세요!!! ")
                Log.e("CashButtonSetting", "* 연동문의: https://www.sample.example/support")
            }

            if (exchangeListener == null) {
                Log.e(NAME, "SampleExchangeConfig is not initialized !!!!!!!!!!")
                Log.e("CashButtonSetting", "* Please reference to https://docs.sample.example/docs/포인트-전환")
            }

            if (!isRequested) {
                Log.e(NAME, "Exchange request not found !!!!!!!!!!")
                Log.e("CashButtonSetting", "* Please reference to https://docs.sample.example/docs/포인트-전환")
            }

            Log.e(NAME, "****************************Sample#CashButtonExchangeConfig*************************************")
        }
    }

    /**
     * Implemented by the host to carry out the exchange for the given transaction ID. The flow
     * then expects the host to call onCompleted.
     */
    interface IExchangeListener {
        fun onRequestExchange(transactionID: String)
    }
}
